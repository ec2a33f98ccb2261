/*
 * ViewPager whose touch paging can be switched off. While swipeAllowed is false, both touch
 * handlers return false, so the pager neither takes touches from its children nor scrolls. Swiping
 * is on by default, and setSwipeAllowed toggles it.
 */
package eu.dortania.android.smartpark.ui.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeableViewPager extends ViewPager{
    boolean swipeAllowed;

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeAllowed = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.IsSwipeAllowed()) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.IsSwipeAllowed()) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    public boolean IsSwipeAllowed() {
        return swipeAllowed;
    }

    public void setSwipeAllowed(boolean swipeAllowed) {
        this.swipeAllowed = swipeAllowed;
    }
}
