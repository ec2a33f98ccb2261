/*
 * Shows an editable profile form for the current user and saves its changes through two calls that
 * may run at the same time. onViewCreated injects dependencies, binds the views, places an
 * avatar-picking child fragment in the header and fills the form from UserManager's current user.
 * On save, saveUserChange starts a profile-update track and an avatar track, each with its own
 * NetworkDownloadState. The @Subscribe handlers mark a track FINISHED, and updateNetworkProcess
 * waits until both are done before it closes the progress dialog and either leaves the screen or
 * shows an error. Going back with unsaved edits opens a confirm dialog.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import android.util.Log;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.LanguageType;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.model.user.modify.UserInfoModifyRequest;
import eu.dortania.android.smartpark.rest.NetworkDownloadState;
import eu.dortania.android.smartpark.rest.events.BaseEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarSavedRestEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.AvatarSelectorFragment;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;
import eu.dortania.android.smartpark.ui.view.dialog.DialogButtonListener;
import eu.dortania.android.smartpark.ui.view.dialog.UserEditDismissDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class UserEditFragment extends EventBusBaseFragment {

    /**
     * Shown but not edited; createModifyRequest sends the stored phone number, not this view's
     * text.
     */
    @BindView(R.id.user_edit_phone_number)
    SmartParkTextView phoneNumber;

    @BindView(R.id.user_edit_firstname)
    SmartParkEditText firstName;

    @BindView(R.id.user_edit_lastname)
    SmartParkEditText lastName;

    @Inject
    LocalisationManager localisationManager;

    @BindView(R.id.user_edit_languageSpinner)
    Spinner languageSpinner;

    @BindView(R.id.user_edit_legal_container)
    RelativeLayout legalContainer;

    /**
     * Read by createModifyRequest only while legalContainer is visible.
     */
    @BindView(R.id.user_edit_taxNumber)
    SmartParkTextView taxNumber;

    @BindView(R.id.user_edit_company)
    SmartParkTextView companyName;

    @Inject
    UserNetworkController userNetworkController;

    @Inject
    IntentManager intentManager;

    @Inject
    UserManager userManager;

    @Inject
    UtilsNetworkController utilsNetworkController;

    @Inject
    VehicleNetworkController vehicleNetworkController;

    /**
     * Replaced on each save by createSaveDialog and closed only once both save tracks are
     * FINISHED.
     */
    private Dialog progressDialog;
    /**
     * Created on the first back press that finds changes, then reused so later back presses toggle
     * the same alert.
     */
    private UserEditDismissDialog userEditDismissDialog;
    /**
     * Set by initHeaderView; save, back and menu handling all call isImageChanged on it, so it
     * must exist before they run.
     */
    AvatarSelectorFragment avatarSelectorFragment;
    /**
     * Holds the first result event when it arrives while the other call is still running, so that
     * a failure in it can still be reported after the second call finishes. Each save clears it.
     */
    BaseEvent temporarySavedEvent;
    /**
     * Each save track starts as DEFAULT. saveUserChange sets it to DOWNLOADING when its call
     * starts, or to FINISHED at once when that track has nothing to save. It becomes FINISHED when
     * its event arrives. Any value other than FINISHED counts as running.
     */
    NetworkDownloadState userSaveState = NetworkDownloadState.DEFAULT;
    /**
     * Follows the same DEFAULT, DOWNLOADING and FINISHED rules as userSaveState, for the avatar
     * upload.
     */
    NetworkDownloadState avatarState = NetworkDownloadState.DEFAULT;

    public UserEditFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the window resize when the soft keyboard opens, so lower fields can stay
        // reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_user_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true);
        initHeaderView();
        initUserInfo();
        initLanguageSpinner();

    }

    @Override
    public boolean onBackEvent() {
        // Returns true to mark the back event as handled; whether the screen closes is decided in
        // updateDismissDialog.
        super.onBackEvent();
        updateDismissDialog();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        DrawerActivity drawerActivity = (DrawerActivity) getActivity();
        drawerActivity.setActiveFragment(this);
        drawerActivity.disableNavigationDrawer();
        drawerActivity.getSupportActionBar().setTitle(R.string.navigation_drawer_user_edit);
        // Shows a close icon while this screen is active; onPause puts the back arrow back.
        drawerActivity.updateDrawerNavigationIcon(getResources().getDrawable(R.drawable.ic_clear_white_24dp));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((DrawerActivity) getActivity()).updateDrawerNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
    }

    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event) {
        // The state must be set before updateNetworkProcess, which checks both tracks.
        userSaveState = NetworkDownloadState.FINISHED;
        updateNetworkProcess(event);
    }

    @Subscribe
    public void onEvent(UserAvatarSavedRestEvent event) {
        avatarState = NetworkDownloadState.FINISHED;
        updateNetworkProcess(event);
    }

    /**
     * Example: both tracks run and the profile event fails first. The avatar track is still
     * DOWNLOADING, so that event is stored. When the avatar succeeds, both tracks are FINISHED and
     * the stored failure is shown. If the stored event succeeded and the last one failed, the last
     * one's error is shown. If both failed, the stored one wins.
     */
    private void updateNetworkProcess(BaseEvent event) {
        if (!hasRunningNetworkProcess()) {
            dismissProgressDialog();
            // True only when an earlier event was stored and it failed.
            boolean hasPendingFailure = temporarySavedEvent != null && (temporarySavedEvent == null || !temporarySavedEvent.isSuccess());
            if (event.isSuccess() && !hasPendingFailure) {
                ((DrawerActivity) getActivity()).backInFragmentStack(false);
            } else if (temporarySavedEvent != null && !temporarySavedEvent.isSuccess()) {
                showErrorSnackBar(temporarySavedEvent, getView());
            } else {
                showErrorSnackBar(event, getView());
            }
        } else {
            // Only the most recent event is kept, so with two tracks it holds the one that arrived
            // first.
            temporarySavedEvent = event;
        }
    }

    /**
     * Any state other than FINISHED counts as running, including DEFAULT before any save has
     * started.
     */
    private boolean hasRunningNetworkProcess() {
        return avatarState != NetworkDownloadState.FINISHED || userSaveState != NetworkDownloadState.FINISHED;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.user_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, even when validation fails and nothing is saved.
        if (item.getItemId() == R.id.action_save && isFormsValid()) {
            // Shows a toast and makes no network call when neither the form nor the avatar
            // changed.
            if (!hasUserInfoChange() && !avatarSelectorFragment.isImageChanged()) {
                Toast.makeText(getContext(), R.string.user_edit_no_changes, Toast.LENGTH_SHORT).show();
            } else {
                saveUserChange();
            }
        }
        return true;
    }

    private void saveUserChange() {
        // The chosen language is stored locally first, even when only the avatar changed.
        saveLocale();
        // The dialog must exist before either call starts, because the result events dismiss it.
        createSaveDialog();
        // Clears any event from an earlier save, so its failure is not reported again.
        temporarySavedEvent = null;
        if (hasUserInfoChange()) {
            userSaveState = NetworkDownloadState.DOWNLOADING;
            UserInfoModifyRequest userInfoModifyRequest = createModifyRequest();
            Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(userInfoModifyRequest));
            userNetworkController.saveUserDetails(userManager.getCurrentUser().getCustomerId(), userInfoModifyRequest);
        } else {
            // A track with nothing to send is FINISHED at once, so the result handling waits only
            // for the other track.
            userSaveState = NetworkDownloadState.FINISHED;
        }
        if (avatarSelectorFragment.isImageChanged()) {
            avatarState = NetworkDownloadState.DOWNLOADING;
            avatarSelectorFragment.saveAvatar();
        } else {
            avatarState = NetworkDownloadState.FINISHED;
        }

    }

    private void saveLocale() {
        // The spinner position maps to a LanguageType ordinal because initLanguageSpinner adds
        // labels in values() order.
        LanguageType languageType = LanguageType.values()[languageSpinner.getSelectedItemPosition()];
        // The locale code passed on is the enum constant's name in lower case.
        localisationManager.saveLocalisation(requireActivity(), languageType.name().toLowerCase());
    }

    private void initUserInfo() {
        // With no current user, the fields stay empty and the company section keeps its layout
        // visibility.
        if (userManager.getCurrentUser() != null) {
            UserInfoDetailType userViewInfo = userManager.getCurrentUser();
            this.phoneNumber.setText(userViewInfo.getPhoneNumber());
            this.firstName.setText(userViewInfo.getFirstName());
            this.lastName.setText(userViewInfo.getLastName());
            initCompanyForm(userViewInfo);
        }
    }

    private void initLanguageSpinner() {
        List<String> list = new ArrayList<>();
        // Labels are added in enum order, so the item at position i is LanguageType.values()[i].
        for (LanguageType languageType : LanguageType.values()) {
            list.add(LanguageType.getLocalizedString(getContext(), languageType));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.adapter_language_spinner_item);
        languageSpinner.setAdapter(adapter);
        // With no stored language the spinner keeps its first item, and isLanguageFormChanged then
        // always reports a change.
        if (userManager.getCurrentUser().getContactLanguage() != null) {
            languageSpinner.setSelection(userManager.getCurrentUser().getContactLanguage().ordinal());
        }
    }

    private void initCompanyForm(UserInfoDetailType userViewInfo) {
        boolean isCompany = userViewInfo.isCompany();
        // createModifyRequest uses this visibility to decide whether to send the company fields.
        this.legalContainer.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        if (isCompany) {
            // An empty or null stored value leaves the view's text unset.
            if (!TextUtils.isEmpty(userViewInfo.getCompanyName()))
                this.companyName.setText(userViewInfo.getCompanyName());
            if (!TextUtils.isEmpty(userViewInfo.getTaxNumber()))
                this.taxNumber.setText(userViewInfo.getTaxNumber());
        }
    }

    private void initHeaderView() {
        // A new child fragment is created each time the view is built; replace removes any
        // fragment already in the header container.
        avatarSelectorFragment = new AvatarSelectorFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.user_edit_avatar_header, avatarSelectorFragment, AvatarSelectorFragment.class.getSimpleName());
        transaction.commit();
    }

    private void updateDismissDialog() {
        // With nothing changed, the screen closes at once without asking.
        if (!hasUserInfoChange() && !avatarSelectorFragment.isImageChanged()) {
            ((DrawerActivity) getActivity()).backInFragmentStack(false);
        } else {
            if (userEditDismissDialog == null) {
                createDismissDialog();
            }
            // Each back press toggles the alert: the first shows it and the next dismisses it.
            if (!userEditDismissDialog.getAlert().isShowing()) {
                userEditDismissDialog.getAlert().show();
            } else {
                userEditDismissDialog.getAlert().dismiss();
            }
        }
    }


    private void dismissProgressDialog() {
        if (avatarState == NetworkDownloadState.FINISHED && userSaveState == NetworkDownloadState.FINISHED) {
            progressDialog.dismiss();
        }
    }

    private void createDismissDialog() {
        userEditDismissDialog = new UserEditDismissDialog();
        // The positive button leaves the screen with true; the negative button does nothing, so
        // the user stays on the form.
        userEditDismissDialog.createAlertDialog(getActivity(), new DialogButtonListener() {
            @Override
            public void onPositiveButtonClicked() {
                ((DrawerActivity) getActivity()).backInFragmentStack(true);

            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });
    }

    /**
     * Names come from the edit fields, the phone number from the stored user and the language from
     * the spinner position. Company name and tax number are added only when the company section is
     * visible.
     */
    private UserInfoModifyRequest createModifyRequest() {
        UserInfoModifyRequest userInfoModifyRequest = new UserInfoModifyRequest();
        userInfoModifyRequest.setFirstName(firstName.getText().toString());
        userInfoModifyRequest.setLastName(lastName.getText().toString());
        if (userManager.getCurrentUser() != null)
            userInfoModifyRequest.setPhoneNumber(userManager.getCurrentUser().getPhoneNumber());
        userInfoModifyRequest.setContactLanguage(LanguageType.values()[languageSpinner.getSelectedItemPosition()]);
        if (legalContainer.getVisibility() == View.VISIBLE) {
            userInfoModifyRequest.setCompanyName(companyName.getText().toString());
            userInfoModifyRequest.setTaxNumber(taxNumber.getText().toString());
        }
        return userInfoModifyRequest;
    }

    private boolean isFormsValid() {
        return checkEditTexts(firstName, lastName);
    }

    /**
     * Every field is checked, with no early stop, so each invalid field shows its own error. An
     * empty field gets the required message. A field longer than 50 characters, for example 51,
     * gets the invalid message.
     */
    private boolean checkEditTexts(EditText... editTexts) {
        boolean valid = true;
        for (EditText currentField : editTexts) {
            if (TextUtils.isEmpty(currentField.getText().toString())) {
                currentField.setError(getStringResource(R.string.error_required_inf));
                valid = false;
            }
            if (currentField.getText().length() > 50) {
                currentField.setError(getStringResource(R.string.registration_error_invalid));
                valid = false;
            }
        }
        return valid;
    }

    private void createSaveDialog() {
        // Indeterminate progress; stays open until dismissProgressDialog finds both tracks
        // FINISHED.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.user_dialog_save), getString(R.string.dialog_wait), true);
    }

    /**
     * Assumes a current user exists, because each check below reads it without a null test.
     */
    private boolean hasUserInfoChange() {
        UserInfoDetailType userViewInfo = userManager.getCurrentUser();

        boolean isLanguageChanged = isLanguageFormChanged(userViewInfo);
        boolean isUserFormChanged = isUserInfoFormChanged(userViewInfo);
        boolean isCompanyChanged = isCompanyFormChanged(userViewInfo);

        return isUserFormChanged || isLanguageChanged || isCompanyChanged;
    }

    private boolean isLanguageFormChanged(UserInfoDetailType userViewInfo) {
        // A missing stored language always counts as a change, so such a user is always asked to
        // confirm on back.
        if (userViewInfo.getContactLanguage() == null)
            return true;
        else
            return !((String) languageSpinner.getSelectedItem()).equals(LanguageType.getLocalizedString(getContext(), userViewInfo.getContactLanguage()));

    }

    private boolean isCompanyFormChanged(UserInfoDetailType userViewInfo) {

        // A non-company user never has a company change, whatever the hidden fields contain.
        if (!userViewInfo.isCompany()) {
            return false;
        }
        // A stored null never equals the view's text, so a null tax number or company name always
        // counts as changed.
        return !(taxNumber.getText().toString().equals(userViewInfo.getTaxNumber())) || !(companyName.getText().toString().equals(userViewInfo.getCompanyName()));
    }

    private boolean isUserInfoFormChanged(UserInfoDetailType userViewInfo) {
        // Compares trimmed-free text exactly, so added spaces or a case change count as a change.
        return !(firstName.getText().toString().equals(userViewInfo.getFirstName()))
                || !(lastName.getText().toString().equals(userViewInfo.getLastName()));
    }


}
