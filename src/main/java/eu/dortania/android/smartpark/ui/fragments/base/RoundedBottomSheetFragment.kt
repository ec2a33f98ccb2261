/*
 * Base bottom sheet whose dialog is built with the RoundedBottomSheetDialogTheme style;
 * onCreateDialog takes the theme from getTheme, so a subclass that overrides getTheme changes the
 * dialog's style.
 */
package eu.dortania.android.smartpark.ui.fragments.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.dortania.android.smartpark.R

open class RoundedBottomSheetFragment: BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme() = R.style.RoundedBottomSheetDialogTheme
}
