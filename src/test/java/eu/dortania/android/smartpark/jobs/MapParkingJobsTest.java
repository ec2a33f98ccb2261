/*
 * Drives the map and parking screens against the shared server. It covers the zone and section
 * overlays, section taps and the parking panel, quick start by place code, and fixed-time parking
 * paid through WeChat with its reminders. It also covers starting and stopping a parking from the
 * history details and the add-vehicle shortcut. Each test begins with main(), which grants the
 * location permissions, can seed an account with a vehicle in Store, and then logs in and passes
 * the tutorial through AppRun. Map state is read through the map SDK's private overlay list and
 * screen projection by reflection, and touches are sent as raw MotionEvents. Results on the server
 * are checked on Store events and transactions, and paid() plays the payment provider's notice of
 * payment.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ServerListener;
import eu.dortania.android.smartpark.singleton.notification.NotificationService;
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment;
import eu.dortania.android.smartpark.wxapi.WXPayEntryActivity;
import stubs.server.Store;

@RunWith(AppTestRunner.class)
public class MapParkingJobsTest {

    @Test
    public void browseMapSectionNavigateDebugJumpAndLocateMe() {
        // A null plate seeds no account, so this user has no vehicle.
        Activity main = main("13900020001", null);
        MapView map = mapView(main);
        // J9: the visible area's zone and sections stand on the map; a section opens the panel and its place dots.
        AppRun.waitFor(() -> overlays(map).stream().anyMatch(o -> o instanceof Polyline));
        // Each part of a zone drawn in two parts (City centre) keeps all four of its corners.
        AppRun.waitFor(() -> overlays(map).stream().filter(o -> o instanceof Polygon).count() == 2);
        // Each polygon's corners are read from the SDK's private "points" field.
        assertTrue(overlays(map).stream().filter(o -> o instanceof Polygon)
                .allMatch(o -> ReflectionHelpers.<List<?>>getField(o, "points").size() == 4));
        // The map opens centred on the spot that "locate me" returns to, and Renmin Road's section
        // passes under the middle of the view.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        AppRun.waitFor(() -> "Renmin Road".contentEquals(AppRun.<TextView>view(main, R.id.section_header_name).getText()));
        // At least four markers means the section's place dots have been added to the map.
        AppRun.waitFor(() -> overlays(map).stream().filter(o -> o instanceof Marker).count() >= 4);
        // J12: no map app shows the snackbar; with one, its intent opens the section's point.
        AppRun.click(main, R.id.navigation_icon_container);
        // With no app able to show the point, the click shows a snackbar ending with the download
        // hint.
        assertTrue(AppRun.<TextView>view(main, com.google.android.material.R.id.snackbar_text).getText().toString()
                .endsWith(main.getString(R.string.download_baidu_map)));
        // Registers an app for exactly this intent: the section's point and name as a marker URI.
        Intent navigation = new Intent().setData(Uri.parse("baidumap://map/marker?location=32.2561,119.57&title=Renmin%20Road&traffic=off"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "map.app";
        app.activityInfo.name = "map.app.Main";
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(navigation, app);
        AppRun.click(main, R.id.navigation_icon_container);
        Intent started = null;
        // Drains the queue and keeps the last intent started.
        for (Intent i; (i = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) started = i;
        assertEquals(navigation.getData(), started.getData());
        // J38: the debug sheet moves the map to the chosen city; "locate me" brings it back.
        AppRun.click(main, R.id.navigateToTarget);
        clickText("BUDAPEST");
        // Picking the city moves the map's centre to its latitude, 47.4915071, compared within
        // 1e-9.
        assertEquals(47.4915071, map.getMap().getMapStatus().target.latitude, 1e-9);
        AppRun.click(main, R.id.locator_icon_container);
        // "Locate me" returns the centre to 32.2561, 119.57, the same point on Renmin Road that
        // the last test taps.
        assertEquals(32.2561, map.getMap().getMapStatus().target.latitude, 1e-9);
        assertEquals(119.57, map.getMap().getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void quickStartByPlaceCode() {
        String phone = "13900020004";
        Activity main = main(phone, "苏K20004");
        // Takes the last place that is not taken, so the start can succeed.
        Store.Place place = ServerListener.server.state().places().stream().filter(p -> !p.taken).reduce((a, b) -> b).get();
        // The panel's vehicle spinner having an adapter shows the panel's data has loaded before
        // quick start is opened.
        AppRun.waitFor(() -> AppRun.<Spinner>view(main, R.id.parking_overlay_number_plate_spinner).getAdapter() != null);
        AppRun.click(main, R.id.quickStart);
        TextInputLayout input = AppRun.view(main, R.id.input);
        // A code without its three digits is refused on screen.
        input.getEditText().setText(place.name.substring(0, 3));
        AppRun.click(main, android.R.id.button1);
        assertEquals(main.getString(R.string.invalid_place_name), input.getError().toString());
        // The lower-case form is accepted, and the confirmation dialog then shows the name as the
        // server spells it.
        input.getEditText().setText(place.name.toLowerCase());
        AppRun.click(main, android.R.id.button1);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_dialog_start_parking) != null);
        assertEquals(place.name, AppRun.<TextView>view(main, R.id.parking_dialog_place).getText().toString());
        AppRun.click(main, R.id.parking_dialog_start_parking);
        // Server accounts keep the number with the "86" prefix.
        Store.Event e = event("86" + phone, place);
        AppRun.waitFor(() -> AppRun.view(main, R.id.dialog_finish_message) != null);
        assertEquals("STARTED", e.status);
        assertEquals("START_STOP", e.parkingEventType);
    }

    @Test
    public void quickStartWithoutVehicleIsRefused() {
        Activity main = main("13900020006", null);
        AppRun.waitFor(() -> AppRun.<Spinner>view(main, R.id.parking_overlay_number_plate_spinner).getAdapter() != null);
        AppRun.click(main, R.id.quickStart);
        TextInputLayout input = AppRun.view(main, R.id.input);
        input.getEditText().setText("A101");
        AppRun.click(main, android.R.id.button1);
        // The check for a vehicle is shown as the input's error; nothing is sent to the server.
        assertEquals(main.getString(R.string.vehicle_required), input.getError().toString());
    }

    @Test
    public void fixedTimeParkingPaidWithWeChatSetsExpiryReminders() {
        String phone = "13900070001", plate = "苏K70001";
        Activity main = main(phone, plate);
        Store.Place place = openSection(main, "S11");
        // Index 1 of the time spinner gives a FIX_TIME parking of 60 minutes, as
        // fixedTimeParkingToPaymentThenHistoryDetailsAndStop checks.
        AppRun.<Spinner>view(main, R.id.parking_overlay_time_spinner).setSelection(1);
        AppRun.<Spinner>view(main, R.id.parking_overlay_balance_spinner).setSelection(1);
        AppRun.click(main, R.id.parking_overlay_next_button);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_dialog_start_parking) != null);
        AppRun.click(main, R.id.parking_dialog_start_parking);
        // WeChat opens the app's pay answer screen; here it answers paid and the provider's notice reaches the server.
        Intent[] wx = new Intent[1];
        // Each poll takes one started intent and only stops at one with a component, so implicit
        // intents are skipped until WeChat's explicit launch appears.
        AppRun.waitFor(() -> (wx[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null && wx[0].getComponent() != null);
        Store.Event e = event("86" + phone, place);
        // Read before paid() resets the times from the current clock. The reminders below are
        // compared with this earlier value.
        long dateTo = e.dateTo;
        paid(ServerListener.server.state(), AppRun.transaction(e));
        // Builds the pay answer screen from WeChat's intent, with error code 0 added as the
        // answer.
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(wx[0]).putExtra("_wxapi_baseresp_errcode", 0)).setup().get();
        AppRun.waitFor(() -> pay.findViewById(R.id.check_valid).isShown());
        // J21: reminders 5 minutes before and at the end of the parking paid for; each posts its notification.
        Application app = RuntimeEnvironment.getApplication();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new ArrayList<>(Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms());
        alarms.sort(Comparator.comparingLong(a -> a.triggerAtTime));
        assertEquals(2, alarms.size());
        // The first reminder is 300,000 ms (5 minutes) before the end: with dateTo = T the alarms
        // fire at T - 300000 and at T.
        assertEquals(dateTo - 300_000L, alarms.get(0).triggerAtTime);
        assertEquals(dateTo, alarms.get(1).triggerAtTime);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String[] texts = {app.getString(R.string.parking_expiring_notification, plate, 5), app.getString(R.string.parking_expired_notification, plate)};
        for (int i = 0; i < 2; i++) {
            // Runs the notification service with the intent saved in each alarm's PendingIntent,
            // as the alarm firing would.
            Robolectric.buildService(NotificationService.class, Shadows.shadowOf(alarms.get(i).operation).getSavedIntent()).create().startCommand(0, 1);
            List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
            // There is still one notification after the second run, so the expired notice takes
            // the place of the expiring one.
            assertEquals(1, posted.size());
            assertNotNull(manager.getNotificationChannel(posted.get(0).getChannelId()));
            assertEquals(texts[i], posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    @Test
    public void startStopParkingFromPanelThenOverlayToHistoryAndDetails() {
        Activity main = main("13900020002", "苏K20002");
        Store.Place place = openSection(main, "S11");
        // Index 0 of the time spinner gives an open-ended START_STOP parking.
        AppRun.<Spinner>view(main, R.id.parking_overlay_time_spinner).setSelection(0);
        AppRun.click(main, R.id.parking_overlay_next_button);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_dialog_start_parking) != null);
        // The dialog names the section (S11 is Renmin Road), not the place.
        assertEquals("Renmin Road", AppRun.<TextView>view(main, R.id.parking_dialog_place).getText().toString());
        AppRun.click(main, R.id.parking_dialog_start_parking);
        AppRun.waitFor(() -> AppRun.view(main, R.id.dialog_finish_message) != null);
        assertEquals(main.getString(R.string.parking_started), AppRun.<TextView>view(main, R.id.dialog_finish_message).getText().toString());
        Store.Event e = event("86" + "13900020002", place);
        assertEquals("STARTED", e.status);
        assertEquals("START_STOP", e.parkingEventType);
        AppRun.click(main, R.id.dialog_finish_close);
        // J13: the running-parking overlay opens the history, J15: a row opens its details.
        AppRun.waitFor(() -> AppRun.<View>view(main, R.id.baidu_map_parking_overlay_container).isShown());
        AppRun.click(main, R.id.baidu_map_parking_overlay_container);
        openRow(main, place.name);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_details_recycler_view) != null);
        assertEquals(place.name, AppRun.<TextView>view(main, R.id.parking_details_place_textview).getText().toString());
        assertTrue(AppRun.<RecyclerView>view(main, R.id.parking_details_recycler_view).getAdapter().getItemCount() > 0);
        assertTrue(AppRun.<View>view(main, R.id.parking_details_map).isShown());
    }

    @Test
    public void fixedTimeParkingToPaymentThenHistoryDetailsAndStop() {
        String phone = "13900020003";
        Activity main = main(phone, "苏K20003");
        Store.Place place = openSection(main, "S11");
        AppRun.<Spinner>view(main, R.id.parking_overlay_time_spinner).setSelection(1);
        AppRun.<Spinner>view(main, R.id.parking_overlay_balance_spinner).setSelection(1);
        AppRun.click(main, R.id.parking_overlay_next_button);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_dialog_start_parking) != null);
        assertTrue(AppRun.<View>view(main, R.id.parking_dialog_stop_time).isShown());
        AppRun.click(main, R.id.parking_dialog_start_parking);
        // The payment step: the pay transaction for this parking is on the server, unpaid.
        Store store = ServerListener.server.state();
        Store.Event e = event("86" + phone, place);
        AppRun.waitFor(() -> AppRun.transaction(e) != null);
        assertEquals("FIX_TIME", e.parkingEventType);
        // (dateTo - dateFrom) / 60000 must be exactly 60 minutes.
        assertEquals(60, (e.dateTo - e.dateFrom) / 60000);
        // A prepaid parking stays PENDING with an unpaid transaction until the provider's notice
        // arrives.
        assertEquals("PENDING", e.status);
        assertFalse(AppRun.transaction(e).paid);
        // The payment dialog is closed without paying; paid() below does the paying.
        ShadowDialog.getLatestDialog().dismiss();
        // The provider's notice of payment starts it; J14: the drawer's history lists it.
        paid(store, AppRun.transaction(e));
        assertEquals("STARTED", e.status);
        // A stopped parking whose fee is not set yet is listed too (its details come last).
        Store.Event unset;
        synchronized (store) {
            // Added under Store's lock, because the server's threads read the event list.
            unset = store.newEvent(store.accountByPhone("86" + phone), "START_STOP", store.place("PD103"), "苏K20003", "1", false);
            unset.status = "STOPPED";
            unset.parkingFee = null;
        }
        AppRun.drawer(main, R.id.nav_history);
        openRow(main, place.name);
        // J16: stop from the details; a cancelled confirmation leaves it running.
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_details_recycler_view) != null);
        TextView stop = AppRun.view(main, R.id.parking_details_stop_parking);
        assertTrue(stop.isShown());
        assertEquals(main.getString(R.string.btn_stop), stop.getText().toString());
        AppRun.click(main, R.id.parking_details_stop_parking);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertEquals("STARTED", e.status);
        AppRun.click(main, R.id.parking_details_stop_parking);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming closes the event on the server and returns to the history list.
        AppRun.waitFor(() -> "CLOSED".equals(e.status));
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_recycler_view) != null);
        openRow(main, unset.parkingPlaceName);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_details_recycler_view) != null);
        // The details of a stopped parking whose fee is not set yet still show the stop button's
        // text.
        assertEquals(main.getString(R.string.btn_stop), AppRun.<TextView>view(main, R.id.parking_details_stop_parking).getText().toString());
    }

    @Test
    public void vehicleSpinnerTapOpensAddVehicleOnceUntilAVehicleExists() {
        Activity main = main("13900020008", null);
        openSection(main, "S11");
        Spinner vehicles = AppRun.view(main, R.id.parking_overlay_number_plate_spinner);
        AppRun.waitFor(() -> vehicles.getAdapter() != null);
        // Without a vehicle one tap opens the add-vehicle screen once; with the vehicle added, a tap no longer does.
        int[] opened = {0};
        // Counts the fragments created in the map fragment's own child manager, leaving out nested
        // ones (false), so opening the add-vehicle screen counts as one.
        mapFragment(main).getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                opened[0]++;
            }
        }, false);
        // (10, 10) lies inside the spinner, so the touch reaches its own handling.
        tap(vehicles, 10, 10);
        assertEquals(1, opened[0]);
        Spinner types = AppRun.view(main, R.id.vehicle_details_type_spinner);
        // Three vehicle types must have loaded before the plate is saved.
        AppRun.waitFor(() -> types.isEnabled() && types.getCount() == 3);
        AppRun.type(main, R.id.input_view, "苏K20008");
        AppRun.click(main, R.id.action_save);
        // Done once the spinner lists one real vehicle in place of the add-new entry.
        AppRun.waitFor(() -> vehicles.getAdapter().getCount() == 1 && !main.getString(R.string.vehicle_add_new).equals(vehicles.getSelectedItem()));
        tap(vehicles, 10, 10);
        assertEquals(1, opened[0]);
    }

    @Test
    public void placesOfASectionLeftBeforeTheyArriveAreDropped() throws InterruptedException {
        Activity main = main("13900020009", "苏K20009");
        MapView map = mapView(main);
        AppRun.waitFor(() -> overlays(map).stream().anyMatch(o -> o instanceof Polyline));
        Store store = ServerListener.server.state();
        Spinner places = AppRun.view(main, R.id.parking_overlay_spot_spinner);
        // Both points are taken from the map's own projection of coordinates on the two section
        // lines.
        PointF s11 = screen(map, 32.2561, 119.57), s12 = screen(map, 32.2558, 119.570192); // on each line, apart
        press(map, s11.x, s11.y);
        Thread.sleep(1000); // Renmin Road's places come back and wait, unread, on the main thread
        // While the lock is held, the server cannot answer for Huancheng Road. Idling therefore
        // delivers only the stale Renmin Road answer, which must not fill the now-open panel.
        synchronized (store) { // Huancheng Road's places stay on the server
            press(map, s12.x, s12.y);
            AppRun.idle();
            assertEquals("Huancheng Road", AppRun.<TextView>view(main, R.id.section_header_name).getText().toString());
            assertEquals(0, places.getCount());
        }
        // Once the lock is released, the panel fills with exactly S12's places.
        AppRun.waitFor(() -> places.getCount() == store.section("S12").places.size());
    }

    private static void clickText(String text) {
        // Idles first, so a sheet opened by the last click is in its window.
        AppRun.idle();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Skips hidden windows, so a closed sheet with the same text is not clicked.
            if (root instanceof ViewGroup && root.isShown()) {
                View v = find((ViewGroup) root, text);
                if (v != null) {
                    v.performClick();
                    AppRun.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no view " + text);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; returns
     * null if none matches.
     */
    private static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup && find((ViewGroup) v, text) != null) return find((ViewGroup) v, text);
        }
        return null;
    }

    /** Taps the section on the map (at its middle vertex) and picks its first free place in the panel. */
    private static Store.Place openSection(Activity main, String sectionId) {
        MapView map = mapView(main);
        AppRun.waitFor(() -> overlays(map).stream().anyMatch(o -> o instanceof Polyline));
        Store.Section s = ServerListener.server.state().section(sectionId);
        // The second point of the section's line, as latitude then longitude.
        double[] p = s.line.get(1);
        tap(map, screen(map, p[0], p[1]));
        Spinner places = AppRun.view(main, R.id.parking_overlay_spot_spinner);
        // Waits until the place spinner lists every place of the section and the balance spinner
        // is filled, so a selection made now sticks.
        AppRun.waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() == s.places.size()
                && AppRun.<Spinner>view(main, R.id.parking_overlay_balance_spinner).getAdapter() != null);
        for (int i = 0; i < s.places.size(); i++) {
            // Selects by the index that the section's place list and the spinner share.
            if (!s.places.get(i).taken) {
                places.setSelection(i);
                return s.places.get(i);
            }
        }
        throw new AssertionError("no free place");
    }

    private static Store.Event event(String phone, Store.Place place) {
        Store store = ServerListener.server.state();
        String user = store.accountByPhone(phone).customerId;
        synchronized (store) {
            // The latest event of this user at this place. The lock keeps the server from
            // appending while the list is read.
            return store.events.stream().filter(e -> user.equals(e.userId) && place.placeId.equals(e.parkingPlaceId)).reduce((a, b) -> b).get();
        }
    }

    private static void openRow(Activity main, String placeName) {
        RecyclerView list = AppRun.view(main, R.id.parking_recycler_view);
        AppRun.waitFor(() -> row(list, placeName) != null);
        // Looked up again after the wait, because the lambda's result is not kept.
        row(list, placeName).performClick();
        AppRun.idle();
    }

    private static View row(RecyclerView list, String placeName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out on screen are children of the list, so a row scrolled out of view
            // is not found.
            TextView name = list.getChildAt(i).findViewById(R.id.parking_stopped_place_name);
            if (name != null && placeName.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The point of the map view where the coordinate is drawn (the map's own projection). */
    private static PointF screen(MapView map, double lat, double lng) {
        try {
            // toScreen is private in the SDK, so it is called by reflection.
            Method m = BaiduMap.class.getDeclaredMethod("toScreen", LatLng.class);
            m.setAccessible(true);
            return (PointF) m.invoke(map.getMap(), new LatLng(lat, lng));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A logged-in user on the map, the location permission granted, with a vehicle when a plate is given. */
    private static Activity main(String phone, String plate) {
        // Granting before login keeps the map from asking for permissions.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        if (plate != null) {
            Store store = ServerListener.server.state();
            Store.Account a = new Store.Account();
            // Seeds the account the way the server names SMS accounts, so logging in with this
            // number finds it with its vehicle of type "1".
            a.customerId = store.id("C");
            a.phoneNumber = "86" + phone;
            a.email = a.phoneNumber + "@sms.parking.example";
            store.accounts.add(a);
            Store.Vehicle v = new Store.Vehicle();
            v.plateNumber = plate;
            v.vehicleTypeId = "1";
            store.addVehicle(a, v);
        }
        Activity tutorial = AppRun.login(phone);
        return AppRun.loginToMainFrom(tutorial);
    }

    private static Fragment mapFragment(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapFragment).findFirst().get();
    }

    private static MapView mapView(Activity main) {
        // The map view is the first child of its container.
        return (MapView) AppRun.<ViewGroup>view(main, R.id.baidu_map_container).getChildAt(0);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> overlays(MapView map) {
        try {
            Field f = BaiduMap.class.getDeclaredField("overlays");
            f.setAccessible(true);
            // The SDK's live overlay list: each call reads the current contents, so waits see
            // overlays added later.
            return (List<Object>) f.get(map.getMap());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View view, PointF p) {
        tap(view, p.x, p.y);
    }

    private static void tap(View view, float x, float y) {
        // Idling after the touch lets the handlers it posted run.
        press(view, x, y);
        AppRun.idle();
    }

    private static void press(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, read as a tap. press itself does not idle
        // the looper, so a caller can send it while holding the Store lock.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Test-side stand-in for the payment provider's notice (the billing stand-ins answer unpaid): the
     * transaction is paid and its prepaid parking starts for the minutes bought, with nothing left to
     * pay while it runs.
     */
    private static void paid(Store store, Store.Transaction t) {
        t.paid = true;
        // The parking is the object of the transaction's first item.
        Store.Event e = store.event(t.items.get(0).objectId);
        e.parkingFee = 0.0;
        e.status = "STARTED";
        e.dateFrom = System.currentTimeMillis();
        // The parking runs from now for the minutes bought: 60 minutes gives dateTo = dateFrom +
        // 3,600,000 ms.
        e.dateTo = e.dateFrom + e.minutes * 60000L;
        // The place is marked taken, as for any running parking.
        store.place(e.parkingPlaceId).taken = true;
    }
}
