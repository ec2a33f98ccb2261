/*
 * ViewPager that pages vertically. It feeds its horizontal paging logic touch events with the axes
 * swapped, and draws each page through a transformer that turns horizontal offsets into vertical
 * ones.
 */
package eu.dortania.android.smartpark.ui.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps the event's y onto x and its x onto y, in proportion to the view's size. In a 1000 by
     * 2000 view, a touch at (100, 1500) becomes (750, 200), and swapping again gives back (100,
     * 1500).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = this.getWidth();
        float height = this.getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Restores the original coordinates so that children still receive the event where it
        // actually happened.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                // Cancel the default horizontal slide and move the page vertically instead
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                // At position 0.5, a 2000-pixel-high page sits 1000 pixels down; pages outside -1
                // to 1 are hidden with alpha 0.
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }
    }
}
