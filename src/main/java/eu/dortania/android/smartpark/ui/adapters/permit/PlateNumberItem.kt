/*
 * Header entry carrying plate text and whether its permits are still loading.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

class PlateNumberItem(val plateNumber: String, val isLoading: Boolean) : PermitListItem() {
    override val type: Int = TYPE_PLATE_NUMBER
}
