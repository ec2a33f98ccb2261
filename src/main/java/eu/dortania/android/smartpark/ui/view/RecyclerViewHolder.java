/*
 * Base RecyclerView holder that inflates a row, sets up ButterKnife bindings and click handling,
 * and holds one typed item. Construction calls onBindView once. setItem stores the item and then
 * calls onRefreshView, so subclasses read getItem there. Clicks and long clicks are passed to an
 * optional listener together with the current item.
 */
package eu.dortania.android.smartpark.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class RecyclerViewHolder<T> extends RecyclerView.ViewHolder implements ViewHolderInterface, View.OnClickListener, View.OnLongClickListener {

    protected Unbinder unbinder;
    protected Context context;
    private T item;
    private ViewHolderClickListener listener;

    public RecyclerViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.context = parent.getContext();
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        unbinder = ButterKnife.bind(this, itemView);
        // This runs inside the superclass constructor, before any subclass constructor body, so
        // overrides can rely only on itemView and on fields that have no initializers.
        onBindView();
    }

    @Override
    public void onBindView() {

    }

    @Override
    public void onRefreshView() {

    }

    public void setItem(T object) {
        item = object;
        // Every call refreshes the views, even when the same object is passed again.
        onRefreshView();
    }

    public T getItem() {
        return item;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onViewHolderClicked(v, getItem());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no longer
            // bound to an adapter position.
            listener.onViewHolderLongClicked(v, getItem(), getAdapterPosition());
        }
        // Returning true consumes the long press, so no ordinary click follows it, even when no
        // listener is set.
        return true;
    }

    public void setListener(ViewHolderClickListener listener) {
        this.listener = listener;
    }

    public ViewHolderClickListener getListener() {
        return listener;
    }

    /**
     * Empty lifecycle hooks that subclasses can override.
     */
    public void onDestroy() {

    }

    public void attach() {

    }

    public void detach() {

    }

    public interface ViewHolderClickListener<T> {
        void onViewHolderClicked(View v, T item);

        void onViewHolderLongClicked(View v, T item, int position);
    }
}
