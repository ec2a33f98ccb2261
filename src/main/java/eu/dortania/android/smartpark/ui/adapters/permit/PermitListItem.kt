/*
 * Common base for list entries; type holds one of the three view-type constants.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

abstract class PermitListItem {

    companion object {
        const val TYPE_PLATE_NUMBER = 0
        const val TYPE_PERMIT = 1
        const val TYPE_EMPTY = 2
    }

    abstract val type: Int

}
