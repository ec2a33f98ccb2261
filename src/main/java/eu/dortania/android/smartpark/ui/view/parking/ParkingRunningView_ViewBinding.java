/*
 * Binds the six views of a ParkingRunningView, five text views and the LinearLayout of the stop
 * button, by id under a source view, and clears them on unbind. Several ids carry a
 * parking_stopped prefix but are looked up in this row's own view tree.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ParkingRunningView_ViewBinding implements Unbinder {
  private ParkingRunningView target;

  public ParkingRunningView_ViewBinding(ParkingRunningView target, View source) {
    this.target = target;

    target.plateNumber = Utils.findRequiredViewAsType(source, R.id.parking_stopped_platenumber, "field 'plateNumber'", TextView.class);
    target.runningDesc = Utils.findRequiredViewAsType(source, R.id.parking_stopped_desc_start, "field 'runningDesc'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.parking_adapter_stop_bt_price, "field 'priceTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.parking_stopped_place_name, "field 'placeTextView'", TextView.class);
    // The stop button must be a LinearLayout; a view of another class under this id makes the
    // lookup throw, naming the field.
    target.stopParking = Utils.findRequiredViewAsType(source, R.id.parking_running_stop, "field 'stopParking'", LinearLayout.class);
    target.buttonTitle = Utils.findRequiredViewAsType(source, R.id.buttonTitle, "field 'buttonTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingRunningView target = this.target;
    // Only the first unbind succeeds, because target is null from then on and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateNumber = null;
    target.runningDesc = null;
    target.priceTextView = null;
    target.placeTextView = null;
    target.stopParking = null;
    target.buttonTitle = null;
  }
}
