/*
 * Connects a MapSlideUpHeader to its layout. It finds the container, description, free-places,
 * icon and name views in the source view and routes taps on the navigation icon container to
 * onNavigationIconClicked. Each lookup is required, so a layout missing any of these ids fails
 * when the binding is built. unbind clears the fields and the click listener.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class MapSlideUpHeader_ViewBinding implements Unbinder {
  private MapSlideUpHeader target;

  private View navigationIconView;

  public MapSlideUpHeader_ViewBinding(final MapSlideUpHeader target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.information_container, "field 'container'", RelativeLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.section_header_desc, "field 'descriptionTextView'", TextView.class);
    target.freePlacesTextView = Utils.findRequiredViewAsType(source, R.id.section_header_free_places, "field 'freePlacesTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.pic, "field 'iconImageView'", AppCompatImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.section_header_name, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_icon_container, "method 'onNavigationIconClicked'");
    navigationIconView = view;
    // The debouncing listener drops taps that follow each other too quickly, so a double tap does
    // not launch navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNavigationIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapSlideUpHeader target = this.target;
    // target also serves as the bound flag. The first unbind sets it to null, so a second call
    // throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.descriptionTextView = null;
    target.freePlacesTextView = null;
    target.iconImageView = null;
    target.nameTextView = null;

    navigationIconView.setOnClickListener(null);
    navigationIconView = null;
  }
}
