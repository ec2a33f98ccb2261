// Stands in for the app's backend REST server at https://parking.example/ws/... (rest/SmartparkService)
// and for its SMS gateway: an HTTPS server on 127.0.0.1 that serves the endpoints the app's screens
// call from the in-memory Store, and prints each SMS code it would send. It also stands in for WeChat
// Pay's unified order service (https://api.mch.weixin.qq.com/pay/unifiedorder, a billing service).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;

import stubs.server.Store.*;

public class ParkingServer {
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final Object VOID = new Object();
    private static final List<Map<String, Object>> ROLES = Arrays.asList("CUSTOMER_VEHICLE_CREATE", "CUSTOMER_VEHICLE_DELETE",
            "CUSTOMER_MY_VEHICLES", "CUSTOMER_MY_VEHICLE_EDIT", "CUSTOMER_PARKING_STOP", "CUSTOMER_DEBT_PAYMENT")
            .stream().map(n -> m("name", n)).collect(Collectors.toList());

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Store store;
    private final HttpsServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    /** A refused request: answered with the status and the app's BaseExceptionResult body. */
    static class Fail extends RuntimeException {
        final int status;
        final String fault;
        Fail(int status, String fault, String message) { super(message); this.status = status; this.fault = fault; }
    }

    static class Req {
        String method, path, body, sessionOut;
        JsonObject json;
        Account user;
        HttpExchange exchange;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443, new File(args.length > 1 ? args[1] : "target/tls/parking.p12"),
                (args.length > 2 ? args[2] : "changeit").toCharArray());
    }

    /** Seeds from system property parking.seed, else stubs/server/seed.json in the working directory. */
    public static ParkingServer start(int port, File keyStore, char[] password) throws Exception {
        return start(port, keyStore, password, new File(System.getProperty("parking.seed", "stubs/server/seed.json")));
    }

    public static ParkingServer start(int port, File keyStore, char[] password, File seed) throws Exception {
        return new ParkingServer(port, keyStore, password, Store.load(seed));
    }

    private ParkingServer(int port, File keyStore, char[] password, Store store) throws Exception {
        this.store = store;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password);
        }
        // Pinned to SunJSSE, with one engine made at once, so that a Conscrypt provider installed
        // first later on (Robolectric) cannot break the JDK's TLS classes.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLSv1.2", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), new TrustManager[0], null);
        ssl.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setProtocols(new String[]{"TLSv1.2"});
                params.setSSLParameters(p);
            }
        });
        server.createContext("/", this::handle);
        server.createContext("/pay/unifiedorder", this::unifiedOrder);
        server.setExecutor(pool);
        server.start();
        System.out.println("Parking server on https://127.0.0.1:" + port + " (" + store.city.get("name") + ")");
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The live in-memory state. */
    public Store state() { return store; }

    /** The last SMS code sent to the phone number (as the app sends it, e.g. 8613800138000). */
    public static String lastSmsCode(String phone) { return SMS.get(phone); }

    private void handle(HttpExchange exchange) {
        int status = 200;
        Object out;
        Req r = new Req();
        try (exchange) {
            try {
                r.exchange = exchange;
                r.method = exchange.getRequestMethod();
                r.path = exchange.getRequestURI().getPath();
                r.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                r.json = r.body.startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
                synchronized (store) {
                    store.expire();
                    out = route(r);
                }
            } catch (Fail f) {
                status = f.status;
                out = m("funcCode", "ERROR", "message", f.getMessage(), "faultType", f.fault);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = m("funcCode", "ERROR", "message", String.valueOf(e), "faultType", "TechnicalFault");
            }
            if (r.sessionOut != null) exchange.getResponseHeaders().set("X-SESSIONID", r.sessionOut);
            if (out == VOID) {
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            byte[] bytes;
            if (out instanceof String) { // a web page
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            } else {
                @SuppressWarnings("unchecked") Map<String, Object> body = (Map<String, Object>) out;
                body.putIfAbsent("funcCode", "OK");
                // The request's context comes back, so the app can match the answer to its request.
                if (r.json.has("context")) body.putIfAbsent("context", r.json.get("context"));
                bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            }
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object route(Req r) {
        String p = r.path, get = "GET", post = "POST", put = "PUT";
        if (is(r, post, "/ws/user/appRegistration")) return appRegistration(r.body.replace("\"", ""));
        if (is(r, post, "/ws/user/userlogin")) return login(r);
        if (is(r, post, "/ws/user/customerRegistration")) return registration(r.json);
        if (is(r, post, "/ws/user/passwordReset/reset")) return passwordReset(r.json);
        if (is(r, get, "/user-agreement")) return page("User agreement",
                "These terms govern the use of the parking app: paying street parking, fees and debts.");
        if (is(r, get, "/privacy")) return page("Privacy policy",
                "This policy tells which personal data the parking app keeps: phone number, name, vehicles and parking history.");
        String session = String.valueOf(r.exchange.getRequestHeaders().getFirst("X-SESSIONID"));
        r.user = store.sessions.get(session);
        if (r.user == null) throw new Fail(401, "UNKNOWN", "Session expired, please log in again");
        Account a = r.user;
        if (is(r, get, "/ws/user/isAuthenticated")) return VOID;
        if (is(r, get, "/ws/user/logout")) {
            store.sessions.remove(session);
            return VOID;
        }
        if (is(r, get, "/ws/user/customerInfo")) return m("userInfoDetail", detail(a));
        if (is(r, put, "/ws/user/customerInfo")) return modifyUser(a, r.json);
        if (is(r, post, "/ws/user/passwordChange")) return passwordChange(a, r.json);
        if (is(r, get, "/ws/user/customerAvatar")) return avatar(a);
        if (is(r, post, "/ws/user/customerAvatar")) {
            a.avatarImage = str(r.json, "avatarImage", "");
            a.avatarImageContentType = str(r.json, "avatarImageContentType", "JPEG");
            return avatar(a);
        }
        if (is(r, post, "/ws/user/device")) return device(a, r.json);
        if (is(r, post, "/ws/regional/map/zone")) return mapZones(r.json);
        if (is(r, post, "/ws/regional/place/query")) return placeQuery(r.json);
        if (r.method.equals(get) && p.startsWith("/ws/regional/map/place/")) return sectionPlaces(tail(p));
        if (is(r, post, "/ws/parking/init/customer/")) return initParking(a, r.json);
        if (r.method.equals(post) && p.startsWith("/ws/parking/start/")) return startParking(event(a, tail(p)));
        if (r.method.equals(post) && p.startsWith("/ws/parking/stop/customerDebtZero/")) return stopZeroFee(event(a, tail(p)));
        if (r.method.equals(post) && p.matches("/ws/parking/stop/[^/]+")) return stopParking(event(a, tail(p)));
        if (r.method.equals(post) && p.startsWith("/ws/parking/debt/calculate/")) return calculateDebt(event(a, tail(p)));
        if (r.method.equals(get) && p.startsWith("/ws/parking/debt/")) return debt(tail(p));
        if (is(r, post, "/ws/parking/parkingListQuery")) return history(a);
        if (is(r, get, "/ws/balance/assignment/list")) return balances(a);
        if (is(r, post, "/ws/balance/paytransaction")) return payTransaction(a, r.json);
        if (is(r, post, "/ws/alipay/payment")) return aliPay(r.json);
        if (is(r, post, "/ws/balance/paycheck")) return payCheck(r.json);
        if (is(r, post, "/ws/whitelist/query")) return permits(r.json);
        if (is(r, get, "/ws/vehicle/vehicleType/list")) return m("vehicleTypeList", m("vehicleType", store.vehicleTypes));
        if (is(r, get, "/ws/vehicle/assignment/list")) return m("vehicleAssignmentList", m("vehicleAssignment", a.vehicles));
        if (is(r, post, "/ws/vehicle/createVehicle")) return createVehicle(a, r.json);
        if (r.method.equals(put) && p.startsWith("/ws/vehicle/assignment/default/")) return defaultVehicle(a, tail(p));
        if (r.method.equals(put) && p.matches("/ws/vehicle/[^/]+")) return editVehicle(vehicle(a, tail(p)), r.json);
        if (r.method.equals("DELETE") && p.matches("/ws/vehicle/[^/]+")) return deleteVehicle(a, vehicle(a, tail(p)));
        throw new Fail(404, "INVALID_REQUEST", "Unknown service " + r.method + " " + p);
    }

    // ---- account and session

    private Object appRegistration(String phone) {
        if (!phone.matches("\\+?\\d{6,15}")) throw new Fail(400, "INVALID_REQUEST", "Invalid phone number");
        Account a = store.accountByPhone(phone);
        if (a == null) {
            a = new Account();
            a.customerId = store.id("C");
            a.phoneNumber = phone;
            a.email = phone + "@sms.parking.example";
            store.accounts.add(a);
        }
        a.smsCode = String.format("%06d", random.nextInt(1000000));
        SMS.put(phone, a.smsCode);
        System.out.println("SMS to " + phone + ": " + a.smsCode);
        return m("phoneNumber", phone, "email", a.email);
    }

    private Object login(Req r) {
        String email = r.exchange.getRequestHeaders().getFirst("X-USERNAME"), password = r.exchange.getRequestHeaders().getFirst("X-PASSWORD");
        Account a = email == null ? null : store.account(email);
        if (a == null || password == null) throw new Fail(403, "INVALID_REQUEST", "Wrong e-mail address or password");
        if (a.smsCode != null && password.equalsIgnoreCase(md5(a.smsCode))) {
            // The SMS code is used up and becomes the password the app changes right after.
            a.passwordMd5 = md5(a.smsCode);
            a.smsCode = null;
        } else if (!password.equalsIgnoreCase(a.passwordMd5)) {
            throw new Fail(403, "INVALID_REQUEST", a.smsCode != null ? "Wrong SMS code" : "Wrong e-mail address or password");
        }
        r.sessionOut = UUID.randomUUID().toString();
        store.sessions.put(r.sessionOut, a);
        return m("userInfo", detail(a));
    }

    private Object registration(JsonObject j) {
        String email = str(j, "email", "").trim();
        if (email.isEmpty() || str(j, "password", "").isEmpty()) throw new Fail(400, "INVALID_REQUEST", "E-mail address and password are required");
        if (store.account(email) != null) throw new Fail(409, "EMAIL_ALREADY_EXISTS", "This e-mail address is already registered");
        Account a = new Account();
        a.customerId = store.id("C");
        a.email = email;
        a.passwordMd5 = str(j, "password", null);
        a.phoneNumber = str(j, "phoneNumber", null);
        update(a, j);
        store.accounts.add(a);
        return m("superiorId", a.customerId);
    }

    private Object passwordReset(JsonObject j) {
        Account a = store.account(str(j, "email", ""));
        if (a == null) throw new Fail(404, "INVALID_REQUEST", "No account with this e-mail address");
        a.resetToken = UUID.randomUUID().toString();
        String link = str(j, "landingPageUrl", "{email}/{token}").replace("{email}", a.email).replace("{token}", a.resetToken);
        System.out.println("E-mail to " + a.email + ": reset your password at " + link);
        return m();
    }

    private Object passwordChange(Account a, JsonObject j) {
        String newPassword = str(j, "newPassword", "");
        if (!str(j, "oldPassword", "").equalsIgnoreCase(a.passwordMd5)) throw new Fail(400, "INVALID_REQUEST", "The old password is wrong");
        if (newPassword.isEmpty()) throw new Fail(400, "INVALID_REQUEST", "The new password is empty");
        a.passwordMd5 = newPassword;
        return m();
    }

    private Object modifyUser(Account a, JsonObject j) {
        update(a, j);
        return m("userInfoDetail", detail(a));
    }

    private void update(Account a, JsonObject j) {
        a.firstName = str(j, "firstName", a.firstName);
        a.lastName = str(j, "lastName", a.lastName);
        a.phoneNumber = str(j, "phoneNumber", a.phoneNumber);
        a.contactLanguage = str(j, "contactLanguage", a.contactLanguage);
        a.companyName = str(j, "companyName", a.companyName);
        a.taxNumber = str(j, "taxNumber", a.taxNumber);
        a.company = Boolean.parseBoolean(str(j, "company", str(j, "isCompany", String.valueOf(a.company))));
    }

    private Map<String, Object> detail(Account a) {
        String name = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        List<Map<String, Object>> roles = a.roles == null ? ROLES : a.roles.stream().map(n -> m("name", n)).collect(Collectors.toList());
        return m("customerId", a.customerId, "avatarId", a.avatarImage.isEmpty() ? null : "A" + a.customerId,
                "superiorId", a.customerId, "rootSuperiorId", a.customerId, "isRootUser", true,
                "email", a.email, "phoneNumber", a.phoneNumber, "firstName", a.firstName, "lastName", a.lastName,
                "name", name.isEmpty() ? a.phoneNumber : name, "contactLanguage", a.contactLanguage, "company", a.company,
                "companyName", a.companyName, "taxNumber", a.taxNumber,
                "userRoles", m("role", roles), "userPermissions", m("permisson", roles));
    }

    private Object avatar(Account a) {
        return m("avatarImage", a.avatarImage, "avatarImageContentType", a.avatarImageContentType);
    }

    private Object device(Account a, JsonObject j) {
        JsonObject d = obj(j, "userDevice");
        Device dev = new Device();
        dev.deviceId = str(d, "deviceId", null);
        if (dev.deviceId == null) throw new Fail(400, "INVALID_REQUEST", "Device id is missing");
        dev.userDeviceId = store.id("D");
        dev.userId = a.customerId;
        dev.deviceType = str(d, "deviceType", "ANDROID");
        dev.name = str(d, "name", null);
        store.devices.removeIf(o -> o.deviceId.equals(dev.deviceId));
        store.devices.add(dev);
        return m("userDevice", dev);
    }

    // ---- map

    private Object mapZones(JsonObject j) {
        JsonObject d = obj(j, "diagonal"), a = obj(d, "pointA"), b = obj(d, "pointB");
        double[] box = a.has("latitude") && b.has("latitude")
                ? new double[]{Math.min(num(a, "latitude"), num(b, "latitude")), Math.min(num(a, "longitude"), num(b, "longitude")),
                Math.max(num(a, "latitude"), num(b, "latitude")), Math.max(num(a, "longitude"), num(b, "longitude"))}
                : new double[]{-90, -180, 90, 180};
        List<Object> zones = new ArrayList<>(), sections = new ArrayList<>();
        for (Zone z : store.zones) {
            boolean zoneIn = inside(z.outline, box);
            for (Section s : z.sections) {
                if (!inside(s.line, box)) continue;
                zoneIn = true;
                List<Object> parts = new ArrayList<>();
                for (int i = 0; i < s.line.size(); i++) {
                    parts.add(m("sectionComponentId", s.sectionId + "-" + i, "sectionId", s.sectionId, "part", 0, "order", i, "gpsCoordinate", gps(s.line.get(i))));
                }
                sections.add(m("sectionId", s.sectionId, "zoneId", z.zoneId, "name", s.name, "description", s.description,
                        "sumFreePlaces", s.free(), "sumMaxPlaces", s.places.size(), "sectionComponentInfo", parts));
            }
            if (!zoneIn) continue;
            List<Object> parts = new ArrayList<>();
            for (int i = 0; i < z.outline.size(); i++) {
                double[] p = z.outline.get(i); // an optional third number names the outline's part
                parts.add(m("zoneComponentId", z.zoneId + "-" + i, "zoneId", z.zoneId, "part", p.length > 2 ? (long) p[2] : 0, "order", i, "gpsCoordinate", gps(p)));
            }
            zones.add(m("zoneId", z.zoneId, "name", z.name, "description", z.description, "color", z.color,
                    "zoneType", z.zoneType, "zoneComponentInfo", parts));
        }
        return m("zoneAndZoneComponentList", m("zoneAndZoneComponent", zones),
                "sectionAndSectionComponentList", m("sectionAndSectionComponent", sections));
    }

    /** True when the bounding box of the points overlaps the box {minLat, minLng, maxLat, maxLng}. */
    private static boolean inside(List<double[]> points, double[] box) {
        double minLat = 90, minLng = 180, maxLat = -90, maxLng = -180;
        for (double[] p : points) {
            minLat = Math.min(minLat, p[0]); maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]); maxLng = Math.max(maxLng, p[1]);
        }
        return !points.isEmpty() && minLat <= box[2] && maxLat >= box[0] && minLng <= box[3] && maxLng >= box[1];
    }

    private Object placeQuery(JsonObject j) {
        String name = str(obj(j, "queryParams"), "name", "").trim().toUpperCase();
        List<Object> rows = store.places().stream().filter(p -> p.name.startsWith(name)).sorted(Comparator.comparing(p -> p.name))
                .map(p -> m("placeId", p.placeId, "name", p.name, "description", p.description, "sectionId", p.sectionId))
                .collect(Collectors.toList());
        return m("placeTableList", m("placeTable", rows));
    }

    private Object sectionPlaces(String sectionId) {
        Section s = store.section(sectionId);
        if (s == null) throw new Fail(404, "INVALID_REQUEST", "Unknown section " + sectionId);
        List<Object> places = s.places.stream().map(p -> m("placeId", p.placeId, "name", p.name, "description", p.description,
                "sectionId", p.sectionId, "freePlaces", p.taken ? 0 : 1, "maxPlaces", 1, "hasSensor", p.hasSensor,
                "status", "ACTIVE", "gpsCoordinate", new Gps(p.lat, p.lng))).collect(Collectors.toList());
        return m("placeInfo", places);
    }

    // ---- parking

    private Object initParking(Account a, JsonObject j) {
        JsonObject pe = obj(j, "parkingEvent");
        String type = str(pe, "parkingEventType", "");
        if (!type.equals("FIX_TIME") && !type.equals("START_STOP")) throw new Fail(400, "INVALID_REQUEST", "Unknown parking type");
        Vehicle v = vehicle(a, str(pe, "vehicleId", ""));
        Place p = store.place(str(pe, "parkingPlaceId", ""));
        if (p == null) throw new Fail(400, "INVALID_REQUEST", "Unknown parking place");
        if (p.taken) throw new Fail(400, "OPERATION_FAILED", "Parking place " + p.name + " is taken");
        int minutes = pe.has("minutes") ? pe.get("minutes").getAsInt() : 0;
        if (type.equals("FIX_TIME") && minutes <= 0) throw new Fail(400, "INVALID_REQUEST", "Parking time is missing");
        Event e = store.newEvent(a, type, p, v.plateNumber, v.vehicleTypeId, v.oversize);
        e.paymentType = str(j, "paymentMethod", null);
        if (type.equals("FIX_TIME")) {
            e.minutes = minutes;
            e.dateTo = e.dateFrom + minutes * 60000L;
            e.parkingFee = store.tariff(e.parkingZoneId).fee(minutes);
        }
        return m("parkingEvent", e);
    }

    private Object startParking(Event e) {
        if (!e.status.equals("PENDING")) throw new Fail(400, "OPERATION_FAILED", "This parking cannot be started");
        if (e.parkingEventType.equals("FIX_TIME")) throw new Fail(400, "OPERATION_FAILED", "A fixed-time parking starts when it is paid");
        Place p = store.place(e.parkingPlaceId);
        if (p.taken) throw new Fail(400, "OPERATION_FAILED", "Parking place " + p.name + " is taken");
        p.taken = true;
        e.status = "STARTED";
        e.dateFrom = System.currentTimeMillis();
        e.parkingEventItemList.parkingEventItemList.forEach(i -> i.dateFrom = String.valueOf(e.dateFrom));
        return m("parkingEvent", e);
    }

    private Object stopParking(Event e) {
        if (!e.status.equals("STARTED")) throw new Fail(400, "OPERATION_FAILED", "This parking is not running");
        store.finish(e);
        return m("parkingEvent", e);
    }

    private Object stopZeroFee(Event e) {
        if (e.status.equals("PENDING") || e.paymentStatus.equals("PAID")) throw new Fail(400, "OPERATION_FAILED", "This parking is not running");
        if (store.currentFee(e) != 0) throw new Fail(400, "OPERATION_FAILED", "This parking has a fee to pay");
        if (e.status.equals("STARTED")) store.finish(e);
        else store.close(e);
        return m("parkingEvent", e);
    }

    private Object calculateDebt(Event e) {
        if (e.paymentStatus.equals("PAID")) throw new Fail(400, "OPERATION_FAILED", "This parking is already paid");
        if (e.status.equals("STARTED")) store.finish(e);
        return m("parkingEvent", e);
    }

    private Object debt(String debtId) {
        Event e = store.events.stream().filter(o -> debtId.equals(o.debtId)).findFirst()
                .orElseThrow(() -> new Fail(404, "INVALID_REQUEST", "Unknown debt code " + debtId));
        return m("parkingEvent", e);
    }

    private Object history(Account a) {
        List<Event> list = store.events.stream().filter(e -> a.customerId.equals(e.userId) && !e.status.equals("PENDING"))
                .sorted(Comparator.comparing((Event e) -> e.dateFrom).reversed()).collect(Collectors.toList());
        list.forEach(e -> e.parkingFee = store.currentFee(e));
        return m("paginationParams", m("page", 1, "rows", list.size(), "maxPage", 1, "totalRows", list.size()),
                "parkingEventInfoList", m("parkingEventInfo", list));
    }

    /** The user's own events, and debts, which anyone holding the code may pay. */
    private Event event(Account a, String id) {
        Event e = store.event(id);
        if (e == null || !(a.customerId.equals(e.userId) || e.debtId != null)) throw new Fail(404, "INVALID_REQUEST", "Unknown parking " + id);
        return e;
    }

    // ---- balances and payments

    private Object balances(Account a) {
        Map<String, Object> base = m("balanceId", "B" + a.customerId, "accountId", a.customerId, "name", "Parking account",
                "balance", a.balance, "balanceStatus", "ACTIVE", "creationDate", a.creationDate);
        List<Object> assignment = List.of(m("assignmentId", "BA" + a.customerId, "userId", a.customerId, "isDefault", true));
        return m("balanceInfoList", m("balanceInfo", List.of(m("balanceInfoBase", base, "balanceAssignmentList", assignment))));
    }

    private Object payTransaction(Account a, JsonObject j) {
        Transaction t = new Transaction();
        for (JsonElement el : arr(obj(j, "paymentItemList"), "paymentItem")) {
            JsonObject item = el.getAsJsonObject();
            PayItem i = new PayItem();
            i.objectId = str(item, "objectId", "");
            i.type = str(item, "type", "POST_PARKING");
            Event e = event(a, i.objectId);
            if (e.paymentStatus.equals("PAID")) throw new Fail(400, "OPERATION_FAILED", "This parking is already paid");
            i.amount = e.parkingFee = store.currentFee(e);
            t.amount = Store.round(t.amount + i.amount);
            t.items.add(i);
        }
        if (t.items.isEmpty()) throw new Fail(400, "INVALID_REQUEST", "Nothing to pay");
        t.transactionId = store.id("T");
        t.paymentMethod = str(j, "paymentMethod", "ALIPAY");
        t.userId = a.customerId;
        t.creationDate = System.currentTimeMillis();
        store.transactions.add(t);
        List<Object> params = t.paymentMethod.equals("WECHAT")
                ? List.of(m("key", "WECHAT_APP_ID", "value", store.payment.get("wechatAppId")), m("key", "WECHAT_MCH_ID", "value", store.payment.get("wechatMchId")))
                : List.of();
        return m("preparedPayment", m("transactionId", t.transactionId, "totalAmount", t.amount, "additionalParameter", params, "paymentItem", t.items));
    }

    private Object aliPay(JsonObject j) {
        JsonObject p = obj(j, "alipayPayment");
        Transaction t = transaction(str(p, "preparedPaymentId", ""));
        String biz = gson.toJson(m("out_trade_no", t.transactionId, "total_amount", String.format("%.2f", t.amount),
                "subject", str(p, "description", "Parking"), "product_code", "QUICK_MSECURITY_PAY"));
        // Alipay's app payment needs the order string signed, with sign_type and sign parameters,
        // and a timestamp written as yyyy-MM-dd HH:mm:ss; this string has no signature and carries
        // the transaction's creation time in epoch milliseconds.
        String order = "app_id=" + enc(store.payment.get("alipayAppId")) + "&biz_content=" + enc(biz)
                + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + enc(str(p, "notifyUrl", ""))
                + "&timestamp=" + enc(String.valueOf(t.creationDate)) + "&version=1.0";
        return m("alipayResponse", m("orderInfo", order, "returnCode", "SUCCESS", "resultCode", "SUCCESS"), "alipayResponseStatus", "SUCCESS");
    }

    /** WeChat Pay's unified order: a prepay id for a known, unpaid transaction of the merchant's app. */
    private void unifiedOrder(HttpExchange exchange) {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> in = new LinkedHashMap<>();
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("<(\\w+)><!\\[CDATA\\[(.*?)]]></\\1>").matcher(body);
            while (matcher.find()) in.put(matcher.group(1), matcher.group(2));
            Map<String, String> out = new LinkedHashMap<>();
            out.put("return_code", "SUCCESS");
            out.put("appid", in.get("appid"));
            out.put("mch_id", in.get("mch_id"));
            synchronized (store) {
                Transaction t = store.transaction(String.valueOf(in.get("out_trade_no")));
                // WeChat Pay checks the request's sign against the merchant's API key and refuses
                // a wrong one; here the sign field is never read, so any or no sign passes as long
                // as app id, merchant id, an unpaid transaction and total_fee in hundredths (an
                // amount of 12.5 must come as 1250) all match.
                if (t == null || t.paid || !store.payment.get("wechatAppId").equals(in.get("appid"))
                        || !store.payment.get("wechatMchId").equals(in.get("mch_id"))
                        || !String.valueOf(Math.round(t.amount * 100)).equals(in.get("total_fee"))) {
                    out.put("result_code", "FAIL");
                    out.put("err_code_des", "Order does not match");
                } else {
                    out.put("result_code", "SUCCESS");
                    out.put("trade_type", in.get("trade_type"));
                    out.put("prepay_id", "wx" + md5(t.transactionId + in.get("nonce_str")));
                }
            }
            // WeChat Pay's answer also carries nonce_str and sign for the app to verify; this XML
            // holds only return_code, appid, mch_id and result_code, then either err_code_des or
            // trade_type and prepay_id.
            StringBuilder xml = new StringBuilder("<xml>");
            out.forEach((k, v) -> xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>'));
            byte[] bytes = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object payCheck(JsonObject j) {
        Transaction t = transaction(str(j, "transactionId", ""));
        if (!t.paid) return m("payCheckStatus", "PREPARED");
        return m("payCheckStatus", "PAYED", "depositInfo", m("depositId", "DEP" + t.transactionId, "amount", t.amount,
                "balanceId", "B" + t.userId, "creationDate", t.creationDate, "depositType", t.paymentMethod, "userId", t.userId));
    }

    private Transaction transaction(String id) {
        Transaction t = store.transaction(id);
        if (t == null) throw new Fail(404, "INVALID_REQUEST", "Unknown transaction " + id);
        return t;
    }

    // ---- vehicles and permits

    private Object permits(JsonObject j) {
        String plate = str(obj(j, "queryParams"), "plateNumber", "");
        List<Object> rows = store.permitRules.stream().filter(r -> !plate.isEmpty() && plate.startsWith(r.prefix))
                .map(r -> m("id", "W-" + r.prefix + "-" + plate, "plateNumber", plate, "permitType", r.permitType,
                        "validFrom", Store.day(r.validFrom), "validTo", Store.day(r.validTo), "discount", r.discount,
                        "contactName", r.contactName, "status", "ACTIVE", "createUserId", "system", "creationDate", Store.day(r.validFrom),
                        "modifyUserId", "system", "modifyDate", Store.day(r.validFrom)))
                .collect(Collectors.toList());
        return m("paginationParams", m("rows", 99, "page", 1, "totalRows", rows.size(), "maxPage", 1),
                "whitelistTableList", m("whitelistTable", rows));
    }

    private Object createVehicle(Account a, JsonObject j) {
        Vehicle v = new Vehicle();
        v.plateNumber = str(j, "plateNumber", "").trim();
        v.vehicleTypeId = checkVehicle(a, null, v.plateNumber, str(j, "vehicleTypeId", ""));
        v.name = str(j, "name", null);
        v.oversize = Boolean.parseBoolean(str(j, "oversize", "false"));
        v.isDefault = Boolean.parseBoolean(str(j, "isDefault", "false"));
        store.addVehicle(a, v);
        return m("vehicleInfo", m("vehicle", v, "isDefault", v.isDefault));
    }

    private Object editVehicle(Vehicle v, JsonObject j) {
        Account a = store.accounts.stream().filter(o -> o.vehicles.contains(v)).findFirst().get();
        String plate = str(j, "plateNumber", v.plateNumber).trim();
        v.vehicleTypeId = checkVehicle(a, v, plate, str(j, "vehicleTypeId", v.vehicleTypeId));
        v.plateNumber = plate;
        v.vehicleTypeName = store.vehicleType(v.vehicleTypeId).vehicleTypeName;
        v.name = str(j, "name", v.name);
        v.oversize = Boolean.parseBoolean(str(j, "oversize", String.valueOf(v.oversize)));
        return m("vehicleInfo", m("vehicle", v, "isDefault", v.isDefault));
    }

    private String checkVehicle(Account a, Vehicle self, String plate, String typeId) {
        if (plate.isEmpty()) throw new Fail(400, "INVALID_REQUEST", "Plate number is missing");
        if (store.vehicleType(typeId) == null) throw new Fail(400, "INVALID_REQUEST", "Unknown vehicle type");
        if (a.vehicles.stream().anyMatch(o -> o != self && o.plateNumber.equalsIgnoreCase(plate)))
            throw new Fail(400, "OPERATION_FAILED", "Vehicle " + plate + " is already registered");
        return typeId;
    }

    private Object defaultVehicle(Account a, String assignmentId) {
        Vehicle v = a.vehicles.stream().filter(o -> o.assignmentId.equals(assignmentId)).findFirst()
                .orElseThrow(() -> new Fail(404, "INVALID_REQUEST", "Unknown vehicle assignment"));
        a.vehicles.forEach(o -> o.isDefault = o == v);
        return m();
    }

    private Object deleteVehicle(Account a, Vehicle v) {
        a.vehicles.remove(v);
        if (v.isDefault && !a.vehicles.isEmpty()) a.vehicles.get(0).isDefault = true;
        return m("vehicleInfo", m("vehicle", v, "isDefault", v.isDefault));
    }

    private Vehicle vehicle(Account a, String id) {
        return a.vehicles.stream().filter(v -> v.vehicleId.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "INVALID_REQUEST", "Unknown vehicle " + id));
    }

    // ---- helpers

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p><p>The city's parking operator publishes this page.</p></body></html>";
    }

    private static boolean is(Req r, String method, String path) { return r.method.equals(method) && r.path.equals(path); }

    private static String tail(String path) { return path.substring(path.lastIndexOf('/') + 1); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Store.Gps gps(double[] p) { return new Store.Gps(p[0], p[1]); }

    private static JsonObject obj(JsonObject j, String key) {
        return j != null && j.has(key) && j.get(key).isJsonObject() ? j.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray arr(JsonObject j, String key) {
        return j.has(key) && j.get(key).isJsonArray() ? j.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject j, String key, String fallback) {
        return j != null && j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : fallback;
    }

    private static double num(JsonObject j, String key) { return j.get(key).getAsDouble(); }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
