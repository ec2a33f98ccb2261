/*
 * Connects the views in a VehicleRegistrationFragment layout to the fragment's fields, and clears
 * those fields again. The constructor finds each view by id under the given root and stores it on
 * the fragment. unbind sets every field to null and drops the fragment reference, so the binding
 * can be undone only once.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class VehicleRegistrationFragment_ViewBinding implements Unbinder {
    private VehicleRegistrationFragment target;

    public VehicleRegistrationFragment_ViewBinding(VehicleRegistrationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view cannot be
        // cast to the given class; the quoted field name is used in that error message.
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
        target.vehicleTypeSpinner = Utils.findRequiredViewAsType(source, R.id.vehicle_details_type_spinner, "field 'vehicleTypeSpinner'", Spinner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_details_swipe_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.vehicle_details_scrollview, "field 'scrollView'", ScrollView.class);
        target.setAsDefault = Utils.findRequiredViewAsType(source, R.id.vehicle_details_set_as_default_button, "field 'setAsDefault'", Button.class);
        target.defaultVehicleTextview = Utils.findRequiredViewAsType(source, R.id.vehicle_details_default_vehicle_textview, "field 'defaultVehicleTextview'", SmartParkTextView.class);
        target.oversizeCheckBox = Utils.findRequiredViewAsType(source, R.id.vehicle_details_oversize_checkbox, "field 'oversizeCheckBox'", CheckBox.class);
        // The connection-lost strip is looked up without a type, so the field only needs to be a
        // plain View.
        target.connectionLostStrip = Utils.findRequiredView(source, R.id.connection_lost_strip, "field 'connectionLostStrip'");
        target.verifyCheckButton = Utils.findRequiredViewAsType(source, R.id.verify_checkbutton, "field 'verifyCheckButton'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        VehicleRegistrationFragment target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are reset, so the binding no longer holds the
        // fragment even if a later line throws.
        this.target = null;

        target.inputView = null;
        target.vehicleTypeSpinner = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.setAsDefault = null;
        target.defaultVehicleTextview = null;
        target.oversizeCheckBox = null;
        target.connectionLostStrip = null;
        target.verifyCheckButton = null;
    }
}
