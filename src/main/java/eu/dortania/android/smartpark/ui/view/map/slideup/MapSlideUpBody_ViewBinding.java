/*
 * Connects a MapSlideUpBody to its layout. It finds the error text, the vehicle spinner and the
 * next button in the source view and routes button clicks to onNextButtonClicked.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class MapSlideUpBody_ViewBinding extends MapSlideUpBodyParent_ViewBinding {
  private MapSlideUpBody target;

  private View nextButtonView;

  public MapSlideUpBody_ViewBinding(final MapSlideUpBody target, View source) {
    // The parent binding runs first, so the parent's views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.parking_overlay_error_message, "field 'errorMessage'", TextView.class);
    target.vehicleSpinner = Utils.findRequiredViewAsType(source, R.id.parking_overlay_number_plate_spinner, "field 'vehicleSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.parking_overlay_next_button, "method 'onNextButtonClicked'");
    nextButtonView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // call onNextButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapSlideUpBody target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.vehicleSpinner = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
