/*
 * Shows booking tickets in a RecyclerView with sticky letter headers; each row has a name, a
 * ticket number and a colour-coded check-in status. Each header shows the upper-cased first letter
 * of the ticket's last-plus-first name. onBindViewHolder gets the status from Realm: it looks up
 * the ticket's latest sync record and latest error-free scan, then shows either the ticket's own
 * status or the sync record's, depending on which timestamp is later. setDataList sets the list by
 * reference, and both Realm lookups open and close the default Realm on every call.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmSyncBookingTickets;
import com.zendanor.scanapp.model.Tickets;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BookingListAdapter extends RecyclerView.Adapter<BookingListAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<BookingListAdapter.HeaderViewHolder> {

    private List<Tickets> mRealmBookingDetailLists;

    private LayoutInflater  mInflater;
    private Context         mContext;
    private Utils           mUtils;


    public BookingListAdapter(Context context){
        this.mContext   = context;
        this.mInflater  = LayoutInflater.from(context);

        this.mRealmBookingDetailLists   = new ArrayList<>();

        mUtils  = new Utils(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view   = mInflater.inflate(R.layout.item_booking, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position != RecyclerView.NO_POSITION && mRealmBookingDetailLists != null && mRealmBookingDetailLists.get(position) != null) {
            String firstName = !TextUtils.isEmpty(mRealmBookingDetailLists.get(position).getFirstName())?
                    mRealmBookingDetailLists.get(position).getFirstName(): "";
            String lastName = !TextUtils.isEmpty(mRealmBookingDetailLists.get(position).getLastName())?
                    mRealmBookingDetailLists.get(position).getLastName(): "";

            // Example: last name "smith" and first name "ann" give toCamelCase("smith") + ", " +
            // toCamelCase("ann"); a ticket with only one of the two names gives that part alone,
            // and one with neither gives an empty name.
            String name = firstName.length() != 0 && lastName.length() != 0? mUtils.toCamelCase(lastName) + ", " + mUtils.toCamelCase(firstName):
                    !TextUtils.isEmpty(lastName) && TextUtils.isEmpty(firstName)? mUtils.toCamelCase(lastName):
                            TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(firstName)? mUtils.toCamelCase(firstName): "";
            String ticketBreakdownId  = !TextUtils.isEmpty(mRealmBookingDetailLists.get(position).getTicketBreakdownId())?
                    mRealmBookingDetailLists.get(position).getTicketBreakdownId(): "";

            String checkInStatus;
            // A missing or "0" breakdown id skips both Realm lookups and shows "Not Checked In"
            // without reading the ticket's own status.
            if (TextUtils.isEmpty(ticketBreakdownId) || ticketBreakdownId.equals("0")) {
                checkInStatus   = "Not Checked In";
            } else {
                RealmSyncBookingTickets realmSyncBookingTicket          = getRealmSyncBookingTicket(ticketBreakdownId);
                RealmBookingTicketScans lastRealmBookingTicketScans     = getLastRealmBookingTicketScans(ticketBreakdownId);

                // Example: the latest clean scan is at unix 200 and the sync record at 100 with no
                // error message, so the scan is newer and the ticket's own status is shown; with
                // the sync record at 300, its status wins instead. A sync error message, or a
                // missing sync record or scan, falls back to the ticket's own status.
                if (realmSyncBookingTicket != null && lastRealmBookingTicketScans != null) {
                    String dateSync         = realmSyncBookingTicket.getTagDate();
                    long unixDateSync       = mUtils.getUnixTimeFromISO8601Date(dateSync);
                    String dateLast         = lastRealmBookingTicketScans.getTagDate();
                    long unixDateLast       = mUtils.getUnixTimeFromISO8601Date(dateLast);

                    if (TextUtils.isEmpty(realmSyncBookingTicket.getErrorMessage())) {
                        if (unixDateLast > unixDateSync) {
                            checkInStatus   = mRealmBookingDetailLists.get(position).getCheckInStatus();
                        } else {
                            checkInStatus   = realmSyncBookingTicket.getCheckInStatus();
                        }
                    } else {
                        checkInStatus       = mRealmBookingDetailLists.get(position).getCheckInStatus();
                    }
                } else {
                    checkInStatus           = mRealmBookingDetailLists.get(position).getCheckInStatus();
                }
            }

            // The number text always ends in ", ", even when the id is empty.
            String ticketNumber         = ticketBreakdownId + ", ";

            holder.mTxtBookingName.setText(name);
            holder.mTxtBookingStatus.setText(checkInStatus);
            holder.mTxtTicketNumber.setText(ticketNumber);

            // The colour depends on exact string matches; any other status, including "Not Checked
            // In", is shown in slate.
            if (checkInStatus.equals("Checked In")) {
                holder.mTxtBookingStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (checkInStatus.equals("Checked Out")) {
                holder.mTxtBookingStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.mTxtBookingStatus.setTextColor(mContext.getResources().getColor(R.color.slate));
            }
        }
    }


    /**
     * Returns the char code of the first character of last name followed by first name; for
     * example, "Smith" plus "Ann" gives 'S', which is 83. The sticky-header decoration starts a
     * new header wherever adjacent rows' ids differ. Unlike the header text, the id is neither
     * trimmed nor upper-cased, so "smith" (115) and "Smith" (83) get separate headers that are
     * both labelled "S". A ticket with no names gets 0.
     */
    @Override
    public long getHeaderId(int position) {
        if (position != RecyclerView.NO_POSITION && mRealmBookingDetailLists != null && mRealmBookingDetailLists.get(position) != null) {
            String fullName = fullName(mRealmBookingDetailLists.get(position));
            if (fullName.length() > 0) {
                return fullName.charAt(0);
            }
        }

        return 0;
    }


    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        View view   = mInflater.inflate(R.layout.item_booking_header, parent, false);

        return new HeaderViewHolder(view);
    }


    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

        if (position != RecyclerView.NO_POSITION && mRealmBookingDetailLists != null && mRealmBookingDetailLists.get(position) != null) {
            String fullName = fullName(mRealmBookingDetailLists.get(position));
            if (!TextUtils.isEmpty(fullName)) {
                // The label is the first character after trimming, upper-cased.
                holder.mTxtBookingHeader.setText(String.valueOf(fullName.trim().charAt(0)).toUpperCase());
            } else {
                holder.mTxtBookingHeader.setText("");
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list, which setDataList accepts, is reported as zero rows.
        if (mRealmBookingDetailLists != null) {
            return mRealmBookingDetailLists.size();
        } else {
            return 0;
        }
    }


    /** Last name then first name; a missing part counts as "". */
    private static String fullName(Tickets ticket) {
        return (ticket.getLastName() != null ? ticket.getLastName() : "")
                + (ticket.getFirstName() != null ? ticket.getFirstName() : "");
    }

    public void setDataList(List<Tickets> data) {
        this.mRealmBookingDetailLists   = data;
        notifyDataSetChanged();
    }


    public Tickets getItem(int position) {
        return mRealmBookingDetailLists.get(position);
    }


    public void updateItem(int position) {
        // Rebinding one row reruns its two Realm lookups, so a new scan or sync record for that
        // ticket shows up without redrawing the whole list.
        notifyItemChanged(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView  mTxtBookingName;
        TextView  mTxtBookingStatus;
        TextView  mTxtTicketNumber;


        ViewHolder(View view) {
            super(view);

            mTxtBookingName     = view.findViewById(R.id.txt_booking_name);
            mTxtBookingStatus   = view.findViewById(R.id.txt_booking_status);
            mTxtTicketNumber    = view.findViewById(R.id.txt_ticket_number);
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView       mTxtBookingHeader;

        HeaderViewHolder(View view) {
            super(view);
            mTxtBookingHeader   = view.findViewById(R.id.txt_booking_header);
        }
    }


    public RealmBookingTicketScans getLastRealmBookingTicketScans(String ticketId) {
        Realm realm = Realm.getDefaultInstance();

        // Only scans whose linked ticket has this breakdown id and whose ErrorMessage is null or
        // empty count; after the ascending sort on TagDate, the last result is the one with the
        // greatest TagDate.
        RealmResults<RealmBookingTicketScans> results   = realm.where(RealmBookingTicketScans.class)
                                                                .equalTo("Ticket.TicketBreakdownId", ticketId)
                                                                .beginGroup()
                                                                .isNull("ErrorMessage")
                                                                .or()
                                                                .equalTo("ErrorMessage", "")
                                                                .endGroup()
                                                                .findAllSorted("TagDate", Sort.ASCENDING);

        // No match yields null, which makes onBindViewHolder fall back to the ticket's own status.
        RealmBookingTicketScans realmBookingTicketScans = results.size() > 0 ? results.last() : null;

        realm.close();

        return realmBookingTicketScans;
    }


    public RealmSyncBookingTickets getRealmSyncBookingTicket(String ticketId) {
        Realm realm = Realm.getDefaultInstance();

        // The same query runs twice, once to test for a match and once to take its last result;
        // with no sort applied, "last" follows Realm's result order.
        boolean isExist = realm.where(RealmSyncBookingTickets.class)
                               .equalTo("TicketBreakdownId", ticketId)
                               .findAll().size() > 0;

        RealmSyncBookingTickets realmSyncBookingTicket = isExist? realm.where(RealmSyncBookingTickets.class)
                                                                       .equalTo("TicketBreakdownId", ticketId)
                                                                       .findAll().last(): null;

        realm.close();

        return realmSyncBookingTicket;
    }


    /**
     * Exposes the same Utils instance that this adapter uses for name casing and date parsing.
     */
    public Utils getUtils() {
        return mUtils;
    }

}
