/*
 * Runs the first tutorial page: a touch hint and the map slide 40 dp up and left over 800 ms while
 * the hint fades out. When the map animation ends, the clock shows, and one second later it fades
 * out while the map swaps to its sectioned image. setDefaultViewPositions restores the plain map,
 * hides the clock and puts both views back. The hint's resting position is captured on the first
 * start and reused after that.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.animation.DefaultAnimationListener;

public class TutorialMapFirstFragment extends BaseTutorialFragment {

  /**
   * Resting position of the touch hint; zero in startX means it has not been captured yet.
   */
  private float startX, startY;

  @BindView(R.id.tutorial_touch) ImageView touchImageview;
  @BindView(R.id.tutorial_mapImageview) ImageView mapImageView;
  @BindView(R.id.tutorial_clock) ImageView timerImageview;

  /**
   * Records that the map shows the sectioned image, so a reset reloads the plain one only when
   * needed.
   */
  private boolean imageChanged = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tutorial_first, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
  }


  @Override
  protected void setDefaultViewPositions() {
    if (imageChanged) {
      imageChanged = false;
      mapImageView.setImageResource(R.drawable.onboarding_map_without_sections);
    }
    timerImageview.setVisibility(View.GONE);
    timerImageview.setAlpha(0f);

    // Before the first start there is no saved position, so the hint keeps its layout place.
    if (startX != 0) {
      touchImageview.setX(startX);
      touchImageview.setY(startY);
      touchImageview.setAlpha(1f);
      addAnimation(touchImageview.animate().setDuration(0));

    }
    mapImageView.setX(0);
    mapImageView.setY(0);

    // Clearing the listener stops mapViewAL from firing at the end of this reset animation,
    // because a view's animator keeps its last listener.
    addAnimation(mapImageView.animate().setDuration(0).setListener(null));
  }

  @Override
  public boolean isViewAvailable() {
    return getView() != null && mapImageView != null;
  }

  @Override
  public void onPageSelected() {
    super.onPageSelected();
    if (isViewAvailable()) {
      // After a start the hint may sit faded at its shifted spot, so it jumps back; otherwise it
      // is only made visible.
      if (startX != 0) {
        addAnimation(touchImageview.animate().x(startX).y(startY).alpha(1.0f).setDuration(0));
      } else {
        addAnimation(touchImageview.animate().alpha(1.0f).setDuration(0));
      }
    }
  }

  @Override
  protected void startTutorial() {
    // Capturing only once keeps a later start from saving the already-shifted spot. For example,
    // after a first run from (300, 500), the next run still resets to (300, 500).
    if (startX == 0) {
      startX = touchImageview.getX();
      startY = touchImageview.getY();
    }

    // At density 3, 40 dp is 120 px, so both views move 120 px left and up.
    float dp40 = Utils.getPxFromDp(40);
    addAnimation(touchImageview.animate().xBy(-dp40).yBy(-dp40).alpha(0).setDuration(800L));
    addAnimation(mapImageView.animate().xBy(-dp40).yBy(-dp40).setDuration(800L).setListener(mapViewAL));

  }

  Animator.AnimatorListener mapViewAL = new DefaultAnimationListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      // The end can fire after the view is destroyed, so bound fields are checked before use.
      if (isViewAvailable()) {
        timerImageview.setVisibility(View.VISIBLE);
        timerImageview.setAlpha(1f);

        getHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            addAnimation(timerImageview.animate().alpha(0).setDuration(600L));
            touchImageview.setScaleX(1);
            touchImageview.setScaleY(1);
            imageChanged = true;
            mapImageView.setImageResource(R.drawable.onboarding_map_with_sections);
          }
        }, 1000L);
      }
    }
  };
}
