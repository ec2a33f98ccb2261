/*
 * Wires the views of a ParkingDialog's layout into the dialog's fields and later clears them,
 * following ButterKnife's Unbinder contract. A constructor looks up each of the twelve views by id
 * under a source view, casts it to the declared type and assigns it to the matching dialog field.
 * unbind reverses this by nulling every field and dropping the target. It may run once only,
 * because a second call throws IllegalStateException.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ParkingDialog_ViewBinding implements Unbinder {
  private ParkingDialog target;

  /**
   * Uses the dialog window's decor view as the lookup root, so the whole window hierarchy is
   * searched and the dialog's content must already be in it when this runs.
   */
  public ParkingDialog_ViewBinding(ParkingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingDialog_ViewBinding(ParkingDialog target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing or its view has another type, construction
    // stops with an exception that names the field, so changing these ids in the layout breaks
    // binding.
    target.price = Utils.findRequiredViewAsType(source, R.id.parking_dialog_price, "field 'price'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.parking_dialog_place, "field 'place'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.parking_dialog_start_time, "field 'startTime'", TextView.class);
    target.stoptime = Utils.findRequiredViewAsType(source, R.id.parking_dialog_stop_time, "field 'stoptime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.parking_dialog_title, "field 'title'", TextView.class);
    target.manualParkingDetails = Utils.findRequiredViewAsType(source, R.id.parking_dialog_manual_stop_details, "field 'manualParkingDetails'", TextView.class);
    target.warningMessage = Utils.findRequiredViewAsType(source, R.id.parking_dialog_warning_message, "field 'warningMessage'", TextView.class);
    target.startParking = Utils.findRequiredViewAsType(source, R.id.parking_dialog_start_parking, "field 'startParking'", Button.class);
    target.cancelParking = Utils.findRequiredViewAsType(source, R.id.parking_dialog_cancel_parking, "field 'cancelParking'", Button.class);
    target.parkingStopContainer = Utils.findRequiredViewAsType(source, R.id.parking_dialog_stop_container, "field 'parkingStopContainer'", LinearLayout.class);
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.parking_dialog_details, "field 'detailsContainer'", ViewGroup.class);
    target.warningContainer = Utils.findRequiredViewAsType(source, R.id.parking_dialog_warning_container, "field 'warningContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ParkingDialog target = this.target;
    // target is cleared before the fields, so this check catches every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the dialog holds no view references, and any code that reads these fields sees
    // null.
    target.price = null;
    target.place = null;
    target.startTime = null;
    target.stoptime = null;
    target.title = null;
    target.manualParkingDetails = null;
    target.warningMessage = null;
    target.startParking = null;
    target.cancelParking = null;
    target.parkingStopContainer = null;
    target.detailsContainer = null;
    target.warningContainer = null;
  }
}
