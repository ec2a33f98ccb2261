/*
 * Connects the registration layout to the fragment. Each required view is found by id and stored
 * in the matching field, and the legal checkbox and next button get click listeners that call
 * legalBoxSelected and onClickNext. The two clickable views are also held by this binding, so
 * unbind can detach their listeners after it clears the fragment's fields.
 */
package eu.dortania.android.smartpark.ui.fragments.registration;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment's own reference is cleared
   * first.
   */
  private View legalCheckBoxView;

  private View nextView;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    target.passwordConfirm = Utils.findRequiredViewAsType(source, R.id.fragment_reg_password_confirm, "field 'passwordConfirm'", SmartParkEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.fragment_reg_password, "field 'password'", SmartParkEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.fragment_reg_email, "field 'email'", SmartParkEditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.fragment_reg_firstname, "field 'firstName'", SmartParkEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.fragment_reg_lastname, "field 'lastName'", SmartParkEditText.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_reg_languageSpinner, "field 'languageSpinner'", AppCompatSpinner.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.fragment_reg_phonenumber, "field 'phoneNumber'", SmartParkEditText.class);
    // The checkbox is fetched once as a plain View. It is then cast for the field, and the same
    // instance gets the listener. The cast throws if the view with this id is not an
    // AppCompatCheckBox.
    view = Utils.findRequiredView(source, R.id.fragment_reg_legal_checkbox, "field 'legalCheckBox' and method 'legalBoxSelected'");
    target.legalCheckBox = Utils.castView(view, R.id.fragment_reg_legal_checkbox, "field 'legalCheckBox'", AppCompatCheckBox.class);
    legalCheckBoxView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable posted by the first click, so a quick double tap calls the method only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legalBoxSelected();
      }
    });
    target.legalContainer = Utils.findRequiredViewAsType(source, R.id.fragment_reg_legal_container, "field 'legalContainer'", ViewGroup.class);
    target.taxNumber = Utils.findRequiredViewAsType(source, R.id.fragment_reg_taxNumber, "field 'taxNumber'", SmartParkEditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.fragment_reg_company, "field 'companyName'", SmartParkEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.registration_fragment_toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.registration_fragment_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The next button has a method binding but no field, so the only reference to it is nextView.
    view = Utils.findRequiredView(source, R.id.fragment_reg_next, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordConfirm = null;
    target.password = null;
    target.email = null;
    target.firstName = null;
    target.lastName = null;
    target.languageSpinner = null;
    target.phoneNumber = null;
    target.legalCheckBox = null;
    target.legalContainer = null;
    target.taxNumber = null;
    target.companyName = null;
    target.toolbar = null;
    target.coordinatorLayout = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    legalCheckBoxView.setOnClickListener(null);
    legalCheckBoxView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
