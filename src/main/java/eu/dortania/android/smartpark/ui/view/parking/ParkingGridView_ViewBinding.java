/*
 * Looks up the name and value text views of a ParkingGridView by id when it is constructed, and
 * sets both fields to null on unbind.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ParkingGridView_ViewBinding implements Unbinder {
  private ParkingGridView target;

  public ParkingGridView_ViewBinding(ParkingGridView target, View source) {
    this.target = target;

    // A missing id, or a view of another class under it, makes the lookup throw with the quoted
    // field name in the message.
    target.columnNameTextView = Utils.findRequiredViewAsType(source, R.id.parking_details_column_name, "field 'columnNameTextView'", TextView.class);
    target.columnValueTextView = Utils.findRequiredViewAsType(source, R.id.parking_details_column_value, "field 'columnValueTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    target.columnNameTextView = null;
    target.columnValueTextView = null;
  }
}
