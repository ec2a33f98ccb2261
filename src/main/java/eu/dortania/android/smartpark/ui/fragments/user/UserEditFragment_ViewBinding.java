/*
 * Connects UserEditFragment's view fields to views in an inflated layout, as a ButterKnife
 * Unbinder. The constructor looks up each view by id under the given root and stores it in the
 * matching field. unbind clears those fields and the stored target, and it can run only once per
 * instance.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkEditText;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class UserEditFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which sets it to null.
     */
    private UserEditFragment target;

    public UserEditFragment_ViewBinding(UserEditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.user_edit_phone_number, "field 'phoneNumber'", SmartParkTextView.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.user_edit_firstname, "field 'firstName'", SmartParkEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.user_edit_lastname, "field 'lastName'", SmartParkEditText.class);
        target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.user_edit_languageSpinner, "field 'languageSpinner'", Spinner.class);
        target.legalContainer = Utils.findRequiredViewAsType(source, R.id.user_edit_legal_container, "field 'legalContainer'", RelativeLayout.class);
        target.taxNumber = Utils.findRequiredViewAsType(source, R.id.user_edit_taxNumber, "field 'taxNumber'", SmartParkTextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.user_edit_company, "field 'companyName'", SmartParkTextView.class);
    }

    @Override
    public void unbind() {
        UserEditFragment target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from keeping references to views after unbind.
        target.phoneNumber = null;
        target.firstName = null;
        target.lastName = null;
        target.languageSpinner = null;
        target.legalContainer = null;
        target.taxNumber = null;
        target.companyName = null;
    }
}
