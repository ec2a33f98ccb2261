/*
 * Shown while a session is not authorized. On every resume it puts up a progress dialog and then
 * either logs in again with stored credentials or logs the user out. The login result arrives as a
 * UserInfoUpdatedEvent, and the handler moves the host activity on, logs out, or returns to the
 * session screen. Dependencies are injected in onViewCreated, which the fragment lifecycle runs
 * before onResume, so they are set by the time checkAutoLogin uses them.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SessionUnAuthorizedFragment  extends EventBusBaseFragment {

    /**
     * Created once and reused: onPause dismisses it and createDialog shows it again on the next
     * resume.
     */
    Dialog dialog;
    @Inject
    UserNetworkController userNetworkController;
    @Inject
    UserManager userManager;
    @Inject
    Preferences preferences;
    @Inject
    eu.dortania.android.smartpark.singleton.SecurityManager securityManager;
    @Inject
    IntentManager intentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_session_unauthorized, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        if(dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        createDialog();
        checkAutoLogin();

    }

    private void createDialog()
    {
        if (dialog == null) {
            // The fourth argument false makes the dialog not indeterminate, and this overload also
            // leaves it not cancelable, so the user cannot close it.
            dialog = ProgressDialog.show(getActivity(), getString(R.string.session_unauthorized_title),
                    getString(R.string.session_unauthorized_message), false);
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Both casts assume the host is a CheckSessionActivity. A failure with any status other than
     * UNAUTHORIZED, such as a network error, calls showSessionFragment(false) instead of logging
     * out.
     */
    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event)
    {
        if(event.isSuccess())
            ((CheckSessionActivity) getActivity()).startActivity();
        else
            if(event.getStatusCode() == BaseRestEvent.UNAUTHORIZED)
                logout();
            else
                ((CheckSessionActivity) getActivity()).showSessionFragment(false);

    }

    private void checkAutoLogin()
    {
        if (securityManager.isAutoLoginEnabled()) {
            // Both values default to an empty string, so a missing key counts as empty and leads
            // to logout. The keys are "password" and "EMAIL", written as they stand.
            String password = preferences.getSharedPreferences().getString("password", "");
            String email = preferences.getSharedPreferences().getString("EMAIL", "");
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(email))
                userNetworkController.login(email, password);
            else
                logout();
        }
        else
            logout();
    }

    /**
     * Finishes the host activity first and then asks UserManager to log out through the network
     * controller.
     */
    private void logout()
    {
        getActivity().finish();
        userManager.logOut(userNetworkController);
    }
}
