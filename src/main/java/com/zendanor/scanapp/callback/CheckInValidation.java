/*
 * Decides whether the current In or Out scan of a ticket may go ahead, and reports exactly one
 * result to the listener: success, or failure with a message. setDataSource stores its
 * collaborators and runs the check at once, so the listener must be set first. The check reads the
 * scan-out-always preference and makes three lookups keyed by the scanned ticket's session date id
 * and breakdown id: the booking ticket, the last ticket-scan record and the last scanned ticket.
 * Which lookups are present picks the branch, and a repeated In or Out is refused. Any case not
 * refused ends in success.
 */
package com.zendanor.scanapp.callback;

import android.text.TextUtils;

import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.util.Utils;

public class CheckInValidation {
    private OnCheckInValidationListener mListener;
    private BookingDataSource mBookingDataSource;
    private TicketScanDao mTicketScanDao;
    private ScanTicketDao mScanTicketDao;
    private Utils mUtils;
    /**
     * The scan being validated. Its scan event ("In" or "Out"), tag date and ticket ids drive
     * every decision below.
     */
    private RealmBookingTicketScans mCurrBookingTicketScan;

    public interface OnCheckInValidationListener {
        void onCheckInValidateSuccess();

        void onCheckInValidateFailed(String message);
    }

    public void setOnCheckInValidationListener(OnCheckInValidationListener listener) {
        mListener = listener;
    }

    public void setDataSource(BookingDataSource datasource, TicketScanDao ticketScanDao,
                              RealmBookingTicketScans currRealmBookingTicketScan, ScanTicketDao scanTicketDao,
                              Utils utils) {
        mBookingDataSource = datasource;
        mCurrBookingTicketScan = currRealmBookingTicketScan;
        mTicketScanDao = ticketScanDao;
        mScanTicketDao = scanTicketDao;
        mUtils = utils;
        // Validation runs during this call, so the listener must already be set or the result
        // cannot be delivered.
        validateCheckin();
    }

    private void validateCheckin() {
        if (mBookingDataSource == null) {
            mListener.onCheckInValidateFailed("null booking data source");
            return;
        }
        // With the scan-out-always preference on, any Out scan is accepted before any lookup is
        // done.
        boolean isScanOutAlways = mUtils.getSharedPrefScanOutAlwaysEnabled();
        if (!TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())
                && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out") && isScanOutAlways) {
            mListener.onCheckInValidateSuccess();
            return;
        }

        // All three lookups happen before branching, so each branch can compare the current event
        // against the stored history.
        RealmBookingTickets ticketList = mBookingDataSource.getBookingTicket(
                mCurrBookingTicketScan.getTicket().getSessionDateId(), mCurrBookingTicketScan.getTicket().getTicketBreakdownId());
        RealmBookingTicketScans ticketScans = mTicketScanDao.getLastRealmBookingTicketScans(
                mCurrBookingTicketScan.getTicket().getSessionDateId(), mCurrBookingTicketScan.getTicket().getTicketBreakdownId());
        RealmScanTicket lastScannedTickets = mScanTicketDao.getRealmLastScannedTicket(
                mCurrBookingTicketScan.getTicket().getTicketBreakdownId(), mCurrBookingTicketScan.getTicket().getSessionDateId());
        // There is no local booking ticket, so the decision rests only on scan history.
        if (ticketList == null) {
            // There is no ticket-scan record either, so the last scanned ticket stands in as
            // history.
            if (ticketScans == null) {
                if (mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())) {
                    // Checking out with no scan history at all is refused.
                    if (lastScannedTickets == null && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                        mListener.onCheckInValidateFailed("Never checked in");
                        return;
                    } else if (lastScannedTickets != null && lastScannedTickets.getScanEvent().equalsIgnoreCase("In")
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                        mListener.onCheckInValidateFailed("Already checked in");
                        return;
                    } else if (lastScannedTickets != null
                            && lastScannedTickets.getScanEvent().equalsIgnoreCase("Out") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                        mListener.onCheckInValidateFailed("Already checked out");
                        return;
                    }
                    // Any alternation is accepted here. For example, a last scanned "In" followed
                    // by a current "Out" passes.
                    mListener.onCheckInValidateSuccess();
                    return;
                }
                // Reached only when the current scan has an empty event.
                mListener.onCheckInValidateFailed("Never checked in");
                return;
            } else if (!TextUtils.isEmpty(ticketScans.getTagDate()) && mCurrBookingTicketScan != null
                    && !TextUtils.isEmpty(mCurrBookingTicketScan.getTagDate())) {
                long ticketScanTsMillis = mUtils.getUnixTimeFromISO8601Date(ticketScans.getTagDate());
                long currTickScanMillis = mUtils.getUnixTimeFromISO8601Date(mCurrBookingTicketScan.getTagDate());
                if (currTickScanMillis > ticketScanTsMillis && !TextUtils.isEmpty(ticketScans.getScanEvent())
                        && mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())) {
                    // This test comes before the plain Out/Out rule so that an earlier "Never
                    // checked in" refusal is repeated instead of turning into "Already checked
                    // out".
                    if (ticketScans.getScanEvent().equalsIgnoreCase("Out") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")
                            && !TextUtils.isEmpty(ticketScans.getErrorMessage())
                            && ticketScans.getErrorMessage().equalsIgnoreCase("Never checked in")) {
                        mListener.onCheckInValidateFailed("Never checked in");
                        return;
                    } else if (ticketScans.getScanEvent().equalsIgnoreCase("In")
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                        mListener.onCheckInValidateFailed("Already checked in");
                        return;
                    } else if (ticketScans.getScanEvent().equalsIgnoreCase("Out")
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                        mListener.onCheckInValidateFailed("Already checked out");
                        return;
                    }
                }
            }

            // ticketScans is non-null here because every path with a null record returned above.
            // Opposite events are accepted.
            if (mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())
                    && !TextUtils.isEmpty(ticketScans.getScanEvent())) {
                if (ticketScans.getScanEvent().equalsIgnoreCase("In") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                    mListener.onCheckInValidateSuccess();
                    return;
                } else if (ticketScans.getScanEvent().equalsIgnoreCase("Out") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                    mListener.onCheckInValidateSuccess();
                    return;
                }
            }

            // A leftover Out, for example when the tag dates were missing, is refused. A leftover
            // In drops through to the success at the end.
            if (mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())
                    && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                mListener.onCheckInValidateFailed("Never checked in");
                return;
            }
        } else {
            // A voided booking is refused before any scan history is considered.
            if (ticketList.isVoided()) {
                mListener.onCheckInValidateFailed("Ticket has been voided");
                return;
            }

            if (ticketScans == null) {
                if (mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())) {
                    // The constant is compared first, so a null check-in status simply fails to
                    // match. "Checked Out" followed by "In" is not refused, which allows re-entry.
                    if ("Not Checked In".equalsIgnoreCase(ticketList.getCheckInStatus())
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                        mListener.onCheckInValidateFailed("Never checked in");
                        return;
                    } else if ("Checked In".equalsIgnoreCase(ticketList.getCheckInStatus())
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                        mListener.onCheckInValidateFailed("Already checked in");
                        return;
                    } else if ("Checked Out".equalsIgnoreCase(ticketList.getCheckInStatus())
                            && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                        mListener.onCheckInValidateFailed("Already checked out");
                        return;
                    }
                }
                // Success here also covers an empty current event and any status not listed above.
                mListener.onCheckInValidateSuccess();
                return;
            } else if (!TextUtils.isEmpty(ticketList.getCheckInStatus()) && !TextUtils.isEmpty(ticketScans.getScanEvent())
                    && mCurrBookingTicketScan != null && !TextUtils.isEmpty(mCurrBookingTicketScan.getScanEvent())) {
                // A last scan of "In" overrides a booking status that still reads "Not Checked
                // In".
                if (ticketList.getCheckInStatus().equalsIgnoreCase("Not Checked In")
                        && ticketScans.getScanEvent().equalsIgnoreCase("In") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                    mListener.onCheckInValidateFailed("Already checked in");
                    return;
                } else if (ticketScans.getScanEvent().equalsIgnoreCase("Out") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")
                        && !TextUtils.isEmpty(ticketScans.getErrorMessage()) && ticketScans.getErrorMessage().equalsIgnoreCase("Never checked in")) {
                    mListener.onCheckInValidateFailed("Never checked in");
                    return;
                } else if ((ticketList.getCheckInStatus().equalsIgnoreCase("Checked In") || ticketList.getCheckInStatus().equalsIgnoreCase("Checked Out"))
                        && ticketScans.getScanEvent().equalsIgnoreCase("In") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("In")) {
                    mListener.onCheckInValidateFailed("Already checked in");
                    return;
                } else if ((ticketList.getCheckInStatus().equalsIgnoreCase("Checked In") || ticketList.getCheckInStatus().equalsIgnoreCase("Checked Out"))
                        && ticketScans.getScanEvent().equalsIgnoreCase("Out") && mCurrBookingTicketScan.getScanEvent().equalsIgnoreCase("Out")) {
                    mListener.onCheckInValidateFailed("Already checked out");
                    return;
                }
            }
        }
        // This is the default outcome. For example, status "Not Checked In", last scan "Out" and
        // current "In" ends here.
        mListener.onCheckInValidateSuccess();
    }
}
