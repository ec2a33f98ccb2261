/*
 * Screen for registering a new vehicle, built on the shared vehicle form in
 * VehicleRegistrationFragment. Save is offered only to users holding the vehicle-create role. When
 * the user saves, the form fields go into a CreateVehicleRequest that is sent through
 * vehicleNetworkController while a progress dialog is shown. The result arrives as a
 * VehicleSavedRestEvent: success leaves the screen and failure shows an error snackbar.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleRequest;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleSavedRestEvent;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment;

import org.greenrobot.eventbus.Subscribe;

public class VehicleAddFragment extends VehicleRegistrationFragment {

    /**
     * Injection runs before super.onViewCreated because the parent's setup reads localeManager and
     * vehicleController, which must already be set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SmartparkApplication) getActivity().getApplication())
                .getSmartparkComponent()
                .inject(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Users with the create role get the Save menu; others get no menu, and a permission-error
        // snackbar is passed to changeSnackBarColor instead.
        if (userManager.hasUserRole("CUSTOMER_VEHICLE_CREATE"))
            inflater.inflate(R.menu.vehicle_add, menu);
        else
            changeSnackBarColor(Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DrawerActivity) getActivity()).disableNavigationDrawer();
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.vehicle_add_new);
    }

    /**
     * Result of addVehicle; the progress dialog opened in saveVehicle is dismissed and nulled
     * first, so a second event cannot dismiss it twice.
     */
    @Subscribe
    public void onEvent(VehicleSavedRestEvent vehicleSavedRestEvent) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (vehicleSavedRestEvent.isSuccess()) {
            // Success acts like pressing back, which closes this form.
            getActivity().onBackPressed();
        } else {
            showErrorSnackBar(vehicleSavedRestEvent, getView());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When this form is nested inside a MapFragment, that map's info view is reopened as the
        // form goes away.
        if (getParentFragment() != null && getParentFragment() instanceof MapFragment)
            ((MapFragment) getParentFragment()).openInfoView();
    }

    /**
     * Called from the parent's Save action only after connectivity and a non-empty plate number
     * have been checked.
     */
    protected void saveVehicle() {
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.vehicle_add_new),
                getString(R.string.dialog_wait), true);
        vehicleNetworkController.addVehicle(createNewVehicle());
    }

    private CreateVehicleRequest createNewVehicle() {
        CreateVehicleRequest createVehicleRequest = new CreateVehicleRequest();
        createVehicleRequest.setPlateNumber(getPlateNumber());
        createVehicleRequest.setVehicleTypeId(getSelectedVehicleType().getVehicleTypeId());
        // A newly added vehicle is always sent as the user's default vehicle.
        createVehicleRequest.setIsDefault(true);
        createVehicleRequest.setOversize(oversizeCheckBox.isChecked());
        return createVehicleRequest;
    }
}
