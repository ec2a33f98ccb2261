/*
 * Shared base for animated tutorial pages. It tracks every ViewPropertyAnimator a page starts and
 * keeps a lazily created Handler, so all running and pending animation steps can be cancelled
 * together. onPageSelected resets the views and schedules startTutorial after 600 ms.
 * onPageChanged cancels the animators, resets the views and removes any pending posts. Subclasses
 * supply startTutorial and setDefaultViewPositions, and must start animations through addAnimation
 * so that cleanup can find them.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseTutorialFragment extends BaseFragment implements TutorialFragment{
    /**
     * Animators started through addAnimation; clearAnimationList cancels them and empties the
     * list.
     */
    protected List<ViewPropertyAnimator> animatedViews = new ArrayList<>();
    /**
     * True only while clearAnimationList runs. Any animation started during that time is cancelled
     * instead of being added to the list being emptied.
     */
    protected boolean hasRemoveAnimationProcess = false;
    private Handler handler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown of the view also stops animators and pending posts, so none of them touch a
        // destroyed view.
        destroy();
    }

    @Override
    public void destroy() {
        clearAnimationList();

        if (handler != null) {
            // A null token removes every callback and message. The handler itself is kept for
            // reuse until onDestroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    protected void addAnimation(ViewPropertyAnimator animator) {
        // The label is used only in the log line.
        addAnimation(animator, " NOT DEFINED");
    }

    public Handler getHandler() {
        if (handler == null) {
            // A no-argument Handler uses the looper of the calling thread, so the first call must
            // come from the UI thread.
            handler = new Handler();
        }
        return handler;
    }

    protected void addAnimation(ViewPropertyAnimator animator, String name) {
        if(!hasRemoveAnimationProcess) {
            animatedViews.add(animator);
            Logger.log(Log.VERBOSE, getClass(), "-> Add property : " + name);
            animator.start();
        } else {
            // The listener is removed before cancelling, so no end or cancel callback runs for an
            // animation that was never tracked.
            animator.setListener(null).cancel();
        }
    }

    @Override
    public void onPageSelected() {
        // Positions are reset only when a view exists, but the delayed start is posted either way.
        if(isViewAvailable()) {
            setDefaultViewPositions();
        }
        // Example: selecting a page resets its views at once and runs startTutorial about 600 ms
        // later, unless onPageChanged clears the handler first.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startTutorial();
            }
        }, 600);
    }

    /**
     * Called by pager when the actual view is changed.
     * Used to clean up or stop scheduled tasks that might allow to launch more prespawned actions ...
     */
    @Override
    public void onPageChanged() {
        if(isViewAvailable()) {
            clearAnimationList();
            setDefaultViewPositions();
            // Removing posts stops a pending startTutorial from firing on a page that is no longer
            // shown.
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public void clearAnimationList() {
        Logger.log(Log.VERBOSE, getClass(), "----- Remove");
        // Skips re-entrant calls made during cleanup, and calls when there is nothing to cancel.
        if(!hasRemoveAnimationProcess && !animatedViews.isEmpty()) {
            hasRemoveAnimationProcess = true;
            try {
                Iterator<ViewPropertyAnimator> itr = animatedViews.iterator();
                while(itr.hasNext()) {
                    ViewPropertyAnimator animator = itr.next();
                    // cancel runs while the listener is still attached, so the listener's cancel
                    // callback fires before it is detached.
                    animator.cancel();
                    animator.setListener(null);
                    itr.remove();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            animatedViews.clear();
            hasRemoveAnimationProcess = false;
        }
        Logger.log(Log.VERBOSE, getClass(), "----- Remove end");

    }

    protected abstract void startTutorial();

    protected abstract void setDefaultViewPositions();

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
