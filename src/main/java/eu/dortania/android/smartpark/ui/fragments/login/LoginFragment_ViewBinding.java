/*
 * Binds LoginFragment's view fields to the inflated layout and attaches debounced click listeners
 * to loginWithTest and hasSMS. unbind later clears the fields and detaches those listeners, so the
 * two calls must come in that order, once each.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * References to the two views given click listeners, kept so unbind can remove those listeners.
   */
  private View view7f090157;

  private View view7f090125;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the view is missing or
    // of the wrong type, so a layout without one of these ids fails at bind time.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.sendSmsCode = Utils.findRequiredView(source, R.id.sendSmsCode, "field 'sendSmsCode'");
    view = Utils.findRequiredView(source, R.id.loginWithTest, "field 'loginWithTest' and method 'onLoginWithTestClicked'");
    target.loginWithTest = view;
    view7f090157 = view;
    // The debouncing listener ignores rapid repeated taps, so onLoginWithTestClicked does not open
    // several sheets at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginWithTestClicked();
      }
    });
    target.validationCode = Utils.findRequiredViewAsType(source, R.id.validationCode, "field 'validationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hasSMS, "field 'hasSMS' and method 'hasSmsClicked'");
    target.hasSMS = view;
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasSmsClicked();
      }
    });
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.userAgreement, "field 'userAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.phoneNumber = null;
    target.back = null;
    target.send = null;
    target.sendSmsCode = null;
    target.loginWithTest = null;
    target.validationCode = null;
    target.hasSMS = null;
    target.userAgreement = null;

    // Detaching the listeners drops their references to the fragment held through the views.
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
  }
}
