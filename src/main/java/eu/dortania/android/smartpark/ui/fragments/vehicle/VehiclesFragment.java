/*
 * Shows the signed-in user's vehicles in a pull-to-refresh list, opens a vehicle for editing on
 * tap, deletes one on long press, and offers an add button. Each resume first shows the list
 * VehicleController already holds and then asks VehicleNetworkController to fetch it again. The
 * result comes back over the event bus as a VehiclesUpdatedEvent, and the adapter is rebuilt from
 * the controller's list rather than from the event. A delete remembers the row position, and a
 * successful VehicleRemovedRestEvent removes that row. Role checks through UserManager decide
 * whether adding and deleting are offered.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleRemovedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesUpdatedEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.vehicle.VehiclesAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class VehiclesFragment extends InternetAlertFragment implements RecyclerViewHolder.ViewHolderClickListener<VehicleAssignmentType>,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vehicles_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.vehicles_swiperefreshlayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vehicle_add_new_vehicle) FloatingActionButton addNewVehicle;
    @BindView(R.id.vehicle_coordinator) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.connection_lost_strip) View connectionChangeStrip;
    @Inject VehicleNetworkController networkController;
    @Inject VehicleController vehicleController;
    @Inject UserManager userManager;
    VehiclesAdapter adapter;
    /**
     * Row index of the vehicle whose removal was last confirmed. It is set in the dialog callback
     * and read when the removal result arrives, and only the latest value is kept.
     */
    private int selectedVehiclePosition;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vehicles, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before injection, and the returned unbinder goes into the inherited
        // unbinder field for later release.
        unbinder = ButterKnife.bind(this, view);
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip a full layout pass on updates.
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(this);
        // Hides the add button until the controller holds a vehicle list and the user has the
        // create role.
        updateNewVehicleVisibility();

        addNewVehicle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The role is checked again at click time, so a button shown earlier still refuses
                // users without the right.
                if (userManager.hasUserRole("CUSTOMER_VEHICLE_CREATE")) {
                    ((MainActivity) getActivity()).replaceFragment(new VehicleAddFragment(), true);
                } else {
                    Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.error_permission, Snackbar.LENGTH_LONG);
                    changeSnackBarColor(snackbar);
                }
            }
        });
    }

    @Override public void onPause() {
        super.onPause();
        // The adapter is dropped on pause, so the next onResume builds a new one. A removal result
        // that arrives while paused finds adapter null and skips the row removal.
        recyclerView.setAdapter(null);
        adapter = null;
    }

    @Override public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).setActiveFragment(this);
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_vehicles);
        // The cached list is shown at once, while the spinner runs until the network result
        // arrives in onEvent.
        updateAdapter();
        refreshLayout.setRefreshing(true);
        networkController.getVehicles();
    }

    @Override public void onViewHolderClicked(View view, VehicleAssignmentType item) {
        VehicleEditFragment fragment = VehicleEditFragment.getInstance(item);
        ((DrawerActivity) getActivity()).replaceFragment(fragment, true);
    }

    @Override public void onViewHolderLongClicked(View view, final VehicleAssignmentType item, final int position) {
        // Users without the delete role get no dialog and no feedback on a long press.
        if (!userManager.hasUserRole("CUSTOMER_VEHICLE_DELETE")) {
            return;
        }
        // The message has two lines joined by the platform line separator: the warning text, then
        // the plate label, a colon and the vehicle's plate number.
        String message = getString(R.string.vehicle_remove_current_vehicle) + System.getProperty("line.separator") +
            getString(R.string.plate_number) + ": " + item.getPlateNumber();
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle(getString(R.string.vehicle_remove_header_current_vehicle)).setMessage(message).
            setPositiveButton(R.string.btn_remove, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    // The position is stored only on confirmation, so a cancelled dialog leaves
                    // the previous value untouched.
                    selectedVehiclePosition = position;
                    networkController.deleteVehicle(item);
                    dialog.cancel();
                }
            }).setNegativeButton(R.string.btn_cancel, null).create();
        alertDialog.show();
    }

    /**
     * Also called by onRefresh; it only starts the fetch, and the result is handled in onEvent.
     */
    @Override public void downloadContent() {
        networkController.getVehicles();
    }

    /**
     * Hands the strip to the base type so it can show or hide the connection-lost notice.
     */
    @Override public View getConnectionChangeAlertView() {
        return connectionChangeStrip;
    }

    @Subscribe
    public void onEvent(VehiclesUpdatedEvent event) {
        // The spinner stops and the add button visibility is recomputed whatever the outcome.
        refreshLayout.setRefreshing(false);
        updateNewVehicleVisibility();

        // On success the list is shown and rebuilt from the controller. A server error object
        // gives a snackbar and keeps the current list. With neither, the connection is treated as
        // lost and the list is hidden; INVISIBLE keeps its layout space.
        if (event.isSuccess()) {
            refreshLayout.setVisibility(View.VISIBLE);
            removeConnectionLostView();
            updateAdapter();
        } else if (event.getErrorObject() != null) {
            showErrorSnackBar(event, coordinatorLayout);
        } else {
            showConnectionLost();
            refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void onEvent(VehicleRemovedRestEvent event) {
        // Only an error-free result removes a row, and it uses the position saved when the delete
        // was confirmed.
        if (event.getError() == null) {
            if (adapter != null) {
                adapter.removeItem(selectedVehiclePosition);
            }
        }
    }

    @Override public void onRefresh() {
        downloadContent();
    }

    /**
     * A null controller list changes nothing. The first non-null list creates the adapter with
     * this fragment as click listener, and later lists are handed to the existing adapter.
     */
    private void updateAdapter() {
        if (vehicleController.getVehicles() != null) {
            List<VehicleAssignmentType> vehicleAssignmentTypes = vehicleController.getVehicles();
            if (adapter == null) {
                adapter = new VehiclesAdapter(getContext(), vehicleAssignmentTypes, this);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.updateAdapter(vehicleAssignmentTypes);
            }
        }
    }

    private void updateNewVehicleVisibility() {
        // The add button needs both a loaded list and the create role; if either is missing it is
        // INVISIBLE, not GONE.
        addNewVehicle.setVisibility(vehicleController.getVehicles() != null && (userManager.hasUserRole("CUSTOMER_VEHICLE_CREATE")) ? View.VISIBLE : View.INVISIBLE);
    }
}
