// Stands in for the backend's database behind https://parking.example/ws/...: the in-memory state of
// the server replacement (ParkingServer), seeded from stubs/server/seed.json. Field names of the
// classes that go out as JSON are the app's model keys.
package stubs.server;

import com.google.gson.Gson;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    public static final ZoneId TZ = ZoneId.of("Asia/Shanghai");

    public static class Gps {
        public Double latitude, longitude;
        Gps(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
    }
    public static class Place {
        public String placeId, name, description, sectionId;
        public double lat, lng;
        public boolean hasSensor, taken;
    }
    public static class Section {
        public String sectionId, zoneId, name, description;
        public List<double[]> line = new ArrayList<>();
        public List<Place> places = new ArrayList<>();
        public int free() { return (int) places.stream().filter(p -> !p.taken).count(); }
    }
    public static class Zone {
        public String zoneId, name, description, color, zoneType;
        public List<double[]> outline = new ArrayList<>();
        public List<Section> sections = new ArrayList<>();
    }
    /** Price per hour, billed per started unit after the free minutes. */
    public static class Tariff {
        public String zoneId;
        public double pricePerHour;
        public int unitMinutes = 60, freeMinutes;
        public double unitPrice() { return round(pricePerHour * unitMinutes / 60); }
        public double fee(long minutes) {
            return minutes <= freeMinutes ? 0 : round(Math.ceil(minutes / (double) unitMinutes) * unitPrice());
        }
    }
    public static class VehicleTypeDef { public String vehicleTypeId, vehicleTypeName, vehicleTypeDescription; }
    /** A plate starting with prefix gets one permit of this type. */
    public static class PermitRule {
        public String prefix, permitType, validFrom, validTo, contactName;
        public double discount;
    }
    public static class Vehicle {
        public String vehicleId, assignmentId, plateNumber, vehicleTypeId, vehicleTypeName, name, userId;
        public boolean oversize, isDefault;
    }
    public static class Account {
        public String customerId, email, passwordMd5, phoneNumber, firstName, lastName, contactLanguage = "ZH",
                companyName, taxNumber, smsCode, resetToken, avatarImage = "", avatarImageContentType = "JPEG";
        public boolean company;
        public double balance;
        public long creationDate = System.currentTimeMillis();
        public List<Vehicle> vehicles = new ArrayList<>();
        public List<String> roles; // null: every customer role
    }
    public static class Item {
        public String eventId, dateFrom, dateTo, paymentStatus = "NOT_PAID";
        public Double parkingFee;
        public Integer timeUnit;
    }
    public static class Items { public List<Item> parkingEventItemList = new ArrayList<>(); }
    public static class Event {
        public String parkingEventId, parkingEventType, status, paymentStatus = "NOT_PAID", paymentType, plateNumber,
                vehicleTypeId, parkingPlaceId, parkingPlaceName, parkingSectionId, parkingSectionName, parkingZoneId,
                parkingZoneName, debtId, debtReason, debtReasonDescription, userId, rootUserId;
        public Double parkingFee = 0.0, estimatedFirstItemFee;
        public Integer estimatedFirstItemTimeUnit;
        public Long dateFrom, dateTo;
        public boolean overSize;
        public Gps gpsCoordinate;
        public Items parkingEventItemList = new Items();
        /** Minutes bought for a FIX_TIME parking. */
        public transient int minutes;
    }
    public static class PayItem {
        public Double amount;
        public String objectId, type;
    }
    public static class Transaction {
        public String transactionId, paymentMethod, userId;
        public double amount;
        public long creationDate;
        public boolean paid;
        public List<PayItem> items = new ArrayList<>();
    }
    public static class Device { public String userDeviceId, userId, deviceId, deviceType, name; }
    static class Debt { String debtId, plateNumber, vehicleTypeId, place, start, reason; int minutes; }

    public Map<String, String> city = new HashMap<>(), payment = new HashMap<>();
    public List<Zone> zones = new ArrayList<>();
    public List<Tariff> tariffs = new ArrayList<>();
    public List<VehicleTypeDef> vehicleTypes = new ArrayList<>();
    public List<PermitRule> permitRules = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public final Map<String, Account> sessions = new HashMap<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    List<Debt> debts = new ArrayList<>();
    private int seq = 1000;

    public static Store load(File seed) throws Exception {
        try (Reader in = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.init();
            return s;
        }
    }

    private void init() {
        for (Zone z : zones) {
            for (Section s : z.sections) {
                s.zoneId = z.zoneId;
                for (Place p : s.places) {
                    p.placeId = "P" + p.name;
                    p.sectionId = s.sectionId;
                    p.description = s.name;
                }
            }
        }
        for (Account a : accounts) {
            for (Vehicle v : new ArrayList<>(a.vehicles)) {
                a.vehicles.remove(v);
                addVehicle(a, v);
            }
        }
        for (Debt d : debts) {
            Place p = place("P" + d.place);
            Event e = newEvent(null, "START_STOP", p, d.plateNumber, d.vehicleTypeId, false);
            e.dateFrom = LocalDateTime.parse(d.start).atZone(TZ).toInstant().toEpochMilli();
            e.dateTo = e.dateFrom + d.minutes * 60000L;
            e.parkingFee = tariff(e.parkingZoneId).fee(d.minutes);
            e.status = "CLOSED";
            e.debtId = d.debtId;
            e.debtReason = d.reason;
        }
    }

    public synchronized String id(String prefix) { return prefix + (++seq); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static long day(String isoDate) { return LocalDate.parse(isoDate).atStartOfDay(TZ).toInstant().toEpochMilli(); }

    public Vehicle addVehicle(Account a, Vehicle v) {
        v.vehicleId = id("V");
        v.assignmentId = id("VA");
        v.userId = a.customerId;
        v.vehicleTypeName = vehicleType(v.vehicleTypeId).vehicleTypeName;
        if (a.vehicles.isEmpty()) v.isDefault = true;
        if (v.isDefault) a.vehicles.forEach(o -> o.isDefault = false);
        a.vehicles.add(v);
        return v;
    }

    public Event newEvent(Account a, String type, Place p, String plate, String vehicleTypeId, boolean overSize) {
        Section s = section(p.sectionId);
        Zone z = zone(s.zoneId);
        Tariff t = tariff(z.zoneId);
        Event e = new Event();
        e.parkingEventId = id("E");
        e.parkingEventType = type;
        e.status = "PENDING";
        e.plateNumber = plate;
        e.vehicleTypeId = vehicleTypeId;
        e.overSize = overSize;
        e.parkingPlaceId = p.placeId;
        e.parkingPlaceName = p.name;
        e.parkingSectionId = s.sectionId;
        e.parkingSectionName = s.name;
        e.parkingZoneId = z.zoneId;
        e.parkingZoneName = z.name;
        e.gpsCoordinate = new Gps(p.lat, p.lng);
        e.userId = e.rootUserId = a == null ? null : a.customerId;
        e.dateFrom = System.currentTimeMillis();
        if (type.equals("START_STOP")) {
            Item i = new Item();
            i.eventId = e.parkingEventId;
            i.dateFrom = String.valueOf(e.dateFrom);
            i.timeUnit = e.estimatedFirstItemTimeUnit = t.unitMinutes;
            i.parkingFee = e.estimatedFirstItemFee = t.unitPrice();
            e.parkingEventItemList.parkingEventItemList.add(i);
        }
        events.add(e);
        return e;
    }

    /** The fee of an event up to now (START_STOP while running) or as fixed when it ended (null while not set). */
    public Double currentFee(Event e) {
        if (e.parkingEventType.equals("START_STOP") && e.status.equals("STARTED")) {
            long minutes = (System.currentTimeMillis() - e.dateFrom + 59999) / 60000;
            return tariff(e.parkingZoneId).fee(minutes);
        }
        return e.parkingFee;
    }

    /** Ends a running parking now: fixes the START_STOP fee and frees the place. */
    public void finish(Event e) {
        e.parkingFee = currentFee(e);
        e.dateTo = Math.min(System.currentTimeMillis(), e.dateTo == null ? Long.MAX_VALUE : e.dateTo);
        e.status = "STOPPED";
        for (Item i : e.parkingEventItemList.parkingEventItemList) i.dateTo = String.valueOf(e.dateTo);
        if (e.parkingFee == 0 || e.paymentStatus.equals("PAID")) close(e);
        Place p = place(e.parkingPlaceId);
        if (p != null) p.taken = false;
    }

    void close(Event e) {
        e.status = "CLOSED";
        e.paymentStatus = "PAID";
        for (Item i : e.parkingEventItemList.parkingEventItemList) i.paymentStatus = "PAID";
    }

    /** Fixed-time parkings end by themselves when their time is over. */
    public void expire() {
        for (Event e : events) {
            if (e.status.equals("STARTED") && e.dateTo != null && e.dateTo < System.currentTimeMillis()) finish(e);
        }
    }

    public Account account(String email) {
        return accounts.stream().filter(a -> a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }
    public Account accountByPhone(String phone) {
        return accounts.stream().filter(a -> phone.equals(a.phoneNumber)).findFirst().orElse(null);
    }
    public Zone zone(String id) { return zones.stream().filter(z -> z.zoneId.equals(id)).findFirst().orElse(null); }
    public Section section(String id) {
        return zones.stream().flatMap(z -> z.sections.stream()).filter(s -> s.sectionId.equals(id)).findFirst().orElse(null);
    }
    public List<Place> places() {
        List<Place> all = new ArrayList<>();
        zones.forEach(z -> z.sections.forEach(s -> all.addAll(s.places)));
        return all;
    }
    public Place place(String id) { return places().stream().filter(p -> p.placeId.equals(id)).findFirst().orElse(null); }
    public Tariff tariff(String zoneId) { return tariffs.stream().filter(t -> t.zoneId.equals(zoneId)).findFirst().orElse(null); }
    public VehicleTypeDef vehicleType(String id) {
        return vehicleTypes.stream().filter(t -> t.vehicleTypeId.equals(id)).findFirst().orElse(null);
    }
    public Event event(String id) { return events.stream().filter(e -> e.parkingEventId.equals(id)).findFirst().orElse(null); }
    public Transaction transaction(String id) {
        return transactions.stream().filter(t -> t.transactionId.equals(id)).findFirst().orElse(null);
    }
}
