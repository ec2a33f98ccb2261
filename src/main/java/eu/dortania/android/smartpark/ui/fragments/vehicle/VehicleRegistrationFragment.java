/*
 * Abstract base fragment for the vehicle add and edit forms. It inflates the shared layout, binds
 * its views, attaches a popup plate-number keyboard to the input view, and fills the type spinner
 * from the type list cached in vehicleController. When that list is missing, or on
 * pull-to-refresh, it asks vehicleController to update the types. The answer comes back as a
 * VehicleTypeUpdatedEvent that rebuilds the spinner or shows the connection-lost strip. The Save
 * menu item checks connectivity and a non-empty plate, then calls the abstract saveVehicle, so
 * subclasses must inject the fields below before calling onViewCreated.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.MessageHandler;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeGroup;
import eu.dortania.android.smartpark.rest.NetworkDownloadState;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeUpdatedEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.spinner.TwoLinesSpinnerAdapter;
import eu.dortania.android.smartpark.ui.adapters.spinner.TwoLinesSpinnerObject;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The type Vehicle registration fragment.
 */
public abstract class VehicleRegistrationFragment extends InternetAlertFragment implements ViewTreeObserver.OnScrollChangedListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    protected UserManager userManager;
    @Inject
    protected VehicleNetworkController vehicleNetworkController;
    @Inject
    protected VehicleController vehicleController;
    @Inject
    protected LocalisationManager localeManager;

    /**
     * Starts as DEFAULT and is set to FINISHED whenever a type-update event arrives, whether it
     * succeeded or failed.
     */
    protected NetworkDownloadState vehicleTypeDownloadState = NetworkDownloadState.DEFAULT;
    /**
     * Shared with subclasses: each request opens it, and the matching result handler dismisses it
     * and sets it back to null.
     */
    protected Dialog progressDialog;

    @BindView(R.id.vehicle_details_set_as_default_button)
    protected Button setAsDefault;
    @BindView(R.id.connection_lost_strip)
    protected View connectionLostStrip;
    @BindView(R.id.vehicle_details_type_spinner)
    protected Spinner vehicleTypeSpinner;
    @BindView(R.id.vehicle_details_oversize_checkbox)
    protected CheckBox oversizeCheckBox;
    @BindView(R.id.vehicle_details_default_vehicle_textview)
    protected SmartParkTextView defaultVehicleTextview;
    @BindView(R.id.vehicle_details_swipe_container)
    protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vehicle_details_scrollview)
    protected ScrollView scrollView;
    @BindView(R.id.input_view)
    protected InputView inputView;
    @BindView(R.id.verify_checkbutton)
    protected AppCompatCheckBox verifyCheckButton;

    /**
     * Created in setupPlateInputField; later methods assume it exists, so they must only run after
     * onViewCreated.
     */
    private PopupKeyboard mPopupKeyboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_vehicle_add_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ButterKnife binding is kept in unbinder, which the parent fragment holds.
        unbinder = ButterKnife.bind(this, view);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true);
        refreshLayout.setOnRefreshListener(this);
        // Both default-vehicle controls start hidden; only the edit screen shows one of them.
        setAsDefault.setVisibility(View.GONE);
        defaultVehicleTextview.setVisibility(View.GONE);
        setupPlateInputField();
        updateVehicleTypeView();
    }

    private void setupPlateInputField() {
        // The keyboard is attached to inputView, and from then on the plate text is read back
        // through getPlateNumber.
        mPopupKeyboard = new PopupKeyboard(requireContext());
        // 关联PopupKeyboard
        mPopupKeyboard.attach(inputView, requireActivity());

        inputView.setItemBorderSelectedColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark));
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // Suppress keyboard hint and error messages unless the app language is Chinese
        if (!localeManager.currentLanguage(requireContext()).startsWith("zh")) {
            // An empty handler drops both tip and error messages from the keyboard.
            mPopupKeyboard.getController().setMessageHandler(new MessageHandler() {
                @Override
                public void onMessageTip(int resourceId) {
                }

                @Override
                public void onMessageError(int resourceId) {

                }
            });
        }
        //初始化控制器
        //绑定锁定按钮状态代理
        mPopupKeyboard.getController()
                .setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.LockNewEnergyProxy() {
                    // The keyboard controller supplies its own click listener, which is put on
                    // verifyCheckButton.
                    @Override
                    public void setOnClickListener(View.OnClickListener listener) {
                        verifyCheckButton.setOnClickListener(listener);
                    }

                    @Override
                    public void onNumberTypeChanged(boolean verify) {
                        // The controller's verify switch follows the number type it reports.
                        mPopupKeyboard.getController().setSwitchVerify(verify);
                    }
                })
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean completed) {
                        // The keyboard closes by itself as soon as the plate is complete, as well
                        // as on an explicit completion.
                        if (completed) {
                            mPopupKeyboard.dismiss(requireActivity());
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(requireActivity());
                    }
                });
    }

    @Override
    public void downloadContent() {
        // The result is delivered as a VehicleTypeUpdatedEvent to onEvent.
        vehicleController.updateVehicleTypes();
    }

    @Override
    public View getConnectionChangeAlertView() {
        return connectionLostStrip;
    }

    @Override
    public void onScrollChanged() {
        // Pull-to-refresh is enabled only at the top of the scroll view, so scrolling back up
        // inside the form does not start a refresh.
        if (scrollView.getScrollY() == 0)
            refreshLayout.setEnabled(true);
        else
            refreshLayout.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Types are downloaded only when nothing is cached; the cached list is used otherwise.
        inputView.performFirstFieldView();
        // Load vehicle type list
        if (vehicleController.getVehicleTypeList() == null) {
            refreshLayout.setRefreshing(true);
            downloadContent();
        }
        // This listener is paired with the removal in onPause so it is registered only while the
        // screen is in the foreground.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        ((DrawerActivity) getActivity()).disableNavigationDrawer();
        ((DrawerActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Save does nothing while the connection-lost fragment is shown or the form is
                // invalid, but still returns true so the item counts as handled.
                if (getConnectionLostFragment() == null) {
                    if (isFormValid()) {
                        saveVehicle();
                    }
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * On event.
     *
     * @param event the event
     */
    @Subscribe
    public void onEvent(VehicleTypeUpdatedEvent event) {
        // On success the strip is removed and the spinner rebuilt; on failure the form is hidden
        // and the connection-lost view shown.
        refreshLayout.setRefreshing(false);

        vehicleTypeDownloadState = NetworkDownloadState.FINISHED;
        if (event.isSuccess()) {
            refreshLayout.setVisibility(View.VISIBLE);
            removeConnectionLostView();
            updateVehicleTypeView();
        } else {
            refreshLayout.setVisibility(View.INVISIBLE);
            showConnectionLost();
        }
    }

    @Override
    public void onRefresh() {
        downloadContent();
    }

    /**
     * Is form valid boolean.
     *
     * @return the boolean
     */
    protected boolean isFormValid() {
        // The keyboard is closed before checking so the plate value is final. Only an empty plate
        // fails, with a toast naming the required field.
        hideKeyboard();
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(requireActivity());
        }
        if (TextUtils.isEmpty(getPlateNumber())) {
            Toast.makeText(requireContext(), getString(R.string.plate_number) + "\n" + getString(R.string.field_required), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds one spinner entry per cached type, in the same order, so spinner positions equal list
     * indexes. Entries at even indexes keep their description and odd ones get none; with types
     * [A, B, C], A and C show a second line and B does not. Returns null when no list is cached.
     */
    private List<TwoLinesSpinnerObject> getTypeList() {
        if (vehicleController.getVehicleTypeList() != null) {
            List<TwoLinesSpinnerObject> typesList = new ArrayList<>();
            int counter = 0;
            for (VehicleTypeGroup group : vehicleController.getVehicleTypeList()) {
                if (counter % 2 == 0) {
                    TwoLinesSpinnerObject typeObject = new TwoLinesSpinnerObject(group.getVehicleTypeName(),
                            group.getVehicleTypeDescription());
                    typesList.add(typeObject);
                } else {
                    TwoLinesSpinnerObject typeObject = new TwoLinesSpinnerObject(group.getVehicleTypeName(), null);
                    typesList.add(typeObject);
                }
                counter++;
            }
            return typesList;
        } else
            return null;
    }

    /**
     * Gets vehicle type from id.
     *
     * @param id the id
     * @return the vehicle type from id
     */
    protected String getVehicleTypeFromId(String id) {
        // Returns an empty string when the id is empty or no type has that id.
        if (!TextUtils.isEmpty(id)) {
            for (VehicleTypeGroup group : vehicleController.getVehicleTypeList()) {
                if (group.getVehicleTypeId().equals(id))
                    return group.getVehicleTypeName();
            }
        }
        return "";
    }

    /**
     * Gets selected vehicle type.
     *
     * @return the selected vehicle type
     */
    protected VehicleTypeGroup getSelectedVehicleType() {
        // The spinner title is the type name, so the full type is found by name; null comes back
        // when no cached type has that name.
        TwoLinesSpinnerObject selectedItem = (TwoLinesSpinnerObject) vehicleTypeSpinner.getSelectedItem();
        return getVehicleTypeFromName(selectedItem.getTitle());
    }

    private VehicleTypeGroup getVehicleTypeFromName(String name) {
        if (!TextUtils.isEmpty(name)) {
            for (VehicleTypeGroup group : vehicleController.getVehicleTypeList()) {
                if (group.getVehicleTypeName().equals(name))
                    return group;
            }
        }
        return null;
    }

    /**
     * Gets type adapter position from name.
     *
     * @param name the name
     * @return the type adapter position from name
     */
    protected int getTypeAdapterPositionFromName(String name) {
        // The counter is incremented before the comparison, so the first entry is 0. With [Car,
        // Van, Bus] and name "Bus" the result is 2. It returns -1 for an empty name, a missing
        // list or no match.
        int counter = -1;
        if (!TextUtils.isEmpty(name) && vehicleController.getVehicleTypeList() != null) {
            for (VehicleTypeGroup group : vehicleController.getVehicleTypeList()) {
                counter++;
                if (group.getVehicleTypeName().equals(name))
                    return counter;
            }
        }
        return -1;
    }

    @Override
    public boolean onBackEvent() {
        // A back press while the keyboard is showing only closes the keyboard and is reported as
        // handled.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(requireActivity());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Closes the keyboard so it does not stay on screen after the fragment is destroyed.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(requireActivity());
        }
        super.onDestroy();
    }

    /**
     * Update vehicle type view.
     */
    protected void updateVehicleTypeView() {
        // Without cached types the spinner stays disabled and keeps any adapter it already had.
        List<TwoLinesSpinnerObject> typesList = getTypeList();
        if (typesList != null) {
            TwoLinesSpinnerAdapter adapter = new TwoLinesSpinnerAdapter(getActivity(), typesList);
            vehicleTypeSpinner.setAdapter(adapter);
            vehicleTypeSpinner.setEnabled(true);
        } else
            vehicleTypeSpinner.setEnabled(false);
    }

    /**
     * Gets plate number.
     *
     * @return the plate number
     */
    protected String getPlateNumber() {
        // Returns the text entered through the popup keyboard; isFormValid treats an empty value
        // as missing.
        return inputView.getNumber();
    }

    /**
     * Save vehicle.
     */
    protected abstract void saveVehicle();

    /**
     * The interface Vehicle registration presenter.
     */
    public interface VehicleRegistrationPresenter {
        /**
         * On vehicle saved.
         */
        void onVehicleSaved();
    }
}
