/*
 * Binds the edit fragment's set-as-default button to setDefault through a debouncing click
 * listener, on top of the parent form's bindings. unbind detaches that listener, refuses a second
 * call, and then releases the parent's bindings.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class VehicleEditFragment_ViewBinding extends VehicleRegistrationFragment_ViewBinding {
  private VehicleEditFragment target;

  private View setAsDefaultButton;

  public VehicleEditFragment_ViewBinding(final VehicleEditFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required-view lookup that fails when the layout has no button with this id.
    view = Utils.findRequiredView(source, R.id.vehicle_details_set_as_default_button, "method 'setDefault'");
    setAsDefaultButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefault();
      }
    });
  }

  @Override
  public void unbind() {
    // target is the guard against a repeated unbind, so it is cleared before anything else.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    setAsDefaultButton.setOnClickListener(null);
    setAsDefaultButton = null;

    super.unbind();
  }
}
