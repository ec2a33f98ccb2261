/*
 * Linear layout manager whose smoothScrollToPosition runs a slower scroller that lines the target
 * item up with the start of the list. Each call builds a new scroller, keeps it in
 * smoothSmoothScroller and hands it to startSmoothScroll. The scroller asks the enclosing manager
 * for the scroll direction.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLayoutManager extends LinearLayoutManager {
    SmoothSmoothScroller smoothSmoothScroller;

    public SmoothLayoutManager(Context context) {
        super(context);
    }

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                        int position) {
        smoothSmoothScroller = new SmoothSmoothScroller(recyclerView.getContext());
        smoothSmoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothSmoothScroller);
    }

    private class SmoothSmoothScroller extends LinearSmoothScroller {
        // Milliseconds per inch of scroll
        private static final float SPEED = 100f;

        SmoothSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel is SPEED divided by the screen dpi, so the time per physical
            // inch is the same at every density. At 400 dpi this gives 0.25 ms per pixel, or about
            // 250 ms for 1000 pixels.
            return SPEED / displayMetrics.densityDpi;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // A vertical scroll stops with the target's top aligned to the top of the list.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
