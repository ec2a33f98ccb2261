/*
 * Finds the first tutorial page's touch hint, map and clock images in the inflated layout and
 * stores them in the fragment's fields; unbind() clears those fields once.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class TutorialMapFirstFragment_ViewBinding implements Unbinder {
  private TutorialMapFirstFragment target;

  public TutorialMapFirstFragment_ViewBinding(TutorialMapFirstFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or is not an ImageView, so layout errors surface at
    // bind time.
    target.touchImageview = Utils.findRequiredViewAsType(source, R.id.tutorial_touch, "field 'touchImageview'", ImageView.class);
    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.tutorial_mapImageview, "field 'mapImageView'", ImageView.class);
    target.timerImageview = Utils.findRequiredViewAsType(source, R.id.tutorial_clock, "field 'timerImageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialMapFirstFragment target = this.target;
    // The target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchImageview = null;
    target.mapImageView = null;
    target.timerImageview = null;
  }
}
