/*
 * Plays a highlight sequence over four text rows. Each row in turn turns colorPrimary and grows to
 * 1.1 times its size over 2500 ms while the presenter shows the matching description, then shrinks
 * back over 2000 ms as the next row starts. The view builds each ViewPropertyAnimator and passes
 * it to the presenter. The shared animationListener advances currentAnimationPosition when a grow
 * ends, and after the last row it calls animationFinished and wraps back to 0.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.ViewParent;
import eu.dortania.android.smartpark.ui.view.animation.DefaultAnimationListener;

public class TutorialSlideUpBodyView extends ViewParent<TutorialSlideUpBodyView.Presenter> {

    /**
     * Implemented by the presenter, which receives each animator, the label text for the current
     * row, and a notice when all four rows are done.
     */
    public interface Presenter {

        void animationFinished();

        void startAnimation(ViewPropertyAnimator viewPropertyAnimator);

        void setLabel(String text);
    }

    private int[] titleArray = new int[]{
            R.string.select_place_desc,
            R.string.select_vehicle_desc,
            R.string.select_time_desc,
            R.string.select_balance_desc};

    /**
     * Filled in the constructor in the same order as titleArray, so index i pairs a row with its
     * description.
     */
    private TextView[] animateViewArray = new TextView[4];

    /**
     * The animation position.
     */
    private int currentAnimationPosition;

    /**
     * The default color.
     */
    private int defaultColor;

    /**
     * The animation listener.
     */
    Animator.AnimatorListener animationListener = new DefaultAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Trace: when row 3 finishes growing, the position becomes 4, which is not below the
            // length of 4. The else branch then notifies the presenter, shrinks row 3 and resets
            // the position to 0.
            currentAnimationPosition++;

            // After destroyView the array is null, so a late end callback stops here.
            if (animateViewArray == null) return;

            if (currentAnimationPosition < animateViewArray.length) {
                startAnimation();
                removeScaleAnimationFromView(currentAnimationPosition - 1);

            } else {
                // Notify the presenter that the animation is complete
                getItem().animationFinished();

                removeScaleAnimationFromView(currentAnimationPosition - 1);
                currentAnimationPosition = 0;
            }
        }
    };

    public TutorialSlideUpBodyView(View root, Presenter presenter) {
        super(root, presenter);

        animateViewArray[0] = (TextView) root.findViewById(R.id.parking_location_text);
        animateViewArray[1] = (TextView) root.findViewById(R.id.parking_vehicle_text);
        animateViewArray[2] = (TextView) root.findViewById(R.id.parking_time_text);
        animateViewArray[3] = (TextView) root.findViewById(R.id.parking_balance_text);

        currentAnimationPosition = 0;
        defaultColor = getResources().getColor(R.color.dark_gray);
    }

    @Override
    public void destroyView() {
        super.destroyView();
        resetView();
        // resetView runs first because it needs the views. The null then makes pending callbacks
        // and startAnimation return early.
        animateViewArray = null;
    }

    /**
     * Resets all animated {@link TextView}s to their normal size and default color
     * and clears their animations.
     */
    public void resetView() {
        currentAnimationPosition = 0;
        // Make sure all textViews are of normal size
        if (animateViewArray != null) {
            for (TextView textView : animateViewArray) {
                textView.setScaleX(1f);
                textView.setScaleY(1f);
                textView.setTextColor(defaultColor);
                textView.clearAnimation();
                // Each view has one ViewPropertyAnimator, so clearing its listener keeps the
                // shared listener from advancing the sequence when a pending animation ends.
                textView.animate().setListener(null).start();
            }
        }
    }

    public void startAnimation() {

        if (animateViewArray == null) return;

        // currentAnimationPosition must be below 4 here, which the listener checks before calling.
        TextView textView = animateViewArray[currentAnimationPosition];
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));

        // A pivot at x = 0 makes the text grow rightwards from its left edge.
        textView.setPivotX(0);
        if (currentAnimationPosition < titleArray.length) {
            getItem().setLabel(getString(titleArray[currentAnimationPosition]));
        }

        ViewPropertyAnimator animator = textView.animate()
                .setDuration(2500)
                .scaleX(1.1f).scaleY(1.1f)
                .setListener(animationListener);

        // Hand the animator over to the presenter
        getItem().startAnimation(animator);
    }

    /**
     * Scales the view at the specified animation position back to its normal size
     * and restores its default color.
     *
     * @param pos the animation position in the {@link #animateViewArray}
     */
    private void removeScaleAnimationFromView(int pos) {
        if (pos < 0 || pos >= animateViewArray.length) {
            return;
        }

        TextView textView = animateViewArray[pos];
        textView.setTextColor(defaultColor);
        // Clearing the listener on this view's animator keeps the end of the shrink from advancing
        // the sequence.
        ViewPropertyAnimator animator = textView.animate()
                .setDuration(2000)
                .withLayer()
                .scaleX(1f).scaleY(1f)
                .setListener(null);
        getItem().startAnimation(animator);
    }
}
