/*
 * Connects the five views of the VehiclesFragment layout to its fields, and clears those fields
 * again. The constructor finds each view by id under the root and stores it on the fragment.
 * unbind nulls each field and the fragment reference, and a second unbind call throws.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dortania.android.smartpark.R;

public class VehiclesFragment_ViewBinding implements Unbinder {
    private VehiclesFragment target;

    public VehiclesFragment_ViewBinding(VehiclesFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at bind time, naming the field in the
        // error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vehicles_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vehicles_swiperefreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.addNewVehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_add_new_vehicle, "field 'addNewVehicle'", FloatingActionButton.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The connection strip is stored as a plain View, so no type check is made.
        target.connectionChangeStrip = Utils.findRequiredView(source, R.id.connection_lost_strip, "field 'connectionChangeStrip'");
    }

    @Override
    public void unbind() {
        VehiclesFragment target = this.target;
        // A cleared target means unbind already ran, so a repeat call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.addNewVehicle = null;
        target.coordinatorLayout = null;
        target.connectionChangeStrip = null;
    }
}
