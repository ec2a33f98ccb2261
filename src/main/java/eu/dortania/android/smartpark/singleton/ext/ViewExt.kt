package eu.dortania.android.smartpark.singleton.ext

import android.view.View
import android.widget.ViewFlipper

import androidx.annotation.IdRes

/**
 * Empty class; the view extensions live in the ViewExtKt file facade.
 */
class ViewExt

/**
 * Extension method to show child of ViewFlipper by index
 */
fun ViewFlipper.showChildByIndex(index: Int) {
    // Skips setting the child that is already shown.
    if (displayedChild != index) displayedChild = index
}

fun ViewFlipper.showChildById(@IdRes id: Int) {
    // The id must belong to a direct child; an unknown or deeper id gives -1.
    val index = indexOfChild(findViewById(id))
    if (displayedChild != index) displayedChild = index
}

/**
 * Extension method to set view visibility
 *
 * @param visible True to make the view VISIBLE or false for GONE
 */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
