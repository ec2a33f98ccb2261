/*
 * Connects the five text views of a ParkingFixedOrStoppedView to the views with matching ids under
 * a source view, and clears them again on unbind. The constructor does every lookup at once, and
 * unbind succeeds only once per instance.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ParkingFixedOrStoppedView_ViewBinding implements Unbinder {
  private ParkingFixedOrStoppedView target;

  public ParkingFixedOrStoppedView_ViewBinding(ParkingFixedOrStoppedView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type, and the quoted
    // field description names the field in that error.
    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.parking_stopped_platenumber, "field 'plateNumber'", TextView.class);
    target.startDesc = Utils.findRequiredViewAsType(source, R.id.parking_stopped_desc_start, "field 'startDesc'", TextView.class);
    target.stopDesc = Utils.findRequiredViewAsType(source, R.id.parking_stopped_desc_stop, "field 'stopDesc'", TextView.class);
    target.priceTextview = Utils.findRequiredViewAsType(source, R.id.parking_stopped_value, "field 'priceTextview'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.parking_stopped_place_name, "field 'placeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingFixedOrStoppedView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateNumber = null;
    target.startDesc = null;
    target.stopDesc = null;
    target.priceTextview = null;
    target.placeTextView = null;
  }
}
