/*
 * Shows scanners in a RecyclerView with sticky section headers, followed by a single footer row.
 * setDataList copies the scanners into the adapter's own list, and getItemCount adds one slot for
 * the footer, which sits at index size and is recognised by isPositionFooter. Each scanner row
 * shows the name, scan count, last scan time and an enabled switch. The switch prefers an unsynced
 * local change stored in Realm, and its taps go to the ScannerUpdateListener. Headers group rows
 * by mapping the scanner's user type to an account or volunteer role, and the footer reuses the
 * role of the row above it.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.callback.ScannerUpdateListener;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.util.AppConstants;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ScannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<ScannerAdapter.HeaderViewHolder> {
    /**
     * View types: real scanner rows and the one trailing footer.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private Context mContext;
    private List<RealmScanner> mList;
    private LayoutInflater mInflater;
    private Utils mUtils;
    private ScannerUpdateListener mScannerUpdateListener;

    public ScannerAdapter(Context context, ScannerUpdateListener scannerUpdateListener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
        mUtils = new Utils(context);
        mScannerUpdateListener = scannerUpdateListener;
    }

    /**
     * Reads the last sync record for the device id through getLastRealmSyncScanner, which queries
     * Realm on each call, so every bind of a row does a database lookup. Example: an enabled
     * scanner whose last record is unsynced and disabled gives false; if that record is synced,
     * the result stays true.
     */
    private boolean isEnabled(RealmScanner scanner) {
        boolean isEnabled = scanner.isEnabled();

        RealmSyncScanner lastScanner = getLastRealmSyncScanner(scanner.getDeviceId());

        if (lastScanner != null) {
            //A local change not yet synced overrides the scanner's own value
            if (!lastScanner.isSynced()) {
                isEnabled = lastScanner.isEnabled();
            }
        }

        return isEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Any other view type leaves the holder null; getItemViewType only ever returns these two.
        if (viewType == TYPE_FOOTER) {
            View view = mInflater.inflate(R.layout.item_scanner_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.item_scanner, parent, false);
            viewHolder = new ViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder;
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer shows when there are three or more scanners and is hidden for one or two;
            // with no scanners getItemCount is 0, so no footer is bound.
            if (mList != null && mList.size() > 0 && mList.size() < 3) {
                footerViewHolder.mScannerFooter.setVisibility(View.GONE);
            } else {
                footerViewHolder.mScannerFooter.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
            RealmScanner scanner = mList.get(position);

            // A null scanner, or one with neither a name nor a last scan, is skipped, leaving a
            // recycled row with its previous contents and click listener.
            if (scanner != null && (!TextUtils.isEmpty(scanner.getName()) || !TextUtils.isEmpty(scanner.getLastScan()))) {
                String scannerName = scanner.getName();
                String scanTime = TextUtils.isEmpty(scanner.getLastScan()) ? "" : mUtils.getTime(scanner.getLastScan());

                boolean isEnabled = isEnabled(scanner);

                viewHolder.mTxtScannerName.setText(scannerName);
                viewHolder.mTxtCheckinCount.setText(String.valueOf(scanner.getTotalScan()));
                viewHolder.mTxtLastScan.setText(scanTime);

                // An empty last scan or "0001-01-01" marks a scanner that has never scanned
                if (TextUtils.isEmpty(scanner.getLastScan()) || scanner.getLastScan().contains("0001-01-01")) {
                    // A fixed midnight placeholder and grey colours stand in for the never-scanned
                    // case; the else branch resets both colours so that recycled rows don't keep
                    // the grey.
                    viewHolder.mTxtLastScan.setText("12:00:00 AM");
                    viewHolder.mTxtLastScan.setTextColor(mContext.getResources().getColor(R.color.unClickGreyXLight));
                    viewHolder.mLblLast.setTextColor(mContext.getResources().getColor(R.color.unClickGreyXLight));
                } else {
                    viewHolder.mTxtLastScan.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    viewHolder.mLblLast.setTextColor(mContext.getResources().getColor(R.color.slate));
                }

                viewHolder.mToggleEnabled.setChecked(isEnabled);

                // The switch has already flipped when the click arrives, so each tap asks for the
                // state it now shows, also when the row is not bound again between taps.
                viewHolder.mToggleEnabled.setOnClickListener(view -> {
                    boolean checked = viewHolder.mToggleEnabled.isChecked();
                    mScannerUpdateListener.onScannerEnableToggle(scanner.getDeviceId(), checked);
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Index size is the footer, one past the last scanner; for example, with 4 scanners,
        // positions 0 to 3 are items and 4 is the footer.
        return (mList != null) && (mList.size() > 0) && isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with the same id share one sticky header, so the id is the ordinal of the role
        // group. Position -1 or a null list gives 0.
        if (position == -1 || mList == null) {
            return 0;
        } else {
            // The footer has no scanner of its own, so it takes the header of the row above it;
            // with 4 scanners, footer position 4 reads position 3.
            if ((mList.size() > 0) && (isPositionFooter(position))) {
                position--;
            }
            if (position == -1 || mList.get(position) == null) {
                return 0;
            }

            int status = -1;

            String role = mList.get(position).getUserType();
            // An empty user type returns 0 at once, without the role mapping below.
            if (TextUtils.isEmpty(role)) {
                return 0;
            } else {
                // Unknown user types leave status at -1.
                switch (role) {
                    case "Basic Access":
                        status = 3;
                        break;
                    case "Event Producer":
                        status = 4;
                        break;
                    case "Account Holder":
                        status = 0;
                        break;
                    case "Account Owner":
                        status = 1;
                        break;
                    case "Power User":
                        status = 2;
                        break;
                    case "Administrator":
                        status = 5;
                        break;
                    case "Support":
                        status = 6;
                        break;
                    case "Scanner":
                        status = 7;
                        break;
                }
            }

            AppConstants.UserRole userRole;
            // Statuses 0 to 4 (Account Holder, Account Owner, Power User, Basic Access, Event
            // Producer) form the account group; Administrator, Support, Scanner and unknown types
            // fall into the volunteer group.
            if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                userRole = AppConstants.UserRole.VOLUNTEER;
            } else {
                userRole = AppConstants.UserRole.ACCOUNT;
            }

            return userRole.ordinal();
        }
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_scanner_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int position) {
        // Repeats getHeaderId's footer shift and role mapping so that a header's text matches the
        // group its id stands for; a change to either method needs the same change in the other.
        // On -1, a null row or an empty user type, the header text is left as it was.
        if (position == -1 || mList == null) {
            return;
        } else {
            if ((mList.size() > 0) && (isPositionFooter(position))) {
                position--;
            }
            if (position == -1 || mList.get(position) == null) {
                return;
            }

            int status = -1;
            String role = mList.get(position).getUserType();
            if (TextUtils.isEmpty(role)) {
                return;
            } else {
                switch (role) {
                    case "Basic Access":
                        status = 3;
                        break;
                    case "Event Producer":
                        status = 4;
                        break;
                    case "Account Holder":
                        status = 0;
                        break;
                    case "Account Owner":
                        status = 1;
                        break;
                    case "Power User":
                        status = 2;
                        break;
                    case "Administrator":
                        status = 5;
                        break;
                    case "Support":
                        status = 6;
                        break;
                    case "Scanner":
                        status = 7;
                        break;
                }
            }

            AppConstants.UserRole userRole;
            if (status != 0 && status != 1 && status != 2 && status != 3 && status != 4) {
                userRole = AppConstants.UserRole.VOLUNTEER;
            } else {
                userRole = AppConstants.UserRole.ACCOUNT;
            }

            viewHolder.mTxtScannerHeader.setText(userRole.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer when there are scanners; an empty list shows nothing at
        // all, not even the footer.
        if (mList != null && mList.size() > 0) {
            return mList.size() + 1;
        }
        return 0;
    }

    public void setDataList(List<RealmScanner> dataList) {
        // Copies into the adapter's own list rather than keeping the caller's, so later additions
        // or removals in the caller's list don't reach the adapter. mList is set in the
        // constructor and never reassigned, so this check always passes.
        if (mList != null) {
            mList.clear();
            mList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    private RealmSyncScanner getLastRealmSyncScanner(String deviceId) {
        // Opens the default Realm for this lookup and closes it before returning; when several
        // records share the device id, last() picks the final one in the query results.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmSyncScanner> realmSyncScanner = realm.where(RealmSyncScanner.class).equalTo("DeviceId", deviceId).findAll();
        boolean realmSyncScannerExist = realmSyncScanner.size() > 0;

        RealmSyncScanner lastRealmSyncScanner = null;

        if (realmSyncScannerExist) {
            lastRealmSyncScanner = realmSyncScanner.last();
        }

        realm.close();

        return lastRealmSyncScanner;
    }

    private boolean isPositionFooter(int position) {
        return position == mList.size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtScannerHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mTxtScannerHeader = itemView.findViewById(R.id.txt_scanner_header);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtScannerName;
        TextView mTxtOnlineStatus;
        TextView mTxtCheckinCount;
        TextView mTxtLastScan;
        TextView mLblLast;
        Switch mToggleEnabled;

        ViewHolder(View itemView) {
            super(itemView);

            mTxtScannerName = itemView.findViewById(R.id.txt_scanner_name);
            mTxtOnlineStatus = itemView.findViewById(R.id.txt_online_status);
            mTxtCheckinCount = itemView.findViewById(R.id.txt_check_ins);
            mTxtLastScan = itemView.findViewById(R.id.txt_time_stamp);
            mToggleEnabled = itemView.findViewById(R.id.switch_scanner_enabled);
            mLblLast = itemView.findViewById(R.id.lbl_last);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mScannerFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            mScannerFooter = itemView.findViewById(R.id.scanner_footer);
        }
    }
}
