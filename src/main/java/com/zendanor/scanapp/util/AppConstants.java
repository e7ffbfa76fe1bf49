/*
 * Holds the app's fixed strings and numbers, grouped into nested classes by area: user roles,
 * booking check-in states, rule sets, fragment tags, validation and error messages, screen names,
 * default ids, sign-up bases and dialog text. Callers reach them statically, as in
 * AppConstants.Booking.CHECKED_IN. The nested classes are inner (non-static) classes, which Java
 * allows here because every field in them is a compile-time constant. Only UserRole carries
 * behaviour: each of its constants has a display label.
 */
package com.zendanor.scanapp.util;

public class AppConstants {

    /**
     * Two roles, each paired with an upper-case display label that differs from the constant's own
     * name.
     */
    public enum UserRole {

        ACCOUNT("PRODUCERS & ORGANISERS"),VOLUNTEER("VOLUNTEERS");

        private String Name;

        UserRole(String Name){
            this.Name = Name;
        }

        /**
         * Returns the label, not the constant name: VOLUNTEER.getName() gives "VOLUNTEERS", while
         * VOLUNTEER.name() gives "VOLUNTEER".
         */
        public String getName() {
            return Name;
        }
    }

    /**
     * Role titles as plain display strings, so any comparison against them must match case and
     * spaces exactly.
     */
    public class RoleType{
        public static final String ROLE_ACCOUNT = "Account Holder";
        public static final String ROLE_ACCOUNTOWNER = "Account Owner";
        public static final String ROLE_ADMIN = "Administrator";
        public static final String ROLE_BASIC = "Basic Access";
        public static final String ROLE_EVENT = "Event Producer";
        public static final String ROLE_POWERUSER = "Power User";
        public static final String ROLE_SCANNER = "Scanner";
        public static final String ROLE_SUPPORT = "Support";
    }

    /**
     * The three check-in states, the short In/Out forms, and label prefixes that end in ": " so a
     * value can be appended directly, e.g. BOOKING_ID + id.
     */
    public class Booking{
        public static final String NOT_CHECKED_IN = "Not Checked In";
        public static final String CHECKED_IN = "Checked In";
        public static final String CHECKED_OUT = "Checked Out";

        public static final String IN = "In";
        public static final String OUT = "Out";

        public static final String BOOKING_ID = "Booking ID: ";
        public static final String BOOKING_PHONE = "Phone: ";
        public static final String BOOKING_POSTCODE = "Postcode: ";
        public static final String BOOKING_FREE = "No Payment Details Available";
    }

    /**
     * RULESET_DEFAULT is the text used when no rule set applies, alongside the two check-in and
     * check-out directions.
     */
    public class RuleSet{
        public static final String CHECKING_IN = "Checking In";
        public static final String CHECKING_OUT = "Checking Out";
        public static final String RULESET_DEFAULT = "No RuleSet";
    }

    /**
     * Tag strings for fragments; every value here is distinct, which any lookup by tag relies on.
     */
    public class TAG{

        public static final String HOME_FRAGMENT = "HomeFragment";
        public static final String TICKETSCAN_FRAGMENT = "TicketScanFragment";
        public static final String BOOKINGLIST_FRAGMENT = "BookingListFragment";
        public static final String RULESET_FRAGMENT = "RuleSetFragment";
        public static final String MANUALCHECKIN_FRAGMENT = "ManualCheckInFragment";
        public static final String ACCOUNT_FRAGMENT = "AccountFragment";
        public static final String SETUP_FRAGMENT = "SetupFragment";
    }

    public class Setup{
        public static final String SCANNERS = "SCANNERS";
        public static final String RULES = "RULES";

        public static final String ADD_RULE = "ADD RULE";
    }

    public class TicketValidation{
        public static final String VALID_UNKNOWN = "ACCEPTED UNKNOWN TICKET:";

        public static final String ERROR_MSG = "Session Time has not been downloaded properly. Please try again.";

        /**
         * Stored as a double rather than an int.
         */
        public static final double ElapsedTime = 3.0;

        /**
         * Same text as RuleValidation.ERROR_SESSION but a separate constant, so editing one leaves
         * the other unchanged.
         */
        public static final String ERROR_SESSION = "Invalid ticket due to incorrect session";

        public static final String ERROR_INVALID_SESSION = "Incorrect Event or Session";
        public static final String ERROR_INVALID_TICKET_CODE = "Invalid Ticket Code";
    }

    /**
     * Messages for rejecting a scan based on the ticket's current check-in state.
     */
    public class CheckInValidation {
        public static final String ERROR_ALREADY_CHECKED_IN = "Already checked in";
        public static final String ERROR_NEVER_CHECKED_IN = "Never checked in";
        public static final String ERROR_ALREADY_CHECKED_OUT = "Already checked out";
        public static final String ERROR_VOIDED = "Ticket has been voided";
        public static final String ERROR_UNKNOWN_SCAN = "Unknown scan event status";

    }

    /**
     * The five rule categories (event, session, section, ticket type, door) line up by name across
     * RuleValidation, RuleSetType and ResultCode.
     */
    public class RuleValidation {
        public static final String ERROR_NO_RULE_SELECTED = "You must select a scan rule in the app settings";

        public static final String ERROR_EVENT = "Invalid ticket due to incorrect event";
        public static final String ERROR_SESSION = "Invalid ticket due to incorrect session";
        public static final String ERROR_SECTION = "Invalid ticket due to incorrect section";
        public static final String ERROR_TICKET_TYPE = "Invalid ticket due to incorrect ticket type";
        public static final String ERROR_DOOR = "Invalid ticket due to incorrect door";
    }


    /**
     * Lower-case snake_case keys, one per rule category.
     */
    public class RuleSetType {
        public static final String EVENT = "event";
        public static final String SESSION_TIME = "session_time";
        public static final String SECTION = "section";
        public static final String TICKET_TYPE = "ticket_type";
        public static final String DOOR = "door";
    }

    /**
     * Five integer result codes, all distinct from one another so each category can be told apart.
     */
    public class ResultCode{
        public static final int RESULT_SESSION_TIME = 101010;
        public static final int RESULT_EVENT = 505050;
        public static final int RESULT_SECTION = 202020;
        public static final int RESULT_TICKET_TYPE = 303030;
        public static final int RESULT_DOOR = 404040;
    }

    public class ScannerStatus {
        public static final String ONLINE = "Online";
        public static final String OFFLINE = "Offline";
    }

    public class Scanner {
        /**
         * Date in year-month-day form and a 12-hour time with an AM/PM marker.
         */
        public static final String DEFAULT_DATE = "0001-01-01";
        public static final String DEFAULT_TIME = "12:00:00 AM";
    }

    /**
     * Text shown when a list has nothing to display.
     */
    public class EmptyStateMessage {
        public static final String NO_RESULT = "No Result Found. Please refresh the page by swiping down";
        public static final String FIND_TICKET = "Please use the search function to find the tickets you need to scan.";
    }

    public class SocialMedia {
        public static final String GOOGLE = "Google";
        public static final String FACEBOOK = "Facebook";
    }

    /**
     * Screen names, one per screen.
     */
    public class GA {
        public static final String SCREEN_ACCOUNT_LOGIN = "AccountLogin";
        public static final String SCREEN_ACCOUNT_SELECTION = "AccountSelection";
        public static final String SCREEN_ACCOUNT_SETTINGS = "AccountSettings";
        public static final String SCREEN_ADD_RULE = "AddRule";
        public static final String SCREEN_APP_INFO = "AppInfo";
        public static final String SCREEN_BARCODE_SCAN = "BarcodeScan";
        public static final String SCREEN_BOOKINGDETAILS = "BookingDetails";
        public static final String SCREEN_CODE_LOGIN = "CodeLogin";
        public static final String SCREEN_DASHBOARD = "Dashboard";
        public static final String SCREEN_DEVICE_SETUP = "DeviceSetup";
        public static final String SCREEN_EDIT_RULE = "EditRule";
        public static final String SCREEN_EVENT_SELECTION = "EventSelection";
        public static final String SCREEN_FEEDBACK = "Feedback";
        public static final String SCREEN_LANDING = "Landing";
        public static final String SCREEN_MANAGE_RULES = "ManageRules";
        public static final String SCREEN_MANAGE_SCANNERS = "ManageScanners";
        public static final String SCREEN_QRCODE = "QRCode";
        public static final String SCREEN_RULE_SETUP = "RuleSetup";
        public static final String SCREEN_SCANS_HISTORY = "ScansHistory";
        public static final String SCREEN_TICKETLIST = "TicketList";
        public static final String SCREEN_WALKHROUGH = "Walkhrough";
    }

    public class Default {
        /**
         * Both default ids are the long value 1.
         */
        public static final long REALM_USER_DEFAULT_ID = 1;
        public static final long AUTH_TOKEN_DEFAULT_ID = 1;
    }

    public class URLs {
        public static final String BASE_SIGNUP_URL_AU = "https://signup.ticketscan.example";
        public static final String BASE_SIGNUP_URL_UK = "https://signup.ticketscan-uk.example";
        /**
         * Only this base ends in a slash; code that appends paths to these bases must handle both
         * forms.
         */
        public static final String BASE_SIGNUP_URL_NZ = "https://signup.ticketscan.example/nz/";

        /**
         * A relative path with no leading slash, meant to be joined onto a base.
         */
        public static final String TERMS_AND_CONDITIONS = "info/event-organiser-terms-and-conditions";
    }

    public class Tickets {
        public static final String ATTENDEE_FIRSTNAME = "ATTENDEEFIRSTNAME";
        public static final String ATTENDEE_LASTNAME = "ATTENDEELASTNAME";
    }

    public class Message{
        public static final String TITLE_CHECKOUT_ALL = "Check out";
        public static final String MSG_CHECKOUT_ALL = "Are you sure you want to check out all scanned tickets from the current event?";
        public static final String MSG_CHECKOUT_ALL_RESPONSE = "We're working on it. Please check the ticket list screen in a few mins.";

        public static final String MSG_SYNCING = "Please wait syncing final data...";

        public static final String MSG_DELETE_RULE = "Are you sure you want to delete this rule?";

        public static final String TITLE_LOGOUT = "Log Out";
        public static final String MSG_LOGOUT = "Are you sure you want to logout from your account?";
    }

    public class Error{

        public static final String DEVICE_DISABLED = "Scanning for this device is disabled";
        /**
         * HTTP statuses are kept as strings, so they are matched against text, e.g.
         * "401".equals(code), not against integer status values.
         */
        public static final String HTTP_400 = "400";
        public static final String HTTP_403 = "403";

        public static final String UNAUTHORIZED = "Unauthorized";
        public static final String HOST_ERROR_MESSAGE = "Unable to resolve host";
        public static final String REGISTER_DEVICE_ERROR_MESSAGE = "Device Id already exist";
        public static final String NO_INTERNET_ERROR_MESSAGE = "No Internet Connection.";
        public static final String SCAN_QR_DEFAULT_ERROR_MESSAGE = "Sorry, check your qr code. Try Again.";


        public static final String HTTP_401 = "401";

        public static final String INVALID_TOKEN = "INVALID_TOKEN";

        public static final String ACCESS_DENIED = "ACCESS DENIED";
        public static final String INVALID_AUTH = "Invalid authentication";

        public static final String DEVICE_NAME_REQUIRED = "Name is blank";
        public static final String SELECT_EVENT = "Please select event/s.";

        public static final String RULE_SET_REQUIRED = "Rule could not be found";

        public static final String RULE_SET_EXIST_ERROR = "Device Rule Id doesn't exist";

        public static final String SESSION_EXPIRED_MSG = "Your session has been expired.";

        /**
         * This is the four-character text "null", not a null reference, so it matches only through
         * equals on a string.
         */
        public static final String NULL_TOKEN = "null";

        public static final String SELECT_RULE_SET = "Please Select RuleSet.";

    }

}
