/*
 * Robolectric tests that drive the parking app's payment flows end to end against the Store held
 * by ServerListener.server. Each test logs in with its own phone number. It seeds a running
 * parking or a debt through running() or debt(), then drives the screens through AppRun. It checks
 * both what the screens show and the transactions and statuses the Store recorded. Both seeding
 * helpers create and mutate their event while holding the Store's monitor, because that Store is
 * shared state the app's requests also reach.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ServerListener;
import eu.dortania.android.smartpark.ui.activities.AliPayActivity;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtScannerFragment;
import eu.dortania.android.smartpark.ui.view.design.RectScannerView;
import eu.dortania.android.smartpark.wxapi.WXPayEntryActivity;
import stubs.server.Store;

@RunWith(AppTestRunner.class)
public class PaymentJobsTest {

    @Test
    public void stopStartStopParkingAndPayItsFeeWithAliPay() {
        // The phone number is distinct per test, and running() builds the plate from it, so each
        // test's events in the shared Store stay apart.
        Activity main = AppRun.loginToMain("13900030001");
        Store.Event parking = running("13900030001", 100);
        openRunningParking(main);
        // The amount comes from the server's tariff for the seeded 100 minutes, so this expected
        // 4.00 matches debt()'s fee for the same duration.
        assertEquals(main.getString(R.string.backlog_amout_to_pay, "4.00"), text(main, R.id.backlog_info_textview));
        AppRun.click(main, R.id.backlog_pay_btn);
        // Only a package with AliPay's package name is installed; with it the AliPay button opens
        // AliPayActivity, while typedDebtCodeIsRequiredAndAliPayMustBeInstalled shows that without
        // it an install error dialog appears.
        shadowOf(main.getPackageManager()).installPackage(aliPayApp());
        AppRun.click(main, R.id.backlog_pay_ali_pay_btn);
        Activity pay = AppRun.next(main);
        assertTrue(pay instanceof AliPayActivity);
        // With no real AliPay answering, the payment screen ends on its cancelled error state.
        AppRun.waitFor(() -> pay.findViewById(R.id.check_error).isShown());
        assertEquals(pay.getString(R.string.payment_canceled), text(pay, R.id.error_desc));
        // The server has already recorded an unpaid 4.0 transaction for the parking, and opening
        // the dialog's flow left the parking STOPPED with payment NOT_PAID.
        Store.Transaction t = AppRun.transaction(parking);
        assertEquals(4.0, t.amount, 0);
        assertFalse(t.paid);
        assertEquals("NOT_PAID", parking.paymentStatus);
        assertEquals("STOPPED", parking.status);
        // AliPay reporting paid (set here) starts the server check, which goes on after the screen is left and shown again.
        Handler result = ReflectionHelpers.getField(pay, "handlerPay"), recheck = ReflectionHelpers.getField(pay, "handler");
        // Posts the result AliPay would deliver straight onto the activity's payment handler.
        result.sendMessage(result.obtainMessage(AliPayActivity.ACTION_PAY, Map.of("resultStatus", "9000")));
        // The loading view plus a pending message on the recheck handler show that a delayed
        // server check has been scheduled.
        AppRun.waitFor(() -> pay.findViewById(R.id.loading).isShown() && recheck.hasMessagesOrCallbacks());
        // Robolectric's shadow keeps the controller that built this activity; reaching it by
        // reflection lets the test drive the lifecycle of an activity it did not launch itself.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(pay), "controller");
        controller.pause().stop();
        // The transaction is marked paid only while the screen is stopped, so only a check running
        // after resume can see it.
        t.paid = true;
        controller.restart().resume();
        // Advances the main looper's virtual clock so the delayed rechecks run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppRun.waitFor(() -> pay.findViewById(R.id.check_valid).isShown());
    }

    @Test
    public void zeroFeeParkingStopsAtOnceAndTheListReloads() {
        Activity main = AppRun.loginToMain("13900030002");
        Store.Event parking = running("13900030002", 5);
        openRunningParking(main);
        // With only 5 minutes parked the dialog's button reads stop instead of pay, so one click
        // closes the parking with nothing to charge.
        assertEquals(main.getString(R.string.btn_stop), text(main, R.id.backlog_pay_btn));
        AppRun.click(main, R.id.backlog_pay_btn);
        AppRun.waitFor(() -> main.getString(R.string.parking_has_been_stopped).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("CLOSED", parking.status);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_running_stop) == null && AppRun.view(main, R.id.parking_recycler_view).isShown());
    }

    @Test
    public void runningParkingOffersNoStopWithoutTheStopRole() {
        Store s = ServerListener.server.state();
        // The account is added to the Store before login, so the app receives its empty role list
        // when the user logs in.
        Store.Account a = new Store.Account();
        a.customerId = s.id("C");
        // The stored number carries the 86 prefix while login uses the bare number.
        a.phoneNumber = "8613900030005";
        a.email = a.phoneNumber + "@sms.parking.example";
        a.roles = List.of();
        s.accounts.add(a);
        Activity main = AppRun.loginToMain("13900030005");
        running("13900030005", 100);
        AppRun.drawer(main, R.id.nav_history);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_stopped_place_name) != null);
        // The running row is laid out, but its stop button stays hidden for a user without roles.
        assertFalse(AppRun.view(main, R.id.parking_running_stop).isShown());
    }

    @Test
    public void payScannedDebtWithWeChat() {
        Activity main = AppRun.loginToMain("13900030003");
        // The debt has no owning account; only its code D3003 links it to this user.
        Store.Event debt = debt("D3003", 100);
        // Granting the camera permission up front lets the scanner start its preview without a
        // permission prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.drawer(main, R.id.nav_debt);
        DebtScannerFragment scanner = (DebtScannerFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DebtScannerFragment).findFirst().get();
        // The scanner view is the container's first child, and its own first child is the camera
        // preview once the camera is running.
        RectScannerView scannerView = (RectScannerView) ((ViewGroup) main.findViewById(R.id.backlog_zxingScannerView)).getChildAt(0);
        AppRun.waitFor(() -> scannerView.getChildCount() > 0);
        // The user leaves the app and comes back: the camera starts again, with a new preview.
        View preview = scannerView.getChildAt(0);
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        controller.pause().stop().restart().resume();
        // The preview child is replaced rather than reused when the camera restarts.
        AppRun.waitFor(() -> scannerView.getChildAt(0) != preview);
        // Feeds a decoded QR result to the fragment directly, standing in for the camera actually
        // reading a code.
        scanner.handleResult(new Result("D3003", null, null, BarcodeFormat.QR_CODE));
        AppRun.idle();
        assertEquals("D3003", text(main, R.id.debt_code_edittext));
        AppRun.click(main, R.id.debt_code_validate);
        AppRun.waitFor(() -> AppRun.view(main, R.id.backlog_pay_btn) != null);
        assertEquals(main.getString(R.string.backlog_amout_to_pay, "4.00"), text(main, R.id.backlog_info_textview));
        AppRun.click(main, R.id.backlog_pay_btn);
        AppRun.click(main, R.id.backlog_pay_wechat_btn);
        Activity wx = AppRun.next(main);
        assertTrue(wx instanceof WXPayEntryActivity);
        // As with AliPay, no real WeChat app answers, so the payment screen shows cancelled while
        // the server holds an unpaid WECHAT transaction.
        assertEquals(wx.getString(R.string.payment_canceled), text(wx, R.id.error_desc));
        Store.Transaction t = AppRun.transaction(debt);
        assertEquals("WECHAT", t.paymentMethod);
        assertFalse(t.paid);
        // WeChat reporting paid (set here) only starts the server check, which holds it unpaid.
        Activity paid = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(wx.getIntent()).putExtra("_wxapi_baseresp_errcode", 0)).setup().get();
        // Waits 1.5 seconds of wall-clock time, not looper time, before checking that the screen
        // is still loading and has not shown the valid mark.
        long answered = System.currentTimeMillis() + 1500;
        AppRun.waitFor(() -> System.currentTimeMillis() > answered);
        assertTrue(paid.findViewById(R.id.loading).isShown());
        assertFalse(paid.findViewById(R.id.check_valid).isShown());
    }

    @Test
    public void typedDebtCodeIsRequiredAndAliPayMustBeInstalled() {
        Activity main = AppRun.loginToMain("13900030004");
        debt("D3004", 100);
        AppRun.drawer(main, R.id.nav_debt);
        // The action_type menu item switches the debt screen from scanning to typing a code.
        shadowOf(main).clickMenuItem(R.id.action_type);
        AppRun.idle();
        // Validating an empty field sets the required error on it without reaching the server.
        AppRun.click(main, R.id.debt_code_validate);
        assertEquals(main.getString(R.string.error_required_inf), String.valueOf(AppRun.<EditText>view(main, R.id.debt_code_edittext).getError()));
        AppRun.type(main, R.id.debt_code_edittext, "D3999");
        AppRun.click(main, R.id.debt_code_validate);
        AppRun.waitFor(() -> AppRun.view(main, com.google.android.material.R.id.snackbar_text) != null);
        // The snackbar shows the server's error text for an unknown code.
        assertEquals("Unknown debt code D3999", text(main, com.google.android.material.R.id.snackbar_text));
        AppRun.type(main, R.id.debt_code_edittext, "D3004");
        AppRun.click(main, R.id.debt_code_validate);
        AppRun.waitFor(() -> AppRun.view(main, R.id.backlog_pay_btn) != null);
        AppRun.click(main, R.id.backlog_pay_btn);
        // No AliPay package is installed in this test, so the app shows its finish dialog with the
        // install error instead of opening AliPayActivity.
        AppRun.click(main, R.id.backlog_pay_ali_pay_btn);
        AppRun.waitFor(() -> AppRun.view(main, R.id.dialog_finish_message) != null);
        assertEquals(main.getString(R.string.alipay_error_install_app), text(main, R.id.dialog_finish_message));
    }

    /** Drawer history, then the running row's stop button, which opens the debt dialog. */
    private static void openRunningParking(Activity main) {
        AppRun.drawer(main, R.id.nav_history);
        AppRun.waitFor(() -> AppRun.view(main, R.id.parking_running_stop) != null);
        AppRun.click(main, R.id.parking_running_stop);
    }

    private static String text(Activity activity, int id) {
        return AppRun.<TextView>view(activity, id).getText().toString();
    }

    /**
     * Only packageName is set; that is all this test class relies on to make AliPay appear
     * installed.
     */
    private static PackageInfo aliPayApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        return info;
    }

    /** A start/stop parking of the user running on D103 (Riverside: 30 free minutes, then 1.00 per 30 minutes). */
    private static Store.Event running(String phone, int minutes) {
        Store s = ServerListener.server.state();
        // The event is created and adjusted while holding the Store's monitor, so code locking the
        // same Store never sees it half set up.
        synchronized (s) {
            // The plate is 苏K plus the phone's digits from index 6, e.g. "13900030001" gives
            // 苏K30001.
            Store.Event e = s.newEvent(AppRun.account(phone), "START_STOP", s.place("PD103"), "苏K" + phone.substring(6), "1", false);
            e.status = "STARTED";
            // Moves the start back by the given minutes; 100 minutes is 6,000,000 ms, and the L
            // suffix keeps the product in long arithmetic.
            e.dateFrom -= minutes * 60000L;
            return e;
        }
    }

    /** A closed, unpaid parking on D103 that anyone holding its code may pay. */
    private static Store.Event debt(String code, int minutes) {
        Store s = ServerListener.server.state();
        synchronized (s) {
            // A null account leaves the event with no owner; the plate becomes 苏K plus the code,
            // e.g. 苏KD3003.
            Store.Event e = s.newEvent(null, "START_STOP", s.place("PD103"), "苏K" + code, "1", false);
            e.dateFrom -= minutes * 60000L;
            // The end is set to start plus the same span, so the closed parking lasts exactly the
            // given minutes.
            e.dateTo = e.dateFrom + minutes * 60000L;
            // The fee is computed from the zone's tariff for those minutes, the same way the
            // server charges a stopped parking.
            e.parkingFee = s.tariff(e.parkingZoneId).fee(minutes);
            e.status = "CLOSED";
            // The debt id is the code the user scans or types to find this event.
            e.debtId = code;
            return e;
        }
    }
}
