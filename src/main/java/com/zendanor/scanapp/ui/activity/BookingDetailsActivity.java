/*
 * Shows one booking's details and its tickets, and acts as the view for an injected presenter that
 * holds the logic. onCreate binds the layout fields, then runs the presenter's init, initViews and
 * bind in that order; the public setup, display, show and update methods are the view-side
 * operations. Each ticket row is built by the inner adapter. It picks a check-in status from
 * either the ticket or its sync record by comparing tag dates, and records which row's checkbox
 * was tapped so the presenter can read it back. Phone calls run through a confirm dialog, a
 * runtime CALL_PHONE permission and a stored "never ask again" flag. Manual check-ins trigger a
 * sync that is delayed three seconds and merged.
 */
package com.zendanor.scanapp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmDataCollections;
import com.zendanor.scanapp.model.RealmDoor;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmSection;
import com.zendanor.scanapp.model.RealmSessionTime;
import com.zendanor.scanapp.model.RealmSummaryDoor;
import com.zendanor.scanapp.model.RealmSummarySection;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.RealmTicketType;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.module.BookingDetailsActivityModule;
import com.zendanor.scanapp.presenter.BookingDetailsActivityPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingDetailsActivity extends BaseActivity implements
        InternetService.ConnectivityReceiverListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener {
    /**
     * Request code shared by both requestPermissions calls, so their results reach the matching
     * case in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE_CALL = 200;
    /**
     * SharedPreferences file that holds only the phone-permission flag, written and read through
     * the two helpers near the end of the class.
     */
    private static final String PHONE_PREF = "phone_call_pref";
    /**
     * When true, the call permission was denied with no rationale offered. dialNumber then shows
     * the settings alert instead of asking again.
     */
    private static final String ALLOW_KEY = "ALLOWED";
    /**
     * Injected in setupActivityUserComponent; onCreate calls it right after view binding, so
     * injection must already have run by then.
     */
    @Inject
    BookingDetailsActivityPresenter mPresenter;
    @BindView(R.id.list_tickets)
    ListView mListView;
    @BindView(R.id.detail_container)
    LinearLayout mDetailContainer;
    @BindView(R.id.txt_booking_name)
    TextView mTxtBookingName;
    @BindView(R.id.txt_booking_id)
    TextView mTxtBookingId;
    @BindView(R.id.txt_booking_phone)
    TextView mTxtBookingPhone;
    @BindView(R.id.txt_booking_address)
    TextView mTxtBookingAddress;
    @BindView(R.id.txt_booking_paid)
    TextView mTxtBookingPaid;
    @BindView(R.id.btn_home_bottom)
    TextView mBtnBackBottom;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created in setupAdapter. updateDataList and setCheckInStatus skip work while it is null, but
     * getTicket and onItemClick need it to exist.
     */
    private TicketListAdapter mAdapter;
    /**
     * Set while the sync countdown runs, so startManualCheckInSyncing starts at most one timer at
     * a time; cleared in onFinish.
     */
    private boolean isCountDownRunning;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_details);

        // Views must be bound before the presenter runs, because its setup steps can reach the
        // @BindView fields through this activity.
        mUnbinder = ButterKnife.bind(this);

        mPresenter.init();
        mPresenter.initViews();
        mPresenter.bind();
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void setupActivityUserComponent() {
        // The user component has to be valid before getUserComponent is used to build the module
        // that injects the presenter.
        validateUserComponent();
        ZendaNorApplication.getInstance()
                .getUserComponent()
                .plus(new BookingDetailsActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mFirebaseAnalytics.setCurrentScreen(this, "BookingDetails", null /* class override */);

        // Re-registered on every resume, so connectivity changes go to whichever screen resumed
        // last.
        ZendaNorApplication.getInstance().setConnectivityListener(this);

        // Registered here and unregistered in onPause, so the unauthorized alert is only raised
        // while this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver,
                new IntentFilter("unauthorized_notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and the presenter detached before the super call tears down the
        // activity.
        mUnbinder.unbind();
        mPresenter.unbind();

        ZendaNorApplication.getInstance().removeConnectivityListener(null);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The presenter is told after the default back handling, which finishes this activity.
        mPresenter.onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        mPresenter.connectionStatus(isConnected);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position -1 is skipped; any other position hands the adapter's ticket at that row to the
        // presenter.
        if (i != -1) {
            mPresenter.onItemClicked(mAdapter.getItem(i));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in setupViews reach this switch; other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.txt_booking_phone:
                mPresenter.onBookingPhoneClicked();
                break;

            case R.id.detail_container:
                mPresenter.onDetailContainerClicked();
                break;

            case R.id.btn_home_bottom:
                mPresenter.homeButtonClicked();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PHONE_CALL:
                // Each requested permission is checked against its result at the same index.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // No rationale after a denial means the user chose "never ask again".
                        // Storing true makes the next dialNumber call open the settings alert
                        // instead of the system dialog.
                        boolean  showRationale = ActivityCompat.shouldShowRequestPermissionRationale( this, permission );
                        if (showRationale) {
                            mPresenter.showPermissionAlert();
                        } else if (!showRationale) {
                            // user also CHECKED "never ask again"
                            saveToSharedPrefPhone(BookingDetailsActivity.this, ALLOW_KEY, true);
                        }
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // On a grant the presenter is asked to place the call again, which now
                        // passes the permission check.
                        mPresenter.onCallClicked();
                    }
                }
        }
    }

    /**
     * Returns the parcelable "ticket" extra, or null when the intent carries no extras at all.
     */
    public Tickets getCurrTicket(){
        if (getIntent().getExtras() != null){
            return getIntent().getExtras().getParcelable("ticket");
        }
        return null;
    }
    
    /**
     * Installs the toolbar as the action bar but hides its title, home icon and up arrow.
     */
    public void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Each listener is attached only if ButterKnife found that view in the layout; onClick sorts
     * the clicks by id.
     */
    public void setupViews(){
        if (mDetailContainer!= null) {
            mDetailContainer.setOnClickListener(this);
        }

        if (mBtnBackBottom != null) {
            mBtnBackBottom.setOnClickListener(this);
        }

        if (mTxtBookingPhone != null) {
            mTxtBookingPhone.setOnClickListener(this);
        }
    }

    /**
     * Must run before updateDataList, getTicket or any row click, since all of them go through
     * mAdapter.
     */
    public void setupAdapter(){
        mAdapter = new TicketListAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    /**
     * Plays slide-out-to-right, the reverse of the slide-in used when opening the scan history
     * screen.
     */
    public void backPreviousScreen() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void displayName(String name) {
        if (mTxtBookingName != null) {
            mTxtBookingName.setText(name);
        }
    }

    public void displayBookingId(String id) {
        if (mTxtBookingId != null) {
            mTxtBookingId.setText(id);
        }
    }

    /**
     * Takes a SpannableString so any styling the caller built into the phone text is kept.
     */
    public void displayBookingPhone(SpannableString phone) {
        if (mTxtBookingPhone != null) {
            mTxtBookingPhone.setText(phone);
        }
    }

    public void displayBookingAddress(String address) {
        if (mTxtBookingAddress != null) {
            mTxtBookingAddress.setText(address);
        }
    }

    public void displayBookingPaid(String paid) {
        if (mTxtBookingPaid != null) {
            mTxtBookingPaid.setText(paid);
        }
    }

    /**
     * Unlike the display methods there is no null check, so the paid view must be bound.
     */
    public void hideBookingPaid() {
        mTxtBookingPaid.setVisibility(View.GONE);
    }

    /**
     * The two counts decide whether rows show session and section lines; each needs a count above
     * 1.
     */
    public void updateDataList(List<RealmBookingTickets> list, int sessionCount, int sectionCount) {
        if (mAdapter != null) {
            mAdapter.setDataList(list, sessionCount, sectionCount);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the ticket of the row whose checkbox area was tapped last, or null if none has been
     * tapped since the adapter was created.
     */
    public RealmBookingTickets getTicket(){
        return mAdapter.getTicket();
    }

    /**
     * Redraws every visible row, so getView works out each check-in status again from the current
     * records.
     */
    public void setCheckInStatus(){
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showMessage(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("Okay", (dialog, id) -> {
                    dialog.cancel();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Feeds the current connection state into the same presenter path that
     * onNetworkConnectionChanged uses.
     */
    public void checkConnection() {
        mPresenter.connectionStatus(InternetService.isConnected());
    }

    /**
     * Merges bursts of calls. For taps at 0 s, 1 s and 2 s, only the first starts the 3000 ms
     * timer, and one sync is queued at 3 s. A tap after that starts a new timer.
     */
    public void startManualCheckInSyncing() {
        if (!isCountDownRunning) {
            isCountDownRunning = true;
            // The 1000 ms tick does nothing; only onFinish matters.
            new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isCountDownRunning = false;
                    // Clears the flag before queueing, so a call arriving after this point starts
                    // a fresh countdown.
                    SyncService.enqueueWorkTickets(BookingDetailsActivity.this);

                }
            }.start();
        }

    }

    /**
     * The ticket code goes under the "ticketBreakdownId" key, matching the breakdown id the
     * adapter uses as the ticket code.
     */
    public void showScanHistoryScreen(String ticketCode, long bookingId) {
        Intent intent = new Intent(BookingDetailsActivity.this, ScanHistoryActivity.class);
        intent.putExtra("ticketBreakdownId", ticketCode);
        intent.putExtra("bookingId", bookingId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void hideKeyboard() {
        final View view = this.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (view != null) {
            view.clearFocus();
            final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shown when the system reports a rationale should be given. The positive button asks again
     * with the same request code, so the answer returns to onRequestPermissionsResult.
     */
    public void showPermissionAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(BookingDetailsActivity.this).create();
        alertDialog.setTitle(R.string.txt_alert);
        alertDialog.setMessage(getString(R.string.txt_alert_phone_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative), (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_alert_positive), (dialog, which) -> {
            dialog.dismiss();
            ActivityCompat.requestPermissions(BookingDetailsActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_PHONE_CALL);
        });
        alertDialog.show();
    }

    /**
     * Confirmation step before dialing: Cancel just closes the dialog, and Call hands control to
     * the presenter's onCallClicked.
     */
    public void showCallAlert(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BookingDetailsActivity.this);
        builder.setMessage(phone)
                .setCancelable(true)
                .setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.cancel();
                })
                .setPositiveButton("Call", (dialog, id) -> {
                    dialog.cancel();
                    mPresenter.onCallClicked();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Decides among three outcomes. If the flag is set, the settings alert is shown. If the
     * permission is missing, it is requested. Otherwise the call is placed. For example, after
     * "never ask again" the flag is true and the settings alert appears, until a later grant
     * clears the flag here.
     */
    public void dialNumber(String phone) {
        String uri = "tel:" + phone;
        int currentapiVersion = Build.VERSION.SDK_INT;
        int permissionCheck = ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE);
        // A granted permission clears the stored "never ask again" flag. While the flag is set,
        // the settings alert is shown instead of the request dialog.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            saveToSharedPrefPhone(BookingDetailsActivity.this, ALLOW_KEY, false);
        }
        if (getSharedPrefCamera(BookingDetailsActivity.this,ALLOW_KEY)) {
            mPresenter.showSettingsAlert();
        } else if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Only on API 21 and 22 is the call intent pinned to the telecom package; other
            // versions let the system choose the handler.
            if (currentapiVersion == android.os.Build.VERSION_CODES.LOLLIPOP || currentapiVersion == Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent.setPackage("com.android.server.telecom");
            }
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    /**
     * Reuses the phone permission message; the positive button opens this app's system settings
     * page, where the permission can be granted by hand.
     */
    public void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(BookingDetailsActivity.this).create();
        alertDialog.setTitle(R.string.txt_alert_camera);
        alertDialog.setMessage(getString(R.string.txt_alert_phone_msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_alert_negative),(dialog, which) -> {
            dialog.cancel();
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_alert_settings),(dialog, which) -> {
            dialog.dismiss();
            Utils.openAppSettings(this);
        });
        alertDialog.show();
    }

    /**
     * Recovers the raw number by removing the "Phone: " label from the shown text; returns an
     * empty string when the view is not bound.
     */
    public String getBookingPhone() {
        if (mTxtBookingPhone != null ) {
            return mTxtBookingPhone.getText().toString().replaceAll("Phone: ", "");
        } else {
            return "";
        }
    }

    //region save Shared preference
    private static void saveToSharedPrefPhone(Context context, String key, Boolean allow) {
        // MODE_PRIVATE keeps the file private to this app; apply writes in the background without
        // blocking the UI thread.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PHONE_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, allow);
        editor.apply();
    }

    /**
     * Reacts to the "unauthorized_notification" local broadcast by logging its message extra and
     * showing the base activity's unauthorized alert.
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(BookingDetailsActivity.this);
        }
    };

    /**
     * Returns false when the key was never written, so a fresh install goes straight to the normal
     * permission request.
     */
    private boolean getSharedPrefCamera(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PHONE_PREF, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
    //endregion

    private class TicketListAdapter extends BaseAdapter{
        private LayoutInflater mLayoutInflater;
        /**
         * Session count from the presenter; a row shows its session line only when this is above
         * 1.
         */
        private int mSessionTimeCount;
        /**
         * Section count from the presenter; a row shows its section line only when this is above
         * 1.
         */
        private int mSectionCount;
        /**
         * Starts empty so getCount returns 0 before data arrives; setDataList replaces the
         * reference with the caller's list instead of copying it.
         */
        private List<RealmBookingTickets> mList = new ArrayList<>();
        /**
         * Set by a row's checkbox click just before the presenter is notified, so the presenter
         * can read it back through getTicket.
         */
        private RealmBookingTickets mCurrTicket;

        private TicketListAdapter(Context context) {
            this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public RealmBookingTickets getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id; no stable ids are kept across data changes.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Each row view is inflated once and its child views cached in a tagged holder.
            // Because recycled views keep old contents, every branch below sets or clears each
            // field.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.item_ticket, parent, false);

                holder.mCheckboxCheckIn = convertView.findViewById(R.id.checkbox_check_in);
                holder.mTxtAttendeeName = convertView.findViewById(R.id.txt_attendee_name);
                holder.mTxtTicketType = convertView.findViewById(R.id.txt_ticket_type);
                holder.mTxtBookingStatus = convertView.findViewById(R.id.txt_booking_status);
                holder.mTxtTicketNum = convertView.findViewById(R.id.txt_ticket_num);
                holder.mTxtTicketSession = convertView.findViewById(R.id.txt_ticket_session);
                holder.mTxtTicketDoor = convertView.findViewById(R.id.txt_ticket_door);
                holder.mTxtTicketSection = convertView.findViewById(R.id.txt_ticket_section);
                holder.mTxtTicketSeat = convertView.findViewById(R.id.txt_ticket_seat);
                holder.mTxtEventName = convertView.findViewById(R.id.txt_event_name);
                holder.mSessionContainer = convertView.findViewById(R.id.session_container);
                holder.mDoorContainer = convertView.findViewById(R.id.door_container);
                holder.mSectionContainer = convertView.findViewById(R.id.section_container);
                holder.mSeatContainer = convertView.findViewById(R.id.seat_container);
                holder.mCheckboxContainer = convertView.findViewById(R.id.checkbox_container);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (mList.get(position) != null) {
                String ticketCode = "";
                String ticketNum = "";
                String checkInStatus = "";

                // Only tickets whose breakdown id is non-empty and not "0" get a status, checkbox
                // state, ticket number and session row set here; other rows have them cleared.
                if (!TextUtils.isEmpty(mList.get(position).getTicketBreakdownId()) && !mList.get(position).getTicketBreakdownId().equals("0")) {
                    ticketCode = mList.get(position).getTicketBreakdownId();
                    // Both the sync record and the scan record for this ticket code come from the
                    // presenter; either may be null.
                    RealmSyncBookingTickets realmSyncBookingTickets = mPresenter.getCurrSyncBookingTicket(ticketCode);
                    RealmBookingTicketScans realmBookingTicketsScans = mPresenter.getBookingTicketScans(ticketCode);
                    // Uses the newer source. With scan time 1700 and sync time 1600, the scan is
                    // newer and the ticket's own status wins. With equal times, or a newer sync,
                    // the sync record's status is used. A sync error message also falls back to
                    // the ticket's status.
                    if (realmSyncBookingTickets != null && realmBookingTicketsScans != null) {
                        long currSyncTime = mPresenter.getUnixTime(realmSyncBookingTickets.getTagDate());
                        long currTicketScanTime = mPresenter.getUnixTime(realmBookingTicketsScans.getTagDate());
                        if (TextUtils.isEmpty(realmSyncBookingTickets.getErrorMessage())) {
                            if (currTicketScanTime > currSyncTime) { // last data coming from API is older
                                checkInStatus = mList.get(position).getCheckInStatus();
                            } else {// synced data is as new as or newer than the last scan
                                checkInStatus = realmSyncBookingTickets.getCheckInStatus();
                            }
                        } else {
                            checkInStatus = mList.get(position).getCheckInStatus();
                        }
                    } else {
                        checkInStatus = mList.get(position).getCheckInStatus();
                    }
                    // Only the exact text "Checked In" ticks the box; any other status leaves it
                    // clear.
                    if (checkInStatus.equals("Checked In")) {
                        holder.mCheckboxCheckIn.setChecked(true);
                    } else {
                        holder.mCheckboxCheckIn.setChecked(false);
                    }
                    holder.mTxtBookingStatus.setText(checkInStatus);

                    RealmSessionTime realmSessionTime = mList.get(position).getSessionTime();
                    if (realmSessionTime != null) {
                        // Ticket number is the session id, a dash, then the code. Session 12 with
                        // code "A7" gives "12-A7"; with no session it stays empty.
                        ticketNum = realmSessionTime.getId() + "-" + ticketCode;
                    }
                    holder.mTxtTicketNum.setText(ticketNum);

                    if(mSessionTimeCount > 1 && realmSessionTime != null && !TextUtils.isEmpty(realmSessionTime.getName()) ) {
                        holder.mSessionContainer.setVisibility(View.VISIBLE);
                        holder.mTxtTicketSession.setText(realmSessionTime.getName());
                    } else {
                        holder.mSessionContainer.setVisibility(View.GONE);
                    }
                } else {
                    holder.mCheckboxCheckIn.setChecked(false);
                    holder.mTxtBookingStatus.setText(checkInStatus);
                    holder.mTxtTicketNum.setText(ticketNum);
                    holder.mSessionContainer.setVisibility(View.GONE);
                }

                final ViewHolder finalHolder = holder;
                // The listener is set again on every bind, so a recycled view always points at its
                // current position. A tap flips the box, records that row's ticket and then
                // notifies the presenter.
                holder.mCheckboxContainer.setOnClickListener(v -> {
                    if (!finalHolder.mCheckboxCheckIn.isChecked()){
                        finalHolder.mCheckboxCheckIn.setChecked(true);
                    } else{
                        finalHolder.mCheckboxCheckIn.setChecked(false);
                    }
                    mCurrTicket = mList.get(position);
                    mPresenter.checkBoxOnClicked();
                });

                RealmTicketType realmTicketType = mList.get(position).getTicketType();
                if (realmTicketType != null && !TextUtils.isEmpty(realmTicketType.getName())) {
                    holder.mTxtTicketType.setText(realmTicketType.getName());
                } else {
                    holder.mTxtTicketType.setText("");
                }


                // The door line needs only a named summary door, unlike the session and section
                // lines, which also depend on their counts.
                RealmSummaryDoor realmDoor = getRealmSummaryDoor(position);
                if (realmDoor != null && !TextUtils.isEmpty(realmDoor.getName())) {
                    holder.mDoorContainer.setVisibility(View.VISIBLE);
                    holder.mTxtTicketDoor.setText(realmDoor.getName());
                } else {
                    holder.mDoorContainer.setVisibility(View.GONE);
                }

                RealmSummarySection realmSection = getRealmSummarySection(position);
                if (mSectionCount > 1 && realmSection != null && !TextUtils.isEmpty(realmSection.getName())) {
                    holder.mSectionContainer.setVisibility(View.VISIBLE);
                    holder.mTxtTicketSection.setText(realmSection.getName());
                } else {
                    holder.mSectionContainer.setVisibility(View.GONE);
                }

                String seat = mList.get(position).getSeat();
                if (!TextUtils.isEmpty(seat)) {
                    holder.mSeatContainer.setVisibility(View.VISIBLE);
                    holder.mTxtTicketSeat.setText(seat);
                } else {
                    holder.mSeatContainer.setVisibility(View.GONE);
                }

                // The event is looked up through the presenter for each row every time the row is
                // drawn.
                int eventId = mList.get(position).getEventId();
                RealmEvents realmEvents = mPresenter.getEvent(eventId);
                if (realmEvents != null && !TextUtils.isEmpty(realmEvents.getName())) {
                    holder.mTxtEventName.setVisibility(View.VISIBLE);
                    holder.mTxtEventName.setText(realmEvents.getName());
                } else {
                    holder.mTxtEventName.setVisibility(View.GONE);
                }


                String firstName = "";
                String lastName = "";
                // If a field name appears more than once, the last value wins.
                for (RealmDataCollections dataCollection : mList.get(position).getDataCollections()) {
                    if (dataCollection.getFieldName().equals("ATTENDEEFIRSTNAME")) {
                        firstName = dataCollection.getValue();
                    }

                    if (dataCollection.getFieldName().equals("ATTENDEELASTNAME")) {
                        lastName = dataCollection.getValue();
                    }
                }

                // Both names give "Last, First", each passed through the presenter's camel-case
                // helper; only one gives that one alone; neither leaves it empty, and the name
                // view is hidden.
                String strMessage = "";
                if(firstName.length() == 0 || lastName.length() == 0){
                    if(!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(firstName) == false){
                        strMessage += mPresenter.getStringCamelCase(lastName);
                    }
                    else if(!TextUtils.isEmpty(lastName) == false && !TextUtils.isEmpty(firstName)){
                        strMessage += mPresenter.getStringCamelCase(firstName);
                    }
                }
                else{
                    strMessage += mPresenter.getStringCamelCase(lastName) + ", " + mPresenter.getStringCamelCase(firstName);
                }

                if (!TextUtils.isEmpty(strMessage)) {
                    holder.mTxtAttendeeName.setText(strMessage);
                    holder.mTxtAttendeeName.setVisibility(View.VISIBLE);
                } else {
                    holder.mTxtAttendeeName.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Also refreshes the list view itself, so the caller's later notifyDataSetChanged redraws
         * again.
         */
        private void setDataList(List<RealmBookingTickets> list, int sessionCount, int sectionCount) {
            this.mList = list;
            this.mSessionTimeCount = sessionCount;
            this.mSectionCount = sectionCount;
            notifyDataSetChanged();
        }

        private RealmBookingTickets getTicket(){
            return mCurrTicket;
        }

        /**
         * Maps the ticket's section id to its summary record; returns null when the ticket has no
         * section.
         */
        private RealmSummarySection getRealmSummarySection(int position) {
            RealmSummarySection realmSummarySection;
            long sectionId;
            RealmSection realmSection = mList.get(position).getSection();
            if (realmSection != null) {
                sectionId = realmSection.getId();
                realmSummarySection = getRealmSummarySection(sectionId);
            } else {
                realmSummarySection = null;
            }

            return realmSummarySection;
        }

        private RealmSummarySection getRealmSummarySection(long sectionId) {
            // Opens the default Realm, takes the first summary section whose "Id" matches, and
            // closes this instance before returning.
            final Realm realm = Realm.getDefaultInstance();
            RealmSummarySection realmSection = realm.where(RealmSummarySection.class)
                    .equalTo("Id", sectionId)
                    .findFirst();
            realm.close();
            return realmSection;
        }

        /**
         * Maps the ticket's door id to its summary record; returns null when the ticket has no
         * door.
         */
        private RealmSummaryDoor getRealmSummaryDoor(int position) {
            RealmSummaryDoor realmSummaryDoor;
            long doorId;
            RealmDoor realmDoor = mList.get(position).getDoor();
            if (realmDoor != null) {
                doorId = realmDoor.getId();
                realmSummaryDoor = getRealmSummaryDoor(doorId);
            } else {
                realmSummaryDoor = null;
            }

            return realmSummaryDoor;
        }

        private RealmSummaryDoor getRealmSummaryDoor(long doorsId) {
            // Same lookup as for sections: first summary door with a matching "Id", with the Realm
            // instance closed before returning.
            final Realm realm = Realm.getDefaultInstance();
            RealmSummaryDoor realmSummaryDoor = realm.where(RealmSummaryDoor.class)
                    .equalTo("Id", doorsId)
                    .findFirst();
            realm.close();
            return realmSummaryDoor;
        }
    }

    /**
     * Child views of one ticket row, cached as the row view's tag so a recycled row skips the
     * findViewById calls.
     */
    private static class ViewHolder{
        TextView mTxtBookingStatus;
        CheckBox mCheckboxCheckIn;
        TextView mTxtTicketType;
        TextView mTxtAttendeeName;
        TextView mTxtEventName;
        TextView mTxtTicketNum;
        TextView mTxtTicketSession;
        TextView mTxtTicketDoor;
        TextView mTxtTicketSection;
        TextView mTxtTicketSeat;
        LinearLayout mSessionContainer;
        LinearLayout mDoorContainer;
        LinearLayout mSectionContainer;
        LinearLayout mSeatContainer;
        LinearLayout mCheckboxContainer;
    }
}
