/*
 * Runs the landing screen: an intro pager, login and scan buttons, terms and sign-up links, and a
 * region picker, with user actions forwarded to LandingActivityPresenter and public methods the
 * presenter calls back. Dependencies come from the API component, which createZendaNor rebuilds
 * whenever the base URL is set; initModule then re-injects this activity, replacing mPresenter and
 * mAdapter. onCreate keeps the first presenter in mBoundPresenter so onDestroy can unbind it as
 * well as the current one. The country list and current country are pushed in through setters and
 * read when the popup region picker is built.
 */
package com.zendanor.scanapp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.module.LandingActivityModule;
import com.zendanor.scanapp.presenter.LandingActivityPresenter;
import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;
import com.zendanor.scanapp.ui.adapter.RegionAdapter;
import com.zendanor.scanapp.util.LocaleManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

public class LandingActivity extends BaseDefaultActivity {

    /**
     * Reassigned on every successful initModule call; setupViewPager attaches whichever instance
     * is current when it runs.
     */
    @Inject
    LandingPagerAdapter mAdapter;
    @Inject
    LandingActivityPresenter mPresenter;

    private DisplayImageOptions mOptions;
    private PopupWindow mPopupWindow;

    @BindView(R.id.pager_introduction)
    ViewPager mPager;

    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;

    @BindView(R.id.btn_just_scan)
    Button mBtnJustScan;

    @BindView(R.id.btn_landing_login)
    Button mBtnLoginLanding;

    @BindView(R.id.txt_selected_region)
    TextView mTxtSelectedRegion;

    @BindView(R.id.container_region)
    LinearLayout mContainerRegion;

    /**
     * Drawable ids for the intro pages, filled by loadData.
     */
    int[] mImageResources;

    private boolean isDefaultTesting;

    /**
     * Selected base URL from getSelectBaseUrl; updateBaseUrl does nothing while it is null or
     * empty.
     */
    private String mCurrBaseUrl;

    /**
     * Null until setCountryList runs; region-change taps are ignored until then, and the picker's
     * adapter is built from it.
     */
    private List<RealmCountry> mCountryList;
    private RealmCountry mCurrCountry;
    /**
     * The presenter that received bind() in onCreate.
     */
    private LandingActivityPresenter mBoundPresenter;

    @Override
    protected void setupActivityComponent() {
        // initModule skips injection when the API component is null, leaving the @Inject fields
        // unset in that case.
        initModule();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        mUnbinder = ButterKnife.bind(this);
        // Paired with unbind() in onDestroy. Later injections replace mPresenter, so the bound one
        // is kept.
        mBoundPresenter = mPresenter;
        // These four calls run, in this order, on the presenter injected before onCreate.
        mPresenter.bind();
        mPresenter.initViews();
        mPresenter.retrieveUserLoggedIn();
        mPresenter.loadAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order: region UI, analytics, loading dialog, then the API client is rebuilt from stored
        // settings and the activity re-injected, so loadData runs on the freshly injected
        // presenter.
        mPresenter.loadDefaultUIRegion();
        mFirebaseAnalytics.setCurrentScreen(this, "Landing", null);
        showLoading(true);
        setDefaultBaseUrl();
        initModule();
        mPresenter.loadData();
    }

    @OnClick(R.id.btn_landing_login)
    public void onBtnLoginLandingClick() {
        mPresenter.onBtnLoginLandingClick();
    }

    @OnClick(R.id.btn_just_scan)
    public void onBtnJustScanClick() {
        mPresenter.onBtnJustScanClick();
    }

    @OnClick(R.id.text_terms)
    public void onTextTermsClick() {
        mPresenter.onTextTermsClick();
    }

    @OnClick(R.id.text_signup)
    public void onTextSignUpClick() {
        mPresenter.onTextSignUpClick();
    }

    @OnClick(R.id.btn_change_region)
    public void onBtnChangeRegionClick() {
        if (mCountryList != null) {
            mPresenter.onBtnChangeRegionClick();
        }
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        // If re-injection replaced the presenter, both instances are unbound; otherwise the single
        // instance is unbound once.
        if (mBoundPresenter != mPresenter) {
            mBoundPresenter.unbind();
        }
        mPresenter.unbind();
        super.onDestroy();
        // Dismissed after super.onDestroy and set to null so a later showLoading would build a new
        // one.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void initModule() {
        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
            ZendaNorApplication.getInstance()
                    .getZendaNorApiComponent()
                    .plus(new LandingActivityModule(this))
                    .inject(this);
        }
    }

    public void setupViewPager() {
        mPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mPager);
        mIndicator.setSnap(true);
    }

    public void loadData() {
        // Four entries that all use the same drawable, so the adapter is handed four identical
        // images.
        mImageResources = new int[]{
                R.drawable.img_page1,
                R.drawable.img_page1,
                R.drawable.img_page1,
                R.drawable.img_page1,
        };
        mAdapter.setDataList(mImageResources);
    }

    public void showLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showGetReadyModal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Get ready to Scan QR Code")
                .setMessage("To gain access to this app you need to scan the organiser's QR Code.")
                .setPositiveButton("Okay", (dialog, id) -> {
                    dialog.cancel();
                    // The presenter is told only after the modal is closed with Okay; there is no
                    // other button.
                    mPresenter.onGetReadyOkayClick();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showScanQRCodeScreen() {
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        startActivity(intent);
        // Slides up from the bottom, unlike the sideways transitions used for the other screens
        // here.
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    public void showLegalTerms(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showSignUp(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showSelectRegionDialog() {
        // The temporary LinearLayout supplies layout params for inflation without attaching the
        // view.
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_select_region, new LinearLayout(this), false);



        // Measuring with UNSPECIFIED gives the natural size, so getMeasuredHeight below has a
        // value before the popup is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        TextView selectedRegionText = popupView.findViewById(R.id.btn_selected_region);
        ImageView flagImage = popupView.findViewById(R.id.image_flag_selected);
        ListView listView = popupView.findViewById(R.id.list_region);

        // Built from the current mCountryList; tapping a row passes that country to the presenter.
        RegionAdapter adapter = new RegionAdapter(this, mCountryList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (null != mPopupWindow) {
                    mPresenter.onItemClicked(adapter.getItem(position));
                }
                Log.e("DEBUG", "onItemClick");
            }
        });

        // Each call creates a new PopupWindow, so dismissModal closes only the most recent one.
        mPopupWindow = new PopupWindow(getApplicationContext());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Example: a 1080 x 1920 display gives a 756 x 614 popup (70% of the width, 32% of the
        // height, truncated toward zero).
        int scaledWidth = (int) (width * 0.70f);
        mPopupWindow.setWidth(scaledWidth);
        int scaledHeight = (int) (height * 0.32f);
        mPopupWindow.setHeight(scaledHeight);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // centre the popup horizontally over the region container and place it above it
        int popupX = (mContainerRegion.getMeasuredWidth() / 2) - (scaledWidth / 2);
        // Twice the selected-region row height plus a padding dimension; it is subtracted below to
        // lift the popup further.
        int dropDownMenuHeight = (selectedRegionText.getMeasuredHeight() * 2) +
                (int) getResources().getDimension(R.dimen.landing_pop_up_padding);
        // Negative, so the popup is drawn above the anchor: a 120 px container, 400 px popup
        // content and 150 px drop-down height give -670.
        int popupY = 0 - mContainerRegion.getHeight() - popupView.getMeasuredHeight() - dropDownMenuHeight;

        mPopupWindow.setContentView(popupView);
        // With a 1080 px container and a 756 px popup, popupX is 540 - 378 = 162, centring the
        // popup over the container.
        mPopupWindow.showAsDropDown(mContainerRegion, popupX, popupY, Gravity.CENTER);

        // show Current Region
        if (mCurrCountry != null) {
            String mRegionName = mCurrCountry.getCountryName();
            String mRegionLogo = mCurrCountry.getFlagImageUrl();
            // The name and flag are filled in only when present; otherwise the layout's own values
            // stay.
            if (selectedRegionText != null && !TextUtils.isEmpty(mRegionName)) {
                selectedRegionText.setText(mCurrCountry.getCountryName());
            }
            if (flagImage != null && !TextUtils.isEmpty(mRegionLogo)) {
                // Uses mOptions, which stays null until initDisplayImageOptions has run.
                ImageLoader.getInstance().displayImage(mRegionLogo, flagImage, mOptions);
            }
        }
    }

    public void dismissModal() {
        // Does nothing before the first showSelectRegionDialog call.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void setupLoading() {
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so only showLoading(false) or onDestroy closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");
    }

    public void initDisplayImageOptions() {
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_placeholder_flag)
                .showImageForEmptyUri(R.drawable.img_placeholder_flag)
                .showImageOnFail(R.drawable.img_placeholder_flag)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public void showLoading(boolean isLoading) {
        // The first call only creates the dialog and shows nothing; later calls show it when
        // loading and the user is not logged in, and dismiss it when not loading.
        if (mProgressDialog == null) {
            setupLoading();
        } else {
            if (isLoading) {
                if (!mPresenter.isLoggedIn()) {
                    mProgressDialog.show();
                }
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    public void updateBaseUrl() {
        // Rebuilds the API client for the selected URL and re-injects; skipped when no URL has
        // been selected.
        if (!TextUtils.isEmpty(mCurrBaseUrl)) {
            ZendaNorApplication.getInstance().createZendaNor(mCurrBaseUrl);
            initModule();
        }
    }

    public void setDefaultBaseUrl() {
        mCurrBaseUrl = ZendaNorApplication.getInstance().getSelectBaseUrl(this);
        // The client is built from the regions URL stored in the settings file, or a built-in
        // default, not from mCurrBaseUrl, which is only recorded here.
        ZendaNorApplication.getInstance().createZendaNor(getSharedPreferences("settings", MODE_PRIVATE)
                .getString("regionsBaseUrl", "https://www.ticketing.example/api/v2/"));
    }

    public void updateDefaultBaseUrl(String defaultBaseUrl) {
        // A slash is always appended, e.g. "abc/api" becomes "abc/api/"; an input already ending
        // in "/" gets a second one.
        defaultBaseUrl = defaultBaseUrl + "/";
        ZendaNorApplication.getInstance().createZendaNor(defaultBaseUrl);
        // mCurrBaseUrl is refreshed from getSelectBaseUrl, not from the argument.
        mCurrBaseUrl = ZendaNorApplication.getInstance().getSelectBaseUrl(this);
        initModule();
    }

    public void setCountryList(List<RealmCountry> mCountryList) {
        this.mCountryList = mCountryList;
    }

    public void setCurrCountry(RealmCountry currCountry) {
        mCurrCountry = currCountry;
    }

    public RealmCountry getCurrCountry() {
        return mCurrCountry;
    }

    public void setSelectedRegion(String title) {
        if (mTxtSelectedRegion != null) {
            // The title is prefixed, e.g. "France" is shown as "Not in France".
            mTxtSelectedRegion.setText("Not in " + title);
        }
    }

    public boolean isDefaultTesting() {
        return isDefaultTesting;
    }

    public void updateLocale(String languageCode) {
        // Passes the language code to LocaleManager together with this activity.
        LocaleManager.setNewLocale(this, languageCode);
    }

}
