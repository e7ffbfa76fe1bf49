/*
 * Runs the intro screen. onCreate binds the views, then branches on Installation.isFirstLaunch.
 * When that returns false, it fills a four-page ViewPager with a circle indicator, reveals it
 * through a logo animation and calls the presenter's logout. Otherwise it hides the skip button
 * and asks the presenter to check the API version. setupActivityComponent fills the @Inject
 * adapter and presenter through the application's API component, and button taps are forwarded to
 * that presenter. saveFirstLaunch and showLandingScreen are public entry points; the latter opens
 * LandingActivity and finishes this screen.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.ItemPager;
import com.zendanor.scanapp.module.WalkthroughActivityModule;
import com.zendanor.scanapp.presenter.WalkthroughActivityPresenter;
import com.zendanor.scanapp.ui.adapter.WalkthroughPagerAdapter;
import com.zendanor.scanapp.util.Installation;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalkthroughActivity extends BaseDefaultActivity {

    @BindView(R.id.pager_introduction)
    ViewPager        mPager;

    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;

    @BindView(R.id.img_logo)
    ImageView       mImageLogo;

    @BindView(R.id.pager_container)
    LinearLayout    mPagerContainer;

    @BindView(R.id.btn_skip)
    TextView        mBtnSkip;

    @BindView(R.id.btn_started)
    TextView        mBtnStarted;

    @Inject
    WalkthroughPagerAdapter     mAdapter;

    @Inject
    WalkthroughActivityPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_walkthrough);

        // mUnbinder must be set here because onDestroy unbinds it, and the view fields used in the
        // branch below only hold views after this bind.
        mUnbinder = ButterKnife.bind(this);

        // The pager and the animation are set up only on this branch; on the other branch mPager
        // gets no adapter and the logo animation never starts.
        if (!Installation.isFirstLaunch(getApplicationContext())) {
            setupViewPager();
            setupAnimation();

            mPresenter.logout();
        } else {
            mBtnSkip.setVisibility(View.GONE);

            mPresenter.checkApiVersion();
        }
    }


    /**
     * Injection happens only when the application's API component is non-null; otherwise mAdapter
     * and mPresenter keep their default null.
     */
    @Override
    protected void setupActivityComponent() {
        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null){
            ZendaNorApplication.getInstance()
                    .getZendaNorApiComponent()
                    .plus(new WalkthroughActivityModule(this))
                    .inject(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen name to Firebase Analytics through the inherited mFirebaseAnalytics
        // on every resume, so coming back to the screen logs it again.
        mFirebaseAnalytics.setCurrentScreen(this,"Walkhrough",null);
    }


    @Override
    protected void onDestroy() {
        // View bindings and their click listeners are released first, then the presenter is
        // unbound, and only then does the superclass tear the activity down.
        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }


    /**
     *           ************************************************************************
     *           ***************************   ON CLICK EVENT   *************************
     *           ************************************************************************
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    /**
     * Taps reach these handlers through the ButterKnife binding, which debounces rapid repeat
     * clicks; the activity only forwards them to the presenter.
     */
    @OnClick(R.id.btn_skip)
    public void onBtnSkipClicked() {
        mPresenter.onBtnSkipClicked();
    }


    @OnClick(R.id.btn_started)
    public void onBtnGetStarted(){
        mPresenter.onBtnGetStarted();
    }


    public void setupViewPager() {

        // Four pages, indexed 0 to 3; the page-change listener below treats index 3 as the last
        // page, so adding or removing a page means changing that index too.
        List<ItemPager> pagerList = new ArrayList<>();
        pagerList.add(new ItemPager(R.mipmap.coachmark_01, getString(R.string.pager1)));
        pagerList.add(new ItemPager(R.mipmap.coachmark_02, getString(R.string.pager2)));
        pagerList.add(new ItemPager(R.mipmap.coachmark_03, getString(R.string.pager3)));
        pagerList.add(new ItemPager(R.mipmap.coachmark_04, getString(R.string.pager4)));

        mAdapter.setDataList(pagerList);
        mPager.setAdapter(mAdapter);
        // The indicator is attached after the adapter is set, and snap makes its dot jump to the
        // selected page instead of following the finger during a scroll.
        mIndicator.setViewPager(mPager);
        mIndicator.setSnap(true);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Example: swiping from page 2 to page 3 hides Skip and shows Get Started, and
                // swiping back to page 2 restores Skip; only page selection triggers this, not the
                // initial display of page 0.
                if (position == 3) {
                    mBtnSkip.setVisibility(View.GONE);
                    mBtnStarted.setVisibility(View.VISIBLE);
                } else {
                    mBtnSkip.setVisibility(View.VISIBLE);
                    mBtnStarted.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }


    public void setupAnimation(){

        // The pager container stays fully transparent until the logo has scaled in and then out;
        // only then is it made opaque and faded in.
        mPagerContainer.setAlpha(0);
        Animation scaleInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        Animation scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        Animation animPager = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        mImageLogo.startAnimation(scaleInAnimation);

        // The listeners are attached right after startAnimation but in the same UI-thread step,
        // before any frame of the animation runs, so the end callbacks are still delivered.
        scaleInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the scale-out animation onto the end of the scale-in, so the logo plays
                // both in sequence.
                mImageLogo.startAnimation(scaleOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        scaleOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Alpha is restored to 1 first; without it the fade-in would animate a view whose
                // own alpha still keeps it invisible.
                mPagerContainer.setAlpha(1);
                mPagerContainer.startAnimation(animPager);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public void saveFirstLaunch() {
        Installation.saveFirstLaunch(getApplicationContext());
    }


    public void showLandingScreen(){
        Intent intent = new Intent(this, LandingActivity.class);
        startActivity(intent);
        // finish() removes the walkthrough from the back stack, so pressing Back in
        // LandingActivity does not return here.
        finish();
    }

}
