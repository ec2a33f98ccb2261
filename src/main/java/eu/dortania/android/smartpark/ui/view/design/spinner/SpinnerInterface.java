/*
 * Contract for objects that supply a display name as a String.
 */
package eu.dortania.android.smartpark.ui.view.design.spinner;

public interface SpinnerInterface {
    String getItemName();
}
