/*
 * These extensions fade a view in or out over the platform's short animation time, on a hardware
 * layer, and switch its visibility so that a faded-out view takes no layout space.
 */
package eu.dortania.android.smartpark.singleton.ext

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

class AnimExt

fun View.fadeIn() {
    ViewCompat.animate(this).alpha(1.0f).withLayer().setListener(object : ViewPropertyAnimatorListener {
        // Visibility is set when the animation starts, so alpha rises from its current value while
        // the view is shown; a view left at alpha 0 by fadeOut fades back in.
        override fun onAnimationStart(view: View?) {
            this@fadeIn.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(view: View?) {
        }

        override fun onAnimationCancel(view: View?) {
        }
    }).setDuration(this.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .start()
}

fun View.fadeOut() {
    ViewCompat.animate(this).alpha(0.0f).withLayer().setListener(object : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View?) {
        }

        // GONE is set only after the fade ends; a cancelled fade leaves visibility as it was.
        override fun onAnimationEnd(view: View?) {
            this@fadeOut.visibility = View.GONE
        }

        override fun onAnimationCancel(view: View?) {
        }
    }).setDuration(this.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .start()
}
