/*
 * Connects PlugInMapFragment's five view fields and three click handlers to views found by id in
 * the given root, using ButterKnife. The constructor does all lookups and throws if a required
 * view is missing or of the wrong type. unbind nulls the fields and detaches the listeners, and
 * can succeed only once.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class PlugInMapFragment_ViewBinding implements Unbinder {
  private PlugInMapFragment target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296798;

  private View view2131296647;

  private View view2131296796;

  public PlugInMapFragment_ViewBinding(final PlugInMapFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.baidu_map_container, "field 'container'", FrameLayout.class);
    target.locatorImage = Utils.findRequiredViewAsType(source, R.id.locator_icon_container, "field 'locatorImage'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.plug_in_details_toolbar, "field 'toolbar'", ViewGroup.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a ViewGroup.
    view = Utils.findRequiredView(source, R.id.plug_in_push_container, "field 'pushableContainer' and method 'onContainerPushed'");
    target.pushableContainer = Utils.castView(view, R.id.plug_in_push_container, "field 'pushableContainer'", ViewGroup.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_icon_container, "field 'navigationLayout' and method 'onNavigationPushed'");
    target.navigationLayout = Utils.castView(view, R.id.navigation_icon_container, "field 'navigationLayout'", ViewGroup.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationPushed();
      }
    });
    // The back image gets only a click handler and is stored in no fragment field.
    view = Utils.findRequiredView(source, R.id.plug_in_back_image, "method 'onPlugInPushed'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlugInPushed();
      }
    });
  }

  @Override
  public void unbind() {
    PlugInMapFragment target = this.target;
    // target is nulled below, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.locatorImage = null;
    target.toolbar = null;
    target.pushableContainer = null;
    target.navigationLayout = null;

    // Detaching listeners drops each anonymous listener's reference to the fragment.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
  }
}
