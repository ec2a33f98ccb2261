/*
 * Connects a MapSlideUpBodyParent to its layout. The constructor looks up the three spinners and
 * three panels in the source view and wires the try-again button to tryAgainPushed, and unbind
 * clears all of it again. Utils.findRequiredViewAsType fails, naming the field, when a view is
 * missing or of the wrong type.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class MapSlideUpBodyParent_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private MapSlideUpBodyParent target;

    /**
     * Keeps the try-again view so that unbind can remove its click listener.
     */
    private View view2131296736;

    public MapSlideUpBodyParent_ViewBinding(final MapSlideUpBodyParent target, View source) {
        this.target = target;

        target.timeSpinner = Utils.findRequiredViewAsType(source, R.id.parking_overlay_time_spinner, "field 'timeSpinner'", Spinner.class);
        target.placeSpinner = Utils.findRequiredViewAsType(source, R.id.parking_overlay_spot_spinner, "field 'placeSpinner'", Spinner.class);
        target.balanceSpinner = Utils.findRequiredViewAsType(source, R.id.parking_overlay_balance_spinner, "field 'balanceSpinner'", Spinner.class);
        target.downloadContainer = Utils.findRequiredViewAsType(source, R.id.parking_overlay_download_container, "field 'downloadContainer'", ViewGroup.class);
        target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.parking_overlay_container, "field 'spinnerContainer'", ViewGroup.class);
        target.errorContainer = Utils.findRequiredViewAsType(source, R.id.parking_overlay_error_container, "field 'errorContainer'", ViewGroup.class);
        view2131296736 = Utils.findRequiredView(source, R.id.parking_overlay_error_try_again, "method 'tryAgainPushed'");
        // DebouncingOnClickListener filters out rapid repeat taps, so a burst of taps triggers one
        // place download.
        view2131296736.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tryAgainPushed();
            }
        });
    }

    @Override
    public void unbind() {
        MapSlideUpBodyParent target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer holds the body.
        this.target = null;

        target.timeSpinner = null;
        target.placeSpinner = null;
        target.balanceSpinner = null;
        target.downloadContainer = null;
        target.spinnerContainer = null;
        target.errorContainer = null;

        // Removing the listener stops the view from calling back into the released target.
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
    }
}
