/*
 * Validates a scanned barcode of the form "sessionDateId-ticketBreakdownId" against local session
 * times, the allowed event ids and booking tickets. It reports success, failure with a message, or
 * unknown, always with both parsed ids. setDataSource stores the inputs and validates immediately,
 * so the listener must be set first. A barcode that does not split into two integers produces no
 * callback at all.
 */
package com.zendanor.scanapp.callback;

import android.util.Log;

import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;

import java.util.Arrays;
import java.util.List;

public class TicketValidation {
    private OnTicketValidationListener mListener;
    private SessionTimesDataSource mSessionTimesDataSource;
    private BookingDataSource mBookingDataSource;
    private TicketDataSource mTicketDataSource;
    private String mBarcode;
    /**
     * The events a scan may belong to. The session's event id must be one of these.
     */
    private Integer[] mEventIds;

    public interface OnTicketValidationListener {
        void onTicketValidateSuccess(long sessionDateId, String ticketBreakdownId);

        void onTicketValidateFailed(long sessionDateId, String ticketBreakdownId, String message);

        void onTicketValidateUnknown(long sessionDateId, String ticketBreakdownId);
    }

    public void setOnTicketValidationListener(OnTicketValidationListener listener) {
        mListener = listener;
    }

    public void setDataSource(SessionTimesDataSource sessionTimesdataSource,
                              BookingDataSource dataSource,
                              TicketDataSource ticketDataSource,
                              String barcode, Integer[] eventIds) {
        mSessionTimesDataSource = sessionTimesdataSource;
        mBookingDataSource = dataSource;
        mTicketDataSource = ticketDataSource;
        mBarcode = barcode;
        mEventIds = eventIds;
        validateBarcode();
    }

    private void validateBarcode() {
        // String.split drops trailing empty parts. "12-34" gives two parts, while "12-34-5" and
        // "12-" do not and return silently.
        String[] spl = mBarcode.split("-");
        if (spl.length != 2) return;

        long sessionDateId;
        int ticketBreakdownId;

        try {
            // Both parts are parsed as int, so a session id beyond the int range throws and also
            // returns without a callback.
            sessionDateId = Integer.parseInt(spl[0]);
            ticketBreakdownId = Integer.parseInt(spl[1]);
        } catch (NumberFormatException e) {
            return;
        }

        // A zero part, as in "0-34", is rejected as an invalid code.
        if (sessionDateId == 0 || ticketBreakdownId == 0) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Invalid Ticket Code");
            return;
        }

        if (mSessionTimesDataSource == null) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "null session time data source");
            return;
        }

        RealmSummarySessionTimes summarySessionTimes = mSessionTimesDataSource.getSummarySessionTime(sessionDateId);

        if (summarySessionTimes == null) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Incorrect Event or Session");
            return;
        }

        if (mBookingDataSource == null || mTicketDataSource == null) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "null booking data source");
            return;
        }

        // contains relies on boxed Integer equality. With allowed ids [3, 4] and a session in
        // event 5, the scan fails as the wrong event.
        List<Integer> listEventIds = Arrays.asList(mEventIds);

        if (listEventIds != null && !listEventIds.contains(summarySessionTimes.getEventId())) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Incorrect Event or Session");
            return;
        }

        RealmBookingTickets tickets = mBookingDataSource.getBookingTicket(sessionDateId, String.valueOf(ticketBreakdownId));

        if (tickets == null) {
            // A match on the breakdown id alone means the ticket exists but belongs to another
            // session.
            RealmBookingTickets inccorectTicket = mBookingDataSource.getBookingTicket(String.valueOf(ticketBreakdownId));
            RealmEventTickets currRealmEventTickets = mTicketDataSource.getCurrTickets();

            if (inccorectTicket != null) {
                mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Invalid ticket due to incorrect session");
                return;
            } else if (ticketBreakdownId > currRealmEventTickets.getLastRecordId()) {
                mListener.onTicketValidateUnknown(sessionDateId, String.valueOf(ticketBreakdownId));
                return;
            } else {
                mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Invalid Ticket Code");
                return;
            }
        }

        // Validate if the ticket is voided
        if (tickets.isVoided()) {
            mListener.onTicketValidateFailed(sessionDateId, String.valueOf(ticketBreakdownId), "Ticket has been voided");
            return;
        }

        Log.e("DEBUG", "Success");
        // The breakdown id is passed on as a string to match the listener's signature.
        mListener.onTicketValidateSuccess(sessionDateId, String.valueOf(ticketBreakdownId));
    }
}
