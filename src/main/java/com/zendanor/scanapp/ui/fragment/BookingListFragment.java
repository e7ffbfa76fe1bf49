/*
 * Shows a searchable, filterable list of tickets and hands user actions and event-bus
 * notifications to an injected presenter. The presenter updates the list through this fragment's
 * public methods, such as setBookings, startRefreshAnimation and showMessage. mPresenter must
 * already be injected when onCreate calls init. The views are bound in onViewCreated, and only
 * then are the presenter's initViews, bind and loadData called, in that order. Events are received
 * only between onStart and onStop, and which way a row may be swiped depends on that ticket's
 * check-in status.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.callback.OnRuleSetClickListener;
import com.zendanor.scanapp.callback.RecyclerItemClickListener;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.module.BookingListModule;
import com.zendanor.scanapp.presenter.BookingListFragmentPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.ui.adapter.BookingListAdapter;
import com.zendanor.scanapp.ui.customview.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnRuleSetClickListener {

    /**
     * Supplied through the BookingListModule subcomponent; it hides the BaseFragment field of the
     * same name, so inside this class mPresenter is always this type.
     */
    @Inject
    BookingListFragmentPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.toggle_tick_filter)
    ToggleButton mToggleTickFilter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.txt_empty_state)
    TextView mTxtEmptyState;

    /**
     * getMovementFlags reads check-in status from this list by adapter position, so it has to stay
     * in the same order as the adapter's rows.
     */
    private List<Tickets> mList;
    private BookingListAdapter mAdapter;
    private MenuItem mSettingsItem;
    /**
     * Radio-button id last chosen in the filter popup. It is reset to the all-tickets option
     * whenever the options menu is created, and the popup is pre-checked with it.
     */
    private int mCurrCheckedItem;
    /**
     * Both listeners are cast from the parent fragment in onAttachListener and stay null if that
     * cast fails or there is no parent.
     */
    private LoadTicketListener mLoadTicketListener;
    private RulesetUpdateListener mRulesetUpdateListener;
    /**
     * Lets only one 20-second countdown be pending at a time; onFinish clears it again.
     */
    private boolean isCountDownRunning;
    /**
     * Kept from onAttach so the countdown's onFinish can enqueue sync work without going through
     * getActivity.
     */
    private Context mContext;
    /**
     * Every text change is lowercased and sent to the presenter as a query; getSearchQuery applies
     * the same lowercasing so both paths filter alike.
     */
    SearchView.OnQueryTextListener mSearchViewListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Returning false leaves submit handling to the SearchView, whose submit button is
            // disabled in setupSearchView.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            String query = newText.toLowerCase();
            mPresenter.onRealmQuery(query);
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);

        mPresenter.init();
        // If there is no parent fragment, the null casts succeed and both listeners stay null,
        // with no exception logged.
        onAttachListener(getParentFragment());
    }

    @Override
    protected void setupActivityUserComponent() {
        // The user component is validated first, then a subcomponent built with this fragment's
        // module injects mPresenter.
        validateUserComponent();
        ZendaNorApplication.getInstance()
                .getUserComponent()
                .plus(new BookingListModule(this))
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is released in onDestroyView; every @BindView field is unusable before this
        // line.
        mUnbinder = ButterKnife.bind(this, view);

        // Views are set up before the presenter binds and loads, so the first data load finds the
        // adapter and refresh layout ready.
        mPresenter.initViews();
        mPresenter.bind();
        mPresenter.loadData();
        forceHideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_list, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_dashboard, menu);
        super.onCreateOptionsMenu(menu, menuInflater);

        // Saved so onRuleSetClick can show or hide the settings action later; it stays null until
        // the menu exists.
        mSettingsItem = menu.findItem(R.id.action_settings);
        // Resetting here makes the filter popup open on all tickets again after the menu is
        // recreated.
        mCurrCheckedItem = R.id.radioAllTickets;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                // The settings action is consumed here; any other item falls through to the
                // superclass.
                mPresenter.onMenuClicked();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        mFirebaseAnalytics.setCurrentScreen(getActivity(), "TicketList", null);
        // Clearing focus on every resume keeps the soft keyboard from reopening on the search
        // field.
        mSearchView.clearFocus();
        forceHideKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter pause handling runs after the superclass's own pause handling.
        mPresenter.onPause();
    }

    /**
     * POSTING delivers on the thread that posted the event, with no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRuleSetDestroy(Event.RuleSetOnDestroy event) {
        mPresenter.onRuleSetDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateBookingList(Event.UpdateBookingList event) {
        mPresenter.onUpdateBookingList(event.deviceRuleId);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateTicketList(Event.UpdateTicketList event) {
        mPresenter.onUpdateTicketList();
    }

    /**
     * ASYNC runs this handler on an EventBus background thread, so ticketLoadingStatus is called
     * off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void TicketLoading(Event.TicketLoading event) {
        mPresenter.ticketLoadingStatus(event.isTicketLoading);
    }

    /**
     * Also ASYNC, so showDownloadTickets receives the total count on a background thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void ShowDownloadTickets(Event.ShowDownloadTickets event) {
        mPresenter.showDownloadTickets(event.totalTicketCount);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFinishedLoadingTickets(Event.OnFinishedLoadingTickets event) {
        mPresenter.checkLoader();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshTicketList(Event.onRefreshTicketList event) {
        // A refresh event reruns the same load that onViewCreated starts.
        mPresenter.loadData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before the superclass tears down the view, which nulls the bound
        // fields; the null checks in the animation and empty-state methods rely on that.
        mUnbinder.unbind();
        forceHideKeyboard();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Presenter teardown happens in onDestroy, not onDestroyView, so it outlives view
        // recreation.
        mPresenter.unbind();
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads the ruleset list rather than calling loadData directly.
        mPresenter.loadRulesetList();
        mSearchView.clearFocus();
        forceHideKeyboard();
    }

    @Override
    public void onRuleSetClick(boolean hasClicked) {
        // Guards against calls made before onCreateOptionsMenu has stored the item.
        if (mSettingsItem != null) {
            mSettingsItem.setVisible(hasClicked);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Casts the parent to both listener interfaces in turn. If it implements only the first,
     * mLoadTicketListener is set, the second cast throws and only the message is logged.
     */
    public void onAttachListener(Fragment parentFragment) {
        try {
            mLoadTicketListener = (LoadTicketListener) parentFragment;
            mRulesetUpdateListener = (RulesetUpdateListener) parentFragment;
        } catch (ClassCastException castException) {
            Log.e("error", castException.getMessage());
        }
    }

    /**
     * Creates the adapter with an empty mList and attaches sticky headers, dividers, tap handling,
     * keyboard hiding on scroll and swipe handling.
     */
    public void setupAdapter() {
        mAdapter = new BookingListAdapter(getActivity());
        mList = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mRecyclerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mRecyclerLayoutManager);

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyclerView.addItemDecoration(headersDecor);

        // notifyDataSetChanged reaches onChanged, and invalidating the cached headers there makes
        // them be recomputed for the new rows.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                headersDecor.invalidateHeaders();
            }
        });

        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
            // Taps on a row that is being removed or rebound report NO_POSITION and are ignored.
            if (position != RecyclerView.NO_POSITION) {
                mPresenter.onItemClicked(mAdapter.getItem(position));
            }

        }));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a user drag hides the keyboard; settling or programmatic
                // scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    forceHideKeyboard();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        setUpItemTouchHelper();
    }

    public void setupPullToRefresh() {
        // Registers this fragment, so a pull-down gesture calls onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        mRefreshLayout.canChildScrollUp();
    }

    public void setupSearchView() {
        // Platform SearchView children have no public id constants, so each one is looked up by
        // resource name at runtime.
        int searchIconId = getResources()
                .getIdentifier("android:id/search_mag_icon", null, null);

        ImageView searchIcon = mSearchView.findViewById(searchIconId);
        searchIcon.setImageResource(R.mipmap.ic_search);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // A 10 dp left margin is converted to pixels; with a density of 2.0 this gives 20 px.
        layoutParams.setMargins((int) (10 * getActivity().getResources().getDisplayMetrics().density), 0, 0, 0);
        searchIcon.setLayoutParams(layoutParams);

        int goButtonId = getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView goButton = mSearchView.findViewById(goButtonId);
        // Giving the go button a 0 by 0 size keeps it from taking up space.
        goButton.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

        int searchEditText = getResources()
                .getIdentifier("android:id/search_src_text", null, null);

        EditText editText = mSearchView.findViewById(searchEditText);
        editText.setTextColor(getActivity().getResources().getColor(R.color.almostBlack));
        editText.setHintTextColor(getActivity().getResources().getColor(R.color.slate));
        editText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf"));
        // getDimensionPixelSize already returns pixels, so the unit is PX; passing SP would scale
        // the size a second time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_booking_item));

        int plate = getResources()
                .getIdentifier("android:id/search_plate", null, null);

        View searchPlate = mSearchView.findViewById(plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);

        int frame = getResources()
                .getIdentifier("android:id/search_edit_frame", null, null);

        View searchFrame = mSearchView.findViewById(frame);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        searchFrame.setLayoutParams(layoutParams2);


        // Keeps the query field always expanded instead of collapsing to an icon.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(mSearchViewListener);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setQueryHint("Search");
        mSearchView.clearFocus();
        forceHideKeyboard();
    }

    public void startRefreshAnimation() {
        if (mRefreshLayout != null) {
            // The change is posted so it runs on the UI thread. The field is checked again inside
            // the runnable because the view may be unbound before it runs.
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }


    public void stopRefreshAnimation() {
        if (mRefreshLayout != null) {
            // Same posting and double null check as startRefreshAnimation.
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    public void setBookings(List<Tickets> bookingList) {
        // mList keeps the same reference that was handed to the adapter, so the positions
        // getMovementFlags reads match the rows shown.
        mList = bookingList;
        mAdapter.setDataList(bookingList);
        mAdapter.notifyDataSetChanged();
    }

    public void resetBookingListData() {
        // Does nothing before setupAdapter has created the list; otherwise clears it in place and
        // redraws.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showRuleSetScreen() {
        // Opening the ruleset screen is left to the parent fragment.
        mLoadTicketListener.onLoadTickets();
    }

    public void showBookingDetailsScreen(Tickets model) {
        Intent intent = new Intent(getActivity(), BookingDetailsActivity.class);
        // The ticket travels to the details screen as the "ticket" extra; putExtra accepts it only
        // if Tickets is Parcelable or Serializable.
        intent.putExtra("ticket", model);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void updateData() {
        // Skipped when called before setupAdapter has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showMessage(String message) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so only the Okay button closes the dialog, and the presenter is always
        // told which message was acknowledged.
        alertDialogBuilder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Okay", (dialog, id) -> {
                    mPresenter.onDialogOkayClicked(message);
                    dialog.cancel();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void checkConnection() {
        // The current connectivity result is reported to the presenter as a boolean.
        mPresenter.connectionStatus(InternetService.isConnected());
    }

    public void startManualCheckInSyncing() {
        // A call made while a countdown is pending is dropped, so several requests within 20
        // seconds result in a single sync.
        if (!isCountDownRunning) {
            isCountDownRunning = true;

            // Runs for 20000 ms with 1000 ms ticks; the ticks do nothing and only onFinish acts.
            CountDownTimer timer = new CountDownTimer(20000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    isCountDownRunning = false;
                    startSync();
                }
            };
            timer.start();
        }
    }

    private void startSync() {
        // Skips the enqueue if the fragment was never attached.
        if (mContext != null) {
            SyncService.enqueueWorkTickets(mContext);
        }
    }


    public boolean isToggleTicked() {
        // Tells whether the tick filter toggle is switched on.
        return mToggleTickFilter.isChecked();
    }

    public String getSearchQuery() {
        // Returns an empty string when the search view is not bound, so callers never get null.
        String query = "";
        if (mSearchView != null && mSearchView.getQuery() != null) {
            query = mSearchView.getQuery().toString().toLowerCase();
        }
        return query;
    }

    public void setEmptyStateVisibility(boolean isVisible) {
        // Both empty-state setters are no-ops once the views are unbound.
        if (mTxtEmptyState != null) {
            mTxtEmptyState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setEmptyStateText(String text) {
        if (mTxtEmptyState != null) {
            mTxtEmptyState.setText(text);
        }
    }

    public void showPopup() {
        if (getActivity() != null) {
            // The popup is anchored below the settings action's view in the activity toolbar.
            View menuItemView = getActivity().findViewById(R.id.action_settings);
            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popup_menu, null);

            RadioGroup radioGroup = popView.findViewById(R.id.radioGroup1);

            final PopupWindow popupWindow = new PopupWindow(
                    popView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // The saved choice is checked before the listener is attached, so restoring it does
            // not fire a filter change.
            radioGroup.check(mCurrCheckedItem);
            radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
                switch (i) {

                    case R.id.radioAllTickets:
                        mPresenter.onAllTicketSelected();
                        popupWindow.dismiss();
                        break;

                    case R.id.radioNotCheckedIn:
                        mPresenter.onNotCheckedInSelected();
                        popupWindow.dismiss();
                        break;

                    case R.id.radioCheckedIn:
                        mPresenter.onCheckedInSelected();
                        popupWindow.dismiss();
                        break;

                    case R.id.radioCheckedOut:
                        mPresenter.onCheckedOutSelected();
                        popupWindow.dismiss();
                        break;
                }

                // Any checked id is remembered, but only the four known ids also dismiss the
                // popup.
                mCurrCheckedItem = i;
            });

            // The background drawable and outside-touch flag let a tap outside the popup dismiss
            // it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(menuItemView);
        }
    }

    private void setUpItemTouchHelper() {
        // Swipes in both directions are registered here; getMovementFlags narrows them per row.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {

            // The icon drawable is created lazily on the first draw, once getActivity has a
            // context.
            Drawable xMark;
            Drawable background;
            boolean initiated;

            private void init() {
                xMark = ContextCompat.getDrawable(getActivity(), R.drawable.ic_checked);
                xMark.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                initiated = true;
            }

            // Returning false here together with zero drag flags means rows cannot be reordered.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // A row that is already detached from the adapter reports NO_POSITION and is not
                // passed on.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                Tickets ticket = mAdapter.getItem(position);
                String ticketBreakdownId = ticket.getTicketBreakdownId();

                // The ticket's breakdown id and row position go to the presenter, which handles
                // the swiped ticket.
                mPresenter.onSwiped(ticketBreakdownId, position);
            }

            // Chooses the one swipe direction a row allows from its current check-in status.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return super.getMovementFlags(recyclerView, viewHolder);
                }

                Tickets ticket = mAdapter.getItem(position);
                String ticketBreakdownId = ticket.getTicketBreakdownId();

                RealmSyncBookingTickets syncBookingTicket = mAdapter.getRealmSyncBookingTicket(ticketBreakdownId);
                RealmBookingTicketScans realmBookingTicketScans = mAdapter.getLastRealmBookingTicketScans(ticketBreakdownId);

                final String tagStatus;
                // When both a sync record and a last scan exist and the sync has no error, the
                // newer date wins. For example, a sync tagged 10:00 and a scan at 10:05 take the
                // list's status, while equal times take the synced status. An error, or any
                // missing record, falls back to the list's status.
                if (syncBookingTicket != null && realmBookingTicketScans != null) {

                    String tagDate = syncBookingTicket.getTagDate();
                    long tagDateInLongFormat = mAdapter.getUtils().getUnixTimeFromISO8601Date(tagDate);

                    String lastTagDate = realmBookingTicketScans.getTagDate();
                    long lastTagDateInLongFormat = mAdapter.getUtils().getUnixTimeFromISO8601Date(lastTagDate);

                    if (TextUtils.isEmpty(syncBookingTicket.getErrorMessage())) {
                        if (lastTagDateInLongFormat > tagDateInLongFormat) {
                            tagStatus = mList.get(position).getCheckInStatus();
                        } else {
                            tagStatus = syncBookingTicket.getCheckInStatus();
                        }
                    } else {
                        tagStatus = mList.get(position).getCheckInStatus();
                    }
                } else {
                    tagStatus = mList.get(position).getCheckInStatus();
                }

                // With no status the superclass returns the constructor's flags, so both
                // directions stay allowed.
                if (TextUtils.isEmpty(tagStatus)) {
                    return super.getMovementFlags(recyclerView, viewHolder);
                }
                final int dragFlags = 0;
                final int swipeFlag;

                // A checked-in row can only be swiped left; any other non-empty status only right.
                if (tagStatus.equals("Checked In")) {
                    swipeFlag = ItemTouchHelper.LEFT;
                } else {
                    swipeFlag = ItemTouchHelper.RIGHT;
                }

                return makeMovementFlags(dragFlags, swipeFlag);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Rows no longer in the adapter are skipped, so nothing is drawn for them.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                if (!initiated) {
                    init();
                }

                // The row height sets an inset one third of its size. For a 120 px row the inset
                // is 40, so the icon is a 40 by 40 square set 40 px in from the side that is being
                // revealed.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    int itemHeight = itemView.getBottom() - itemView.getTop();
                    int intrinsicWidth = itemHeight / 3;

                    // A negative dX is a left swipe: red fills from the moved edge to the row's
                    // right side. Otherwise green fills from the left side out to dX.
                    if (dX < 0) {
                        background = new ColorDrawable(Color.RED);
                        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        background.draw(c);

                        int itemLeft = itemView.getRight() - 2 * intrinsicWidth;
                        int itemTop = itemView.getTop() + intrinsicWidth;
                        int itemRight = itemView.getRight() - intrinsicWidth;
                        int itemBottom = itemView.getBottom() - intrinsicWidth;
                        xMark.setBounds(itemLeft, itemTop, itemRight, itemBottom);
                        xMark.draw(c);

                    } else {
                        background = new ColorDrawable(getResources().getColor(R.color.green));
                        background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
                        background.draw(c);

                        int itemLeft = itemView.getLeft() + intrinsicWidth;
                        int itemRight = itemView.getLeft() + 2 * intrinsicWidth;
                        int itemTop = itemView.getTop() + intrinsicWidth;
                        int itemBottom = itemView.getBottom() - intrinsicWidth;

                        xMark.setBounds(itemLeft, itemTop, itemRight, itemBottom);
                        xMark.draw(c);
                    }
                }

                // The superclass is called last so it can move the row after the background and
                // icon are drawn under it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public void updateItem(int position) {
        // Redrawing a single row is left to the adapter.
        mAdapter.updateItem(position);
    }

    //Listener to parent fragment
    public void UpdateRuleset() {
        // Throws NullPointerException if the parent fragment did not implement
        // RulesetUpdateListener.
        mRulesetUpdateListener.onDataRefresh();
    }

    /**
     * Implemented by the parent fragment and obtained by a cast in onAttachListener.
     */
    public interface LoadTicketListener {
        void onLoadTickets();
    }

    /**
     * Implemented by the parent fragment; UpdateRuleset forwards to it.
     */
    public interface RulesetUpdateListener {
        void onDataRefresh();
    }
}
