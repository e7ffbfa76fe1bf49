/*
 * Shows the user's events in one list, split into a future and a past section, each under its own
 * header and combined through a MergeAdapter; decisions are left to an injected presenter.
 * onCreate binds the views, runs the presenter's setup calls and wires the next button. onResume
 * registers for unauthorized broadcasts and reloads data, and pull-to-refresh does the same
 * reload. Incoming events pass through setDataEventList, which copies and splits them, and then
 * updateEventView, which shows or hides each section; both do nothing until setupAdapter has built
 * the adapters and headers.
 */
package com.zendanor.scanapp.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.module.EventSelectionActivityModule;
import com.zendanor.scanapp.presenter.EventSelectionActivityPresenter;
import com.zendanor.scanapp.ui.adapter.EventAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * This is the UI of events screen.
 */
public class EventSelectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout mPullToRefresh;

    @BindView(R.id.list_event)
    ListView mListView;

    @BindView(R.id.btn_next)
    TextView mBtnNext;

    /**
     * Click subscription on the next button, kept so onDestroy can cancel it.
     */
    private Subscription mSubscriptionBtnNext;

    /**
     * Read from the from_login intent extra in onCreate, false when absent, and passed to the
     * presenter.
     */
    private boolean isFromLogin;

    /**
     * Hides BaseActivity's field of the same name; injection sets both, and code in this class
     * sees this one.
     */
    @Inject
    EventSelectionActivityPresenter mPresenter;

    /**
     * Holds, in order, the future header, the future events, the past header and the past events.
     */
    MergeAdapter mAdapter;

    EventAdapter mEventFutureAdapter;
    EventAdapter mEventPastAdapter;

    private View mViewHeaderFuture;
    private View mViewHeaderPast;

    /**
     * Left empty; this screen is injected from the user component in setupActivityUserComponent
     * instead.
     */
    @Override
    protected void setupActivityComponent() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_selection);

        mUnbinder = ButterKnife.bind(this);

        isFromLogin = getIntent().getBooleanExtra("from_login", false);

        // mPresenter must already be injected when these calls run, or they throw.
        mPresenter.initViews();
        mPresenter.detectScreen(isFromLogin);
        mPresenter.retrieveUserLoggedIn();
        mPresenter.bind();

        // Each click on next is forwarded to the presenter.
        mSubscriptionBtnNext = RxView.clicks(mBtnNext).subscribe(view -> {
            mPresenter.onBtnNextClick();
        });
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        EventSelectionActivityModule eventSelectionActivity = new EventSelectionActivityModule(this);
        // Creates a child component with this activity's module and fills the @Inject fields,
        // mPresenter included.
        ZendaNorApplication.getInstance().getUserComponent().plus(eventSelectionActivity).inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes to the presenter and is consumed by returning true; other items keep
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                mPresenter.homeButtonClicked();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mFirebaseAnalytics.setCurrentScreen(this, "EventSelection", null);

        // The receiver is registered here and unregistered in onPause, so the unauthorized alert
        // can only appear while the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));

        // Data reloads on every resume, including the first one after onCreate.
        mPresenter.loadData();
    }

    /**
     * Logs the message carried in the intent_authorized_message extra and shows the unauthorized
     * alert over this activity.
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(EventSelectionActivity.this);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    protected void onDestroy() {
        // The subscription is only set once onCreate reaches the click wiring, hence the null
        // check; views and presenter are released before super.onDestroy.
        if (mSubscriptionBtnNext != null)
            mSubscriptionBtnNext.unsubscribe();

        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Dismissed so a showing dialog is not left attached once the screen is no longer visible.
        if ( mProgressDialog != null )
            mProgressDialog.dismiss();
    }

    public void showAlertMessage() {
        // The dialog can't be dismissed by back or an outside touch; only Okay closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please select event/s.")
                .setCancelable(false)
                .setPositiveButton("Okay", (dialog, id) -> dialog.cancel());


        final AlertDialog alert = builder.create();
        alert.show();
    }

    public void setToolBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // Colors the toolbar, installs it as the action bar, shows a back arrow as the up
        // indicator and hides the title.
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

    }

    ////
    // list view manipulation
    ////
    public void setDataEventList(List<RealmEvents> realmEventsList) {
        if ( realmEventsList != null ) {
            List<RealmEvents> eventsListPast = new ArrayList<>();
            List<RealmEvents> eventsListFuture = new ArrayList<>();

            for (RealmEvents realmEvents : realmEventsList) {

                RealmEvents realmEventsTemp = new RealmEvents();
                realmEventsTemp.setId(realmEvents.getId());
                realmEventsTemp.setName(realmEvents.getName());
                realmEventsTemp.setPastEvent(realmEvents.isPastEvent());
                realmEventsTemp.setSelected(realmEvents.isSelected());
                realmEventsTemp.setAdded(realmEvents.isAdded());

                if ( realmEvents.isPastEvent() )
                    eventsListPast.add(realmEventsTemp);
                else
                    eventsListFuture.add(realmEventsTemp);
            }

            updateEventView(eventsListPast, eventsListFuture);
        }
    }

    public void setupAdapter() {
        // Must run before data arrives, since updateEventView ignores data while these fields are
        // null; headers start hidden until a section has entries.
        mAdapter         = new MergeAdapter();
        mEventFutureAdapter   = new EventAdapter(this);
        mEventPastAdapter   = new EventAdapter(this);

        mViewHeaderFuture = createHeaderView(getString(R.string.txt_header_future));
        mViewHeaderPast   = createHeaderView(getString(R.string.txt_header_past));

        mAdapter.addView(mViewHeaderFuture);
        mAdapter.addAdapter(mEventFutureAdapter);

        mAdapter.addView(mViewHeaderPast);
        mAdapter.addAdapter(mEventPastAdapter);

        mListView.setAdapter(mAdapter);

        mViewHeaderFuture.setVisibility(View.GONE);
        mViewHeaderPast.setVisibility(View.GONE);
    }

    public void setupPullToRefresh() {
        if (mPullToRefresh != null) {
            mPullToRefresh.setOnRefreshListener(this);
            mPullToRefresh.setColorSchemeResources(R.color.colorPrimaryDark);
            mPullToRefresh.canChildScrollUp();
        }
    }

    public void backPreviousScreen() {
        // Closes with a slide to the right, the reverse of the transition used in
        // showLoadingScreen.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void startRefreshAnimation() {
        if (mPullToRefresh != null) {
            // Posted to the view's queue and checked again inside, because the unbind in onDestroy
            // can set mPullToRefresh to null before the runnable runs.
            mPullToRefresh.post(() -> {
                if ( mPullToRefresh != null ) {
                    mPullToRefresh.setRefreshing(true);

                }
            });
        }
    }

    public void stopRefreshAnimation() {
        if (mPullToRefresh != null) {
            mPullToRefresh.post(() -> {
                if ( mPullToRefresh != null ) {
                    mPullToRefresh.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void setupLoading() {
        // Must be called before showLoading, which uses mProgressDialog without a null check.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");
    }

    @Override
    public void showLoading(boolean show) {
        // Skipped once the activity is finishing, so no dialog is shown or dismissed on a closing
        // window.
        if ( !isFinishing() ) {
            if (show)
                mProgressDialog.show();                    //showing of dialog
            else
                mProgressDialog.dismiss();
        }
    }

    public void showLoadingScreen(boolean registration) {
        Intent intent = new Intent(EventSelectionActivity.this, LoadingActivity.class);
        // NEW_TASK with CLEAR_TASK leaves LoadingActivity as the only activity in its task, and
        // this one also finishes. The slide animation is used only when registration is false.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

        if ( !registration )
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    ///
    //// adapter
    ///
    private void updateEventView(List<RealmEvents> eventsListPast, List<RealmEvents> eventsListFuture) {
        // Works only after setupAdapter. Section visibility follows the list sizes: future 0 and
        // past 3 gives setEventListViews(false, true), and both empty hides both sections. The
        // lists are then handed to their adapters, and all three adapters are notified so the
        // merged list redraws.
        if ( eventsListFuture != null && eventsListPast != null && mAdapter != null
                && mEventFutureAdapter != null && mEventPastAdapter != null ) {

            if ( eventsListFuture.size() == 0 && eventsListPast.size() == 0 ) {
                // none on both list
                setEventListViews(false, false);

            }
            else {
                if (eventsListFuture.size() > 0 && eventsListPast.size() == 0) {
                    // future only
                    setEventListViews(true, false);

                } else if (eventsListFuture.size() == 0 && eventsListPast.size() > 0) {
                    // past only
                    setEventListViews(false, true);

                } else {
                    //both have list
                    setEventListViews(true, true);

                }
            }

            mEventFutureAdapter.setDataList(eventsListFuture);
            mEventPastAdapter.setDataList(eventsListPast);

            mEventFutureAdapter.notifyDataSetChanged();
            mEventPastAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        }

    }

    private void setEventListViews(boolean existFuture, boolean existPast) {
        // setActive drops a header or adapter from the merged list without removing it, and each
        // header's visibility is kept in step with its section.
        if ( mAdapter != null && mViewHeaderFuture != null && mViewHeaderPast != null ) {
            mAdapter.setActive(mEventFutureAdapter, existFuture);
            mAdapter.setActive(mEventPastAdapter, existPast);
            mAdapter.setActive(mViewHeaderFuture, existFuture);
            mAdapter.setActive(mViewHeaderPast, existPast);
            mViewHeaderFuture.setVisibility(existFuture ? View.VISIBLE : View.GONE);
            mViewHeaderPast.setVisibility(existPast ? View.VISIBLE : View.GONE);
        }
    }

    private View createHeaderView(String headerTitle) {
        LayoutInflater inflater        = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent, and the title text is the only content set on
        // it.
        View           headerLayout    = inflater.inflate(R.layout.item_header, null);

        TextView mTxtHeaderTitle = headerLayout.findViewById(R.id.txt_event_item_header);
        mTxtHeaderTitle.setText(headerTitle);

        return headerLayout;
    }

    public List<RealmEvents> getData() {
        // Returns a new list with past entries first and then future ones, the reverse of the
        // on-screen order; a null adapter list is skipped.
        List<RealmEvents> eventsList = new ArrayList<>();

        List<RealmEvents> eventPast   = mEventPastAdapter.getData();
        List<RealmEvents> eventFuture = mEventFutureAdapter.getData();

        if ( eventPast != null )
            eventsList.addAll(eventPast);

        if ( eventFuture != null )
            eventsList.addAll(eventFuture);

        return eventsList;
    }

    public void showAccountSelectionScreen() {
        // Opens account selection, with from_login set to false, only while the API component
        // exists; this screen stays on the back stack.
        if ( ZendaNorApplication.getInstance().getZendaNorApiComponent() != null ) {
            Intent intent = new Intent(this, AccountSelectionActivity.class);
            intent.putExtra("from_login", false);
            startActivity(intent);
        }
    }
}
