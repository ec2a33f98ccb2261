/*
 * Connects ParkingFragment's five view fields to the inflated layout by id when constructed.
 * unbind sets them back to null and may run only once.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ParkingFragment_ViewBinding implements Unbinder {
	private ParkingFragment target;

	public ParkingFragment_ViewBinding(ParkingFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.parking_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.parking_swiperefreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
		target.emptyHistory = Utils.findRequiredViewAsType(source, R.id.parking_empty, "field 'emptyHistory'", TextView.class);
		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.parking_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
		// The strip is bound as a plain View, so any view class in the layout is accepted.
		target.connectionChangeStrip = Utils.findRequiredView(source, R.id.connection_lost_strip, "field 'connectionChangeStrip'");
	}

	@Override
	public void unbind() {
		ParkingFragment target = this.target;
		// A second unbind throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
		target.emptyHistory = null;
		target.coordinatorLayout = null;
		target.connectionChangeStrip = null;
	}
}
