/*
 * Holder for the empty marker; the layout shows static content and nothing is bound.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import android.view.View

class PermitsEmptyViewHolder(view: View) : BasePermitViewHolder(view)
