/*
 * Hosts a tab layout over a two-page view pager, a scanner list and a rule set selection page. An
 * extra third tab opens the add-rule screen instead of showing a page. The event id comes in
 * through the fragment arguments and is passed on to the rule page and to the add-rule activity.
 * The injected presenter is asked to init views after ButterKnife binding, and tab clicks store
 * the tab position and notify it; displayCurrentTab then acts on that stored position. Returning
 * from add-rule with RESULT_OK selects the rules tab.
 */
package com.zendanor.scanapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.SetupModule;
import com.zendanor.scanapp.presenter.SetupFragmentPresenter;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SetupFragment extends BaseFragment implements RuleSetSelectionFragment.RuleSetSelectionListener{

    @BindView(R.id.tabLayout)TabLayout mTabLayout;
    @BindView(R.id.view_pager)ViewPager mViewPager;
    @BindView(R.id.btn_qrCode)Button mBtnQrCode;

    @Inject SetupFragmentPresenter mPresenter;

    /**
     * Position of the last selected or reselected tab: 0 is scanners, 1 is rules and 2 is the
     * add-rule tab.
     */
    private int mCurrTabSelected;
    private int mEventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here; if the "eventId" key is absent, getInt returns 0.
        mEventId = getArguments().getInt("eventId");
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();

        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new SetupModule(this))
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter.initViews();

        // The QR button opens the QR screen directly, without going through the presenter.
        mBtnQrCode.setOnClickListener(view1 -> displayQrCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setup, container, false);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onRuleSetSelectionClose(String ruleSetName, int id) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches startActivityForResult in displayAddRuleScreen. setScrollPosition
        // moves the indicator to tab 1, and select() then switches the tab and its page.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (mTabLayout != null) {
                    mTabLayout.setScrollPosition(1, 0f, true);
                    mTabLayout.getTabAt(1).select();
                }
            }
        }
    }

    public void setupToolbar(){
        // Needs the host activity to have a toolbar with these ids and to be an AppCompatActivity,
        // because of the cast below. It shows the two-line title with the setup label and hides
        // the plain title, the icon container and the flash button.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if(null != toolbar) {
            TextView titleSubtitleText = toolbar.findViewById(R.id.txt_title_bar2);
            TextView titleOnlyText = toolbar.findViewById(R.id.txt_title_bar);
            RelativeLayout leftIconContainer = toolbar.findViewById(R.id.container_with_icon);
            RelativeLayout onlyTitleContainer = toolbar.findViewById(R.id.container_no_icon);
            ImageButton flashButton = toolbar.findViewById(R.id.btn_flash);

            if (null != titleSubtitleText && null != titleOnlyText && null != leftIconContainer &&
                    null != onlyTitleContainer) {

                titleSubtitleText.setText(R.string.txt_setup_label);

                titleSubtitleText.setVisibility(View.VISIBLE);
                titleOnlyText.setVisibility(View.GONE);
                leftIconContainer.setVisibility(View.GONE);
                onlyTitleContainer.setVisibility(View.VISIBLE);
                flashButton.setVisibility(View.GONE);
            }

            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();

            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
            }
        }
    }

    public void setupTabLayout(){
        // Pages are added in order, so position 0 is the scanner list and 1 is the rules page;
        // getItem returns these same instances. The rules page gets its flags and the event id
        // through its arguments.
        ViewTabPagerAdapter mAdapter = new ViewTabPagerAdapter(getChildFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isArrowVisible", true);
        bundle.putBoolean("isEditRule", true);
        bundle.putInt("eventId", mEventId);

        Fragment fragment = new RuleSetSelectionFragment();
        fragment.setArguments(bundle);

        mAdapter.addFragment(new ScannerFragment(), "SCANNERS");
        mAdapter.addFragment(fragment, "RULES");

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Added after setupWithViewPager, so it becomes tab 2 with no page behind it; the adapter
        // count stays at 2.
        mTabLayout.addTab(mTabLayout.newTab().setText("ADD RULE"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrTabSelected = tab.getPosition();
                mPresenter.onTabSelected();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection is reported the same way as selection, so tapping the add-rule tab
                // again still reaches the presenter.
                mCurrTabSelected = tab.getPosition();
                mPresenter.onTabSelected();
            }
        });

        // Firebase Analytics Setup
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the two pager positions exist here; the add-rule tab has no page, so it
                // never reaches this listener.
                if(position == 0){
                    mFirebaseAnalytics.setCurrentScreen(getActivity(), "ManageScanners", null);
                } else if (position == 1){
                    mFirebaseAnalytics.setCurrentScreen(getActivity(), "ManageRules", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void displayCurrentTab(){
        // Only tab 2, the add-rule tab, triggers an action here; the other positions are already
        // shown by the pager.
        if(mCurrTabSelected == 2){
            mPresenter.addRuleSelected();
        }
    }

    public void displayAddRuleScreen(){
        // Request code 1 is what onActivityResult checks; the extras carry the event id and a flag
        // marking an add rather than an edit.
        Intent intent = new Intent(getActivity(), AddRuleActivity.class);
        intent.putExtra("eventId",mEventId);
        intent.putExtra("isAddRule", true);
        startActivityForResult(intent,1);
        getActivity().overridePendingTransition(R.anim.slide_from_bottom,R.anim.slide_to_top );
    }

    public void displayDefaultTab(){
        // Selects tab 1, the rules tab, only when the tab layout is bound and has that tab;
        // otherwise it does nothing.
        if(mTabLayout != null) {
            if (mTabLayout.getTabAt(1) != null) {
                mTabLayout.getTabAt(1).select();
            }
        }
    }

    public void displayQrCode(){
        startActivity(new Intent(getActivity(), QrCodeActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Pages and titles sit in two parallel lists that addFragment fills together, so the same
     * index gives a page and its title.
     */
    private class ViewTabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewTabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        private void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }
}
