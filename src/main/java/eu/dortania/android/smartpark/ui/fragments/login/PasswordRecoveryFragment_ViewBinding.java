/*
 * Binds the views of an inflated password recovery layout to the fragment's fields and routes two
 * button clicks to its sendEmail and backToLogin methods. The constructor looks up each view by id
 * inside source and fails at once if one is missing or has the wrong type. The two clickable views
 * are kept only so that unbind can detach their listeners. The expected order is one construction
 * followed by at most one unbind.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkButton;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;

public class PasswordRecoveryFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a repeated unbind is detected.
   */
  private PasswordRecoveryFragment target;

  private View sendButtonView;

  private View backToLoginButtonView;

  public PasswordRecoveryFragment_ViewBinding(final PasswordRecoveryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a SmartParkEditText; the quoted
    // text names the field in that error message.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.password_fragment_email_edittext, "field 'emailEditText'", SmartParkEditText.class);
    view = Utils.findRequiredView(source, R.id.password_fragment_send_button, "field 'sendButton' and method 'sendEmail'");
    target.sendButton = Utils.castView(view, R.id.password_fragment_send_button, "field 'sendButton'", SmartParkButton.class);
    sendButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches sendEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.password_fragment_content_textview, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_fragment_back_to_login_button, "field 'backToLoginButton' and method 'backToLogin'");
    target.backToLoginButton = Utils.castView(view, R.id.password_fragment_back_to_login_button, "field 'backToLoginButton'", SmartParkButton.class);
    backToLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToLogin();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.password_fragment_title_textview, "field 'titleTextView'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.password_recovery_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    PasswordRecoveryFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.sendButton = null;
    target.messageTextView = null;
    target.backToLoginButton = null;
    target.titleTextView = null;
    target.coordinatorLayout = null;

    // Listeners are removed as well as fields nulled, since each anonymous listener holds the
    // fragment and would keep it reachable from the views.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    backToLoginButtonView.setOnClickListener(null);
    backToLoginButtonView = null;
  }
}
