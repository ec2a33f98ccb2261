/*
 * Screen for viewing and changing an existing vehicle, built on the shared vehicle form and
 * started through getInstance with the vehicle in its arguments. After the parent sets up the
 * form, the vehicle is read back from the arguments to fill the plate, oversize box,
 * default-vehicle controls and selected type. Menu items and the set-as-default button are shown
 * according to the user's roles and whether the vehicle is already the default. Set-default, save
 * and delete each open a progress dialog and call vehicleNetworkController, and the matching rest
 * event dismisses the dialog. It then updates the screen, goes back in the fragment stack, or
 * shows an error snackbar.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.rest.NetworkDownloadState;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.SetDefaultVehicleRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleChangedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleRemovedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeUpdatedEvent;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * The type Vehicle edit fragment.
 */
public class VehicleEditFragment extends VehicleRegistrationFragment {

    /**
     * Vehicle being edited, read from the "VEHICLE" argument; saving writes the form values into
     * this same object.
     */
    private VehicleAssignmentType savedVehicle;
    /**
     * Kept from onCreateOptionsMenu so a later set-default result can recompute which items are
     * visible.
     */
    private Menu menu;

    /**
     * Gets instance.
     *
     * @param vehicle the vehicle
     * @return the instance
     */
    public static VehicleEditFragment getInstance(VehicleAssignmentType vehicle) {
        VehicleEditFragment fragment = new VehicleEditFragment();

        // The bundle is sized for the single vehicle entry that loadSavedVehicle reads back under
        // the same "VEHICLE" key.
        Bundle args = new Bundle(1);
        args.putSerializable("VEHICLE", vehicle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SmartparkApplication) getActivity().getApplication())
                .getSmartparkComponent()
                .inject(this);
        // Injection must come first because the parent's setup uses injected controllers.
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The parent hides the default button and label, so the vehicle is loaded afterwards to
        // show the right one.
        loadSavedVehicle();
        // The parent's updateVehicleTypeView ran while savedVehicle was still null, so it runs
        // again to select the vehicle's type.
        updateVehicleTypeView();
    }

    /**
     * Set default.
     */
    @OnClick(R.id.vehicle_details_set_as_default_button)
    public void setDefault() {
        // Without the CUSTOMER_MY_VEHICLES role only a permission snackbar is prepared and no
        // request is sent.
        if (userManager.hasUserRole("CUSTOMER_MY_VEHICLES")) {
            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.vehicle_set_default),
                    getString(R.string.dialog_wait), true);
            vehicleNetworkController.setDefaultVehicle(savedVehicle);
        } else {
            changeSnackBarColor(Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DrawerActivity) getActivity()).disableNavigationDrawer();
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_vehicle_edit);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu is inflated before updateMenu because updateMenu looks up action_delete and
        // action_save in it.
        inflater.inflate(R.menu.vehicle_edit, menu);
        this.menu = menu;
        updateMenu(menu);
    }

    private void updateMenu(Menu menu) {
        // Delete appears only with the delete role and only for a non-default vehicle.
        boolean visible = userManager.hasUserRole("CUSTOMER_VEHICLE_DELETE")
                && !savedVehicle.isDefault();
        menu.findItem(R.id.action_delete).setVisible(visible);

        // Save visibility depends only on the edit role, whatever the default state.
        visible = userManager.hasUserRole("CUSTOMER_MY_VEHICLE_EDIT");
        menu.findItem(R.id.action_save).setVisible(visible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Delete opens a confirmation first; Save and other items fall through to the parent,
            // which validates and calls saveVehicle.
            case R.id.action_delete:
                createRemoveDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    @Subscribe
    public void onEvent(VehicleTypeUpdatedEvent event) {
        // Same handling as the parent's version, plus reselection of the saved vehicle's type once
        // the new list is in the spinner.
        refreshLayout.setRefreshing(false);

        vehicleTypeDownloadState = NetworkDownloadState.FINISHED;
        if (event.isSuccess()) {
            refreshLayout.setVisibility(View.VISIBLE);
            removeConnectionLostView();
            updateVehicleTypeView();
            if (savedVehicle != null) {
                // A position of -1 means the vehicle's type name is not in the current list, so
                // the spinner keeps its default selection.
                int position = getTypeAdapterPositionFromName(savedVehicle.getVehicleTypeName());
                if (position != -1)
                    vehicleTypeSpinner.setSelection(position);
            }
        } else {
            refreshLayout.setVisibility(View.INVISIBLE);
            showConnectionLost();
        }
    }

    /**
     * On event.
     *
     * @param setDefaultVehicleRestEvent the set default vehicle rest event
     */
    @Subscribe
    public void onEvent(SetDefaultVehicleRestEvent setDefaultVehicleRestEvent) {
        // Closes the dialog opened in setDefault before the outcome is handled.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (setDefaultVehicleRestEvent.isSuccess()) {
            // The local copy is marked default so the delete item disappears and the button is
            // swapped for the default label without reloading.
            savedVehicle.setDefault(true);
            updateMenu(this.menu);
            setAsDefault.setVisibility(View.GONE);
            defaultVehicleTextview.setVisibility(View.VISIBLE);
            changeSnackBarColor(Snackbar.make(getView(), R.string.lbl_changed_saved, Snackbar.LENGTH_LONG));

        } else {
            showErrorSnackBar(setDefaultVehicleRestEvent, getView());
        }
    }

    /**
     * On event.
     *
     * @param event the event
     */
    @Subscribe
    public void onEvent(VehicleRemovedRestEvent event) {
        // Removal and change results are handled the same way by modifyEventFinished.
        modifyEventFinished(event);
    }

    /**
     * On event.
     *
     * @param event the event
     */
    @Subscribe
    public void onEvent(VehicleChangedRestEvent event) {
        modifyEventFinished(event);
    }

    /**
     * Update vehicle type view.
     */
    @Override
    public void updateVehicleTypeView() {
        super.updateVehicleTypeView();
        // savedVehicle is null during the parent's onViewCreated call, so selection only happens
        // on later calls. For example, with types [Car, Van, Bus] and a saved type of Van,
        // position 1 is selected.
        if (savedVehicle != null) {
            int position = getTypeAdapterPositionFromName(savedVehicle.getVehicleTypeName());
            if (position != -1)
                vehicleTypeSpinner.setSelection(position);
        }
    }

    private void loadSavedVehicle() {
        // The vehicle must have been placed in the arguments by getInstance; nothing here handles
        // it being absent.
        savedVehicle = (VehicleAssignmentType) getArguments().get("VEHICLE");
        // An empty plate leaves the input view as the parent set it up.
        if (!TextUtils.isEmpty(savedVehicle.getPlateNumber()))
            inputView.updateNumber(savedVehicle.getPlateNumber());

        // A default vehicle shows the label instead of the button. Otherwise the button appears
        // only for users allowed to set a default.
        if (savedVehicle.isDefault()) {
            setAsDefault.setVisibility(View.GONE);
            defaultVehicleTextview.setVisibility(View.VISIBLE);
        } else {
            setAsDefault.setVisibility(userManager.hasUserRole("CUSTOMER_MY_VEHICLES") ? View.VISIBLE : View.GONE);
            defaultVehicleTextview.setVisibility(View.GONE);
        }

        boolean enableEdit = userManager.hasUserRole("CUSTOMER_MY_VEHICLE_EDIT");
        oversizeCheckBox.setChecked(savedVehicle.isOversize());
        // The edit role only changes whether the default label is enabled; other fields stay
        // editable.
        defaultVehicleTextview.setEnabled(enableEdit);
    }

    @Override
    public void saveVehicle() {
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.vehicle_save_changes),
                getString(R.string.dialog_wait), true);
        // editVehicle writes the form into savedVehicle itself, and that same object is sent as
        // the edit request.
        vehicleNetworkController.editVehicle(editVehicle(savedVehicle));
    }

    private void createRemoveDialog() {
        // Message lines are joined with the platform line separator, giving the removal prompt,
        // then the plate label with a colon, then the plate number.
        String message = getString(R.string.vehicle_remove_current_vehicle) + System.getProperty("line.separator")
                + getString(R.string.plate_number) + ":" + System.getProperty("line.separator")
                + savedVehicle.getPlateNumber();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(message)
                .setTitle(R.string.btn_remove)
                .setPositiveButton(getActivity().getString(R.string.btn_remove), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        // The confirm button closes the dialog and sends the delete, then shows
                        // the progress dialog that modifyEventFinished dismisses.
                        vehicleNetworkController.deleteVehicle(savedVehicle);
                        // show progress dialog
                        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.btn_remove),
                                getString(R.string.dialog_wait), true);
                    }
                })
                .setNegativeButton(getActivity().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Canceled
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shared ending for delete and edit: after the progress dialog is closed, success goes back in
     * the fragment stack through DrawerActivity and failure shows the event's error.
     */
    private void modifyEventFinished(BaseRestEvent event) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (event.isSuccess()) {
            ((DrawerActivity) getActivity()).backInFragmentStack(true);
        } else {
            showErrorSnackBar(event, getView());
        }
    }

    private VehicleAssignmentType editVehicle(VehicleAssignmentType savedVehicle) {
        // Type id comes from the spinner's selected title, looked up in the current type list.
        savedVehicle.setPlateNumber(getPlateNumber());
        savedVehicle.setVehicleTypeId(getSelectedVehicleType().getVehicleTypeId());
        savedVehicle.setOversize(oversizeCheckBox.isChecked());
        return savedVehicle;
    }
}
