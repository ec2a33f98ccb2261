/*
 * Builds its layout in code rather than from a resource: a vertical LinearLayout with one button
 * per Destination constant, in declaration order, each labelled with the constant's name. A tap
 * passes that button's constant to whatever onSubmit holds at tap time, so the handler may be
 * assigned after the view exists.
 */
package eu.dortania.android.smartpark.ui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import eu.dortania.android.smartpark.ui.fragments.base.RoundedBottomSheetFragment
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment

/**
 * Offers one button per MapFragment.Destination; the chosen one goes to onSubmit, which decides
 * when to dismiss.
 */
class NavigateToBottomSheetDialog : RoundedBottomSheetFragment() {

    var onSubmit: (MapFragment.Destination) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        for (destination in MapFragment.Destination.values()) {
            val button = Button(inflater.context)
            button.text = destination.name
            button.setOnClickListener { onSubmit(destination) }
            list.addView(button)
        }
        return list
    }
}
