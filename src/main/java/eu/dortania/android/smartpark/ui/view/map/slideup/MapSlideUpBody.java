/*
 * Runs the slide-up parking panel for one map section. On top of the parent's time, place and
 * payment spinners it adds a vehicle spinner, loads the user, balance and vehicle data it needs,
 * and builds a parking start request from the chosen items. initView and updateView call
 * startDownload, which asks for the user first and, after a UserInfoUpdatedEvent reports success,
 * asks for balances and vehicles. Each data kind has its own NetworkDownloadState, so a request
 * goes out only from the DEFAULT state; the matching event then fills a spinner or shows the error
 * panel. Events arrive through the bus registration made in the parent constructor and stop when
 * destroyView unregisters.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.model.common.map.StatusType;
import eu.dortania.android.smartpark.model.exception.BaseExceptionResult;
import eu.dortania.android.smartpark.model.map.SectionAndSectionComponentType;
import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.rest.NetworkDownloadState;
import eu.dortania.android.smartpark.rest.events.balance.BalanceUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesUpdatedEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.adapters.balance.BalanceSpinnerAdapter;
import eu.dortania.android.smartpark.ui.view.design.spinner.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MapSlideUpBody extends MapSlideUpBodyParent {

    /**
     * The injected fields are set by the component injection in the constructor, so none of them
     * can be used before that call.
     */
    @Inject
    BalanceNetworkController balanceNetworkController;

    @Inject
    VehicleNetworkController vehicleNetworkController;

    @Inject
    VehicleController vehicleController;

    @Inject
    UserNetworkController userNetworkController;

    @Inject
    UserManager userManager;

    /**
     * Holds one entry per loaded vehicle, or only the add-new entry when there are none.
     */
    @BindView(R.id.parking_overlay_number_plate_spinner)
    Spinner vehicleSpinner;

    @BindView(R.id.parking_overlay_error_message)
    protected TextView errorMessage;

    /**
     * Each state starts at DEFAULT, becomes DOWNLOADING when startDownload sends the request and
     * FINISHED when the answering event arrives, on success or failure. Nothing in this class sets
     * it back to DEFAULT, so startDownload sends each request at most once per object.
     */
    private NetworkDownloadState vehicleDownloadState = NetworkDownloadState.DEFAULT;
    private NetworkDownloadState balanceDownloadState = NetworkDownloadState.DEFAULT;
    private NetworkDownloadState userDownloadState = NetworkDownloadState.DEFAULT;

    public MapSlideUpBody(View itemView, SectionAndSectionComponentType item, MapSlideUpPanelPresenter presenter) {
        super(itemView, item, presenter);
        ((SmartparkApplication) getApplicationContext()).getSmartparkComponent().inject(this);
        // The spinners, containers and click handlers stay null and unwired until this bind, and
        // the unbinder is kept for later release.
        unbinder = ButterKnife.bind(this, itemView);
    }

    @Override
    public void initView() {
        super.initView();
        // Passing true puts a 0 entry at position 0, which the time spinner shows as the
        // select-time label and onNextButtonClicked reads as start-stop parking.
        updateTimeIntervals(true);
        startDownload();
    }

    @Override
    public void updateView() {
        updateTimeIntervals(true);
        // If anything is still missing, a download is started, and the spinners are rebuilt later
        // by the events through showSpinnerContainer.
        if (needDownload()) {
            startDownload();
        } else {
            updateSpinners();
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe
    public void onEvent(UserInfoUpdatedEvent event) {
        // The state is marked FINISHED even on failure, so later startDownload calls do not ask
        // for the user again.
        userDownloadState = NetworkDownloadState.FINISHED;
        if (event.isSuccess()) {
            // startDownload runs again so that, if a current user is now present, the balance and
            // vehicle requests go out.
            startDownload();
        } else {
            showErrorContainerView();
            showErrorMessage(event.getErrorObject());
        }
    }

    @Subscribe
    public void onEvent(BalanceUpdatedEvent event) {
        balanceDownloadState = NetworkDownloadState.FINISHED;
        if (event.isSuccess()) {
            setBalanceSpinner();
            // showSpinnerContainer changes panels only once needDownload is false, so the first of
            // the two answers to arrive usually leaves the download panel in place.
            showSpinnerContainer();
        } else {
            showErrorContainerView();
            showErrorMessage(event.getErrorObject());
        }
    }

    @Subscribe
    public void onEvent(VehiclesUpdatedEvent event) {
        vehicleDownloadState = NetworkDownloadState.FINISHED;
        if (event.isSuccess()) {
            setVehicleSpinner();
            showSpinnerContainer();
        } else {
            showErrorContainerView();
            showErrorMessage(event.getErrorObject());
        }
    }

    @Override
    protected boolean needDownload() {
        // Returns true while any of the three data sets is still null. An empty list counts as
        // loaded.
        return userManager.getCurrentUser() == null
                || userManager.getBalanceList() == null
                || vehicleController.getVehicles() == null
                ;
    }

    private void showErrorMessage(BaseExceptionResult exceptionResult) {
        // If there is no error object or its message is empty, the generic unknown-error text is
        // shown.
        if (exceptionResult == null || TextUtils.isEmpty(exceptionResult.getMessage())) {
            errorMessage.setText(R.string.unknown_error);
        } else {
            errorMessage.setText(exceptionResult.getMessage());
        }
    }

    @OnClick(R.id.parking_overlay_next)
    public void onNextButtonClicked() {
        // isViewValid runs first, so the payment check and the reads below only happen with filled
        // spinners and non-empty lists.
        if (isViewValid() && isPaymentOptionAvailable()) {
            ParkingEventType parkingEventType = new ParkingEventType();
            // Position 0 is the 0-minute select-time entry, which means start-stop parking with no
            // fixed length. Any other position is a fixed time whose minutes come from
            // timeIntervals at the same index; for example, position 1 gives 60 and position 2
            // gives 90.
            parkingEventType.setParkingEventType(timeSpinner.getSelectedItemPosition() == 0 ? ParkingEventTypeGroup.START_STOP : ParkingEventTypeGroup.FIX_TIME);
            if (parkingEventType.getParkingEventType() == ParkingEventTypeGroup.FIX_TIME) {
                parkingEventType.setMinutes(timeIntervals.get(timeSpinner.getSelectedItemPosition()));
            }
            // When vehicles exist, the vehicle spinner lists them in getVehicles order with no
            // extra entry, so its position indexes that list directly.
            parkingEventType.setVehicleId(vehicleController.getVehicles().get(vehicleSpinner.getSelectedItemPosition()).getVehicleId());
            // The place spinner adapter is built from placeInfoList, so both share positions.
            parkingEventType.setParkingPlaceId(placeInfoList.get(placeSpinner.getSelectedItemPosition()).getPlaceId());
            ParkingInitRequest parkingInitRequest = new ParkingInitRequest(parkingEventType, getSelectedPaymentMethod());
            presenter.onUserParkingInit(parkingInitRequest);
        }
    }

    private boolean isPaymentOptionAvailable() {
        // Start-stop parking (time position 0) paid by ALIPAY is refused with a dialog, and the
        // caller then sends no request.
        if (timeSpinner.getSelectedItemPosition() == 0 && getSelectedPaymentMethod().equals(PaymentMethodType.ALIPAY)) {
            new AlertDialog.Builder(getBaseContext())
                    .setMessage(R.string.ali_pay_currently_unavailable)
                    .setPositiveButton(R.string.btn_ok, null)
                    .show();
            return false;
        }
        return true;
    }

    /**
     * The vehicle and balance lists are dereferenced directly, so they must already be loaded,
     * which is the case once needDownload is false.
     */
    private boolean isViewValid() {
        return isBaseSpinnersValid()
                && vehicleSpinner.getAdapter() != null
                && !vehicleController.getVehicles().isEmpty()
                && !userManager.getBalanceList().isEmpty();
    }

    private void startDownload() {
        // Balances and vehicles are requested only after a current user exists; until then, only
        // the user info is fetched.
        if (userManager.getCurrentUser() != null) {
            // The DEFAULT check means repeated calls while a download runs, or after it has
            // finished, send nothing new.
            if (userManager.getBalanceList() == null && balanceDownloadState == NetworkDownloadState.DEFAULT) {
                balanceNetworkController.getBalances();
                balanceDownloadState = NetworkDownloadState.DOWNLOADING;
                showDownloadContainerView();
            }
            if (vehicleController.getVehicles() == null && vehicleDownloadState == NetworkDownloadState.DEFAULT) {
                vehicleNetworkController.getVehicles();
                vehicleDownloadState = NetworkDownloadState.DOWNLOADING;
                showDownloadContainerView();
            }
        } else if (userDownloadState == NetworkDownloadState.DEFAULT) {
            userManager.getUserInfo();
            userDownloadState = NetworkDownloadState.DOWNLOADING;
            showDownloadContainerView();
        }
    }

    /**
     * Keeps only ACTIVE balances. A previous selection is kept, otherwise the adapter's default
     * position is used.
     */
    @Deprecated
    private void setActiveBalanceSpinner() {
        List<BalanceInfoType> balanceInfoList = new ArrayList<>();
        for (BalanceInfoType balanceInfoType : userManager.getBalanceList()) {
            if (balanceInfoType.getBalanceInfoBase().getBalanceStatus() == StatusType.ACTIVE) {
                balanceInfoList.add(balanceInfoType);
            }
        }

        BalanceSpinnerAdapter balanceSpinnerAdapter = new BalanceSpinnerAdapter(getApplicationContext(), balanceInfoList);
        // The position is read before the adapter is replaced; INVALID_POSITION means nothing had
        // been chosen yet.
        int currentSpinnerPosition = balanceSpinner.getSelectedItemPosition();
        balanceSpinner.setAdapter(balanceSpinnerAdapter);
        if (currentSpinnerPosition == AdapterView.INVALID_POSITION) {
            balanceSpinner.setSelection(balanceSpinnerAdapter.getDefaultPosition());
        } else {
            balanceSpinner.setSelection(currentSpinnerPosition);
        }
    }

    @Override
    protected void updateSpinners() {
        super.updateSpinners();
        setVehicleSpinner();
    }

    private void setVehicleSpinner() {
        List<String> vehicleNumberPlates = new ArrayList<>();
        boolean addNewVehicle = true;
        int preselectedVehicle = -1;
        // Once vehicles exist, the touch listener from the add-new case is removed, so taps open
        // the normal drop-down.
        if (vehicleController.getVehicles() != null && vehicleController.getVehicles().size() != 0) {
            addNewVehicle = false;
            vehicleSpinner.setOnTouchListener(null);
        }

        if (vehicleController.getVehicles() != null && vehicleController.getVehicles().size() != 0) {
            for (int i = 0; i < vehicleController.getVehicles().size(); i++) {
                VehicleAssignmentType vehicle = vehicleController.getVehicles().get(i);
                // A plate "AB123" with type name "Car" gives the label "AB123 (Car)".
                String vehicleString = vehicle.getPlateNumber() + " (" + vehicle.getVehicleTypeName() + ")";
                vehicleNumberPlates.add(vehicleString);
                // If several vehicles are marked default, the last one wins. If none is,
                // preselectedVehicle stays -1 and no selection is set.
                if (vehicle.isDefault()) {
                    preselectedVehicle = i;
                }
            }
        }

        if (addNewVehicle) {
            vehicleNumberPlates.add(getString(R.string.vehicle_add_new));
            // With no vehicle to pick, a tap on the spinner (its lift) opens the new-vehicle flow.
            // Returning false still lets the spinner handle the touch itself.
            vehicleSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        presenter.onClickNewVehicle();
                    }
                    return false;
                }
            });
            // Here the add-new entry is the only item, so this sets index 0.
            preselectedVehicle = vehicleNumberPlates.size() - 1;
        }

        SpinnerAdapter adapter = new SpinnerAdapter(getApplicationContext(), vehicleNumberPlates);
        vehicleSpinner.setAdapter(adapter);

        if (preselectedVehicle != -1) {
            vehicleSpinner.setSelection(preselectedVehicle);
        }
    }

}
