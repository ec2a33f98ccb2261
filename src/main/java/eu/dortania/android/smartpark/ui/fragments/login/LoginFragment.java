/*
 * Runs phone-number login with an SMS code. A valid number goes to
 * UserNetworkController.sendPhoneNumber only after the user accepts the privacy dialog. The reply
 * arrives as a UserSendPhoneRestEvent on the event bus and switches the ViewFlipper to SMS entry.
 * The MD5 of the typed code is then used to log in with the returned email, and a successful
 * UserInfoUpdatedEvent leads to a password change with a random hashed password.
 * UserPasswordChangedRestEvent saves email and password and hands control to the hosting activity.
 * The fields sendPhoneNumberResponse, psw, hashedValidationCode and testClicked carry state
 * between these event handlers, so the steps must arrive in this order.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.user.SendPhoneNumberResponse;
import eu.dortania.android.smartpark.model.user.password.UserChangePasswordRequest;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserPasswordChangedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserSendPhoneRestEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.ClickSpan;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.PrivacyUtil;
import eu.dortania.android.smartpark.singleton.utils.TextWatcher;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.singleton.utils.ViewUtils;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.dialog.CustomLoginBottomSheetDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends EventBusBaseFragment {

    /**
     * Set in onAttach by casting the hosting context, so an activity that does not implement
     * LoginFragmentPresenter fails with ClassCastException at attach time.
     */
    private LoginFragmentPresenter presenter;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.sendSmsCode)
    View sendSmsCode;
    @BindView(R.id.loginWithTest)
    View loginWithTest;
    @BindView(R.id.validationCode)
    EditText validationCode;
    @BindView(R.id.hasSMS)
    View hasSMS;
    @BindView(R.id.userAgreement)
    TextView userAgreement;

    @Inject
    Preferences preferences;

    @Inject
    LocalisationManager localeManager;
    @Inject
    UserNetworkController networkController;
    @Inject
    eu.dortania.android.smartpark.singleton.SecurityManager securityManager;
    @Inject
    IntentManager intentManager;
    @Inject
    UserManager userManager;

    /**
     * Source of the email for the later steps; null until a phone send succeeds or the test dialog
     * is submitted, in which case getEmail falls back to the stored "EMAIL" preference.
     */
    private SendPhoneNumberResponse sendPhoneNumberResponse;
    /**
     * psw is the hashed password written to preferences once the password change succeeds;
     * hashedValidationCode is kept from onLoginClicked because the password-change request needs
     * it later.
     */
    private String psw, hashedValidationCode;
    /**
     * Chooses the test branch in onEvent(UserInfoUpdatedEvent); nothing in this class sets it back
     * to false.
     */
    private boolean testClicked = false;

    private PrivacyPolicyFragment privacyPolicyFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = (LoginFragmentPresenter) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).setActiveFragment(this);
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Starts on the phone-entry child; showChild also sets the send label and hides the back
        // view.
        showChild(R.id.login_fragment_scrollView);
        viewFlipper.setInAnimation(requireContext(), R.anim.fade_in);
        viewFlipper.setOutAnimation(requireContext(), R.anim.fade_out);
        phoneNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSendButtonIfNeed();
            }

        });
        back.setOnClickListener((v) -> showChild(R.id.login_fragment_scrollView));
        send.setOnClickListener((v) -> onSendPhoneNumberClicked());
        sendSmsCode.setOnClickListener((v) -> onLoginClicked());
        // An email saved by an earlier successful phone send lets the user skip straight to code
        // entry through hasSMS.
        if (!TextUtils.isEmpty(preferences.getString("EMAIL"))) {
            hasSMS.setVisibility(View.VISIBLE);
        }
        userAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement string is formatted with the two link strings and parsed as HTML; the cast
        // relies on the parsed result also being Spannable.
        Spannable spans = (Spannable) Html.fromHtml(getString(R.string.user_agreement, getString(R.string.user_agreement_link), getString(R.string.privacy_link)));
        // The URL spans are swapped so that a tap opens the link through PrivacyUtil's web view
        // rather than URLSpan's default handling.
        userAgreement.setText(createClickableSpans(spans, (url) -> PrivacyUtil.INSTANCE.openWebView(requireContext(), url)));
        userAgreement.setPaintFlags(userAgreement.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void enableSendButtonIfNeed() {
        // Counts characters, not digits: "1380000000" (10 chars) leaves send disabled, while 11 or
        // 12 chars enable it.
        send.setEnabled(phoneNumber.getText().toString().length() >= 11 && phoneNumber.getText().toString().length() <= 12);
    }

    private void onSendPhoneNumberClicked() {
        hideKeyboard();
        if (Utils.isPhoneNumberFormValid(phoneNumber)) {
            // The privacy dialog is built once and reused; its accept callback reads the phone
            // field when it runs, not when the dialog is created.
            if (privacyPolicyFragment == null) {
                privacyPolicyFragment = new PrivacyPolicyFragment();
                privacyPolicyFragment.setOnAccept(() -> {
                    showChild(R.id.progressBar);
                    // A number starting with "1" gets "86" put in front, so "13800000000" is sent
                    // as "8613800000000"; any other number is sent unchanged.
                    String phone = phoneNumber.getText().toString().startsWith("1") ? "86" + phoneNumber.getText().toString() : phoneNumber.getText().toString();
                    networkController.sendPhoneNumber(phone);
                    return null;
                });
            }
            // The isAdded check stops a second tap from showing the same dialog instance twice.
            if (getFragmentManager() != null && !privacyPolicyFragment.isAdded()) {
                privacyPolicyFragment.show(getFragmentManager(), getTag());
            }
        }
    }

    @Subscribe
    public void onPhoneNumberSent(UserSendPhoneRestEvent event) {
        if (event.isSuccess()) {
            sendPhoneNumberResponse = event.getObject();
            preferences.getSharedPreferences().edit().putString("EMAIL", sendPhoneNumberResponse.getEmail()).apply();
            hasSMS.setVisibility(View.VISIBLE);
            showChild(R.id.smsValidationContainer);
        } else {
            showChild(R.id.login_fragment_scrollView);
            showErrorSnackBar(event, getView());
        }
    }

    private void onLoginClicked() {
        hideKeyboard();
        // The hash is kept in a field because onEvent(UserInfoUpdatedEvent) reuses it in the
        // password-change request.
        hashedValidationCode = Utils.generateMD5(validationCode.getText().toString());
        showChild(R.id.progressBar);
        networkController.login(getEmail(), hashedValidationCode);
    }

    @OnClick(R.id.loginWithTest)
    public void onLoginWithTestClicked() {
        CustomLoginBottomSheetDialog customLoginBottomSheetDialog = new CustomLoginBottomSheetDialog();
        customLoginBottomSheetDialog.setEmailText("tester@login.example");
        customLoginBottomSheetDialog.setPasswordText("TEST_PASSWORD_PLACEHOLDER");
        customLoginBottomSheetDialog.setOnSubmit((email, password) -> {
            Logger.log(Log.VERBOSE, "DEBUG_LOGIN", "E-mail address: " + email);
            showChild(R.id.progressBar);
            customLoginBottomSheetDialog.dismiss();
            testClicked = true;
            sendPhoneNumberResponse = new SendPhoneNumberResponse("+0000000000", email);
            psw = Utils.generateMD5(password);
            networkController.login(email, psw);
            return null;
        });
        if (getFragmentManager() != null) {
            customLoginBottomSheetDialog.show(getFragmentManager(), getTag());
        }
    }

    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event) {
        if (event.isSuccess()) {
            showChild(R.id.progressBar);
            if (testClicked) {
                UserPasswordChangedRestEvent restEvent = new UserPasswordChangedRestEvent();
                restEvent.setSuccess(true);
                onEvent(restEvent);
            } else {
                psw = Utils.generateMD5(Utils.getTimestampedUniqueId());
                networkController.changeUserPassword(new UserChangePasswordRequest(hashedValidationCode, psw));
            }
        } else if (!testClicked) {
            showChild(R.id.smsValidationContainer);
            showErrorSnackBar(event, getView());
        } else {
            showChild(R.id.login_fragment_scrollView);
            showErrorSnackBar(event, getView());
        }
    }

    @OnClick(R.id.hasSMS)
    void hasSmsClicked() {
        showChild(R.id.smsValidationContainer);
    }

    @Subscribe
    public void onEvent(UserPasswordChangedRestEvent event) {
        if (event.isSuccess()) {
            preferences.getSharedPreferences().edit().putString("EMAIL", getEmail()).apply();
            preferences.getSharedPreferences().edit().putString("password", psw).apply();
            if (!needShowInfoPopUp()) {
                loginSuccessful(getEmail());
            } else {
                showInformationPopUp(getEmail());
            }
            userManager.setUserLoggedIn();
        } else {
            showChild(R.id.login_fragment_scrollView);
            showErrorSnackBar(event, getView());
        }
    }

    private String getEmail() {
        // Prefers the in-memory response over the stored preference, so the email from the current
        // session wins over one saved earlier.
        return sendPhoneNumberResponse != null ? sendPhoneNumberResponse.getEmail() : preferences.getString("EMAIL");
    }

    private void showInformationPopUp(final String email) {
        // The dialog cannot be cancelled, so the user must press OK; that clears "login_popup",
        // and every later login skips the popup.
        String message = getString(R.string.login_information_popup_message);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.login_information_popup_title)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok, (dialog, id) -> {
                    preferences.saveBool("login_popup", false);
                    dialog.cancel();
                    loginSuccessful(email);
                }).setCancelable(false);
        builder.create().show();
    }

    private boolean needShowInfoPopUp() {
        // Defaults to true, so the popup appears on the first successful login on a device.
        return preferences.getSharedPreferences().getBoolean("login_popup", true);
    }

    private void loginSuccessful(String email) {
        presenter.onLoginSuccessFull(email);
    }

    private void showChild(int id) {
        // Only the SMS child shows the back view and the "login" label; every other child,
        // including the progress bar, gets the verification-code label and hides back.
        if (id == R.id.smsValidationContainer) {
            send.setText(R.string.login_button_login);
            ViewUtils.fadeIn(back);
        } else {
            send.setText(R.string.get_verification_code);
            ViewUtils.fadeOut(back);
        }
        ViewUtils.showChildById(viewFlipper, id);
    }


    @Override
    public boolean onBackEvent() {
        // Compares the displayed index with the index of the SMS container. While code entry is
        // showing, back returns to phone entry and the event is consumed; otherwise false lets
        // default back handling run.
        if (viewFlipper.getDisplayedChild() == viewFlipper.indexOfChild(viewFlipper.findViewById(R.id.smsValidationContainer))) {
            back.performClick();
            return true;
        }
        return false;
    }

    /**
     * Implemented by the hosting activity; this fragment only calls onLoginSuccessFull.
     */
    public interface LoginFragmentPresenter {
        void onLoginSuccessFull(String storedEmail);

        void onStartRegistrationPushed();

        void onForgotPasswordPushed(String storedEmail);

    }

    // Replaces the URL spans of the text with ClickSpans that call the given listener
    private Spannable createClickableSpans(Spanned text, ClickSpan.OnClickListener onClickListener) {
        // Copying into a new SpannableString means the spans are edited on the copy, not on the
        // Spanned passed in.
        Spannable s = new SpannableString(text);
        // getSpans returns a new array, so removing spans inside the loop does not disturb the
        // iteration.
        Object[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (Object span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // Start, end and flags are read before removal so the ClickSpan covers exactly the
            // same text with the same flags.
            int flags = s.getSpanFlags(span);
            URLSpan urlSpan = (URLSpan) span;
            s.removeSpan(span);
            span = new ClickSpan(urlSpan.getURL(), onClickListener);
            s.setSpan(span, start, end, flags);
        }
        return s;
    }

}
