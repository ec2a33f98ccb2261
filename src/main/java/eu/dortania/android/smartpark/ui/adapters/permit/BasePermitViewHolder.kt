/*
 * Base holder for permit list rows; bind does nothing unless a subclass overrides it.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BasePermitViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    open fun bind(item: PermitListItem) {

    }

}
