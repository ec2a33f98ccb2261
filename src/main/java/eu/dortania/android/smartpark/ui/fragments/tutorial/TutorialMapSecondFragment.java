/*
 * Runs the second tutorial page as a chain of animations, where each listener starts the next step
 * when the previous one ends. First the section hint fades in, then the menu rises to its resting
 * y plus the body height, then the slide hint appears. After that the menu rises to its resting y
 * and the body view runs its own animation. The body view is created on each resume with this
 * fragment as its presenter, which sets the title text and sends its animators through
 * addAnimation. setDefaultViewPositions hides the hints and menu, resets the body and restores the
 * title.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.animation.DefaultAnimationListener;
import eu.dortania.android.smartpark.ui.view.tutorial.TutorialSlideUpBodyView;

public class TutorialMapSecondFragment extends BaseTutorialFragment implements TutorialSlideUpBodyView.Presenter {

  /**
   * Created in onResume, so setDefaultViewPositions needs onResume to have run first.
   */
  private TutorialSlideUpBodyView slideUpBodyView;

  @BindView(R.id.tutorial_slidingView_header)
  ViewGroup slideUpHead;

  @BindView(R.id.tutorial_slidingView_body)
  ViewGroup slideUpBody;

  @BindView(R.id.tutorial_sec_title)
  TextSwitcher title;

  @BindView(R.id.tutorial_sec_sliding_menu)
  ViewGroup slideUpViewContainer;

  @BindView(R.id.tutorial_second_map_touch)
  ImageView sectionTouch;

  @BindView(R.id.tutorial_second_slide_touch)
  ImageView slideUpTouch;

  /**
   * Resting y of the menu, captured on the first start; zero means not yet captured.
   */
  private float slideUpViewStartY = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tutorial_second, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    unbinder = ButterKnife.bind(this, view);
    // Fading in and out makes each title change through setText cross-fade.
    title.setInAnimation(view.getContext(), android.R.anim.fade_in);
    title.setOutAnimation(view.getContext(), android.R.anim.fade_out);

    sectionTouch.setAlpha(0);
  }

  @Override
  public boolean isViewAvailable() {
    return getView() != null && slideUpViewContainer != null;
  }

  @Override
  protected void startTutorial() {
    // Capturing only once keeps a later start from saving a position that a previous run has
    // shifted.
    if (slideUpViewStartY == 0) {
      slideUpViewStartY = slideUpViewContainer.getY();
    }

    // Moves the menu, hidden and instantly, down by view height minus its resting y, to the bottom
    // edge, before raising it. Example: height 1800 and resting y 1200 move it by 600, to y 1800.
    addAnimation(
        slideUpViewContainer.animate().alpha(0).setDuration(0).translationY(getView().getHeight() - slideUpViewStartY)
            .setListener(null), "slideUpViewContainer - start");
    // This step's listener starts the chain, and every later step follows from an animation end.
    addAnimation(sectionTouch.animate().alpha(1).setDuration(1000).setListener(sectionTouchAL),
        "sectionTouch - start");

  }

  @Override
  protected void setDefaultViewPositions() {
    slideUpViewContainer.setAlpha(0);
    sectionTouch.setAlpha(0);
    slideUpTouch.setAlpha(0);
    // Depends on slideUpBodyView having been created in onResume.
    slideUpBodyView.resetView();
    title.setText(getString(R.string.select_section_desc));
  }

  private DefaultAnimationListener sectionTouchAL = new DefaultAnimationListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      // Each step checks that the view still exists, because an end callback can arrive after it
      // is destroyed.
      if (isViewAvailable()) {
        addAnimation(sectionTouch.animate().alpha(0).setDuration(200).setListener(null));
        // With resting y 1200 and body height 500, the menu moves to y 1700, 500 px below its
        // resting spot.
        float yStart = slideUpViewStartY + slideUpBody.getHeight();
        // The listener is set again on every step, because a view's animator keeps its last
        // listener and would otherwise repeat the old step.
        addAnimation(slideUpViewContainer
            .animate().y(yStart).setDuration(600).alpha(1).setListener(slideUpHeaderAL), "sectionTouchAL");
      }
    }
  };

  private DefaultAnimationListener slideUpHeaderAL = new DefaultAnimationListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      if (isViewAvailable()) {
        addAnimation(slideUpTouch.animate().setDuration(600).alpha(1).setListener(slideUpTouchAL), "slideUpHeaderAL");
      }
    }
  };

  private DefaultAnimationListener slideUpTouchAL = new DefaultAnimationListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      if (isViewAvailable()) {
        addAnimation(slideUpTouch.animate().alpha(0).setDuration(200).setListener(null));
        // Returning to the resting y raises the menu by the body height, ending the slide-up.
        addAnimation(slideUpViewContainer
            .animate()
            .y(slideUpViewStartY).setDuration(600).alpha(1).setListener(slideBodyAL), "slideUpTouchAL");

      }
    }
  };

  private DefaultAnimationListener slideBodyAL = new DefaultAnimationListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      super.onAnimationEnd(animation);
      if (isViewAvailable()) {
        // The body view takes over from here and sends its animators back through startAnimation.
        slideUpBodyView.startAnimation();
      }
    }
  };

  @Override
  public void onResume() {
    super.onResume();
    // A new body view is created on each resume, built on the current body container.
    slideUpBodyView = new TutorialSlideUpBodyView(slideUpBody, this);
  }

  @Override
  public void setLabel(String label) {
    // The body view may call back after the fragment is detached, and getString-backed views are
    // not valid then, so the update is skipped.
    if (isAdded()) {
      title.setText(label);
    }
  }

  @Override
  public void startAnimation(ViewPropertyAnimator animator) {
    addAnimation(animator);
  }

  @Override
  public void animationFinished() {

  }

}
