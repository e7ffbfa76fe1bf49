/*
 * Shows the scan history of one booking. onCreate reads a breakdown id and a booking id from the
 * launching intent and hands them to the injected presenter, and this activity offers setToolBar,
 * setAdapter, setScanHistoryData, updateList and backPreviousScreen for the presenter to call
 * back. An inner BaseAdapter turns each ScanHistory into a row with name, status, date, barcode,
 * scanner name and location, and an error message can take over the name line. A main-thread
 * Handler redraws the list every 30 seconds. A local broadcast receiver raises the unauthorized
 * alert, but only between onResume and onPause.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.ScanHistory;
import com.zendanor.scanapp.module.ScanHistoryActivityModule;
import com.zendanor.scanapp.presenter.ScanHistoryActivityPresenter;
import com.zendanor.scanapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScanHistoryActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_home_bottom)
    TextView mBtnBackBottom;
    @BindView(R.id.list_scan_history)
    ListView mListView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    ScanHistoryActivityPresenter mPresenter;
    /**
     * Created by setAdapter and null until then; setScanHistoryData and the refresh runnable both
     * check for that.
     */
    private ScanHistoryAdapter mAdapter;
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to the
     * main looper and the refresh runnable can touch the adapter safely from the UI thread.
     */
    private final Handler mTimerHandler = new Handler();

    /**
     * Left empty; the injection for this screen happens in setupActivityUserComponent.
     */
    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        // Extends the user-scoped component with a module built around this activity, then fills
        // the @Inject fields, which sets mPresenter.
        ZendaNorApplication.getInstance().getUserComponent().plus(new ScanHistoryActivityModule(this)).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_history);
        // The Unbinder is kept so that onDestroy can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this);
        String ticketBreakdownId = getIntent().getStringExtra("ticketBreakdownId");
        // A missing booking id arrives as 0, and a missing breakdown id arrives as null.
        long bookingId = getIntent().getLongExtra("bookingId", 0);
        // The views are bound before the presenter starts, so a call back into setToolBar or
        // setAdapter finds non-null fields; init receives the ids before initViews and bind run.
        mPresenter.init(ticketBreakdownId, bookingId);
        mPresenter.initViews();
        mPresenter.bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "ScansHistory", null);
        // Paired with the unregister in onPause, so each registration is removed once and the
        // alert can only fire while this screen is in the foreground.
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
        // Removing every callback ends the self-reposting refresh loop; without this the runnable
        // would keep rescheduling itself and hold on to the activity after destroy.
        mTimerHandler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first, then super finishes the activity as usual.
        mPresenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // setToolBar wires only the bottom home button to this listener.
        if (id == R.id.btn_home_bottom) {
            mPresenter.homeButtonClicked();
        }
    }

    public void setToolBar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The action bar draws no up arrow, icon or title of its own.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The click listener is only attached when the button view was found and bound.
        if (mBtnBackBottom != null) {
            mBtnBackBottom.setOnClickListener(this);
        }
    }

    public void setAdapter(Utils utils) {
        // Each call replaces the previous adapter with a new one whose list starts empty.
        mAdapter = new ScanHistoryAdapter(this, utils);
        mListView.setAdapter(mAdapter);
    }

    public void setScanHistoryData(List<ScanHistory> mListItem) {
        // Data that arrives before setAdapter has run, or after the views are unbound, is dropped
        // rather than kept for later.
        if (mAdapter != null && mListView != null) {
            // The adapter keeps the caller's list object as its backing list, so later changes to
            // that list appear on the next redraw.
            mAdapter.setDataList(mListItem);
            mAdapter.notifyDataSetChanged();
            mListView.invalidate();
        }
    }

    public void updateList() {
        // The handler posts to the main thread. The runnable re-posts itself
        // every 30000 ms, and each call to updateList replaces the previous loop.
        mTimerHandler.removeCallbacksAndMessages(null);
        // Refreshes the list every 30 seconds so relative times stay current
        Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // Reposting this same runnable is what keeps the loop going; the next updateList
                // call or onDestroy removes it.
                mTimerHandler.postDelayed(this, 30000);
            }
        };
        // Running it directly gives an immediate redraw and schedules the next one, so a call at 0
        // s redraws at 0, 30, 60 seconds and so on, until the callbacks are removed.
        timerRunnable.run();
    }

    public void backPreviousScreen() {
        finish();
        // Called right after finish so the screen closes with the slide-from-left and
        // slide-to-right animations instead of the default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private class ScanHistoryAdapter extends BaseAdapter {
        private Context mContext;
        private Utils mUtils;
        private LayoutInflater mLayoutInflater;
        private List<ScanHistory> mList;

        /**
         * Constructor to init Adapter
         * @param context the context used for inflating and resources
         */
        public ScanHistoryAdapter(Context context, Utils utils) {
            mContext = context;
            mUtils = utils;
            mList = new ArrayList<>();
            // The inflater is fetched once here and reused for every new row.
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The count follows whatever list setDataList last installed.
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder holder = null;
            // A new row has its views looked up once and cached in a ViewHolder stored as the
            // row's tag. A recycled row reads that holder back, so findViewById runs only for
            // inflated rows.
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = mLayoutInflater.inflate(R.layout.item_scan_ticket_history, parent, false);
                holder.mContainerItem = rowView.findViewById(R.id.container_item);
                holder.mImgStatus = rowView.findViewById(R.id.img_status);
                holder.mTxtTicketName = rowView.findViewById(R.id.txt_ticket_name);
                holder.mTxtTicketStatus = rowView.findViewById(R.id.txt_ticket_status);
                holder.mTxtTicketDate = rowView.findViewById(R.id.txt_ticket_date);
                holder.mTxtTicketBarcode = rowView.findViewById(R.id.txt_ticket_barcode);
                holder.mTxtScannerName = rowView.findViewById(R.id.txt_scanner_name);
                holder.mTxtScannerLocation = rowView.findViewById(R.id.txt_scanner_location);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ScanHistory scanHistoryItem = mList.get(position);
            String ticketName = "";
            String ticketDate = "";
            // These defaults are the bare labels, so an item with no barcode, device name or
            // location still shows the label alone.
            String ticketBarCodeId = getString(R.string.txt_barcode_id);
            String ticketScannerName = getString(R.string.txt_scanner_name);
            String scannerLocation = getString(R.string.txt_scanner_location);
            if (scanHistoryItem != null) {
                // A row with both names shows "Last, First", a row with one name shows that name
                // alone, and a row with neither shows an empty string.
                if (!TextUtils.isEmpty(scanHistoryItem.getLastName()) && !TextUtils.isEmpty(scanHistoryItem.getFirstName())) {
                    ticketName = scanHistoryItem.getLastName() + ", " + scanHistoryItem.getFirstName();
                } else if (!TextUtils.isEmpty(scanHistoryItem.getLastName()) && TextUtils.isEmpty(scanHistoryItem.getFirstName())) {
                    ticketName = scanHistoryItem.getLastName();
                } else if (TextUtils.isEmpty(scanHistoryItem.getLastName()) && !TextUtils.isEmpty(scanHistoryItem.getFirstName())) {
                    ticketName = scanHistoryItem.getFirstName();
                }
                if (!TextUtils.isEmpty(scanHistoryItem.getTagDate())) {
                    // The date line joins the time from Utils, a comma and a relative span. The
                    // relative part goes stale, which is why updateList redraws every 30 seconds.
                    ticketDate = mUtils.getTime(scanHistoryItem.getTagDate()) + ", "
                            + mUtils.getRelativeTimeSpanString(scanHistoryItem.getTagDate()).toString();
                }
                if (!TextUtils.isEmpty(scanHistoryItem.getTicketData())) {
                    ticketBarCodeId = getString(R.string.txt_barcode_id) + " "
                            + scanHistoryItem.getTicketData();
                }
                if (!TextUtils.isEmpty(scanHistoryItem.getDeviceName())) {
                    ticketScannerName = getString(R.string.txt_scanner_name) + " "
                            + scanHistoryItem.getDeviceName();
                }
                if (!TextUtils.isEmpty(scanHistoryItem.getDeviceLocation())) {
                    scannerLocation = getString(R.string.txt_scanner_location) + " "
                            + scanHistoryItem.getDeviceLocation();
                }
                holder.mTxtTicketName.setText(ticketName);
                holder.mTxtTicketDate.setText(ticketDate);
                holder.mTxtScannerName.setText(ticketScannerName);
                holder.mTxtScannerLocation.setText(scannerLocation);
                holder.mTxtTicketBarcode.setText(ticketBarCodeId);
                if (!TextUtils.isEmpty(scanHistoryItem.getScanEvent())) {
                    String statusString = scanHistoryItem.getScanEvent();
                    // The match ignores case, so "in" and "IN" both give the checked-in text and
                    // the green icon.
                    if (statusString.equalsIgnoreCase("In")) {
                        holder.mTxtTicketStatus.setText("Checked In");
                        holder.mImgStatus.setImageResource(R.mipmap.ic_valid_green);
                    } else if (statusString.equalsIgnoreCase("Out")) {
                        holder.mTxtTicketStatus.setText("Checked Out");
                        holder.mImgStatus.setImageResource(R.mipmap.ic_checkout);

                    }
                    holder.mTxtTicketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                }
                // This check runs after the status block, so it overrides it. A non-empty error
                // message, unless it contains the accepted-unknown marker, replaces the name line,
                // turns the status text red and shows the error icon.
                String errorMessage = scanHistoryItem.getErrorMessage();
                if (!(errorMessage == null || errorMessage.equals("") || errorMessage.contains("ACCEPTED UNKNOWN TICKET:"))) {
                    holder.mTxtTicketName.setText(errorMessage);
                    holder.mTxtTicketStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    holder.mImgStatus.setImageResource(R.mipmap.ic_error);
                }
            }

            return rowView;
        }

        /**
         * The caller's list becomes the backing list and the view is notified.
         */
        private void setDataList(List<ScanHistory> list) {
            if (mList != null) {
                mList.clear();
                mList = list;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Cached per row through the row's tag, so getView can reuse a row's views without searching
     * for them again.
     */
    private static class ViewHolder {
        RelativeLayout mContainerItem;
        ImageView mImgStatus;
        TextView mTxtTicketName;
        TextView mTxtTicketDate;
        TextView mTxtTicketStatus;
        TextView mTxtScannerName;
        TextView mTxtScannerLocation;
        TextView mTxtTicketBarcode;
    }

    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logs the message extra, then shows the unauthorized alert with this activity as its
            // context.
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(ScanHistoryActivity.this);
        }
    };
}
