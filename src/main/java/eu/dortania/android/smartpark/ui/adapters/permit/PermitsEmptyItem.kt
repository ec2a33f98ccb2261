/*
 * List entry marking a plate number with no permits.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

class PermitsEmptyItem : PermitListItem() {
    override val type: Int = TYPE_EMPTY
}
