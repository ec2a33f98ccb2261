/*
 * Connects a BaiduMapFragment to its inflated layout. The constructor looks up required views by
 * id, stores them in the fragment's fields and attaches debounced click handlers that call
 * onParkingOverlayPushed and locatorIconClicked. unbind undoes all of this and may run only once
 * per binding.
 */
package eu.dortania.android.smartpark.ui.fragments.maps.Baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class BaiduMapFragment_ViewBinding implements Unbinder {
  private BaiduMapFragment target;

  /**
   * Both clickable views are kept so unbind can detach the listeners registered on them.
   */
  private View parkingContainerView;

  private View locatorContainerView;

  public BaiduMapFragment_ViewBinding(final BaiduMapFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.baidu_map_container, "field 'container'", FrameLayout.class);
    // The clickable overlay (baidu_map_parking_overlay_container) is a different view from the one
    // stored in hasParkingContainer (baidu_map_parking_container). Only the overlay gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.baidu_map_parking_overlay_container, "field 'hasParkingContainer' and method 'onParkingOverlayPushed'");
    target.hasParkingContainer = Utils.findRequiredViewAsType(source, R.id.baidu_map_parking_container, "field 'hasParkingContainer'", ViewGroup.class);
    parkingContainerView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps
    // produce one call to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onParkingOverlayPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.locator_icon_container, "field 'locatorContainer' and method 'locatorIconClicked'");
    target.locatorContainer = Utils.castView(view, R.id.locator_icon_container, "field 'locatorContainer'", RelativeLayout.class);
    locatorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.locatorIconClicked();
      }
    });
    target.locatorIcon = Utils.findRequiredViewAsType(source, R.id.locator_icon, "field 'locatorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaiduMapFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.hasParkingContainer = null;
    target.locatorContainer = null;
    target.locatorIcon = null;

    // Clearing the listeners drops the anonymous handlers, which still reference the fragment.
    parkingContainerView.setOnClickListener(null);
    parkingContainerView = null;
    locatorContainerView.setOnClickListener(null);
    locatorContainerView = null;
  }
}
