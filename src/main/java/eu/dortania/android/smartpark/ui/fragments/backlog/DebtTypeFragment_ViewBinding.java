/*
 * Binds the debt code field and connects the validate button to onBacklogButtonPushed, then
 * removes both on unbind.
 */
package eu.dortania.android.smartpark.ui.fragments.backlog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DebtTypeFragment_ViewBinding implements Unbinder {
  private DebtTypeFragment target;

  private View debtCodeValidateView;

  public DebtTypeFragment_ViewBinding(DebtTypeFragment target, View source) {
    this.target = target;

    target.debtIdEdittext = Utils.findRequiredViewAsType(source, R.id.debt_code_edittext, "field 'debtIdEdittext'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.debt_code_validate, "method 'onBacklogButtonPushed'");
    debtCodeValidateView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a fast double tap starts one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBacklogButtonPushed();
      }
    });
  }

  @Override
  public void unbind() {
    DebtTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debtIdEdittext = null;

    // Removing the listener stops the button from calling into the fragment after unbind.
    debtCodeValidateView.setOnClickListener(null);
    debtCodeValidateView = null;
  }
}
