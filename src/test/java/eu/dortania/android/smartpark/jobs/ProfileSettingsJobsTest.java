/*
 * Robolectric tests for the profile, avatar, settings, tariff and about-us screens of the drawer
 * activity. Most tests chain the helpers. loginToMain is followed by profile(), which opens the
 * drawer header and waits until the user screen stops refreshing. edit() then clicks the edit
 * action and waits for the form, and save() clicks save and idles the looper. Before saving, tests
 * change the server's Store account or type into the form. They then check the account fields, the
 * shared preferences and the visible text gathered by shown(). Avatar tests hand activity results
 * back to the main activity through its shadow, so the pick flow runs without real gallery or
 * camera apps.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.activities.CameraActivity;
import eu.dortania.android.smartpark.ui.activities.LoginActivity;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.tariff.TariffFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserEditFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserFragment;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import stubs.server.Store;

/** Group E: profile, avatar, settings, tariffs, about us. The tall screen lays out every drawer row. */
@RunWith(eu.dortania.android.smartpark.AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ProfileSettingsJobsTest {

    @Test
    public void viewProfileFromDrawerHeaderAndFromSettings() {
        Activity main = AppRun.loginToMain("13900050001");
        // The company name is set on the server's account after login, so it reaches the screen
        // only through the profile loaded when the header is opened.
        AppRun.account("13900050001").companyName = "Harbour Co";
        AppRun.drawer(main, R.id.nav_header);
        AppRun.waitFor(() -> shown(main).contains("Harbour Co"));
        assertTrue(shown(main).contains("8613900050001") && shown(main).contains("Chinese"));
        assertTrue(active(main) instanceof UserFragment);

        AppRun.drawer(main, R.id.nav_settings);
        AppRun.click(main, R.id.setting_user_container);
        AppRun.waitFor(() -> active(main) instanceof UserFragment);
        // The profile reached from settings locks the drawer closed at the start edge.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) main.findViewById(R.id.drawer_layout)).getDrawerLockMode(android.view.Gravity.START));
    }

    @Test
    public void editProfileAndSwitchAppLanguage() {
        Activity main = AppRun.loginToMain("13900050002");
        Store.Account account = AppRun.account("13900050002");
        // The account is made a company before the form opens; the test then types into the
        // company and tax number fields.
        account.company = true;
        account.contactLanguage = "EN";
        edit(profile(main));
        AppRun.type(main, R.id.user_edit_firstname, "Anna");
        AppRun.type(main, R.id.user_edit_lastname, "Lin");
        AppRun.type(main, R.id.user_edit_company, "River Ltd");
        AppRun.type(main, R.id.user_edit_taxNumber, "TX-42");
        // Spinner position 1 ends up saved as ZH, switching the contact language away from the
        // seeded EN.
        AppRun.<Spinner>view(main, R.id.user_edit_languageSpinner).setSelection(1);
        // Keeps the drawer row's item from before saving; assertNotSame below shows that the
        // language switch rebuilt the drawer list.
        Object mapRow = row(main, 1).getItem();
        save(main);
        AppRun.waitFor(() -> active(main) instanceof UserFragment && shown(main).contains("River Ltd"));
        assertTrue(shown(main).contains("TX-42") && shown(main).contains("中文"));
        assertEquals("Anna Lin River Ltd TX-42 ZH", account.firstName + " " + account.lastName + " "
                + account.companyName + " " + account.taxNumber + " " + account.contactLanguage);
        assertEquals("zh", main.getResources().getConfiguration().locale.getLanguage());
        assertNotSame(mapRow, row(main, 1).getItem());
        // The chosen language is also stored under the LANGUAGE preference.
        assertEquals("zh", PreferenceManager.getDefaultSharedPreferences(main).getString("LANGUAGE", ""));
    }

    @Test
    public void unchangedFormSaysSoAndEmptyOrTooLongNamesAreRefused() {
        Activity main = AppRun.loginToMain("13900050003");
        Store.Account account = AppRun.account("13900050003");
        account.firstName = "Li";
        account.lastName = "Na";
        edit(profile(main));
        // Saving a form whose values match the loaded account only shows a toast and sends
        // nothing.
        save(main);
        assertEquals(main.getString(R.string.user_edit_no_changes), ShadowToast.getTextOfLatestToast());
        // With no edits, back returns straight to the profile without a confirmation dialog.
        main.onBackPressed();
        assertTrue(active(main) instanceof UserFragment);

        edit(main);
        TextView first = AppRun.view(main, R.id.user_edit_firstname), last = AppRun.view(main, R.id.user_edit_lastname);
        // A 51-character first name gets the invalid error, while the empty last name gets the
        // required error.
        first.setText("x".repeat(51));
        last.setText("");
        save(main);
        assertEquals(main.getString(R.string.registration_error_invalid), String.valueOf(first.getError()));
        assertEquals(main.getString(R.string.error_required_inf), String.valueOf(last.getError()));
        // The refused save left the server's last name unchanged.
        assertEquals("Na", account.lastName);
        main.onBackPressed();
        // Back with unsaved edits keeps the edit screen and shows a dialog.
        assertTrue(active(main) instanceof UserEditFragment && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void avatarFromGalleryThenCleared() throws Exception {
        Activity main = openEdit("13900050004");
        // Writes an 800×600 PNG into the cache directory so the gallery result has a real file to
        // load.
        File picture = new File(main.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Entry 0 is the gallery; the started intent is a chooser wrapping ACTION_GET_CONTENT.
        Intent pick = pickPhoto(main, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        saveAndShowAvatar(main, "13900050004", true);

        edit(main);
        // Entry 2 clears the avatar and starts no activity, which is why pickPhoto returns null
        // for it.
        pickPhoto(main, 2);
        saveAndShowAvatar(main, "13900050004", false);
    }

    @Test
    public void avatarFromCamera() {
        Activity main = openEdit("13900050005");
        // A refused camera permission closes the camera screen as cancelled.
        Intent refused = pickPhoto(main, 1);
        Activity asking = Robolectric.buildActivity(CameraActivity.class, refused).setup().get();
        // Request code 1 with a denied camera permission makes CameraActivity finish with
        // RESULT_CANCELED.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(asking.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(asking).getResultCode());
        // getNextStartedActivityForResult removes the refused intent from the queue, so the next
        // pickPhoto peeks the new camera intent rather than this one.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent cameraIntent = pickPhoto(main, 1);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup();
        Activity camera = controller.get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app covers CameraActivity until it answers.
        controller.pause().stop();
        // Being covered by the camera app must not finish CameraActivity.
        assertFalse(camera.isFinishing());
        controller.restart();
        // The result is delivered after restart and before resume, the order in which Android
        // hands results back to an activity.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)));
        controller.resume();
        AppRun.waitFor(camera::isFinishing);
        ShadowActivity shadowCamera = shadowOf(camera);
        assertEquals(Activity.RESULT_OK, shadowCamera.getResultCode());
        // Forwards CameraActivity's own result to the main activity, as the system would on its
        // return.
        shadowOf(main).receiveResult(cameraIntent, shadowCamera.getResultCode(), shadowCamera.getResultIntent());
        ImageView avatar = AppRun.view(main, R.id.user_edit_avatar);
        AppRun.waitFor(() -> avatar.getDrawable() != null);
        saveAndShowAvatar(main, "13900050005", true);
    }

    @Test
    public void autoLoginSwitchDecidesWhatAColdStartDoes() {
        AppRun.loginToMain("13900050006");
        // A second cold launch goes straight to MainActivity while the user is logged in and
        // auto-login is on.
        Activity main = AppRun.launch();
        assertTrue(main instanceof MainActivity);
        AppRun.drawer(main, R.id.nav_settings);
        SwitchCompat autoLogin = AppRun.view(main, R.id.adapter_switch);
        assertTrue(autoLogin.isChecked());
        // Turning the switch off writes AUTO_LOGIN as false at once.
        autoLogin.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("AUTO_LOGIN", true));

        // With auto-login off, a cold start opens LoginActivity and clears USER_LOGGED_IN.
        assertTrue(AppRun.launch() instanceof LoginActivity);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("USER_LOGGED_IN", true));
    }

    @Test
    public void tariffsScreen() {
        Activity main = AppRun.loginToMain("13900050008");
        AppRun.drawer(main, R.id.nav_tariff);
        assertTrue(active(main) instanceof TariffFragment);
        // The zones appear in this order, each name followed by its rate line, joined by shown()'s
        // newlines.
        assertTrue(shown(main).contains("City centre\n¥4.00 per hour, the first 15 minutes free\nRiverside\n¥1.00 per 30 minutes, "
                + "the first 30 minutes free\nBus station car park\n¥3.00 per hour, no free minutes"));
        assertEquals("Parking rates", ((DrawerActivity) main).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aboutUsShowsVersionAndWritesToTheOperator() {
        Activity main = AppRun.loginToMain("13900050009");
        AppRun.drawer(main, R.id.nav_about_us);
        assertEquals("About us", ((DrawerActivity) main).getSupportActionBar().getTitle().toString());
        assertTrue(shown(main).contains("v1.5.2 (110532)"));
        AppRun.click(main, R.id.about_us_contact);
        // The contact button starts a chooser whose EXTRA_INTENT is the ACTION_SEND email intent.
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("info@parking-operator.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    // ---- helpers
    private static RecyclerViewHolder<?> row(Activity main, int position) {
        // Returns null if the row at that position has not been laid out.
        return (RecyclerViewHolder<?>) ((RecyclerView) main.findViewById(R.id.drawer_list)).findViewHolderForAdapterPosition(position);
    }

    private static Object active(Activity main) {
        return ((DrawerActivity) main).getActiveFragment();
    }

    /** Every text on screen, joined. */
    private static String shown(Activity main) {
        StringBuilder text = new StringBuilder();
        collect(main.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is a TextView too, so typed form values are included; each text is followed by
        // a newline.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    /** A logged-in user on the profile's edit screen, reached through the drawer header and the edit action. */
    /** The edit screen of a new user, with the names the form requires typed in. */
    private static Activity openEdit(String phone) {
        // The form requires first and last names, so they are typed in before any avatar test
        // saves.
        Activity main = edit(profile(AppRun.loginToMain(phone)));
        AppRun.type(main, R.id.user_edit_firstname, "Mei");
        AppRun.type(main, R.id.user_edit_lastname, "Wu");
        return main;
    }

    private static Activity profile(Activity main) {
        AppRun.drawer(main, R.id.nav_header);
        // Waiting for the refresh to finish ensures the profile has loaded before the edit action
        // is used.
        AppRun.waitFor(() -> active(main) instanceof UserFragment
                && !((SwipeRefreshLayout) main.findViewById(R.id.user_swiperefreshlayout)).isRefreshing());
        return main;
    }

    private static Activity edit(Activity main) {
        shadowOf(main).clickMenuItem(R.id.action_edit);
        // The change-photo button's presence marks the edit form as fully built.
        AppRun.waitFor(() -> active(main) instanceof UserEditFragment && AppRun.view(main, R.id.user_edit_avatar_change_photo) != null);
        return main;
    }

    private static void save(Activity main) {
        shadowOf(main).clickMenuItem(R.id.action_save);
        AppRun.idle();
    }

    /** Opens the avatar's list (gallery, camera, clear), picks one and returns the intent it started for a result. */
    private static Intent pickPhoto(Activity main, int which) {
        AppRun.click(main, R.id.user_edit_avatar_change_photo);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position and the id passed are the same index, picking that entry of the dialog's
        // list.
        dialog.getListView().performItemClick(null, which, which);
        AppRun.idle();
        // The peek leaves the intent queued, so the caller can still return a result for it; entry
        // 2 starts nothing, hence null.
        return which == 2 ? null : shadowOf(main).peekNextStartedActivityForResult().intent;
    }

    /** Saves, waits for the profile, then checks the server's avatar and what the drawer header and profile show. */
    private static void saveAndShowAvatar(Activity main, String phone, boolean set) {
        save(main);
        Supplier<Object> drawerAvatar = () -> ((ImageView) main.findViewById(R.id.drawer_user_avatar)).getDrawable();
        // instanceof binds tighter than ==, so this waits until the drawer avatar is a
        // RoundedBitmapDrawable exactly when set is true.
        AppRun.waitFor(() -> active(main) instanceof UserFragment && drawerAvatar.get() instanceof RoundedBitmapDrawable == set);
        // The server's avatarImage is empty exactly when no avatar was set.
        assertNotEquals(set, AppRun.account(phone).avatarImage.isEmpty());
        ImageView profileAvatar = AppRun.view(main, R.id.user_details_avatar);
        assertEquals(set, profileAvatar.getDrawable() instanceof RoundedBitmapDrawable);
    }
}
