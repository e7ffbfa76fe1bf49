/*
 * Checks the three scan validators directly, without any screen: barcode parsing and lookup, the
 * device's rule set, and the In/Out order of scans. Data is stored through the app's DAOs, and
 * every model is built from short JSON by Gson. Each helper attaches a listener that writes the
 * callback into a local holder, calls setDataSource and reads the holder right away. The checks
 * therefore count on the callback being made during that call; an empty list or a null means no
 * callback came.
 */
package com.zendanor.scanapp.scan;

import com.google.gson.Gson;
import com.zendanor.scanapp.callback.CheckInValidation;
import com.zendanor.scanapp.callback.RuleValidation;
import com.zendanor.scanapp.callback.TicketValidation;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.model.RealmBookingTicketScans;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmDevice;
import com.zendanor.scanapp.model.RealmEventTickets;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.model.RealmScanTicket;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The scan rules the scan jobs rest on: TicketValidation, RuleValidation and
 * CheckInValidation, on Realm data stored through the app's DAOs. The camera job test covers a
 * valid check-in, a repeated In, a voided ticket, a wrong session and an unknown ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    /**
     * Shared by the ticket and check-in helpers; it wraps a BookingDao and gets null as its first
     * argument.
     */
    private static final BookingDataSource BOOKINGS = new BookingDataSource(null, new BookingDao());

    /** Malformed codes are ignored; zero parts, unknown sessions, unselected events and unseen tickets are refused. */
    @Test
    public void ticketValidationRefusesCodesOutsideTheDownload() {
        // Session 100 belongs to event 10 and session 110 to event 11; validateTicket selects
        // event 10 only.
        new SessionTimeDao().storeOrUpdateSessionTimes(Arrays.asList(
                json(RealmSummarySessionTimes.class, "{Id:100,EventId:10}"), json(RealmSummarySessionTimes.class, "{Id:110,EventId:11}")));
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'1001',SessionTime:{Id:100}}"));
        // LastRecordId 1004 sets how far the download reaches, so ticket 1004 counts as inside it
        // even though only 1001 is stored.
        new TicketDao().storeOrUpdateTickets(json(RealmEventTickets.class, "{EventId:0,LastRecordId:1004}"));

        assertEquals(List.of("ok"), validateTicket("100-1001"));
        // These codes make no callback at all, hence the empty list. Some are not exactly two
        // numeric parts, and one has a session above Integer.MAX_VALUE (2147483647).
        for (String ignored : new String[]{"100", "100-1001-1", "100-x", "99999999999-1001"}) {
            assertEquals(ignored, List.of(), validateTicket(ignored));
        }
        // A zero session or ticket part parses but is refused as an invalid code.
        assertEquals(List.of("Invalid Ticket Code"), validateTicket("0-1001"));
        assertEquals(List.of("Invalid Ticket Code"), validateTicket("100-0"));
        // Session 999 was never stored.
        assertEquals(List.of("Incorrect Event or Session"), validateTicket("999-1001"));
        assertEquals(List.of("Incorrect Event or Session"), validateTicket("110-1101")); // event 11 is not selected
        assertEquals(List.of("Invalid Ticket Code"), validateTicket("100-1004")); // within the download, yet not in it
    }

    /** No rule sets: all pass; once there are some, the device needs one, and a missing one lets all pass. */
    @Test
    public void ruleValidationNeedsADeviceOnceRuleSetsExist() {
        RealmBookingTickets ticket = ticket("{TicketBreakdownId:'1001',EventId:10,SessionTime:{Id:100}}");
        // Before any rule set is stored, the no-rules callback fires whatever the device.
        assertEquals("no rules", validateRules(ticket));
        // Rule set 1 admits event 11 only, and device d1 is not stored yet, so the next check asks
        // for a rule to be selected.
        new RuleSetDao().storeOrUpdateRuleSet(json(RealmRuleSet.class, "{Id:1,EventIds:[{id:11}]}"));
        assertEquals("You must select a scan rule in the app settings", validateRules(ticket));
        new DeviceDao().storeOrUpdateDevice(json(RealmDevice.class, "{DeviceId:'d1',DeviceEventRuleId:7}"));
        assertEquals("ok", validateRules(ticket)); // rule set 7 is not here
        new DeviceDao().storeOrUpdateDevice(json(RealmDevice.class, "{DeviceId:'d1',DeviceEventRuleId:1}"));
        assertEquals("ok", validateRules(null)); // an unknown ticket
        // Now d1 points at rule set 1, whose event list names 11 while the ticket is in event 10.
        assertEquals("Invalid ticket due to incorrect event", validateRules(ticket));
    }

    /** Each id list of the device's rule set admits only its ids; an empty list admits all. */
    @Test
    public void ruleValidationChecksEachListOfTheDeviceRuleSet() {
        // Every case below stores its lists under Id 1, the set this device points at.
        new DeviceDao().storeOrUpdateDevice(json(RealmDevice.class, "{DeviceId:'d1',DeviceEventRuleId:1}"));
        RealmBookingTickets ticket = ticket("{TicketBreakdownId:'1001',EventId:10,SessionTime:{Id:100},Section:{Id:300},TicketType:{Id:500},Door:{Id:400}}");
        // Each failing row matches, or leaves empty, every list before the one it breaks. The rows
        // thus also fix the order of checks: event, session, section, ticket type, door. An
        // all-empty set and a fully matching one both pass.
        String[][] cases = {
                {"EventIds:[{id:10}],SessionTimeIds:[{id:101}],SectionIds:[],TicketTypeIds:[],DoorIds:[]", "Invalid ticket due to incorrect session"},
                {"EventIds:[],SessionTimeIds:[{id:100}],SectionIds:[{id:310}],TicketTypeIds:[],DoorIds:[]", "Invalid ticket due to incorrect section"},
                {"EventIds:[],SessionTimeIds:[],SectionIds:[{id:300}],TicketTypeIds:[{id:510}],DoorIds:[]", "Invalid ticket due to incorrect ticket type"},
                {"EventIds:[],SessionTimeIds:[],SectionIds:[],TicketTypeIds:[{id:500}],DoorIds:[{id:410}]", "Invalid ticket due to incorrect door"},
                {"EventIds:[],SessionTimeIds:[],SectionIds:[],TicketTypeIds:[],DoorIds:[]", "ok"},
                {"EventIds:[{id:10}],SessionTimeIds:[{id:100}],SectionIds:[{id:300}],TicketTypeIds:[{id:500}],DoorIds:[{id:400}]", "ok"}};
        for (String[] c : cases) {
            new RuleSetDao().storeOrUpdateRuleSet(json(RealmRuleSet.class, "{Id:1," + c[0] + "}"));
            // The rule set's JSON fragment is the assertion message, naming the failing case.
            assertEquals(c[0], c[1], validateRules(ticket));
        }
        // A ticket without a session, section, type or door fails a list that names one.
        RealmBookingTickets bare = ticket("{TicketBreakdownId:'1002',EventId:10}");
        // Pairs of a list name and the word its failure message uses.
        String[][] lists = {{"SessionTimeIds", "session"}, {"SectionIds", "section"}, {"TicketTypeIds", "ticket type"}, {"DoorIds", "door"}};
        for (String[] l : lists) {
            // Starts from an all-empty rule set and fills only the named list; for SectionIds,
            // SectionIds:[] becomes SectionIds:[{id:1}].
            new RuleSetDao().storeOrUpdateRuleSet(json(RealmRuleSet.class, "{Id:1,EventIds:[],SessionTimeIds:[],SectionIds:[],TicketTypeIds:[],DoorIds:[]}"
                    .replace(l[0] + ":[]", l[0] + ":[{id:1}]")));
            assertEquals(l[0], "Invalid ticket due to incorrect " + l[1], validateRules(bare));
        }
    }

    /** A ticket not in the download: In after In and Out after Out are refused, an Out never preceded by an In too. */
    @Test
    public void checkInValidationOfUnknownTicketsFollowsTheLocalScans() {
        // With no scan of either kind, an Out is refused and an In admitted.
        assertEquals("Never checked in", validateCheckIn("1999", "Out"));
        assertEquals("ok", validateCheckIn("1999", "In"));
        // An In in the scan list is enough to refuse a second In and to admit an Out.
        scanned("1999", "In");
        assertEquals("Already checked in", validateCheckIn("1999", "In"));
        assertEquals("ok", validateCheckIn("1999", "Out"));
        scanned("1998", "Out");
        assertEquals("Already checked out", validateCheckIn("1998", "Out"));

        // The same rules follow from a recorded scan, which is stored apart from the scan list.
        recorded("1997", "In");
        assertEquals("Already checked in", validateCheckIn("1997", "In"));
        assertEquals("ok", validateCheckIn("1997", "Out"));
        recorded("1996", "Out");
        assertEquals("Already checked out", validateCheckIn("1996", "Out"));
        assertEquals("ok", validateCheckIn("1996", "In"));

        // A recorded scan without a direction neither refuses an In nor admits an Out.
        new TicketScanDao().storeOrUpdateTicketScan(json(RealmBookingTicketScans.class,
                "{TicketScanId:'r1995',TagDate:'2020-01-01T10:00:00',Ticket:{SessionDateId:100,TicketBreakdownId:'1995'}}"));
        assertEquals("ok", validateCheckIn("1995", "In"));
        assertEquals("Never checked in", validateCheckIn("1995", "Out"));
    }

    /** A booked ticket: its status decides until it has scans, then the last scan; "scan out always" lets any Out pass. */
    @Test
    public void checkInValidationOfBookedTicketsFollowsStatusAndScans() {
        // Each row is the stored status, the scan direction and the expected result. Row i uses
        // ticket 200i, so the fourth row stores 2003 as Checked In and expects an Out to pass.
        String[][] statuses = {{"Not Checked In", "Out", "Never checked in"}, {"Not Checked In", "In", "ok"},
                {"Checked In", "In", "Already checked in"}, {"Checked In", "Out", "ok"},
                {"Checked Out", "Out", "Already checked out"}, {"Checked Out", "In", "ok"}};
        for (int i = 0; i < statuses.length; i++) {
            String[] s = statuses[i];
            new BookingDao().updateTickets(ticket("{TicketBreakdownId:'200" + i + "',SessionTime:{Id:100},CheckInStatus:'" + s[0] + "'}"));
            assertEquals(s[0] + " then " + s[1], s[2], validateCheckIn("200" + i, s[1]));
        }
        // Voided wins over a status that would admit an In.
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'1003',SessionTime:{Id:100},IsVoided:true,CheckInStatus:'Not Checked In'}"));
        assertEquals("Ticket has been voided", validateCheckIn("1003", "In"));
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'2010',SessionTime:{Id:100}}")); // no status yet
        assertEquals("ok", validateCheckIn("2010", "In"));

        // A recorded In outweighs the stored Not Checked In status.
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'1001',SessionTime:{Id:100},CheckInStatus:'Not Checked In'}"));
        recorded("1001", "In"); // recorded here, the status not yet moved
        assertEquals("Already checked in", validateCheckIn("1001", "In"));
        // With Checked Out plus a recorded Out, a second Out is refused and an In admitted.
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'1002',SessionTime:{Id:100},CheckInStatus:'Checked Out'}"));
        recorded("1002", "Out");
        assertEquals("Already checked out", validateCheckIn("1002", "Out"));
        assertEquals("ok", validateCheckIn("1002", "In"));
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'2020',SessionTime:{Id:100},CheckInStatus:'Checked In'}"));
        recorded("2020", "Out"); // a check-out the status has not followed
        assertEquals("Already checked out", validateCheckIn("2020", "Out"));
        new BookingDao().updateTickets(ticket("{TicketBreakdownId:'2021',SessionTime:{Id:100},CheckInStatus:'Checked Out'}"));
        recorded("2021", "In");
        assertEquals("Already checked in", validateCheckIn("2021", "In"));
        // With scan-out-always on, the Out refused for ticket 1002 above now passes.
        new Utils(RuntimeEnvironment.getApplication()).saveToSharedPrefScanOutAlwaysEnabled(true);
        assertEquals("ok", validateCheckIn("1002", "Out"));
    }

    /**
     * Collects the message of every callback, with ok for success. The unknown callback is mapped
     * but no case here expects it. Event 10 is passed as the only selected event.
     */
    private static List<String> validateTicket(String barcode) {
        List<String> out = new ArrayList<>();
        TicketValidation validation = new TicketValidation();
        validation.setOnTicketValidationListener(new TicketValidation.OnTicketValidationListener() {
            @Override
            public void onTicketValidateSuccess(long session, String ticket) {
                out.add("ok");
            }

            @Override
            public void onTicketValidateFailed(long session, String ticket, String message) {
                out.add(message);
            }

            @Override
            public void onTicketValidateUnknown(long session, String ticket) {
                out.add("unknown");
            }
        });
        validation.setDataSource(new SessionTimesDataSource(null, new SessionTimeDao()), BOOKINGS,
                new TicketDataSource(null, new TicketDao(), new BookingDao()), barcode, new Integer[]{10});
        return out;
    }

    /**
     * A one-element array carries the result out of the listener, which can only capture
     * effectively final locals; null means no callback.
     */
    private static String validateRules(RealmBookingTickets ticket) {
        String[] out = {null};
        RuleValidation validation = new RuleValidation();
        validation.setOnRuleValidationListener(new RuleValidation.OnRuleValidationListener() {
            @Override
            public void onRuleValidateSuccess() {
                out[0] = "ok";
            }

            @Override
            public void onRuleValidateSuccessNoRules() {
                out[0] = "no rules";
            }

            @Override
            public void onRuleValidateFailed(String message) {
                out[0] = message;
            }
        });
        // Rules are checked for device d1, the id the tests store devices under; a null ticket is
        // one not in the download.
        validation.setDataSource("d1", new DeviceDataSource(null, new DeviceDao()), new RuleSetDataSource(null, new RuleSetDao()), ticket);
        return out[0];
    }

    /** A scan of ticket 100-&lt;id&gt; now, in the given direction. */
    private static String validateCheckIn(String id, String direction) {
        Utils utils = new Utils(RuntimeEnvironment.getApplication());
        String[] out = {null};
        CheckInValidation validation = new CheckInValidation();
        validation.setOnCheckInValidationListener(new CheckInValidation.OnCheckInValidationListener() {
            @Override
            public void onCheckInValidateSuccess() {
                out[0] = "ok";
            }

            @Override
            public void onCheckInValidateFailed(String message) {
                out[0] = message;
            }
        });
        // The scan under test is dated now by the app's own ISO 8601 formatter, for session 100.
        RealmBookingTicketScans scan = json(RealmBookingTicketScans.class, "{ScanEvent:'" + direction + "',TagDate:'"
                + utils.getISO8601StringForCurrentDate() + "',Ticket:{SessionDateId:100,TicketBreakdownId:'" + id + "'}}");
        // TicketScanDao is where recorded scans are read and ScanTicketDao where scan-list entries
        // are, matching the recorded and scanned helpers.
        validation.setDataSource(BOOKINGS, new TicketScanDao(), scan, new ScanTicketDao(), utils);
        return out[0];
    }

    /** An earlier scan shown in the scan list (RealmScanTicket). */
    private static void scanned(String id, String direction) {
        // Scan-list entries get ids prefixed s and a fixed past time in UTC.
        new ScanTicketDao().storeOrUpdateScannedTicket(json(RealmScanTicket.class, "{TicketScanId:'s" + id
                + "',TicketBreakdownId:'" + id + "',SessionTimeId:100,ScanEvent:'" + direction + "',TagDate:'2020-01-01T10:00:00Z'}"));
    }

    /** An earlier scan recorded for the ticket (RealmBookingTicketScans). */
    private static void recorded(String id, String direction) {
        // Recorded scans get ids prefixed r, so one ticket can have both kinds without their ids
        // meeting.
        new TicketScanDao().storeOrUpdateTicketScan(json(RealmBookingTicketScans.class, "{TicketScanId:'r" + id
                + "',ScanEvent:'" + direction + "',TagDate:'2020-01-01T10:00:00',Ticket:{SessionDateId:100,TicketBreakdownId:'" + id + "'}}"));
    }

    private static RealmBookingTickets ticket(String json) {
        return json(RealmBookingTickets.class, json);
    }

    /**
     * Gson parses leniently here, which admits the unquoted names and single-quoted strings used
     * throughout.
     */
    private static <T> T json(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
