package eu.dortania.android.smartpark.customdialogs

import android.view.View

/**
 * which is AlertDialog.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
 */
interface CustomDialogClickListener {
    /**
     * Called when one of the buttons from the dialog was clicked.
     * @param root The root View of the dialog
     * @param which The button that was clicked
     * @return true if the dialog should be dismissed, false otherwise
     */
    fun onClicked(root: View, which: Int): Boolean
}
