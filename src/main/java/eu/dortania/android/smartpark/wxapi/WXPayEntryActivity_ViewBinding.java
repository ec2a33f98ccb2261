/*
 * Binds WXPayEntryActivity's four view fields and its close button. The constructor looks up each
 * view by id under a root view and routes close clicks to onClosePushed. unbind reverses this
 * once, clearing the fields and the listener.
 */
package eu.dortania.android.smartpark.wxapi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View view2131296439;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; onCreate
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing or has the wrong type, and the text
    // passed in names the field in that failure.
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.check_error, "field 'errorContainer'", ViewGroup.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingContainer'", ViewGroup.class);
    target.validContainer = Utils.findRequiredViewAsType(source, R.id.check_valid, "field 'validContainer'", ViewGroup.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_desc, "field 'errorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClosePushed'");
    view2131296439 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap on close runs onBack only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePushed();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorContainer = null;
    target.loadingContainer = null;
    target.validContainer = null;
    target.errorMessage = null;

    // Removing the listener breaks the button's reference back to the activity, which the
    // anonymous listener holds through target.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
