/*
 * Collects a new customer's details on a form, validates each field and sends a registration
 * request through the user network controller. The reply arrives later as an event-bus event.
 * onAttach takes the hosting context as the presenter, and onViewCreated binds views, injects
 * dependencies and sets up the toolbar and language spinner. The next button runs every validator
 * before it builds and sends the request. A progress dialog opened on sending is closed when the
 * reply arrives: success shows a dialog whose OK button notifies the presenter, and failure shows
 * a snackbar.
 */
package eu.dortania.android.smartpark.ui.fragments.registration;

import android.util.Log;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.LanguageType;
import eu.dortania.android.smartpark.model.user.registration.CustomerRegistrationRequest;
import eu.dortania.android.smartpark.rest.events.user.profile.UserRegistrationReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.activities.RegistrationActivity;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.PasswordEditTextWrapper;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RegistrationFragment extends EventBusBaseFragment {

    /**
     * Filled by injection in onViewCreated, so it must be set before sendUserToServer can run.
     */
    @Inject
    UserNetworkController userNetworkController;

    @BindView(R.id.registration_fragment_toolbar)
    Toolbar toolbar;

    @BindView(R.id.fragment_reg_email)
    SmartParkEditText email;

    @BindView(R.id.fragment_reg_firstname)
    SmartParkEditText firstName;

    @BindView(R.id.fragment_reg_lastname)
    SmartParkEditText lastName;

    @BindView(R.id.fragment_reg_password)
    SmartParkEditText password;

    @BindView(R.id.fragment_reg_password_confirm)
    SmartParkEditText passwordConfirm;

    @BindView(R.id.fragment_reg_languageSpinner)
    AppCompatSpinner languageSpinner;

    @BindView(R.id.fragment_reg_company)
    SmartParkEditText companyName;

    @BindView(R.id.fragment_reg_phonenumber)
    SmartParkEditText phoneNumber;

    @BindView(R.id.fragment_reg_taxNumber)
    SmartParkEditText taxNumber;

    @BindView(R.id.fragment_reg_legal_checkbox)
    AppCompatCheckBox legalCheckBox;

    @BindView(R.id.fragment_reg_legal_container)
    ViewGroup legalContainer;

    @BindView(R.id.registration_fragment_coordinator)
    CoordinatorLayout coordinatorLayout;

    /**
     * Set by sendUserToServer and dismissed in onEvent; it stays null until a request has been
     * sent.
     */
    private ProgressDialog dialog;
    private RegistrationFragmentPresenter presenter;
    /**
     * The host cast to RegistrationActivity in onViewCreated, so that its support action bar can
     * take this fragment's toolbar.
     */
    private RegistrationActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement RegistrationFragmentPresenter, otherwise this cast
        // throws ClassCastException as soon as the fragment is attached.
        presenter = (RegistrationFragmentPresenter)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first, because the toolbar, spinner and container fields used below
        // stay null until ButterKnife fills them. The returned unbinder is kept in the inherited
        // field.
        unbinder = ButterKnife.bind(this, view);
        ((SmartparkApplication) (getActivity().getApplication())).getSmartparkComponent().inject(this);

        // The host must be a RegistrationActivity, otherwise this cast throws.
        activity = (RegistrationActivity)getActivity();
        activity.setSupportActionBar(toolbar);

        toolbar.setBackground(new ColorDrawable(getResources().getColor(R.color.transparent_toolbar_colorPrimary)));

        // This runs after setSupportActionBar, so the action bar returned here is the toolbar just
        // installed.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        int iconColor = getResources().getColor(R.color.white);
        toolbar.setTitleTextColor(iconColor);
        // The same color is used both to multiply and to add, so each channel becomes at least
        // that color's own value. For example, a channel of 255 turns any input v into v + 255,
        // clamped to 255.
        toolbar.getNavigationIcon().setColorFilter(new LightingColorFilter(iconColor, iconColor));

        setLanguageAdapter();

        PasswordEditTextWrapper passwordWrapper = new PasswordEditTextWrapper((ViewGroup)view.findViewById(R.id.fragment_reg_password_container));
        PasswordEditTextWrapper passwordConfirmWrapper = new PasswordEditTextWrapper((ViewGroup)view.findViewById(R.id.fragment_reg_password_confirm_container));
    }

    /**
     * The spinner position chosen here is later used as an index into LanguageType.values(), so
     * the resource array's order and length must match the enum. The company block also starts
     * hidden until the legal checkbox is ticked.
     */
    public void setLanguageAdapter() {
        ArrayAdapter languageAdapter =
                ArrayAdapter.createFromResource(getContext(),
                        R.array.language_type_enum,
                        R.layout.spinner_item
                );

        languageAdapter.setDropDownViewResource(R.layout.adapter_language_spinner_item);
        languageSpinner.setAdapter(languageAdapter);
        legalContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_reg_next)
    public void onClickNext() {
        boolean result;
        hideKeyboard();
        // Each validator is stored in its own local before the results are combined, so every
        // check runs and every invalid field shows its error. A single && chain would stop at the
        // first false and leave later fields unmarked.
        boolean personalForm = isPersonalFormValid();
        boolean passwordForm = isPasswordBlockValid();
        result = passwordForm && personalForm;

        boolean businessForm = isBusinessFormValid();
        result = businessForm && result;

        // The request is built and sent only when the personal, password and business blocks all
        // pass.
        if(result) {
            CustomerRegistrationRequest request = createRegistrationRequest();
            sendUserToServer(request);
        }
    }

    /**
     * Copies the form into a request with a fresh timestamped id. The password is replaced by
     * Utils.generateMD5 of the typed text, so the plain text is never set on the request.
     */
    private CustomerRegistrationRequest createRegistrationRequest() {
        CustomerRegistrationRequest result = new CustomerRegistrationRequest();
        result.setRequestId(Utils.getTimestampedUniqueId());
        result.setEmail(email.getText().toString());
        result.setFirstName(firstName.getText().toString());
        result.setLastName(lastName.getText().toString());
        result.setPassword(Utils.generateMD5(password.getText().toString()));
        result.setPhoneNumber(phoneNumber.getText().toString());
        // The spinner position is used directly as the enum ordinal. For example, position 1
        // selects LanguageType.values()[1], and if the lengths do not match this throws
        // ArrayIndexOutOfBoundsException.
        result.setContactLanguage(LanguageType.values()[languageSpinner.getSelectedItemPosition()]);

        // When the box is unticked, the tax number and company name are sent as null even if the
        // hidden fields still hold text.
        result.setCompany(legalCheckBox.isChecked());
        if(legalCheckBox.isChecked()) {
            result.setTaxNumber(taxNumber.getText().toString());
            result.setCompanyName(companyName.getText().toString());
        } else {
            result.setTaxNumber(null);
            result.setCompanyName(null);
        }
        return result;
    }

    /**
     * Returns the first constant whose toString equals the given string exactly, with case
     * mattering. It falls back to LanguageType.getDefault() when nothing matches, including when
     * the string is null.
     */
    private LanguageType getLanguageType(String language) {
        LanguageType result = LanguageType.getDefault();
        for(LanguageType languageType : LanguageType.values()) {
            if(languageType.toString().equals(language)) {
                result = languageType;
                break;
            }
        }
        return result;
    }

    /**
     * A null request is ignored. Otherwise the request is started and an indeterminate progress
     * dialog is shown, which onEvent closes when the reply arrives.
     */
    public void sendUserToServer(CustomerRegistrationRequest request) {
        if(request == null) return;
        // The request holds the password hash, so its content is not logged
        Logger.log(Log.VERBOSE, getClass(), "Sending user registration request");
        userNetworkController.startUserRegistration(request);
        dialog = ProgressDialog.show(getActivity(), getStringResource(R.string.registration_fragment_dialog_registration), getStringResource(R.string.dialog_wait), true);
    }

    private boolean isPersonalFormValid() {
        boolean result;
        boolean firstNameValid = isEditTextValid(firstName);
        boolean lastNameValid = isEditTextValid(lastName);
        result = firstNameValid && lastNameValid;

        boolean emailValid = isEmailFormValid();
        result = emailValid && result;

        // matches() requires the whole phone text to fit the pattern, not just part of it.
        boolean phoneNumberValid = isPhoneNumberFormValid(Utils.getPhonePattern());
        result = phoneNumberValid && result;
        return result;
    }

    private boolean isPasswordBlockValid() {
        boolean passordInputValid = isPasswordCheckValid();
        boolean passordConfirmInputValid = isPasswordConfirmCheckValid();
        // Both checks run first, so a mismatch error on the confirmation field still appears when
        // the password itself is empty or invalid.
        return passordConfirmInputValid && passordInputValid;
    }

    /**
     * The tax number and company name are checked only when the legal checkbox is ticked;
     * otherwise this block always passes.
     */
    private boolean isBusinessFormValid() {
        if(legalCheckBox.isChecked()) {
            boolean taxNumberValid = isEditTextValid(taxNumber);
            boolean companyNameValid = isEditTextValid(companyName);

            return companyNameValid && taxNumberValid;
        } else {
            return true;
        }
    }

    /**
     * Empty text gets the "required" error, and non-empty text that does not match
     * Patterns.EMAIL_ADDRESS gets the "invalid" error. Only a full match is valid.
     */
    private boolean isEmailFormValid() {
        boolean result;
        if (!TextUtils.isEmpty(email.getText().toString())) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                result = false;
                email.setError(getStringResource(R.string.error_email_invalid));
            } else {
                result = true;
            }
        } else {
            result = false;
            email.setError(getStringResource(R.string.error_required_inf));
        }
        return result;
    }

    /**
     * CompoundButton toggles its checked state before the click listener runs, so isChecked here
     * already reflects the new state.
     */
    @OnClick(R.id.fragment_reg_legal_checkbox)
    public void legalBoxSelected() {
        if(legalCheckBox.isChecked()) {
            legalContainer.setVisibility(View.VISIBLE);
        } else {
            legalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A field is valid when its text is non-null, non-empty and at most 100 characters long: 100
     * characters pass, 101 fail. Text made only of spaces counts as non-empty.
     */
    private boolean isEditTextValid(EditText editText) {
        boolean result = true;
        if( !( editText.getText() != null &&
                editText.getText().toString().length() <= 100 &&
                !TextUtils.isEmpty(editText.getText().toString())
        )) {
            editText.setError(getStringResource(R.string.error_edittext_not_valid));
            result = false;
        }
        return result;
    }

    private boolean isPhoneNumberFormValid(String phonePattern) {
        boolean result = false;
        // The pattern string is compiled again on every call.
        Pattern pattern = Pattern.compile(phonePattern);
        if(pattern.matcher(phoneNumber.getText().toString()).matches()) {
            result = true;
        } else {
            phoneNumber.setError(getStringResource(R.string.error_phone_number_not_valid));
        }
        return result;
    }

    /**
     * TextUtils.equals compares content, so two empty fields count as matching. The "required"
     * error for an empty password comes only from isPasswordCheckValid.
     */
    private boolean isPasswordConfirmCheckValid() {
        boolean result = true;
        if( !TextUtils.equals(password.getText().toString(), passwordConfirm.getText().toString())) {
            passwordConfirm.setError(getStringResource(R.string.registration_error_password_not_match));
            result = false;
        }

        return result;
    }

    /**
     * Empty text gets the "required" error. Otherwise the whole text must match
     * Utils.getPasswordPattern, or the "invalid" error is shown.
     */
    private boolean isPasswordCheckValid() {
        boolean result = true;
        if( TextUtils.isEmpty(password.getText().toString())) {
            password.setError(getStringResource(R.string.error_required_inf));
            result = false;
        } else {
            Pattern pattern = Pattern.compile(Utils.getPasswordPattern());
            if (!pattern.matcher(password.getText().toString()).matches()) {
                result = false;
                password.setError(getStringResource(R.string.registration_error_password_invalid));
            }
        }
        return result;
    }

    @Subscribe
    public void onEvent(UserRegistrationReceivedRestEvent event) {
        // The dialog opened by sendUserToServer is closed before either outcome is shown.
        dialog.dismiss();
        if(event.isSuccess()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The dialog cannot be cancelled, so the only way out is OK, which always reaches
            // presenter.onRegistrationSuccessful.
            builder.setTitle(getString(R.string.registration_successful))
                    .setMessage(getString(R.string.registration_finished_text))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            presenter.onRegistrationSuccessful();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // On failure the event is passed to the inherited snackbar helper, anchored on the
            // coordinator layout.
            showErrorSnackBar(event, coordinatorLayout);
        }
    }

    /**
     * Implemented by the host context, which onAttach casts to this interface. It is called once
     * the user acknowledges a successful registration.
     */
    public interface RegistrationFragmentPresenter {
        void onRegistrationSuccessful();
    }
}
