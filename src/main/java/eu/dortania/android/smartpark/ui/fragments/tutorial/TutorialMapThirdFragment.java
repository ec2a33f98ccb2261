/*
 * Runs the last tutorial page's animation when BaseTutorialFragment calls startTutorial.
 * onViewCreated finds the check image and the label and hides both at alpha 0. startTutorial fades
 * the check in over 800 ms; the label waits 600 ms, then fades over 600 ms. The label therefore
 * starts when the check is three-quarters visible, and both finish at 1200 ms.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.dortania.android.smartpark.R;

/**
 * Last tutorial page: the parking-started check mark and its label fade in one after the other.
 */
public class TutorialMapThirdFragment extends BaseTutorialFragment {

  private View checkImageView;
  private View startedTextView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tutorial_third, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    checkImageView = view.findViewById(R.id.tutorial_third_check);
    startedTextView = view.findViewById(R.id.tutorial_third_text);
    setDefaultViewPositions();
  }

  @Override
  public boolean isViewAvailable() {
    // checkImageView is set only in onViewCreated, so this check lets startTutorial do nothing
    // when called before the view exists.
    return getView() != null && checkImageView != null;
  }

  @Override
  protected void startTutorial() {
    if (isViewAvailable()) {
      // setListener(null) drops any listener left on the view's reused ViewPropertyAnimator.
      addAnimation(checkImageView.animate().alpha(1).setDuration(800).setListener(null), "check");
      addAnimation(startedTextView.animate().alpha(1).setStartDelay(600).setDuration(600).setListener(null), "label");
    }
  }

  @Override
  protected void setDefaultViewPositions() {
    checkImageView.setAlpha(0);
    startedTextView.setAlpha(0);
  }
}
