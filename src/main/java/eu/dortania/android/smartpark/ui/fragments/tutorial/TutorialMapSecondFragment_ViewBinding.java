/*
 * Finds the second tutorial page's sliding header, body, container, title switcher and two touch
 * hints in the inflated layout and stores them in the fragment's fields; unbind() clears them. The
 * fragment relies on these fields being set before its onViewCreated code runs.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class TutorialMapSecondFragment_ViewBinding implements Unbinder {
  private TutorialMapSecondFragment target;

  public TutorialMapSecondFragment_ViewBinding(TutorialMapSecondFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so a layout mismatch fails here
    // rather than later.
    target.slideUpHead = Utils.findRequiredViewAsType(source, R.id.tutorial_slidingView_header, "field 'slideUpHead'", ViewGroup.class);
    target.slideUpBody = Utils.findRequiredViewAsType(source, R.id.tutorial_slidingView_body, "field 'slideUpBody'", ViewGroup.class);
    // The title must be a TextSwitcher, since the fragment sets its in and out animations.
    target.title = Utils.findRequiredViewAsType(source, R.id.tutorial_sec_title, "field 'title'", TextSwitcher.class);
    target.slideUpViewContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_sec_sliding_menu, "field 'slideUpViewContainer'", ViewGroup.class);
    target.sectionTouch = Utils.findRequiredViewAsType(source, R.id.tutorial_second_map_touch, "field 'sectionTouch'", ImageView.class);
    target.slideUpTouch = Utils.findRequiredViewAsType(source, R.id.tutorial_second_slide_touch, "field 'slideUpTouch'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialMapSecondFragment target = this.target;
    // unbind() may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so isViewAvailable() reports false for late animation callbacks.
    target.slideUpHead = null;
    target.slideUpBody = null;
    target.title = null;
    target.slideUpViewContainer = null;
    target.sectionTouch = null;
    target.slideUpTouch = null;
  }
}
