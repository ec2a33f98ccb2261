/*
 * Connects a ParkingDetailsFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in one of the fragment's fields. It also attaches click
 * listeners that call createRoute from the floating action button and createStopParking from the
 * stop button. The two clicked views are kept in fields of their own so that unbind can detach
 * those listeners. unbind clears the fragment's fields and listeners and may run only once for
 * each binding.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dortania.android.smartpark.R;

public class ParkingDetailsFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
	 */
	private ParkingDetailsFragment target;

	/**
	 * view2131231000 keeps the floating action button, and view2131231087 the stop button, so that
	 * unbind can remove their click listeners.
	 */
	private View view2131231000;
	private View view2131231087;

	/**
	 * Each lookup is required, so a layout that lacks one of these ids, or holds a view of the
	 * wrong class, fails here; the quoted descriptions name the field or method that broke.
	 */
	public ParkingDetailsFragment_ViewBinding(final ParkingDetailsFragment target, View source) {
		this.target = target;

		View view;
		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.parking_details_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
		target.priceTextView = Utils.findRequiredViewAsType(source, R.id.parking_details_price_textview, "field 'priceTextView'", TextView.class);
		target.placeTextView = Utils.findRequiredViewAsType(source, R.id.parking_details_place_textview, "field 'placeTextView'", TextView.class);
		target.hourPriceTextView = Utils.findRequiredViewAsType(source, R.id.parking_details_hour_price_textview, "field 'hourPriceTextView'", TextView.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.parking_details_appbar, "field 'appBarLayout'", AppBarLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.parking_details_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.parking_details_scrollView, "field 'scrollView'", NestedScrollView.class);
		// The button is first fetched as a plain View because the same view serves both the field
		// and the click listener; castView then checks that it is a FloatingActionButton.
		view = Utils.findRequiredView(source, R.id.parking_details_fab, "field 'floatingActionButton' and method 'createRoute'");
		target.floatingActionButton = Utils.castView(view, R.id.parking_details_fab, "field 'floatingActionButton'", FloatingActionButton.class);
		view2131231000 = view;
		// The debouncing listener suppresses rapid repeat clicks, so a double tap starts only one
		// route request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// This calls the final constructor parameter, not this.target, so the listener
				// would still reach the fragment after unbind; detaching the listener in unbind
				// prevents that.
				target.createRoute();
			}
		});
		view = Utils.findRequiredView(source, R.id.parking_details_stop_parking, "field 'stopParkingButton' and method 'createStopParking'");
		target.stopParkingButton = Utils.castView(view, R.id.parking_details_stop_parking, "field 'stopParkingButton'", Button.class);
		view2131231087 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.createStopParking();
			}
		});
		target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.parking_details_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
	}

	@Override
	public void unbind() {
		ParkingDetailsFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.coordinatorLayout = null;
		target.priceTextView = null;
		target.placeTextView = null;
		target.hourPriceTextView = null;
		target.appBarLayout = null;
		target.recyclerView = null;
		target.scrollView = null;
		target.floatingActionButton = null;
		target.stopParkingButton = null;
		target.collapsingToolbarLayout = null;

		// Clearing the listeners drops the views' references to the fragment, which the anonymous
		// listeners hold.
		view2131231000.setOnClickListener(null);
		view2131231000 = null;
		view2131231087.setOnClickListener(null);
		view2131231087 = null;
	}
}
