/*
 * Binds carType and carPlate of VehicleAdapterView to the views vehicle_adapter_text_info and
 * vehicle_adapter_plateNumber, and throws when either is missing or has another type. unbind
 * clears both fields and may run once; a second call throws IllegalStateException.
 */
package eu.dortania.android.smartpark.ui.view.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class VehicleAdapterView_ViewBinding implements Unbinder {
  private VehicleAdapterView target;

  public VehicleAdapterView_ViewBinding(VehicleAdapterView target, View source) {
    this.target = target;

    target.carType = Utils.findRequiredViewAsType(source, R.id.vehicle_adapter_text_info, "field 'carType'", SmartParkTextView.class);
    target.carPlate = Utils.findRequiredViewAsType(source, R.id.vehicle_adapter_plateNumber, "field 'carPlate'", SmartParkTextView.class);
  }

  @Override
  public void unbind() {
    VehicleAdapterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carType = null;
    target.carPlate = null;
  }
}
