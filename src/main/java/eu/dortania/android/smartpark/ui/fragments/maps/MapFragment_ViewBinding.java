/*
 * Connects MapFragment's view fields to views found by id under a given root view, using
 * ButterKnife. It also routes clicks on the navigateToTarget view to onDebugButtonClicked. The
 * constructor does every lookup at once. unbind undoes the work, and it can succeed only once per
 * binding.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eu.dortania.android.smartpark.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener later.
   */
  private View view2131296638;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.dragView = Utils.findRequiredViewAsType(source, R.id.map_fragment_dragView, "field 'dragView'", LinearLayout.class);
    target.dragViewBody = Utils.findRequiredView(source, R.id.map_fragment_dragView_body, "field 'dragViewBody'");
    target.dragViewHeader = Utils.findRequiredView(source, R.id.map_fragment_dragView_header, "field 'dragViewHeader'");
    target.mapInfoSlideView = Utils.findRequiredViewAsType(source, R.id.map_info_view, "field 'mapInfoSlideView'", ViewGroup.class);
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", RelativeLayout.class);
    target.quickStart = Utils.findRequiredView(source, R.id.quickStart, "field 'quickStart'");
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.map_sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    view = Utils.findRequiredView(source, R.id.navigateToTarget, "method 'onDebugButtonClicked'");
    view2131296638 = view;
    // Repeated clicks that arrive before the debouncer re-arms are dropped, so a quick double tap
    // calls onDebugButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDebugButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // Clearing target below makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragView = null;
    target.dragViewBody = null;
    target.dragViewHeader = null;
    target.mapInfoSlideView = null;
    target.map_layout = null;
    target.quickStart = null;
    target.slidingUpPanelLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
