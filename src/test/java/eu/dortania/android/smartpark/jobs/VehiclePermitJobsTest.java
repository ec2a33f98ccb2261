/*
 * End-to-end tests of the vehicle screens and the permit list. Each logs in with its own phone,
 * seeds vehicles or permit rules straight into the server's Store, opens a screen from the drawer
 * and compares what the list shows with an expected string. rows and text flatten every laid-out
 * row of a RecyclerView into its visible text, await polls until that text matches and otherwise
 * fails showing the text last seen, and vehicles reads back what the server then holds for the
 * user. Store changes and reads in the helpers hold the Store lock.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ServerListener;
import stubs.server.Store;

@RunWith(AppTestRunner.class)
public class VehiclePermitJobsTest {

    /**
     * The vehicles list; rows and tapRow work on its laid-out children.
     */
    private static final int LIST = R.id.vehicles_recycler_view;

    @Test
    public void listMyVehiclesFromServer() {
        Activity main = AppRun.loginToMain("13900040001");
        // Seeded after login but before the screen opens, so the list loads them; type ids 1 and 2
        // show as Small car and Large vehicle, and the first plate is listed under Default
        // vehicle.
        serverVehicles("13900040001", "苏L4A001", "1", "苏A4A002", "2");
        AppRun.drawer(main, R.id.nav_vehicle);
        await("[Default vehicle, 苏L4A001 Small car, Other vehicles, 苏A4A002 Large vehicle]", () -> rows(main, LIST));
        assertEquals(View.VISIBLE, AppRun.view(main, R.id.vehicle_add_new_vehicle).getVisibility());
    }

    @Test
    public void addVehicleEmptyPlateRefusedThenSaved() {
        Activity main = AppRun.loginToMain("13900040002");
        AppRun.drawer(main, R.id.nav_vehicle);
        AppRun.waitFor(() -> AppRun.view(main, R.id.vehicle_add_new_vehicle).getVisibility() == View.VISIBLE);
        AppRun.click(main, R.id.vehicle_add_new_vehicle);
        Spinner types = AppRun.view(main, R.id.vehicle_details_type_spinner);
        // Save is only tried once the type spinner is enabled and holds its three types.
        AppRun.waitFor(() -> types.isEnabled() && types.getCount() == 3);
        AppRun.click(main, R.id.action_save);
        // An empty plate is refused on the client with a toast of the field name followed by the
        // required message.
        assertEquals("Plate number\n" + main.getString(R.string.field_required), ShadowToast.getTextOfLatestToast());
        AppRun.type(main, R.id.input_view, "苏L4B001");
        // Spinner position 2 is type id 3, New energy car, as both the list row and the server's
        // "苏L4B001 3 true" show; the only vehicle becomes the default.
        types.setSelection(2);
        AppRun.click(main, R.id.action_save);
        await("[Default vehicle, 苏L4B001 New energy car]", () -> rows(main, LIST));
        assertEquals("[苏L4B001 3 true]", vehicles("13900040002"));
    }

    @Test
    public void editVehicle() {
        Activity main = AppRun.loginToMain("13900040003");
        serverVehicles("13900040003", "苏L4C001", "1");
        AppRun.drawer(main, R.id.nav_vehicle);
        await("[Default vehicle, 苏L4C001 Small car]", () -> rows(main, LIST));
        // Row 0 is the Default vehicle header, so row 1 is the default vehicle.
        tapRow(main, 1);
        assertEquals("苏L4C001", AppRun.<TextView>view(main, R.id.input_view).getText().toString());
        AppRun.type(main, R.id.input_view, "苏L4C002");
        Spinner types = AppRun.view(main, R.id.vehicle_details_type_spinner);
        AppRun.waitFor(() -> types.getCount() == 3);
        // Position 1 is type id 2, Large vehicle.
        types.setSelection(1);
        AppRun.click(main, R.id.action_save);
        await("[Default vehicle, 苏L4C002 Large vehicle]", () -> rows(main, LIST));
        assertEquals("[苏L4C002 2 true]", vehicles("13900040003"));
    }

    @Test
    public void setDefaultVehicle() {
        Activity main = AppRun.loginToMain("13900040004");
        serverVehicles("13900040004", "苏L4D001", "1", "苏L4D002", "1");
        AppRun.drawer(main, R.id.nav_vehicle);
        await("[Default vehicle, 苏L4D001 Small car, Other vehicles, 苏L4D002 Small car]", () -> rows(main, LIST));
        // Rows run header, default, header, other, so row 3 is the non-default vehicle.
        tapRow(main, 3);
        AppRun.click(main, R.id.vehicle_details_set_as_default_button);
        AppRun.waitFor(() -> AppRun.view(main, R.id.vehicle_details_default_vehicle_textview).isShown());
        assertFalse(AppRun.view(main, R.id.vehicle_details_set_as_default_button).isShown());
        // The server moves the default flag from the first vehicle to the second.
        assertEquals("[苏L4D001 1 false, 苏L4D002 1 true]", vehicles("13900040004"));
        leaveEditScreen(main);
        // Back in the list, the new default is listed first and the old one under Other vehicles.
        await("[Default vehicle, 苏L4D002 Small car, Other vehicles, 苏L4D001 Small car]", () -> rows(main, LIST));
    }

    @Test
    public void deleteVehicleAfterConfirmation() {
        Activity main = AppRun.loginToMain("13900040005");
        serverVehicles("13900040005", "苏L4E001", "1", "苏L4E002", "1");
        AppRun.drawer(main, R.id.nav_vehicle);
        await("[Default vehicle, 苏L4E001 Small car, Other vehicles, 苏L4E002 Small car]", () -> rows(main, LIST));
        AppRun.<RecyclerView>view(main, LIST).getChildAt(3).performLongClick();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith("Plate number: 苏L4E002"));
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The Other vehicles header stays although its only vehicle is gone.
        await("[Default vehicle, 苏L4E001 Small car, Other vehicles]", () -> rows(main, LIST));
        assertEquals("[苏L4E001 1 true]", vehicles("13900040005"));
    }

    @Test
    public void editScreenDeletesOnlyANonDefaultVehicle() {
        Activity main = AppRun.loginToMain("13900040006");
        serverVehicles("13900040006", "苏L4F001", "1", "苏L4F002", "1");
        AppRun.drawer(main, R.id.nav_vehicle);
        String both = "[Default vehicle, 苏L4F001 Small car, Other vehicles, 苏L4F002 Small car]";
        await(both, () -> rows(main, LIST));
        tapRow(main, 1);
        // The default vehicle's edit screen offers save but no delete item; the non-default
        // vehicle's screen has delete.
        assertTrue(AppRun.view(main, R.id.action_save).isShown());
        assertEquals(null, AppRun.view(main, R.id.action_delete));
        leaveEditScreen(main);
        await(both, () -> rows(main, LIST));
        tapRow(main, 3);
        AppRun.click(main, R.id.action_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("[Default vehicle, 苏L4F001 Small car]", () -> rows(main, LIST));
        assertEquals("[苏L4F001 1 true]", vehicles("13900040006"));
    }

    @Test
    public void duplicatePlateShowsServerErrorAndStays() {
        Activity main = AppRun.loginToMain("13900040007");
        serverVehicles("13900040007", "苏L4G001", "1");
        AppRun.drawer(main, R.id.nav_vehicle);
        await("[Default vehicle, 苏L4G001 Small car]", () -> rows(main, LIST));
        AppRun.click(main, R.id.vehicle_add_new_vehicle);
        AppRun.waitFor(() -> AppRun.<Spinner>view(main, R.id.vehicle_details_type_spinner).isEnabled());
        AppRun.type(main, R.id.input_view, "苏L4G001");
        AppRun.click(main, R.id.action_save);
        // The server's refusal appears in a snackbar; while none is shown the supplier gives null,
        // which await compares as the string "null".
        await("Vehicle 苏L4G001 is already registered", () -> {
            TextView t = AppRun.view(main, com.google.android.material.R.id.snackbar_text);
            return t == null ? null : t.getText().toString();
        });
        // The edit screen stays open and the server still holds only the one vehicle.
        assertTrue(AppRun.view(main, R.id.input_view).isShown());
        assertEquals("[苏L4G001 1 true]", vehicles("13900040007"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void permitsPerVehicleExpiredHidden() {
        Activity main = AppRun.loginToMain("13900040008");
        Store s = ServerListener.server.state();
        synchronized (s) {
            // Two rules for plates starting with 苏E4, both past their end date; the list is
            // expected to show RECENT, ended three days ago, and not OLD, ended ten days ago.
            s.permitRules.add(rule("苏E4", "RECENT", LocalDate.now().minusDays(3)));
            s.permitRules.add(rule("苏E4", "OLD", LocalDate.now().minusDays(10)));
        }
        serverVehicles("13900040008", "苏L4H001", "1", "苏A4H002", "1", "苏E4H003", "1", "京B4H004", "1");
        AppRun.drawer(main, R.id.nav_permit);
        // Only the first word of each row is kept, giving plate and permit type in plate order;
        // 京B4H004 has no permit and shows No.
        await("[京B4H004, No, 苏A4H002, BUSINESS, 苏E4H003, RECENT, 苏L4H001, RESIDENT]", () -> rows(main, R.id.permitRecyclerView)
                .stream().map(r -> r.split(" ")[0]).collect(Collectors.toList()).toString());
    }

    /**
     * validTo is written as yyyy-MM-dd by LocalDate.toString, while validFrom is fixed.
     */
    private static Store.PermitRule rule(String prefix, String type, LocalDate validTo) {
        Store.PermitRule r = new Store.PermitRule();
        r.prefix = prefix;
        r.permitType = type;
        r.validFrom = "2026-01-01";
        r.validTo = validTo.toString();
        r.contactName = "test";
        return r;
    }

    /** Vehicles the user registered elsewhere (plate, type pairs); the first becomes the default. */
    private static void serverVehicles(String phone, String... plateTypes) {
        Store s = ServerListener.server.state();
        synchronized (s) {
            // Steps over plate, type pairs; an odd count of arguments ends in
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < plateTypes.length; i += 2) {
                Store.Vehicle v = new Store.Vehicle();
                v.plateNumber = plateTypes[i];
                v.vehicleTypeId = plateTypes[i + 1];
                s.addVehicle(AppRun.account(phone), v);
            }
        }
    }

    /** Back twice: the first closes the plate keyboard that the edit screen opens. */
    private static void leaveEditScreen(Activity main) {
        main.onBackPressed();
        // After the first back the edit screen is still shown.
        assertTrue(AppRun.view(main, R.id.input_view).isShown());
        main.onBackPressed();
        AppRun.idle();
    }

    /**
     * position is a child index among the laid-out rows, not an adapter position.
     */
    private static void tapRow(Activity main, int position) {
        AppRun.<RecyclerView>view(main, LIST).getChildAt(position).performClick();
        AppRun.idle();
    }

    /** Idles until the screen shows what is expected; tells what it shows otherwise. */
    private static void await(String expected, Supplier<Object> shown) {
        try {
            AppRun.waitFor(() -> expected.equals(String.valueOf(shown.get())));
        } catch (AssertionError e) {
            // On timeout, reading once more and comparing makes the failure message show both the
            // expected and the shown text.
            assertEquals(expected, String.valueOf(shown.get()));
        }
    }

    /** The server's vehicles of the user: plate, type, default. */
    private static String vehicles(String phone) {
        synchronized (ServerListener.server.state()) {
            // Each vehicle as plate, type id and default flag, e.g. "苏L4C002 2 true".
            return AppRun.account(phone).vehicles.stream().map(v -> v.plateNumber + " " + v.vehicleTypeId + " " + v.isDefault)
                    .collect(Collectors.toList()).toString();
        }
    }

    /** The text each row of the list shows. */
    private static List<String> rows(Activity main, int listId) {
        RecyclerView list = AppRun.view(main, listId);
        List<String> rows = new ArrayList<>();
        // A list not yet in the layout gives no rows, so await keeps waiting; the trailing spaces
        // that text adds are trimmed and runs of spaces collapse to one.
        for (int i = 0; list != null && i < list.getChildCount(); i++) rows.add(text(list.getChildAt(i)).trim().replaceAll(" +", " "));
        return rows;
    }

    private static String text(View v) {
        // Hidden views add nothing, a TextView adds its text and a space, a group adds its
        // children's text in order, and any other view adds nothing.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
