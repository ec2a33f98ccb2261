/*
 * Shows a flat mix of plate-number headers, permit rows and empty markers in a RecyclerView. Each
 * item's type code picks both the layout and the holder class. mapToAdapterList turns a sorted map
 * of plate numbers to permit lists into the flat list this adapter displays. The DiffUtil callback
 * compares old and new lists to decide which rows stay, move or need rebinding.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import eu.dortania.android.smartpark.R

import java.util.TreeMap

class PermitAdapter : ListAdapter<PermitListItem, BasePermitViewHolder>(object : DiffUtil.ItemCallback<PermitListItem>() {
    /**
     * Plate rows match on plate text and permit rows on permit id; pairs of different kinds, and
     * any two empty markers, always count as different items.
     */
    override fun areItemsTheSame(oldItem: PermitListItem, newItem: PermitListItem): Boolean {
        if (oldItem is PlateNumberItem && newItem is PlateNumberItem) {
            return oldItem.plateNumber == newItem.plateNumber
        } else if (oldItem is PermitItem && newItem is PermitItem) {
            return oldItem.permit.id == newItem.permit.id
        }
        return false
    }

    /**
     * Only what the holders show is compared: loading state for plates, and the validity window
     * for permits, so other permit fields do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: PermitListItem, newItem: PermitListItem): Boolean {
        if (oldItem is PlateNumberItem && newItem is PlateNumberItem) {
            return oldItem.isLoading == newItem.isLoading
        } else if (oldItem is PermitItem && newItem is PermitItem) {
            return oldItem.permit.validFrom == newItem.permit.validFrom && oldItem.permit.validTo == newItem.permit.validTo
        }
        return false
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePermitViewHolder {
        return when (viewType) {
            PermitListItem.TYPE_PLATE_NUMBER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_permit_header, parent, false)
                PlateNumberViewHolder(view)
            }
            PermitListItem.TYPE_PERMIT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_permit, parent, false)
                PermitViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_permit_empty, parent, false)
                PermitsEmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BasePermitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the item's own type constant, the value onCreateViewHolder switches on.
        return getItem(position).type
    }

}

// A plate number without a permit list yet is shown as still loading
fun TreeMap<String, List<PermitAdapterItem>?>.mapToAdapterList(): List<PermitListItem> {
    val flatList = mutableListOf<PermitListItem>()
    // TreeMap keys iterate in sorted order, so headers come out ordered by plate number.
    for (plateNumber in keys) {
        // Loading is true only when the stored value is null, since every key iterated is present.
        flatList.add(PlateNumberItem(plateNumber, this[plateNumber]?.size == null))
        // Example: {A=null, B=[], C=[p1,p2]} yields header A (loading), header B, empty marker,
        // header C, p1, p2.
        this[plateNumber]?.let {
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
