/*
 * End-to-end tests of app-wide behaviour driven through AppRun against the server whose state
 * ServerListener.server.state() exposes as a Store: push registration after login and after a
 * silent re-login, the offline strip and connection-lost screen, the crash screen's restart, and
 * the debug request log. Each test logs in with its own phone so that its account, sessions and
 * devices in the shared Store stay apart. The device and session lists are read and changed under
 * the Store lock, and results that arrive later are polled with AppRun.waitFor.
 */
package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ServerListener;
import eu.dortania.android.smartpark.features.debug.DebugActivity;
import eu.dortania.android.smartpark.features.debug.logger.LogItem;
import eu.dortania.android.smartpark.features.debug.logger.LoggerAdapter;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.ui.activities.AppCrashActivity;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehiclesFragment;
import stubs.server.Store;

@RunWith(AppTestRunner.class)
public class SystemJobsTest {

    @Test
    public void pushBindRegistersDeviceWithItsChannelIdForTheUser() {
        Activity main = AppRun.loginToMain("13900060001");
        // The push bind result is broadcast with a channel_id extra, and the shadow application
        // records sent broadcasts; get() fails the test with NoSuchElementException if none
        // carried it.
        String channel = shadowOf(main.getApplication()).getBroadcastIntents().stream()
                .filter(i -> i.hasExtra("channel_id")).findFirst().get().getStringExtra("channel_id");
        Store store = ServerListener.server.state();
        String user = store.account("8613900060001@sms.parking.example").customerId;
        // Device registration reaches the server later, so the check is polled, each time under
        // the Store lock because the Store is shared with the server.
        AppRun.waitFor(() -> {
            synchronized (store) {
                return store.devices.stream().anyMatch(d -> channel.equals(d.deviceId) && user.equals(d.userId));
            }
        });
    }

    @Test
    public void pushRegistrationRefusedForAnExpiredSessionIsSentAgainAfterTheSilentLogin() {
        Activity tutorial = AppRun.login("13900060005");
        Store store = ServerListener.server.state();
        // Dropping every server session of this account before main opens leaves the app holding
        // an expired session, so main's push registration is refused.
        synchronized (store) {
            store.sessions.values().removeIf(a -> a.email.equals("8613900060005@sms.parking.example"));
        }
        Activity main = AppRun.loginToMainFrom(tutorial);
        // Main hands over to CheckSessionActivity, whose silent login then moves on; only after
        // that can the device be registered for the user.
        Activity check = AppRun.next(main);
        assertTrue(check instanceof CheckSessionActivity);
        AppRun.next(check);
        String user = AppRun.account("13900060005").customerId;
        AppRun.waitFor(() -> {
            synchronized (store) {
                return store.devices.stream().anyMatch(d -> user.equals(d.userId));
            }
        });
    }

    @Test
    public void connectionLostStripAndScreenShowOfflineAndLeaveWhenNetworkIsBack() {
        Activity main = AppRun.loginToMain("13900060002");
        RecyclerView drawer = main.findViewById(R.id.drawer_list);
        // Opens the vehicles screen by clicking the drawer row whose label equals the vehicles
        // string; rows without that text view are skipped.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            TextView t = drawer.getChildAt(i).findViewById(R.id.drawer_adapter_text);
            if (t != null && t.getText().toString().equals(main.getString(R.string.navigation_drawer_vehicles)))
                drawer.getChildAt(i).performClick();
        }
        AppRun.idle();
        VehiclesFragment vehicles = (VehiclesFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main);
        View strip = AppRun.view(main, R.id.connection_lost_strip);
        // Kept so that the same network can be restored later; network(main, null) then reports no
        // active network.
        NetworkInfo online = main.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network(main, null);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // A pull to refresh while offline: the request fails as a lost network makes it fail.
        vehicles.onRefresh();
        // Cancelling every call queued or running in the OkHttp dispatcher of main's
        // serviceGenerator is what makes the refresh fail.
        ReflectionHelpers.<ServiceGenerator>getField(main, "serviceGenerator").getHttpClient().dispatcher().cancelAll();
        AppRun.waitFor(() -> vehicles.getConnectionLostFragment() != null
                && AppRun.view(main, R.id.connection_lost_try_again) != null);
        // While still offline, try again must not start loading, so the progress bar stays hidden.
        AppRun.click(main, R.id.connection_lost_try_again);
        assertFalse(AppRun.view(main, R.id.connection_lost_progressBar).isShown());
        network(main, online);
        assertEquals(View.GONE, strip.getVisibility());
        // Once online, try again reloads and the connection-lost fragment is removed.
        AppRun.click(main, R.id.connection_lost_try_again);
        AppRun.waitFor(() -> vehicles.getConnectionLostFragment() == null);
    }

    @Test
    public void uncaughtExceptionShowsCrashScreenWhoseButtonRestartsThroughSessionCheck() {
        Activity main = AppRun.loginToMain("13900060003");
        // The default handler is called directly instead of throwing, so the test thread keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // Built to RESUMED only: its onPause ends the process.
        Activity crash = AppRun.next(main);
        assertTrue(crash instanceof AppCrashActivity);
        // Back is ignored on the crash screen: the activity does not start finishing.
        crash.onBackPressed();
        assertFalse(crash.isFinishing());
        AppRun.click(crash, R.id.app_crash_button);
        // The button schedules the restart with AlarmManager; Robolectric fires no alarm by
        // itself, so the next scheduled one is fired here.
        ShadowAlarmManager alarms = shadowOf(crash.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Activity check = AppRun.next(crash);
        assertTrue(check instanceof CheckSessionActivity);
        AppRun.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertTrue(AppRun.next(check) instanceof MainActivity);
    }

    @Test
    public void debugActivityListsOneRowPerRequestWhoseTapOpensItsUrl() {
        Activity main = AppRun.loginToMain("13900060004");
        Activity debug = Robolectric.buildActivity(DebugActivity.class, DebugActivity.newIntent(main)).setup().get();
        RecyclerView list = debug.findViewById(R.id.recyclerView);
        String login = "POST 200 - https://parking.example/ws/user/userlogin";
        // The log fills as requests finish, so the test waits until the adapter's current list
        // holds the login request.
        AppRun.waitFor(() -> list.getChildCount() > 0 && ((LoggerAdapter) list.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getMessage().startsWith(login)));
        List<LogItem> items = ((LoggerAdapter) list.getAdapter()).getCurrentList();
        assertTrue(items.stream().allMatch(item -> item.getMessage().matches("[A-Z]+ \\d{3} - https://parking\\.example/.*")));
        int position = 0;
        while (!items.get(position).getMessage().startsWith(login)) position++;
        // Scrolling and idling bind the row, since findViewHolderForAdapterPosition gives null for
        // a position without a bound holder.
        list.scrollToPosition(position);
        AppRun.idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row shows only method and status, while the tap opens an ACTION_VIEW intent for the
        // rest of the message after "POST 200 - ".
        assertEquals("POST 200", ((TextView) row.findViewById(R.id.message)).getText().toString());
        row.performClick();
        Intent browser = shadowOf(debug).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(items.get(position).getMessage().substring("POST 200 - ".length()), browser.getDataString());
    }

    /** Takes the network away or gives it back, then tells the app as the system does. */
    private static void network(Activity activity, NetworkInfo info) {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        // The connectivity broadcast is how the app learns of the change; idling lets its
        // receivers run before the caller asserts.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.idle();
    }
}
