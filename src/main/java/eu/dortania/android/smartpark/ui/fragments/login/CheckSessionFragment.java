/*
 * Shown while the app decides whether a stored session can continue. After binding its views, it
 * asks UserNetworkController to check the session. A SessionCheckedRestEvent answer either starts
 * the next screen, first fetching user info if none is loaded, or clears the session and tries
 * auto-login. A UserInfoUpdatedEvent answer starts the next screen, logs out, or shows the
 * connection-lost overlay over the splash. The inherited strip is turned off, so a reconnect only
 * reschedules downloadContent through the base class.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.rest.events.user.SessionCheckedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CheckSessionFragment extends InternetAlertFragment {

    //Singletons
    @Inject
    Preferences preferences;
    @Inject
    UserManager userManager;
    @Inject
    UserNetworkController userNetworkController;
    @Inject
    SecurityManager securityManager;
    @Inject
    IntentManager intentManager;

    @BindView(R.id.checksession_loadingScreen)
    RelativeLayout splashScreen;
    @BindView(R.id.connection_lost_strip)
    View connectionLostStrip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_session, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SmartparkApplication app = (SmartparkApplication) getActivity().getApplication();
        app.getSmartparkComponent().inject(this);
        // Views are bound before downloadContent so that later events can safely reach
        // splashScreen and the strip.
        unbinder = ButterKnife.bind(this, view);

        downloadContent();
    }

    @Override public View getConnectionChangeAlertView() {
        return connectionLostStrip;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void downloadContent(){
        userNetworkController.checkSession();
    }

    @Override
    public boolean showConnectionStrip() {
        return false;
    }

    @Subscribe
    public void onEvent(SessionCheckedRestEvent event) {
        // Example: a valid session with no user loaded requests user info and waits for
        // UserInfoUpdatedEvent. A valid session with a user already loaded starts the next screen
        // at once through the cast host activity.
        if (event.isSuccess()) {
            if (userManager.getCurrentUser() == null) {
                userManager.getUserInfo();
            } else {
                ((CheckSessionActivity) getActivity()).startActivity();
            }
        } else {
            // The stored session is overwritten with an empty string, not removed, before
            // auto-login is tried.
            preferences.getSharedPreferences().edit().putString("SESSION", "").apply();
            checkAutoLogin();
        }
    }


    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event) {
        // A 500 status or UNAUTHORIZED ends the session. Any other failure is treated as a
        // connection problem and leaves the user on the overlay.
        if (event.isSuccess()) {
            ((CheckSessionActivity) getActivity()).startActivity();
        } else if (event.getStatusCode() == 500 || event.getStatusCode() == BaseRestEvent.UNAUTHORIZED) {
            logout();
        } else {
            showConnectionLost();
        }
    }

    @Override
    public void showConnectionLost(){
        super.showConnectionLost();
        // The splash is hidden so the overlay added by the base class can be seen.
        splashScreen.setVisibility(View.INVISIBLE);

    }

    private void checkAutoLogin(){
        // Login needs both a stored email and a stored password. If either one is missing, or
        // auto-login is off, the user is logged out.
        if(securityManager.isAutoLoginEnabled()) {
            String password = preferences.getSharedPreferences().getString("password", "");
            String email = preferences.getSharedPreferences().getString("EMAIL", "");
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(email)) {
                logout();
            } else {
                userNetworkController.login(email, password);
            }
        }else{
            logout();
        }
    }

    private void logout(){
        // The activity is finished first, so it is already closing when the logout call runs. Both
        // steps need getActivity to still be attached.
        getActivity().finish();
        userManager.logOut(userNetworkController);
    }

}
