/*
 * Sends a password-reset email request. newInstance can prefill the email field, and the send
 * button checks the address against Patterns.EMAIL_ADDRESS before showing a blocking progress
 * dialog and calling recoverPassword. The result arrives as a PasswordRecoveryRestEvent on the
 * event bus; it closes that dialog and either shows a confirmation or an error snackbar. The
 * back-to-login button hands control to the hosting activity through
 * PasswordRecoveryFragmentPresenter.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.user.password.PasswordResetRequest;
import eu.dortania.android.smartpark.rest.events.user.PasswordRecoveryRestEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.design.SmartParkButton;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PasswordRecoveryFragment extends EventBusBaseFragment {

    @Inject
    UserNetworkController networkController;

    @BindView(R.id.password_recovery_coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.password_fragment_email_edittext)
    SmartParkEditText emailEditText;
    @BindView(R.id.password_fragment_send_button)
    SmartParkButton sendButton;
    @BindView(R.id.password_fragment_title_textview)
    TextView titleTextView;
    @BindView(R.id.password_fragment_content_textview)
    TextView messageTextView;
    @BindView(R.id.password_fragment_back_to_login_button)
    SmartParkButton backToLoginButton;

    private PasswordRecoveryFragmentPresenter presenter;

    private ProgressDialog dialog;
    /**
     * Set only through newInstance; null or empty leaves the email field blank.
     */
    private String storedEmail;

    public PasswordRecoveryFragment() {

    }

    public static PasswordRecoveryFragment newInstance(String storedEmail) {
        PasswordRecoveryFragment fragment = new PasswordRecoveryFragment();
        fragment.storedEmail = storedEmail;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement PasswordRecoveryFragmentPresenter, or this cast
        // throws at attach time.
        presenter = (PasswordRecoveryFragmentPresenter) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_recovery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before injection here; that works because networkController is first
        // used on a click.
        unbinder = ButterKnife.bind(this, view);
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        if (!TextUtils.isEmpty(storedEmail)) {
            emailEditText.setText(storedEmail);
        }

    }

    @OnClick(R.id.password_fragment_send_button)
    public void sendEmail() {
        hideKeyboard();
        String email = emailEditText.getText().toString();
        // An invalid address such as "name@" only sets an error on the field; no request is sent
        // and no dialog is shown.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEditText.setError(getString(R.string.invalid_email));
        } else {
            // The dialog is indeterminate and kept in a field so the result handler can close it.
            dialog = ProgressDialog.show(getActivity(),
                    getString(R.string.password_recovery_dialog_title),
                    getString(R.string.dialog_wait), true);
            PasswordResetRequest request = new PasswordResetRequest();
            request.setEmail(email);
            networkController.recoverPassword(request);
        }
    }

    @OnClick(R.id.password_fragment_back_to_login_button)
    public void backToLogin(){
        presenter.onPasswordRecoveryFinished();
    }

    @Subscribe
    public void onEvent(PasswordRecoveryRestEvent event) {
        // Relies on sendEmail having created the dialog, so this handler expects a result only
        // after a valid send.
        dialog.dismiss();

        if (event.isSuccess()) {
            sendButton.setVisibility(View.GONE);
            // INVISIBLE keeps the email field's space in the layout, while the send button is
            // removed entirely with GONE.
            emailEditText.setVisibility(View.INVISIBLE);
            titleTextView.setText(R.string.email_sent);
            messageTextView.setText(R.string.password_recovery_follow_instruction);
            backToLoginButton.setVisibility(View.VISIBLE);
        }else{
            showErrorSnackBar(event, coordinatorLayout);
        }
    }

    /**
     * Implemented by the hosting activity to leave this screen.
     */
    public interface PasswordRecoveryFragmentPresenter {
        void onPasswordRecoveryFinished();
    }
}
