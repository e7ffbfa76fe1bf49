/*
 * Runs a manual check-in screen that swaps child fragments (a booking list, a ticket scanner and a
 * rule-set overlay) in one container and hands its decisions to an injected presenter. onCreate
 * reads the fragment type and onViewCreated passes it to the presenter before binding and view
 * setup. Toolbar controls come from the host activity's toolbar, and initControls must run before
 * setupViews for them to work. Child fragments are reached through listener fields captured in
 * onAttachListener, with lookups by tag as a fallback. EventBus registration happens in onStart
 * and is undone in onDestroyView.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.callback.OnRuleSetApplyListener;
import com.zendanor.scanapp.callback.OnRuleSetClickListener;
import com.zendanor.scanapp.callback.OnScanListener;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.module.ManualCheckInModule;
import com.zendanor.scanapp.presenter.ManualCheckInFragmentPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks on the toolbar's rule-set controls and receives load and refresh callbacks from
 * BookingListFragment.
 */
public class ManualCheckInFragment extends BaseFragment implements View.OnClickListener, BookingListFragment.LoadTicketListener, BookingListFragment.RulesetUpdateListener {

    /**
     * Has the same name as a field in BaseFragment; the members injector fills both with separate
     * presenters.
     */
    @Inject
    ManualCheckInFragmentPresenter mPresenter;

    private TextView mTitleDropDown;
    private TextView mCheckIn;
    private ToggleButton mToggleDropDown;
    private LinearLayout mBtnRuleContainer;
    private Toolbar mToolbar;
    private ActionBar mActionBar;
    /**
     * Read from the "fragmentType" argument in onCreate and passed to the presenter's init.
     */
    private String mFragmentType;

    /**
     * These three listeners point at whichever child fragment onAttachListener last cast
     * successfully.
     */
    private OnRuleSetClickListener mRuleSetListener;
    private OnRuleSetApplyListener mRuleSetApplyListener;
    private OnScanListener mScanListener;
    /**
     * Filled only when a listener cast fails, by looking up the child fragment by tag.
     */
    private BookingListFragment mBookingListFragment;
    private TicketScanFragment mTicketScanFragment;

    public ManualCheckInFragment() {
    }

    @Override
    protected void setupActivityUserComponent() {

        // validateUserComponent runs before the user component is used to inject this fragment
        // through a ManualCheckInModule built around it.
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent().plus(new ManualCheckInModule(this)).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the unbinder exists for onDestroyView; the presenter then gets
        // the fragment type before bind and initViews.
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter.init(mFragmentType);
        mPresenter.bind();
        mPresenter.initViews();

        forceHideKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The fragment must be created with arguments, because a null bundle here throws.
        Bundle extras = getArguments();
        mFragmentType = extras.getString("fragmentType");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_manual_check_in, container, false);
    }


    @Override
    public void onDestroyView() {

        // The views, presenter and EventBus are released before super so that no callback reaches
        // a destroyed view.
        mUnbinder.unbind();
        mPresenter.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_rule_container || id == R.id.toggle_drop_down) {
            // Either control asks the presenter to toggle using the negation of the toggle's
            // current checked state; for example, an unchecked toggle passes true.
            mPresenter.toggleRuleSet(!mToggleDropDown.isChecked());
        }
    }

    /**
     * POSTING delivers on the thread that posted the event, with no hop to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRuleSetOnApply(Event.RuleSetOnApply event) {

        mPresenter.onRuleSetOnApply(event.isApplySuccess);
    }

    @Override
    public void onStart() {

        super.onStart();
        // onStart can run many times but unregistering happens only in onDestroyView, and EventBus
        // throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLoadTickets() {

        mPresenter.validateRuleSet();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRuleSetEventShow(Event.RuleSetEventShow event) {

        // Reacts the same way as a click on the rule-set controls.
        mPresenter.toggleRuleSet(!mToggleDropDown.isChecked());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {

        super.onResume();

        mPresenter.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
        mPresenter.onPause();
    }

    /**
     * Finds the controls inside the activity's toolbar, not the fragment layout. The host must be
     * an AppCompatActivity or the cast throws, and without a toolbar every control field stays
     * null.
     */
    public void initControls() {

        mToolbar = getActivity().findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mCheckIn = mToolbar.findViewById(R.id.txt_title_bar_checking_in);
            mTitleDropDown = mToolbar.findViewById(R.id.txt_title_bar_drop_down);
            mToggleDropDown = mToolbar.findViewById(R.id.toggle_drop_down);
            mBtnRuleContainer = mToolbar.findViewById(R.id.btn_rule_container);

            mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(false);
                mActionBar.setDisplayShowHomeEnabled(false);
            }
        }
    }

    public void setupViews() {

        // Does nothing until initControls has found the toolbar. It then shows the icon container,
        // hides the plain titles and sends rule-set clicks to onClick.
        if (mToolbar != null) {
            TextView mTitleBar = mToolbar.findViewById(R.id.txt_title_bar);
            TextView mTitleBar2 = mToolbar.findViewById(R.id.txt_title_bar2);
            RelativeLayout mContainerWithIcon = mToolbar.findViewById(R.id.container_with_icon);
            RelativeLayout mContainerNoIcon = mToolbar.findViewById(R.id.container_no_icon);

            if (mTitleBar2 != null && mTitleBar != null && mContainerWithIcon != null && mContainerNoIcon != null) {
                mTitleBar2.setVisibility(View.GONE);
                mTitleBar.setVisibility(View.GONE);
                mContainerWithIcon.setVisibility(View.VISIBLE);
                mContainerNoIcon.setVisibility(View.GONE);
            }

            if (mTitleDropDown != null && mBtnRuleContainer != null && mToggleDropDown != null) {

                mTitleDropDown.setText(R.string.txt_manual_default_label);
                mBtnRuleContainer.setVisibility(View.VISIBLE);

                mBtnRuleContainer.setOnClickListener(this);
                mToggleDropDown.setOnClickListener(this);
            }

        }
    }

    public void toggleDropDownButton(boolean isOpen) {

        if (mToggleDropDown != null) {
            if (isOpen)
                mToggleDropDown.setChecked(true);
            else
                mToggleDropDown.setChecked(false);
        }
    }

    /**
     * Needs initControls to have found the toggle; otherwise this throws.
     */
    public boolean isToggleChecked() {
        return mToggleDropDown.isChecked();
    }

    public void showBookingList() {

        if (getChildFragmentManager() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The empty bundle gives the child fragment non-null arguments.
        BookingListFragment fragment = new BookingListFragment();

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        // Replacing drops whatever child occupies the container. commitAllowingStateLoss lets this
        // run after state is saved, at the cost of the change not surviving a restore.
        fragmentTransaction.replace(R.id.content_manual_check_in, fragment, "BookingListFragment").commitAllowingStateLoss();
        // Executing at once attaches the fragment before onAttachListener casts it.
        fragmentManager.executePendingTransactions();
        onAttachListener(fragment);
    }

    public void showRuleSet() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (getChildFragmentManager() == null) {
            return;
        }

        RuleSetFragment fragment = new RuleSetFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Slides in from the bottom and slides out when popped.
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_top, R.anim.slide_from_top, R.anim.slide_to_bottom);
        // Added over the current child and put on the back stack, so going back removes only the
        // overlay.
        fragmentTransaction.add(R.id.content_manual_check_in, fragment, "RuleSetFragment").addToBackStack(null).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public void hideKeyboard() {

        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            // With nothing focused there is no window token, so the keyboard is left as it is.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    public void displayCheckingInLabel(String message) {
        if (mCheckIn != null) {
            mCheckIn.setText(message);
        }
    }

    public void displayRuleSetName(String name) {
        if (mTitleDropDown != null) {
            mTitleDropDown.setText(name);
        }
    }

    public void onBackPressed() {

        mPresenter.onBackPressed();
    }

    public void showTicketScan() {

        Bundle bundle = new Bundle();
        TicketScanFragment fragment = new TicketScanFragment();

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content_manual_check_in, fragment, "TicketScanFragment").commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        // Routes scan, flash and rule-set calls to the new scanner before the presenter checks the
        // rule set.
        onAttachListener(fragment);

        mPresenter.validateRuleSet();
    }

    public void onAttachListener(Fragment fragment) {

        // The casts run in order. If one fails, the listeners already assigned keep the new
        // fragment and the rest keep their old values. For example, a fragment that implements
        // only OnRuleSetClickListener updates mRuleSetListener, then the fallback looks up both
        // known children by tag, and findFragmentByTag gives null when no such tag is present.
        try {
            mRuleSetListener = (OnRuleSetClickListener) fragment;
            mScanListener = (OnScanListener) fragment;
            mRuleSetApplyListener = (OnRuleSetApplyListener) fragment;
        } catch (ClassCastException e) {
            Log.e("error", e.getMessage());
            mTicketScanFragment = (TicketScanFragment) getChildFragmentManager().findFragmentByTag("TicketScanFragment");
            mBookingListFragment = (BookingListFragment) getChildFragmentManager().findFragmentByTag("BookingListFragment");
        }
    }

    @Override
    public void onDataRefresh() {

        mPresenter.onRulesetRefresh();
    }

    public void setScanEnabled(boolean isEnabled) {

        // Each forwarding method prefers the listener and falls back to the tag lookup, and does
        // nothing if both are null.
        if (mScanListener != null)
            mScanListener.onScanEnabled(isEnabled);
        else {
            if (mTicketScanFragment != null) {
                mTicketScanFragment.onScanEnabled(isEnabled);
            }
        }
    }

    public void setFlashEnabled(boolean isEnabled) {

        if (mScanListener != null)
            mScanListener.onFlashEnabled(isEnabled);
        else {
            if (mTicketScanFragment != null) {
                mTicketScanFragment.onFlashEnabled(isEnabled);
            }
        }

        // The same flag also goes to the rule-set click handler, or to the booking list as a
        // fallback.
        if (mRuleSetListener != null)
            mRuleSetListener.onRuleSetClick(isEnabled);
        else {
            if (mBookingListFragment != null) {
                mBookingListFragment.onRuleSetClick(isEnabled);
            }
        }
    }

    public void onRulSetApply() {

        if (mRuleSetApplyListener != null)
            mRuleSetApplyListener.onRuleSetApply();
        else {
            if (mTicketScanFragment != null) {
                mTicketScanFragment.onRuleSetApply();
            }
        }
    }

    public void setCameraEnable(boolean isEnable) {

        // Both branches start or stop the camera through mTicketScanFragment, according to
        // isEnable.
        if (mScanListener != null) {
            if (!isEnable)
                mTicketScanFragment.stopCameraSource();
            else
                mTicketScanFragment.startCameraSource();
        } else {
            if (mTicketScanFragment != null) {
                if (!isEnable)
                    mTicketScanFragment.stopCameraSource();
                else
                    mTicketScanFragment.startCameraSource();
            }
        }
    }
}
