/*
 * List entry that wraps one permit for a permit row.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

class PermitItem(val permit: PermitAdapterItem) : PermitListItem() {
    override val type: Int = TYPE_PERMIT
}
