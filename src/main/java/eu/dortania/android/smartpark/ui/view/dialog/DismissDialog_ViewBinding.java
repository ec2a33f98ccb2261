/*
 * Connects a DismissDialog to its layout. The constructor looks up each view by id, stores it in
 * the dialog's package-visible fields, and attaches click listeners that forward to
 * onDismissPushed and onCancelPushed. unbind reverses this: it clears the fields and listeners so
 * the dialog no longer holds the views. The target field also records whether the binding is still
 * live, so a binding can be unbound only once.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DismissDialog_ViewBinding implements Unbinder {
  private DismissDialog target;

  /**
   * Kept apart from the dialog's fields so that unbind can still remove the listeners after those
   * fields are set to null.
   */
  private View dismissButtonView;
  private View cancelButtonView;

  @UiThread
  public DismissDialog_ViewBinding(DismissDialog target) {
    // Binds against the dialog window's decor view, so the layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismissDialog_ViewBinding(final DismissDialog target, View source) {
    this.target = target;

    // The required-view lookups throw IllegalStateException naming the field when the id is
    // absent. castView throws when the view has a different type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dismiss_dialog_dismiss_btn, "field 'dismissButton' and method 'onDismissPushed'");
    target.dismissButton = Utils.castView(view, R.id.dismiss_dialog_dismiss_btn, "field 'dismissButton'", Button.class);
    dismissButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap calls onDismissPushed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissPushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_dialog_cancel_btn, "field 'cancelButton' and method 'onCancelPushed'");
    target.cancelButton = Utils.castView(view, R.id.dismiss_dialog_cancel_btn, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPushed();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismissDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dismissButton = null;
    target.cancelButton = null;
    target.messageTextView = null;

    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
