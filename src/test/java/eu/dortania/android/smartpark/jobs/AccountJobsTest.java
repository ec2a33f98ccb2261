/*
 * Drives the account screens end to end through AppRun against the one server that ServerListener
 * starts for the JVM. The tests cover SMS login, test login, the tutorial, registration, password
 * recovery, session expiry, logout and cold start. Each test checks both sides of a step: the
 * app's default shared preferences and the server's Store. Every test uses a different phone
 * number or address, so accounts and sessions left by other tests on the shared server don't match
 * its lookups. The helpers that change Store lock it first, because the server's threads use it
 * too. The other helpers wait on the main looper, find dialogs and snackbars, and start the
 * activities the app asked for.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ServerListener;
import eu.dortania.android.smartpark.features.webview.WebViewActivity;
import eu.dortania.android.smartpark.singleton.utils.ClickSpan;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.activities.LoginActivity;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.PasswordRecoveryActivity;
import eu.dortania.android.smartpark.ui.activities.RegistrationActivity;
import eu.dortania.android.smartpark.ui.activities.TutorialActivity;
import eu.dortania.android.smartpark.ui.fragments.setting.SettingFragment;
import eu.dortania.android.smartpark.ui.fragments.tutorial.TutorialMainFragment;
import eu.dortania.android.smartpark.ui.fragments.tutorial.TutorialMapThirdFragment;
import stubs.server.ParkingServer;
import stubs.server.Store;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInWithPhoneNumberAndSmsCodeThenTutorial() {
        // A first login with this number lands on the tutorial, not on the map.
        Activity tutorial = AppRun.login("13900000002");
        assertTrue(tutorial instanceof TutorialActivity);
        // The app keeps under "password" the same MD5 value that the server holds for the SMS
        // account. The server names that account "86" plus the number plus "@sms.parking.example".
        assertEquals(ServerListener.server.state().account("8613900000002@sms.parking.example").passwordMd5,
                PreferenceManager.getDefaultSharedPreferences(tutorial).getString("password", ""));
        assertTrue(AppRun.loginToMainFrom(tutorial) instanceof MainActivity);
    }

    @Test
    public void phoneNumberOfWrongLengthKeepsSendDisabledAndWrongSmsCodeIsRefused() {
        Activity login = AppRun.launch();
        View send = AppRun.view(login, R.id.send);
        // Only an 11-digit number enables send: "1390001000" has 10 digits and "1390001000100" has
        // 13, so both leave it disabled, while "13900010001" enables it.
        AppRun.type(login, R.id.phoneNumber, "1390001000");
        assertFalse(send.isEnabled());
        AppRun.type(login, R.id.phoneNumber, "1390001000100");
        assertFalse(send.isEnabled());
        AppRun.type(login, R.id.phoneNumber, "13900010001");
        assertTrue(send.isEnabled());
        AppRun.click(login, R.id.send);
        // Accepting the text shown after send moves the flipper on to the SMS code page, which the
        // next wait looks for.
        AppRun.click(login, R.id.accept);
        ViewFlipper flipper = AppRun.view(login, R.id.viewFlipper);
        AppRun.waitFor(() -> flipper.getCurrentView().getId() == R.id.smsValidationContainer);
        String code = ParkingServer.lastSmsCode("8613900010001");
        // Picks a code that must differ from the one the server sent: if the real code is
        // "000000", "111111" is typed, otherwise "000000".
        AppRun.type(login, R.id.validationCode, code.equals("000000") ? "111111" : "000000");
        AppRun.click(login, R.id.sendSmsCode);
        assertEquals("Wrong SMS code", snackbar(login));
        // A refused code leaves the user on the SMS page so they can retry.
        assertEquals(R.id.smsValidationContainer, flipper.getCurrentView().getId());
    }

    @Test
    public void userAgreementAndPrivacyLinksOpenWebView() {
        Activity login = AppRun.launch();
        // The user agreement link is the first ClickSpan (index 0) of its text view.
        assertEquals(login.getString(R.string.user_agreement_link), openLink(login, R.id.userAgreement, 0));
        AppRun.type(login, R.id.phoneNumber, "13900010002");
        // The privacy link shows only after send, as the second ClickSpan (index 1) of R.id.text.
        AppRun.click(login, R.id.send);
        assertEquals(login.getString(R.string.privacy_link), openLink(login, R.id.text, 1));
    }

    @Test
    public void testLoginWithEmailAndPassword() {
        Activity login = AppRun.launch();
        // The test-login button fills the custom login form with a fixed address, which is then
        // submitted as is.
        AppRun.click(login, R.id.loginWithTest);
        assertEquals("tester@login.example", AppRun.<EditText>view(login, R.id.custom_login_email).getText().toString());
        AppRun.click(login, R.id.custom_login_submit);
        // The success pop-up has to be confirmed before the app moves on to the next activity.
        Activity tutorial = okPopUpThenNext(login);
        assertTrue(tutorial instanceof TutorialActivity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(tutorial);
        assertEquals("tester@login.example", prefs.getString("EMAIL", ""));
        assertTrue(prefs.getBoolean("USER_LOGGED_IN", false));
        Store store = ServerListener.server.state();
        // The session id saved in preferences is the key of this account's entry in the server's
        // session map.
        assertEquals(store.account("tester@login.example"), store.sessions.get(prefs.getString("SESSION", "")));
    }

    @Test
    public void tutorialPagesNextDoneSkipAndFromSettings() {
        Activity tutorial = AppRun.login("13900010003");
        TextView title = AppRun.view(tutorial, R.id.tutorial_menu_title);
        assertEquals(tutorial.getString(R.string.tutorial_title_1), title.getText().toString());
        // Skip only asks for confirmation; pressing back closes that dialog and leaves the first
        // page in place.
        AppRun.click(tutorial, R.id.tutorial_skip);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tutorial.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(tutorial, R.id.tutorial_next);
        // Without settling, the pager would still be mid-scroll and the title would not have
        // changed yet.
        settle(tutorial);
        assertEquals(tutorial.getString(R.string.tutorial_title_2), title.getText().toString());
        // The first page, left after its animation ran, has its touch hint back in place and shown.
        View touch = tutorial.findViewById(R.id.tutorial_touch);
        assertEquals(1f, touch.getAlpha(), 0);
        assertEquals(0f, touch.getTranslationX(), 0);
        assertEquals(0f, touch.getTranslationY(), 0);
        AppRun.click(tutorial, R.id.tutorial_next);
        settle(tutorial);
        assertEquals(tutorial.getString(R.string.tutorial_title_3), title.getText().toString());
        // The last page hides next, so done is the only way forward.
        assertEquals(View.GONE, AppRun.view(tutorial, R.id.tutorial_next).getVisibility());
        assertTrue(current(tutorial, R.id.pager) instanceof TutorialMapThirdFragment);
        AppRun.click(tutorial, R.id.tutorial_done);
        Activity main = AppRun.next(tutorial);
        assertTrue(main instanceof MainActivity);
        // Finishing the tutorial records the SMS account's address in the list of saved user
        // e-mails.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getString("saved_user_emails", "")
                .contains("8613900010003@sms.parking.example"));

        AppRun.drawer(main, R.id.nav_settings);
        assertTrue(current(main, R.id.fragment_main) instanceof SettingFragment);
        // The settings screen can reopen the tutorial inside the main activity. It then hides the
        // action bar, and skip there returns to settings rather than asking.
        AppRun.click(main, R.id.settings_start_tutorial);
        assertTrue(current(main, R.id.fragment_main) instanceof TutorialMainFragment);
        assertFalse(((AppCompatActivity) main).getSupportActionBar().isShowing());
        AppRun.click(main, R.id.tutorial_skip);
        assertTrue(current(main, R.id.fragment_main) instanceof SettingFragment);
    }

    @Test
    public void registerAccount() {
        // The registration screen is built directly from an intent, not reached through the login
        // screen.
        Activity reg = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)).setup().get();
        AppRun.click(reg, R.id.fragment_reg_legal_checkbox);
        // Every field gets a bad or empty value: "new.user@" has no domain, "139000" is too short,
        // the confirmation is left empty, and names, company and tax number are blank. Submitting
        // must flag each field.
        AppRun.type(reg, R.id.fragment_reg_email, "new.user@");
        AppRun.type(reg, R.id.fragment_reg_phonenumber, "139000");
        AppRun.type(reg, R.id.fragment_reg_password, "abcdef");
        AppRun.click(reg, R.id.fragment_reg_next);
        assertEquals(reg.getString(R.string.error_edittext_not_valid), error(reg, R.id.fragment_reg_firstname));
        assertEquals(reg.getString(R.string.error_edittext_not_valid), error(reg, R.id.fragment_reg_lastname));
        assertEquals(reg.getString(R.string.error_email_invalid), error(reg, R.id.fragment_reg_email));
        assertEquals(reg.getString(R.string.error_phone_number_not_valid), error(reg, R.id.fragment_reg_phonenumber));
        assertEquals(reg.getString(R.string.registration_error_password_invalid), error(reg, R.id.fragment_reg_password));
        assertEquals(reg.getString(R.string.registration_error_password_not_match), error(reg, R.id.fragment_reg_password_confirm));
        assertEquals(reg.getString(R.string.error_edittext_not_valid), error(reg, R.id.fragment_reg_company));
        assertEquals(reg.getString(R.string.error_edittext_not_valid), error(reg, R.id.fragment_reg_taxNumber));
        // The refused form must not have created an account on the server.
        assertNull(ServerListener.server.state().account("new.user@a.example"));

        AppRun.click(reg, R.id.fragment_reg_legal_checkbox);
        AppRun.type(reg, R.id.fragment_reg_firstname, "Li");
        AppRun.type(reg, R.id.fragment_reg_lastname, "Wei");
        AppRun.type(reg, R.id.fragment_reg_email, "new.user@a.example");
        AppRun.type(reg, R.id.fragment_reg_phonenumber, "13900010004");
        AppRun.type(reg, R.id.fragment_reg_password, "secret1");
        AppRun.type(reg, R.id.fragment_reg_password_confirm, "secret1");
        AppRun.click(reg, R.id.fragment_reg_next);
        // Success shows an AlertDialog. Its positive button closes the registration screen.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(reg.isFinishing());
        Store.Account a = ServerListener.server.state().account("new.user@a.example");
        assertEquals("Wei", a.lastName);
        assertEquals("13900010004", a.phoneNumber);
        // The server keeps the MD5 of the password, computed here with the app's own
        // Utils.generateMD5.
        assertEquals(Utils.generateMD5("secret1"), a.passwordMd5);
    }

    @Test
    public void recoverPassword() {
        // The screen starts with the e-mail extra "tester@", so the first send fails validation
        // without anything being typed.
        Activity rec = Robolectric.buildActivity(PasswordRecoveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordRecoveryActivity.class).putExtra(PasswordRecoveryActivity.EMAIL_KEY, "tester@")).setup().get();
        AppRun.click(rec, R.id.password_fragment_send_button);
        assertEquals(rec.getString(R.string.invalid_email), error(rec, R.id.password_fragment_email_edittext));
        AppRun.type(rec, R.id.password_fragment_email_edittext, "nobody@login.example");
        AppRun.click(rec, R.id.password_fragment_send_button);
        // A well-formed but unknown address gets past validation and is refused by the server,
        // shown as a snackbar.
        assertEquals("No account with this e-mail address", snackbar(rec));
        AppRun.type(rec, R.id.password_fragment_email_edittext, "tester@login.example");
        AppRun.click(rec, R.id.password_fragment_send_button);
        TextView title = AppRun.view(rec, R.id.password_fragment_title_textview);
        AppRun.waitFor(() -> title.getText().toString().equals(rec.getString(R.string.email_sent)));
        // The title only changes once the server has answered, by which point it has stored a
        // reset token for the account.
        assertNotNull(ServerListener.server.state().account("tester@login.example").resetToken);
        AppRun.click(rec, R.id.password_fragment_back_to_login_button);
        assertTrue(rec.isFinishing());
    }

    @Test
    public void expiredSessionLogsInAgainSilentlyOrLogsOutWithoutAutoLogin() {
        String email = "8613900010005@sms.parking.example";
        Activity main = AppRun.loginToMain("13900010005");
        // Dropping the user's sessions on the server makes the session the app holds unknown
        // there. The next server call that opening the vehicle screen makes then leads the app to
        // start CheckSessionActivity.
        forgetSessions(email);
        AppRun.drawer(main, R.id.nav_vehicle);
        Activity check = started(main, CheckSessionActivity.class);
        // Main is paused and stopped by hand, as the system would do while the check screen covers
        // it.
        stop(main);
        Activity again = started(check, MainActivity.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(again);
        // With auto-login on, the check logs in again without asking. The new session saved in
        // preferences belongs to the same e-mail.
        assertEquals(email, ServerListener.server.state().sessions.get(prefs.getString("SESSION", "")).email);

        // With auto-login off, the same expiry ends on the login screen instead. The logged-in
        // flag is cleared and the stored password is emptied.
        prefs.edit().putBoolean("AUTO_LOGIN", false).apply();
        forgetSessions(email);
        AppRun.drawer(again, R.id.nav_vehicle);
        started(started(again, CheckSessionActivity.class), LoginActivity.class);
        assertFalse(prefs.getBoolean("USER_LOGGED_IN", true));
        assertEquals("", prefs.getString("password", ""));
    }

    @Test
    public void logOutFromDrawer() {
        Activity main = AppRun.loginToMain("13900010006");
        // The history row joins the plate and the vehicle type's name; type "1" shows as "Small
        // car".
        assertEquals("苏K10006 - Small car", historyPlate(main, "13900010006"));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        String session = prefs.getString("SESSION", "");
        assertNotNull(ServerListener.server.state().sessions.get(session));
        AppRun.click(main, R.id.drawer_footer_logout);
        // The server drops the session asynchronously, so the test waits for it before checking
        // the cleared preferences.
        AppRun.waitFor(() -> !ServerListener.server.state().sessions.containsKey(session));
        assertFalse(prefs.getBoolean("USER_LOGGED_IN", true));
        assertEquals("", prefs.getString("EMAIL", ""));
        assertEquals("", prefs.getString("SESSION", ""));
        assertTrue(main.isFinishing());
        started(main, LoginActivity.class);
        // The next user's history still names the vehicle types.
        assertEquals("苏K10008 - Small car", historyPlate(AppRun.loginToMain("13900010008"), "13900010008"));
    }

    @Test
    public void coldStartWithStoredLoginGoesToMapUnlessAutoLoginIsOff() {
        Activity main = AppRun.loginToMain("13900010007");
        // A stored login skips the login screen on a cold start.
        assertTrue(AppRun.launch() instanceof MainActivity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        String session = prefs.getString("SESSION", "");
        prefs.edit().putBoolean("AUTO_LOGIN", false).apply();
        // With auto-login off, a cold start shows login, clears the flag and ends the old session
        // on the server.
        assertTrue(AppRun.launch() instanceof LoginActivity);
        assertFalse(prefs.getBoolean("USER_LOGGED_IN", true));
        AppRun.waitFor(() -> !ServerListener.server.state().sessions.containsKey(session));
    }

    /** Taps the link number {@code index} of the text view, checks the web view it opens and returns its address. */
    private static String openLink(Activity activity, int textId, int index) {
        // Expects the text to be a Spanned carrying ClickSpans. The index counts them in the order
        // getSpans returns them.
        TextView text = AppRun.view(activity, textId);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickSpan.class)[index].onClick(text);
        // Peeking leaves the intent queued for AppRun.next, which starts the web view activity
        // from it.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = AppRun.next(activity);
        // The web view is the first child of the content view. Its last loaded URL must equal the
        // "url" extra of the intent.
        String url = shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
        assertEquals(intent.getStringExtra("url"), url);
        return url;
    }

    /** Waits until the app starts an activity of the type (skipping others: each 401 answered may start one more session check, the map asks for permissions) and starts it. */
    private static Activity started(Activity from, Class<? extends Activity> type) {
        // One-element array, so the lambda can hand back the intent it found.
        Intent[] found = new Intent[1];
        AppRun.waitFor(() -> {
            // Drains the activity's queue and the application's queue on every poll. Intents of
            // other types are thrown away, and when several match, the last one wins.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null
                    || (i = shadowOf(from.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // setup() takes the found activity through create, start and resume, as launching it
        // would.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static Activity okPopUpThenNext(Activity login) {
        // Waits until a dialog is actually showing, because the login answer arrives
        // asynchronously, then confirms it with the positive button.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return AppRun.next(login);
    }

    /** Waits for the snackbar and returns its text. */
    private static String snackbar(Activity activity) {
        // Looks through the root view of every window, so the snackbar is found whichever window
        // it is drawn in.
        TextView[] text = new TextView[1];
        AppRun.waitFor(() -> {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                text[0] = root.findViewById(com.google.android.material.R.id.snackbar_text);
                if (text[0] != null) return true;
            }
            return false;
        });
        return text[0].getText().toString();
    }

    private static String error(Activity activity, int id) {
        CharSequence e = AppRun.<EditText>view(activity, id).getError();
        // Null means the field has no error, which lets callers compare against an expected
        // message directly.
        return e == null ? null : e.toString();
    }

    /** Lets the pager's scroll settle. */
    private static void settle(Activity activity) {
        // Runs the main looper's clock 3 seconds ahead, so the pager's scroll time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View pager = AppRun.view(activity, R.id.pager);
        // Nothing draws the pager here, so its scroll is driven by hand: the first call takes the
        // scroller to its end and the second lets the pager complete the scroll.
        pager.computeScroll();
        pager.computeScroll();
        AppRun.idle();
    }

    private static Fragment current(Activity activity, int containerId) {
        // The main container holds its fragment directly. Any other id is taken to be a ViewPager
        // inside the TutorialMainFragment.
        if (containerId == R.id.fragment_main)
            return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
        TutorialMainFragment main = (TutorialMainFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main);
        androidx.viewpager.widget.ViewPager pager = AppRun.view(activity, containerId);
        // Picks the child fragment whose view sits in that pager and has the user-visible hint
        // set; if several match, the last one is returned, and if none do, null.
        return main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint())
                .reduce((a, b) -> b).orElse(null);
    }

    /** Gives the user a running parking, opens the history from the drawer and returns the plate label of its row. */
    private static String historyPlate(Activity main, String phone) {
        Store store = ServerListener.server.state();
        synchronized (store) {
            // A START_STOP parking at PD103 with vehicle type "1", set to STARTED while Store is
            // locked. The plate is "苏K" followed by the number from index 6 on, so "13900010006"
            // gives "苏K10006".
            store.newEvent(AppRun.account(phone), "START_STOP", store.place("PD103"), "苏K" + phone.substring(6), "1", false).status = "STARTED";
        }
        AppRun.drawer(main, R.id.nav_history);
        TextView[] plate = new TextView[1];
        // A late answer to the previous user's history may show first: wait for this user's row.
        AppRun.waitFor(() -> (plate[0] = AppRun.view(main, R.id.parking_stopped_platenumber)) != null
                && plate[0].getText().toString().startsWith("苏K" + phone.substring(6)));
        return plate[0].getText().toString();
    }

    /** Stops an activity that another now covers, as the system does. */
    private static void stop(Activity activity) {
        // Pause comes before stop, the order the system uses.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
    }

    private static void forgetSessions(String email) {
        Store store = ServerListener.server.state();
        synchronized (store) {
            // Removing through the values view deletes the whole map entries, so these session ids
            // stop resolving on the server.
            store.sessions.values().removeIf(a -> a.email.equals(email));
        }
    }
}
