/*
 * Runs the main drawer screen for a logged-in user. It starts the push service, keeps user info
 * loaded, refreshes the map fragment and reacts to user and session events in its @Subscribe
 * handlers. onStart finishes the activity when no user is logged in; otherwise it requests missing
 * user info before updating the map fragment. The changeActivity flag links the session-expired
 * handler to onStop, so leaving for the session check skips the security signal update.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.events.user.SessionExpiredEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarUpdatedEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends DrawerActivity {
    public static final String TAG = MainActivity.class.getSimpleName();
    public static final String LOCK_NEEDED = "pin_lock_needed";


    @Inject
    Preferences preferences;
    @Inject
    UserNetworkController userNetworkController;
    @Inject
    BaiduPushManager baiduPushManager;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    //FrameLayout container
    @BindView(R.id.fragment_main)
    FrameLayout frameLayout;


    /**
     * True only between a SessionExpiredEvent and the next onStop. It suppresses that one onStop's
     * security signal update.
     */
    boolean changeActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        // Here injection runs before super.onCreate, so the injected fields are already set while
        // the superclass's onCreate runs.
        super.onCreate(savedInstanceState);
        baiduPushManager.startPushService();

        // Requests user info only when no current user is held yet.
        if (userManager.getCurrentUser() == null) {
            userManager.getUserInfo();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.log(Log.VERBOSE, getClass(), "Permissions catched!");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (!changeActivity) {
            securityManager.updateAppSignal();
        }

        // Reset on every stop, so the suppression covers a single stop only.
        changeActivity = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (userManager.hasLoggedInUser()) {

            if (userManager.getCurrentUser() == null) {
                userManager.getUserInfo();
            }

            updateMapFragmentIfNeeded();
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        updateMapFragmentIfNeeded();
    }

    @Override
    protected void initNavigationDrawer() {
        super.initNavigationDrawer();

        // With no current user, the request is started and the header is refreshed later by the
        // UserInfoUpdatedEvent handler. Otherwise the header is filled at once.
        if (userManager.getCurrentUser() == null) {
            userManager.getUserInfo();
        } else {
            updateDrawerHeader();
        }
    }

    @Override
    protected void logout() {
        userManager.logOut(userNetworkController);
        finish();
    }

    @Override
    protected void navigateToHistory() {
        // When ParkingFragment is already active, only the drawer closes and no new fragment is
        // created.
        if (!(activeFragment instanceof ParkingFragment)) {
            closeDrawerAndChangeFragment(new ParkingFragment());
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event) {
        updateDrawerHeader();
    }

    @Subscribe
    public void onEvent(UserAvatarUpdatedEvent event) {
        if (event.isSuccess()) {
            updateDrawerHeader();
        }
    }

    @Subscribe
    public void onEvent(SessionExpiredEvent event) {
        // Set before startActivity, so the onStop caused by opening the session check skips
        // updateAppSignal.
        changeActivity = true;

        Intent intent = intentManager.getCheckSessionIntent();
        intent.putExtra(CheckSessionActivity.SESSION_UNAUTHORIZED, true);

        startActivity(intent);
    }

    private void updateMapFragmentIfNeeded() {
        // The map fragment is updated on the first start, when no fragment is active, or when
        // whiteLayerFragment is present; otherwise it is left alone. firstStart is then cleared,
        // so later calls depend only on the other two conditions.
        if (firstStart || getActiveFragment() == null) {
            updateMapFragment();
        } else if (whiteLayerFragment != null) {
            updateMapFragment();
        }
        firstStart = false;
    }
}
