/*
 * Looks up the tutorial main fragment's pager, tab layout, title and five controls in the inflated
 * layout and stores them in the fragment's fields. Four of the controls get debouncing click
 * listeners that call the matching fragment method. The view fields keep those controls so that
 * unbind() can detach the listeners after clearing the fragment's fields. The constructor binds
 * once, and unbind() may run only once after it.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.viewPager.ViewPagerWithCustomSpeed;

public class TutorialMainFragment_ViewBinding implements Unbinder {
  private TutorialMainFragment target;

  /**
   * Kept only so unbind() can remove the click listener it attached to this view, since the
   * fragment field is nulled first.
   */
  private View view7f0b02cc;

  private View view7f0b02cf;

  private View view7f0b02cd;

  private View view7f0b02cb;

  private View view7f0b02d0;

  public TutorialMainFragment_ViewBinding(final TutorialMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here at bind time.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerWithCustomSpeed.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_tab_layout, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click handler, and the text names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tutorial_done, "field 'doneTextView' and method 'onDonePushed'");
    target.doneTextView = Utils.castView(view, R.id.tutorial_done, "field 'doneTextView'", TextView.class);
    view7f0b02cc = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onDonePushed once; the
    // other listeners below behave the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonePushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_next, "field 'nextIcon' and method 'onNextPushed'");
    target.nextIcon = Utils.castView(view, R.id.tutorial_next, "field 'nextIcon'", ImageView.class);
    view7f0b02cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_skip, "field 'skipTextView' and method 'onSKIPPushed'");
    target.skipTextView = Utils.castView(view, R.id.tutorial_skip, "field 'skipTextView'", TextView.class);
    view7f0b02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSKIPPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_menu_icon, "field 'menuIcon' and method 'onMenuPushed'");
    target.menuIcon = Utils.castView(view, R.id.tutorial_menu_icon, "field 'menuIcon'", ImageView.class);
    view7f0b02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_refresh, "field 'tutorialRefresh' and method 'onRefreshPushed'");
    target.tutorialRefresh = Utils.castView(view, R.id.tutorial_refresh, "field 'tutorialRefresh'", ImageView.class);
    view7f0b02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPushed();
      }
    });
    // The title has no handler, so it needs no view field for unbind().
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_menu_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TutorialMainFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.doneTextView = null;
    target.nextIcon = null;
    target.skipTextView = null;
    target.menuIcon = null;
    target.tutorialRefresh = null;
    target.titleTextView = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which would
    // otherwise outlive unbind().
    view7f0b02cc.setOnClickListener(null);
    view7f0b02cc = null;
    view7f0b02cf.setOnClickListener(null);
    view7f0b02cf = null;
    view7f0b02cd.setOnClickListener(null);
    view7f0b02cd = null;
    view7f0b02cb.setOnClickListener(null);
    view7f0b02cb = null;
    view7f0b02d0.setOnClickListener(null);
    view7f0b02d0 = null;
  }
}
