package eu.dortania.android.smartpark.ui.view.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * Does nothing on any callback; subclasses override only what they need.
 */
public class DefaultAnimationListener extends AnimatorListenerAdapter {
}
