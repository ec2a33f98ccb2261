@file:JvmName("PermitAdapterKt")

package eu.dortania.android.smartpark.ui.adapters.permit

import java.util.TreeMap

// A plate number without a permit list yet is shown as still loading
fun TreeMap<String, List<PermitAdapterItem>?>.mapToAdapterList(): List<PermitListItem> {
    val flatList = mutableListOf<PermitListItem>()
    // TreeMap keys iterate in sorted order, so plate headers appear in ascending order.
    for (plateNumber in keys) {
        flatList.add(PlateNumberItem(plateNumber, this[plateNumber]?.size == null))
        this[plateNumber]?.let {
            // An empty loaded list still adds one row.
            if (it.isEmpty()) {
                flatList.add(PermitsEmptyItem())
            } else {
                it.forEach {
                    flatList.add(PermitItem(it))
                }
            }
        }
    }
    return flatList
}
