/*
 * Callback for a dialog's positive and negative button clicks.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

public interface DialogButtonListener {

    void onPositiveButtonClicked();

    void onNegativeButtonClicked();

}
