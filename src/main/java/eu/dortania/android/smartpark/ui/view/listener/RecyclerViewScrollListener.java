package eu.dortania.android.smartpark.ui.view.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener that handles recyclerview scroll events.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The check runs only when scrolling settles, so onLastItemVisible fires once per stop,
        // and again each time the user stops at the bottom.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean isBottomReached;
            RecyclerView.LayoutManager linearLayoutManager = recyclerView.getLayoutManager();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The last attached child counts as the bottom one. With 20 items and that child at
            // position 19, this reports 19. An empty list has no children and never reports. A
            // layout manager and an adapter must be set.
            isBottomReached = linearLayoutManager.getChildCount() > 0
                    && linearLayoutManager.getPosition(linearLayoutManager.getChildAt(linearLayoutManager.getChildCount() - 1)) == adapter.getItemCount() - 1;

            if (isBottomReached) {
                onLastItemVisible(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Called when last element of a collection is visible to user.
     *
     * @param lastItemPos - position in the collection.
     */
    public abstract void onLastItemVisible(int lastItemPos);

}
