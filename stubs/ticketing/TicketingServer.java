// Stand-in for the app's ticketing REST server (the API under /api/v2/ that
// api/ZendaNorApiService calls), which cannot be had here. A small HTTP/1.1 server on the JDK's
// com.sun.net.httpserver with Gson: its state is loaded from seed.json and then changed by what the
// app sends (logins, device settings, rule sets, scans).
// Auth: header "Authorization: Bearer <token>", the token coming from the "token" header of a login.
package ticketing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the /api/v2/ routes on a loopback HttpServer from one in-memory Seed that Gson reads from
 * the seed JSON. handle decodes the path segments and the query (keys lowercased), strips "Bearer
 * " from Authorization and runs route under synchronized(this), so the seed, the sessions and the
 * push acknowledgements change one request at a time. Only regions, login and QR login skip the
 * token check; every other route uses the session made by open, whose account and device decide
 * which events it sees. Lists are paged by ascending key past lastrecordid, and record keeps one
 * scan per TicketScanId. Parse and argument errors reply 400, other runtime errors 500.
 */
public final class TicketingServer {

    // ---- Seed and state records; field names are the seed's JSON names ----
    static class Account { int AccountId; String AccountName = ""; boolean ScanOutAlwaysEnabled; }
    static class User {
        String Id, Username = "", Password, Role = "", Firstname = "", Lastname = "";
        List<Integer> AccountIds = new ArrayList<>(), EventIds = new ArrayList<>();
    }
    static class Social { String Type, Token, UserId; }
    static class Event { int Id, AccountId, Capacity = 1; String Name = ""; boolean IsPastEvent; }
    static class Ticket {
        String TicketBreakdownId, Seat = "", CheckInStatus = "Not Checked In";
        long BookingId, SessionTimeId, SectionId, DoorId, TicketTypeId;
        boolean IsVoided;
        List<JsonObject> DataCollections = new ArrayList<>();
    }
    static class Change { long Seq; String Kind, TicketBreakdownId; }
    static class Scan {
        int Id, DeviceEventId, DeviceRuleId;
        long SessionTimeId;
        String TicketScanId, TicketBreakdownId, DeviceId = "", DeviceName = "", DeviceLocation = "",
                ScanEvent = "In", TagDate, ErrorMessage = "";
    }
    static class Rule {
        int Id, AccountId, EventId;
        String Name;
        boolean EnableOfflineScan = true;
        List<Integer> EventIds, SessionTimeIds, SectionIds, DoorIds, TicketTypeIds;
    }
    static class Device {
        String DeviceId, UserId, Name = "", Location = "", DeviceToken = "", Platform = "android", QrKey;
        int AccountId, DeviceEventRuleId;
        List<Integer> EventIds = new ArrayList<>();
        boolean IsEnabled = true, IsCheckingIn = true, IsValidateOnly, Online;
    }
    static class QrKey { String Key, IssuerDeviceId; int AccountId; List<Integer> EventIds = new ArrayList<>(); }
    static class Settings { int pageSize = 500; }
    static class Seed {
        Settings settings = new Settings();
        List<JsonObject> regions = new ArrayList<>(), sessionTimes = new ArrayList<>(), sections = new ArrayList<>(),
                doors = new ArrayList<>(), ticketTypes = new ArrayList<>(), bookings = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Social> socialLogins = new ArrayList<>();
        List<Event> events = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>(), lateTickets = new ArrayList<>();
        List<Change> ticketChanges = new ArrayList<>();
        List<Scan> scans = new ArrayList<>();
        List<Rule> ruleSets = new ArrayList<>();
        List<Device> devices = new ArrayList<>();
        List<QrKey> qrKeys = new ArrayList<>();
    }
    static class Session { String token, userId, deviceId; int accountId; }

    record Reply(int code, Object body, String token) {}

    record Req(String method, List<String> p, Map<String, String> q, String body) {
        /** route = "METHOD a/b/*": method and segments must match, '*' matches any one segment. */
        boolean is(String route) {
            String[] mr = route.split(" "), s = mr[1].split("/");
            if (!method.equals(mr[0]) || s.length != p.size()) return false;
            for (int i = 0; i < s.length; i++) if (!s[i].equals("*") && !s[i].equals(p.get(i))) return false;
            return true;
        }
        long cursor() {
            try { return Long.parseLong(q.getOrDefault("lastrecordid", "0").trim()); }
            catch (NumberFormatException e) { return 0; }
        }
        JsonElement json() { return body.isBlank() ? new JsonObject() : JsonParser.parseString(body); }
    }

    static final String PREFIX = "/api/v2/";
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Seed d;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JsonElement> pushAcks = new ArrayList<>();
    private boolean lateReleased;

    // ---- Start and stop ----

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed file at {@code seed}. */
    public static TicketingServer start(Path seed, int port) throws IOException {
        return new TicketingServer(Files.readString(seed), port);
    }

    /** Starts with the default seed: class-path resource ticketing/seed.json, else stubs/ticketing/seed.json. */
    public static TicketingServer start(int port) throws IOException {
        try (InputStream in = TicketingServer.class.getResourceAsStream("seed.json")) {
            return in != null ? new TicketingServer(new String(in.readAllBytes(), UTF_8), port)
                    : start(Path.of("stubs/ticketing/seed.json"), port);
        }
    }

    /** Starts with the default seed on a free port. */
    public static TicketingServer start() throws IOException { return start(0); }

    /** Usage: TicketingServer [seed.json [port]]; prints the base URL on stdout. */
    public static void main(String[] args) throws IOException {
        TicketingServer s = start(Path.of(args.length > 0 ? args[0] : "stubs/ticketing/seed.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println(s.url());
    }

    private TicketingServer(String seedJson, int port) throws IOException {
        d = GSON.fromJson(seedJson, Seed.class);
        check();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The Retrofit base URL, e.g. http://127.0.0.1:41234/api/v2/ */
    public String url() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The bodies received by POST received-push-notification, in order. */
    public synchronized List<JsonElement> pushAcks() { return new ArrayList<>(pushAcks); }

    /** Adds the seed's lateTickets (sold after the first download); happens by itself after one full ticket download. */
    public synchronized void releaseLateTickets() {
        if (!lateReleased) d.tickets.addAll(d.lateTickets);
        lateReleased = true;
    }

    private void check() {
        d.ruleSets.forEach(TicketingServer::normalizeIdLists);
        List<Ticket> all = new ArrayList<>(d.tickets);
        all.addAll(d.lateTickets);
        for (Ticket t : all) {
            if (Integer.parseInt(t.TicketBreakdownId) <= 0 || byId(d.sessionTimes, t.SessionTimeId) == null)
                throw new IllegalArgumentException("seed: ticket " + t.TicketBreakdownId + " needs an id > 0 and a known session");
            if (t.CheckInStatus == null) t.CheckInStatus = "Not Checked In";
            if (t.Seat == null) t.Seat = "";
            if (t.DataCollections == null) t.DataCollections = new ArrayList<>();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange x) throws IOException {
        Reply r;
        try {
            List<String> p = new ArrayList<>();
            for (String s : x.getRequestURI().getRawPath().substring(PREFIX.length()).split("/"))
                if (!s.isEmpty()) p.add(URLDecoder.decode(s.replace("+", "%2B"), UTF_8));
            Map<String, String> q = new HashMap<>();
            String rq = x.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8).toLowerCase(Locale.ROOT),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            Req req = new Req(x.getRequestMethod(), p, q, new String(x.getRequestBody().readAllBytes(), UTF_8));
            String auth = x.getRequestHeaders().getFirst("Authorization");
            synchronized (this) { r = route(req, auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim()); }
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
            r = err(400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = err(500, "Server error: " + e);
        }
        byte[] out = GSON.toJson(r.body()).getBytes(UTF_8);
        if (r.token() != null) x.getResponseHeaders().set("token", r.token());
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(r.code(), out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private Reply route(Req r, String token) {
        if (r.is("GET device/regions")) return ok(regions());
        if (r.is("POST login")) return login(r.json().getAsJsonObject());
        if (r.is("POST login/*")) return qrLogin(r.p().get(1), r.json().getAsJsonObject());

        Session s = token == null ? null : sessions.get(token);
        if (s == null) return err(401, "Unauthorized");
        User u = user(s.userId);
        Device me = device(s.deviceId);
        String dev = r.p().size() > 1 ? r.p().get(1) : s.deviceId; // the {deviceId} of device/{deviceId}/...

        if (r.is("GET loggedInUser")) return ok(userJson(u, s));
        if (r.is("GET accounts"))
            return ok(d.accounts.stream().filter(a -> u.AccountIds.contains(a.AccountId)).toList());
        if (r.is("PATCH device")) {
            int n = (int) num(r.json().getAsJsonObject(), "accountId");
            if (!u.AccountIds.contains(n)) return err(403, "Account not available");
            s.accountId = me.AccountId = n;
            me.EventIds.clear();
            return ok(true);
        }
        if (r.is("GET search/eventOrganiser/summary"))
            return ok(visibleEvents(s).stream().map(e -> obj("Id", e.Id, "Name", e.Name, "IsPastEvent", isPast(e))).toList());
        if (r.is("PATCH device/*/event")) {
            List<Integer> ids = new ArrayList<>();
            r.json().getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
            List<Integer> visible = visibleEvents(s).stream().map(e -> e.Id).toList();
            if (!visible.containsAll(ids)) return err(400, "Event not available");
            deviceOfAccount(s, dev).EventIds = ids;
            return ok(true);
        }
        if (r.is("GET events/sessionTimes/summary")) return ok(inEvents(d.sessionTimes, scope(s, s.deviceId)));
        if (r.is("GET events/sectionsSummary")) return ok(inEvents(d.sections, scope(s, s.deviceId)));
        if (r.is("GET events/ticketTypesSummary")) return ok(inEvents(d.ticketTypes, scope(s, s.deviceId)));
        if (r.is("GET events/doorsSummary")) return ok(inEvents(d.doors, scope(s, s.deviceId)));
        if (r.is("GET ticketReports/device/*/ticketSold")) return ok(ticketSold(scope(s, r.p().get(2))));
        if (r.is("GET ticketReports/device/*/scans")) return ok(ticketScans(scope(s, r.p().get(2))));
        if (r.is("GET device/*/scanner"))
            return ok(d.devices.stream().filter(v -> v.AccountId == account(s)).map(this::scannerJson).toList());
        if (r.is("GET device/*/qrCode")) return ok(qrKeyOf(deviceOfAccount(s, dev)));
        if (r.is("GET device/*/rules"))
            return ok(d.ruleSets.stream().filter(x -> x.AccountId == account(s)).toList());
        if (r.is("POST device/*/rules")) return saveRule(s, GSON.fromJson(r.json(), Rule.class));
        if (r.is("DELETE device/rules/*")) {
            Rule x = rule(s, Integer.parseInt(r.p().get(2)));
            if (x == null) return err(404, "Device Rule Id doesn't exist");
            d.ruleSets.remove(x);
            d.devices.forEach(v -> { if (v.DeviceEventRuleId == x.Id) v.DeviceEventRuleId = 0; });
            return ok(true);
        }
        if (r.is("GET device/*/booking")) {
            List<Ticket> ts = tickets(scope(s, dev));
            List<JsonObject> bs = d.bookings.stream().filter(b -> ts.stream().anyMatch(t -> t.BookingId == num(b, "BookingId"))).toList();
            return ok(page(bs, b -> num(b, "BookingId"), r.cursor(), b -> bookingJson(b, ts), false));
        }
        if (r.is("GET device/*/tickets")) {
            JsonObject pg = page(tickets(scope(s, dev)), t -> Long.parseLong(t.TicketBreakdownId), r.cursor(), this::ticketJson, false);
            if (!pg.get("IsMore").getAsBoolean()) releaseLateTickets(); // sold after the first full download
            return ok(pg);
        }
        if (r.is("GET device/*/ticketScans")) {
            Set<Integer> ev = scope(s, dev);
            List<Scan> sc = d.scans.stream().filter(c -> ticket(c.TicketBreakdownId) != null && ev.contains(eventOf(ticket(c.TicketBreakdownId)))).toList();
            return ok(page(sc, c -> c.Id, r.cursor(), this::scanJson, true));
        }
        if (r.is("GET device/*/ticketsvoided")) return ok(changes("voided", scope(s, dev), r.cursor()));
        if (r.is("GET device/*/ticketsmoved")) return ok(changes("moved", scope(s, dev), r.cursor()));
        if (r.is("GET device/*/tickets/*/booking")) {
            String data = r.q().get("ticketdata");
            if (data == null && !r.p().get(3).equals("{ticketData}")) data = r.p().get(3);
            Set<Integer> ev = scope(s, dev);
            Ticket t = data == null ? null : ticket(data.substring(data.lastIndexOf('-') + 1).trim());
            if (t == null || !ev.contains(eventOf(t))) return err(404, "Ticket not found");
            return ok(bookingJson(booking(t.BookingId), tickets(ev)));
        }
        if (r.is("POST ticketScanList")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray()) out.add(scanJson(record(e.getAsJsonObject())));
            return ok(out);
        }
        if (r.is("POST device/update")) return deviceUpdate(s, u, r.json().getAsJsonObject());
        if (r.is("GET device/*/enable") || r.is("GET device/*/disable")) {
            Device v = device(dev);
            if (v == null || v.AccountId != account(s)) return err(404, "Device not found");
            v.IsEnabled = r.p().get(2).equals("enable");
            return ok(scannerJson(v));
        }
        if (r.is("POST scanAll/deviceId/*")) return checkOutAll(s, r.p().get(2), r.json().getAsJsonObject());
        if (r.is("GET logout")) {
            sessions.remove(s.token);
            me.Online = sessions.values().stream().anyMatch(x -> x.deviceId.equals(me.DeviceId));
            return ok(obj("message", "OK"));
        }
        if (r.is("POST received-push-notification")) {
            pushAcks.add(r.json());
            return ok(obj("message", "OK"));
        }
        if (r.is("GET booking/*/bookingSummary")) {
            JsonObject b = booking(Long.parseLong(r.p().get(1).trim()));
            return b == null ? err(404, "Booking not found") : ok(bookingJson(b, d.tickets));
        }
        return err(404, "Not found: " + r.method() + " " + String.join("/", r.p()));
    }

    // ---- Login ----

    private Reply login(JsonObject b) {
        String type = str(b, "SocialMediaType"), token = str(b, "SocialMediaToken");
        User u;
        if (type != null && !type.isEmpty()) {
            Social so = d.socialLogins.stream().filter(x -> x.Type.equalsIgnoreCase(type) && x.Token.equals(token)).findFirst().orElse(null);
            if (so == null) return err(401, "Invalid social login");
            u = user(so.UserId);
        } else {
            String name = str(b, "Username"), pw = str(b, "Password");
            u = d.users.stream().filter(x -> x.Username.equalsIgnoreCase(name) && x.Password != null && x.Password.equals(pw)).findFirst().orElse(null);
            if (u == null) return err(401, "Invalid username or password");
        }
        Session s = new Session();
        s.userId = u.Id;
        if (u.AccountIds.size() == 1) s.accountId = u.AccountIds.get(0);
        return open(s, u, str(b, "DeviceId"), str(b, "FcmToken"), str(b, "Platform"));
    }

    private Reply qrLogin(String key, JsonObject b) {
        QrKey k = d.qrKeys.stream().filter(x -> x.Key.equals(key)).findFirst().orElse(null);
        if (k == null) return err(404, "Invalid QR Code");
        Device issuer = k.IssuerDeviceId == null ? null : device(k.IssuerDeviceId);
        List<Integer> ev = issuer != null && !issuer.EventIds.isEmpty() ? issuer.EventIds : !k.EventIds.isEmpty() ? k.EventIds
                : d.events.stream().filter(e -> e.AccountId == k.AccountId).map(e -> e.Id).toList();
        String deviceId = Optional.ofNullable(str(b, "DeviceId")).orElse(UUID.randomUUID().toString());
        User u = user("scanner-" + deviceId);
        if (u == null) {
            u = new User();
            u.Id = u.Username = "scanner-" + deviceId;
            u.Role = "Scanner";
            u.Firstname = "Scanner";
            d.users.add(u);
        }
        u.AccountIds = new ArrayList<>(List.of(k.AccountId));
        u.EventIds = new ArrayList<>(ev); // a QR session sees the key's events
        Session s = new Session();
        s.userId = u.Id;
        s.accountId = k.AccountId;
        return open(s, u, deviceId, str(b, "ClientId"), str(b, "Platform"));
    }

    /** Registers the login device, opens the session and answers the user with the token header. */
    private Reply open(Session s, User u, String deviceId, String fcm, String platform) {
        s.token = UUID.randomUUID().toString();
        s.deviceId = deviceId != null ? deviceId : UUID.randomUUID().toString();
        Device v = device(s.deviceId);
        if (v == null) {
            v = new Device();
            v.DeviceId = s.deviceId;
            d.devices.add(v);
        }
        if (v.AccountId != account(s)) {
            v.AccountId = account(s);
            v.EventIds = new ArrayList<>();
            v.DeviceEventRuleId = 0;
        }
        v.UserId = u.Id;
        v.DeviceToken = orEmpty(fcm);
        if (platform != null) v.Platform = platform;
        if (v.Name.isEmpty()) v.Name = orEmpty(u.Firstname);
        v.Online = true;
        sessions.put(s.token, s);
        return new Reply(200, userJson(u, s), s.token);
    }

    private JsonObject userJson(User u, Session s) {
        Account a = d.accounts.stream().filter(x -> x.AccountId == account(s)).findFirst().orElse(null);
        return obj("Id", u.Id, "Role", u.Role, "Username", u.Username, "Firstname", u.Firstname, "Lastname", u.Lastname,
                "EventId", u.EventIds.isEmpty() ? 0 : u.EventIds.get(0), "HasMultiAccount", u.AccountIds.size() > 1,
                "ScanOutAlwaysEnabled", a != null && a.ScanOutAlwaysEnabled);
    }

    // ---- Scopes ----

    private int account(Session s) {
        User u = user(s.userId);
        return s.accountId != 0 ? s.accountId : u.AccountIds.isEmpty() ? 0 : u.AccountIds.get(0);
    }

    /** The account's events, narrowed to the user's own EventIds for a restricted user or a QR session. */
    private List<Event> visibleEvents(Session s) {
        User u = user(s.userId);
        return d.events.stream().filter(e -> e.AccountId == account(s) && (u.EventIds.isEmpty() || u.EventIds.contains(e.Id))).toList();
    }

    /** The named device when it is in the caller's account, else the caller's own device. */
    private Device deviceOfAccount(Session s, String id) {
        Device v = device(id);
        return v != null && v.AccountId == account(s) ? v : device(s.deviceId);
    }

    /** The events a device works on: those chosen through PATCH device/{id}/event, else all visible ones. */
    private Set<Integer> scope(Session s, String deviceId) {
        Device v = deviceOfAccount(s, deviceId);
        return new HashSet<>(v.EventIds.isEmpty() ? visibleEvents(s).stream().map(e -> e.Id).toList() : v.EventIds);
    }

    private List<Ticket> tickets(Set<Integer> ev) {
        return d.tickets.stream().filter(t -> ev.contains(eventOf(t))).toList();
    }

    private List<JsonObject> inEvents(List<JsonObject> l, Set<Integer> ev) {
        return l.stream().filter(o -> ev.contains((int) num(o, "EventId"))).toList();
    }

    // ---- Paging ----

    private <T> JsonObject page(List<T> all, ToLongFunction<T> key, long cursor, Function<T, JsonElement> json, boolean stringCursor) {
        List<T> pg = all.stream().filter(x -> key.applyAsLong(x) > cursor).sorted(Comparator.comparingLong(key))
                .limit(d.settings.pageSize).toList();
        long last = pg.isEmpty() ? cursor : key.applyAsLong(pg.get(pg.size() - 1));
        JsonObject o = obj("EventId", 0, "RecordsIncluded", pg.size(),
                "TotalRecords", all.stream().filter(x -> key.applyAsLong(x) <= last).count(), "ExpectedRecords", all.size(),
                "IsMore", all.stream().anyMatch(x -> key.applyAsLong(x) > last),
                "DetaiList", pg.stream().map(json).toList());
        o.add("LastRecordId", stringCursor ? new JsonPrimitive(String.valueOf(last)) : new JsonPrimitive(last));
        return o;
    }

    private JsonObject changes(String kind, Set<Integer> ev, long cursor) {
        List<Change> cs = d.ticketChanges.stream()
                .filter(c -> kind.equals(c.Kind) && ticket(c.TicketBreakdownId) != null && ev.contains(eventOf(ticket(c.TicketBreakdownId)))).toList();
        return page(cs, c -> c.Seq, cursor, c -> ticketJson(ticket(c.TicketBreakdownId)), false);
    }

    // ---- Scans ----

    /** Records one SyncData (idempotent on TicketScanId) and moves the ticket's status. */
    private Scan record(JsonObject i) {
        String id = str(i, "TicketScanId");
        for (Scan c : d.scans) if (id != null && id.equals(c.TicketScanId)) return c;
        Scan c = new Scan();
        c.TicketScanId = id != null ? id : UUID.randomUUID().toString();
        c.TicketBreakdownId = orEmpty(str(i, "TicketBreakdownId")).trim();
        c.SessionTimeId = num(i, "SessionTimeId");
        c.DeviceId = orEmpty(str(i, "DeviceId"));
        c.DeviceName = orEmpty(str(i, "Name"));
        c.DeviceLocation = orEmpty(str(i, "Location"));
        c.DeviceEventId = (int) num(i, "DeviceEventId");
        c.DeviceRuleId = (int) num(i, "DeviceEventRuleId");
        c.ScanEvent = "Out".equalsIgnoreCase(str(i, "ScanEvent")) ? "Out" : "In";
        c.ErrorMessage = orEmpty(str(i, "ErrorMessage"));
        c.TagDate = date(str(i, "TagDate"));
        Ticket t = ticket(c.TicketBreakdownId);
        if (t != null) {
            if (c.SessionTimeId == 0) c.SessionTimeId = t.SessionTimeId;
            if (c.DeviceEventId == 0) c.DeviceEventId = eventOf(t);
        }
        if (c.ErrorMessage.isEmpty()) // the client accepted it; the server checks what it knows
            c.ErrorMessage = t == null ? "Invalid Ticket Code" : t.IsVoided ? "Ticket has been voided"
                    : c.SessionTimeId != t.SessionTimeId ? "Invalid ticket due to incorrect session" : "";
        if (c.ErrorMessage.isEmpty() && c.TagDate.compareTo(lastStatusTime(t)) >= 0)
            t.CheckInStatus = c.ScanEvent.equals("Out") ? "Checked Out" : "Checked In";
        add(c);
        return c;
    }

    private void add(Scan c) {
        c.Id = d.scans.stream().mapToInt(x -> x.Id).max().orElse(0) + 1;
        d.scans.add(c);
    }

    private String lastStatusTime(Ticket t) {
        return d.scans.stream().filter(c -> c.TicketBreakdownId.equals(t.TicketBreakdownId) && c.ErrorMessage.isEmpty())
                .map(c -> c.TagDate).max(Comparator.naturalOrder()).orElse("");
    }

    private Reply checkOutAll(Session s, String deviceId, JsonObject b) {
        Set<Integer> ev = scope(s, deviceId);
        Set<Integer> wanted = new HashSet<>();
        if (b.get("EventIds") instanceof JsonArray a) a.forEach(e -> wanted.add(e.getAsInt()));
        ev.retainAll(wanted);
        Device v = deviceOfAccount(s, deviceId);
        int n = 0;
        for (Ticket t : tickets(ev)) {
            if (t.IsVoided || !t.CheckInStatus.equals("Checked In")) continue;
            Scan c = new Scan();
            c.TicketScanId = UUID.randomUUID().toString();
            c.TicketBreakdownId = t.TicketBreakdownId;
            c.SessionTimeId = t.SessionTimeId;
            c.DeviceId = deviceId;
            c.DeviceName = v.Name;
            c.DeviceLocation = v.Location;
            c.DeviceEventId = eventOf(t);
            c.DeviceRuleId = v.DeviceEventRuleId;
            c.ScanEvent = "Out";
            c.TagDate = date(str(b, "TagDate"));
            add(c);
            t.CheckInStatus = "Checked Out";
            n++;
        }
        return ok(obj("message", "OK", "Count", n));
    }

    // ---- Devices, rules, QR keys ----

    private Reply deviceUpdate(Session s, User u, JsonObject b) {
        Device v = deviceOfAccount(s, str(b, "DeviceId"));
        int rule = (int) num(b, "DeviceEventRuleId");
        if (rule != 0 && rule(s, rule) == null) return err(400, "Rule could not be found");
        if (str(b, "Name") != null) v.Name = str(b, "Name");
        if (str(b, "Location") != null) v.Location = str(b, "Location");
        v.DeviceEventRuleId = rule;
        v.IsCheckingIn = b.has("IsCheckingIn") ? b.get("IsCheckingIn").getAsBoolean() : v.IsCheckingIn;
        v.IsValidateOnly = b.has("IsValidateOnly") ? b.get("IsValidateOnly").getAsBoolean() : v.IsValidateOnly;
        // IsEnabled stays the server's: only device/{id}/enable and /disable change it.
        return ok(obj("DeviceId", Optional.ofNullable(str(b, "DeviceId")).orElse(v.DeviceId), "Name", v.Name, "Location", v.Location,
                "UserType", u.Role, "DeviceEventRuleId", v.DeviceEventRuleId, "IsEnabled", v.IsEnabled,
                "IsCheckingIn", v.IsCheckingIn, "IsValidateOnly", v.IsValidateOnly, "IsSynced", true));
    }

    private Reply saveRule(Session s, Rule in) {
        if (in == null || in.Name == null || in.Name.isBlank()) return err(400, "Rule name is required");
        normalizeIdLists(in);
        in.AccountId = account(s);
        if (in.Id == 0) in.Id = d.ruleSets.stream().mapToInt(x -> x.Id).max().orElse(0) + 1;
        else if (!d.ruleSets.remove(rule(s, in.Id))) return err(404, "Device Rule Id doesn't exist");
        d.ruleSets.add(in);
        return ok(in);
    }

    /** Rule-set id lists are never null (the app's list adapter fails on null); EventId = EventIds[0] or 0. */
    private static void normalizeIdLists(Rule r) {
        r.EventIds = orEmpty(r.EventIds);
        r.SessionTimeIds = orEmpty(r.SessionTimeIds);
        r.SectionIds = orEmpty(r.SectionIds);
        r.DoorIds = orEmpty(r.DoorIds);
        r.TicketTypeIds = orEmpty(r.TicketTypeIds);
        r.EventId = r.EventIds.isEmpty() ? 0 : r.EventIds.get(0);
    }

    private String qrKeyOf(Device v) {
        QrKey k = d.qrKeys.stream().filter(x -> x.Key.equals(v.QrKey)).findFirst().orElse(null);
        if (k == null) {
            k = new QrKey();
            k.Key = v.QrKey = "ZQR-" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            k.AccountId = v.AccountId;
            k.IssuerDeviceId = v.DeviceId;
            d.qrKeys.add(k);
        }
        return k.Key;
    }

    // ---- JSON of the app's models ----

    private JsonArray regions() {
        JsonArray out = new JsonArray();
        for (JsonObject r : d.regions) {
            JsonObject o = r.deepCopy();
            o.addProperty("ApiEndpoint", "http://127.0.0.1:" + port() + "/api/v2"); // the app appends "/"
            out.add(o);
        }
        return out;
    }

    private JsonObject bookingJson(JsonObject b, List<Ticket> ts) {
        JsonObject o = b.deepCopy();
        o.add("Tickets", GSON.toJsonTree(ts.stream().filter(t -> t.BookingId == num(b, "BookingId")).map(this::ticketJson).toList()));
        return o;
    }

    private JsonObject ticketJson(Ticket t) {
        return obj("TicketBreakdownId", t.TicketBreakdownId, "BookingId", t.BookingId, "EventId", eventOf(t), "IsVoided", t.IsVoided,
                "SessionTime", ref(d.sessionTimes, t.SessionTimeId), "Section", ref(d.sections, t.SectionId),
                "Door", ref(d.doors, t.DoorId), "Seat", t.Seat, "TicketType", ref(d.ticketTypes, t.TicketTypeId),
                "CheckInStatus", t.CheckInStatus, "TicketBarcodeId", t.SessionTimeId + "-" + t.TicketBreakdownId,
                "Scans", d.scans.stream().filter(c -> c.TicketBreakdownId.equals(t.TicketBreakdownId)).map(this::scanJson).toList(),
                "DataCollections", t.DataCollections);
    }

    private JsonObject ref(List<JsonObject> l, long id) {
        JsonObject o = byId(l, id);
        return obj("Id", id, "Name", o == null ? "" : orEmpty(str(o, "Name")));
    }

    private JsonObject scanJson(Scan c) {
        return obj("Id", c.Id, "TicketScanId", c.TicketScanId, "DeviceName", c.DeviceName, "DeviceLocation", c.DeviceLocation,
                "DeviceId", c.DeviceId, "DeviceEventId", c.DeviceEventId, "ScanEvent", c.ScanEvent, "DeviceRuleId", c.DeviceRuleId,
                "ErrorMessage", c.ErrorMessage, "Ticket", obj("SessionDateId", c.SessionTimeId, "TicketBreakdownId", c.TicketBreakdownId),
                "TagDate", c.TagDate);
    }

    private JsonObject scannerJson(Device v) {
        List<Scan> mine = d.scans.stream().filter(c -> v.DeviceId.equals(c.DeviceId)).toList();
        String tenMinutesAgo = now(10);
        User u = user(v.UserId);
        return obj("DeviceId", v.DeviceId, "UserType", u == null ? "Scanner" : u.Role, "IsEnabled", v.IsEnabled,
                "Name", v.Name, "Location", v.Location, "DeviceRuleId", v.DeviceEventRuleId, "DeviceEventRuleId", v.DeviceEventRuleId,
                "LastScan", mine.stream().map(c -> c.TagDate).max(Comparator.naturalOrder()).orElse("0001-01-01T00:00:00"),
                "Velocity", mine.stream().filter(c -> c.TagDate.compareTo(tenMinutesAgo) >= 0).count(),
                "TotalScan", mine.stream().filter(c -> c.ErrorMessage.isEmpty()).count(),
                "IsOnline", v.Online, "DeviceToken", v.DeviceToken, "Platform", v.Platform);
    }

    /** RealmTicketSold: non-voided tickets of the device's events, sales by booking day. */
    private JsonObject ticketSold(Set<Integer> ev) {
        List<Ticket> sold = tickets(ev).stream().filter(t -> !t.IsVoided).toList();
        Map<String, Integer> byDay = new TreeMap<>();
        double gross = 0;
        for (Ticket t : sold) {
            String date = orEmpty(str(booking(t.BookingId), "BookingDate"));
            byDay.merge((date.length() >= 10 ? date.substring(0, 10) : now(0).substring(0, 10)) + "T00:00:00", 1, Integer::sum);
            JsonObject type = byId(d.ticketTypes, t.TicketTypeId);
            gross += type != null && type.has("Price") ? type.get("Price").getAsDouble() : 0;
        }
        int capacity = d.events.stream().filter(e -> ev.contains(e.Id)).mapToInt(e -> e.Capacity).sum();
        return obj("EventId", 0, "TicketDetails", byDay.entrySet().stream().map(e -> obj("TicketCount", e.getValue(), "TransactionDate", e.getKey())).toList(),
                "TotalTickets", capacity, "SoldTickets", sold.size(), "GrossSales", gross, "MaxTicketCount", capacity);
    }

    /** RealmTicketScan per event; ScannedTickets = non-voided tickets currently "Checked In". */
    private List<JsonObject> ticketScans(Set<Integer> ev) {
        return d.events.stream().filter(e -> ev.contains(e.Id)).map(e -> {
            List<Ticket> ts = d.tickets.stream().filter(t -> !t.IsVoided && eventOf(t) == e.Id).toList();
            return obj("EventId", e.Id, "TotalTickets", ts.size(), "ScannedTickets", ts.stream().filter(t -> t.CheckInStatus.equals("Checked In")).count(),
                    "Capacity", Math.max(1, e.Capacity), "TicketDetails", List.of());
        }).toList();
    }

    private boolean isPast(Event e) {
        List<JsonObject> st = inEvents(d.sessionTimes, Set.of(e.Id));
        return e.IsPastEvent || !st.isEmpty() && st.stream().allMatch(o -> orEmpty(str(o, "SessionTime")).compareTo(now(0)) < 0);
    }

    // ---- Lookups and small helpers ----

    private User user(String id) { return d.users.stream().filter(u -> u.Id.equals(id)).findFirst().orElse(null); }
    private Device device(String id) { return d.devices.stream().filter(v -> v.DeviceId.equals(id)).findFirst().orElse(null); }
    private Ticket ticket(String id) { return d.tickets.stream().filter(t -> t.TicketBreakdownId.equals(id)).findFirst().orElse(null); }
    private JsonObject booking(long id) { return d.bookings.stream().filter(b -> num(b, "BookingId") == id).findFirst().orElse(null); }
    private Rule rule(Session s, int id) {
        return d.ruleSets.stream().filter(x -> x.Id == id && x.AccountId == account(s)).findFirst().orElse(null);
    }
    private int eventOf(Ticket t) {
        JsonObject st = byId(d.sessionTimes, t.SessionTimeId);
        return st == null ? 0 : (int) num(st, "EventId");
    }
    private static JsonObject byId(List<JsonObject> l, long id) {
        return l.stream().filter(o -> num(o, "Id") == id).findFirst().orElse(null);
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }
    private static long num(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong();
    }
    private static String orEmpty(String s) { return s == null ? "" : s; }
    private static <T> List<T> orEmpty(List<T> l) { return l == null ? new ArrayList<>() : new ArrayList<>(l); }
    /** yyyy-MM-ddTHH:mm:ss without "Z" or fractions; now when missing. */
    private static String date(String s) {
        String t = s == null || s.isBlank() ? now(0) : s.trim().replace("Z", "");
        return t.length() > 19 ? t.substring(0, 19) : t;
    }
    private static String now(int minutesAgo) { return LocalDateTime.now(ZoneOffset.UTC).minusMinutes(minutesAgo).format(TS); }

    /** A JSON object from key, value, key, value ...; null values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    private static Reply ok(Object body) { return new Reply(200, body, null); }
    private static Reply err(int code, String message) { return new Reply(code, obj("message", message), null); }
}
