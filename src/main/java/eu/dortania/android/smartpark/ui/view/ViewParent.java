/*
 * Wraps an existing View and an item, and serves as a Context through the view's own context.
 * setItem replaces the item and calls updateView. destroyView releases ButterKnife bindings when a
 * subclass has stored an Unbinder, and does nothing otherwise.
 */
package eu.dortania.android.smartpark.ui.view;

import android.content.ContextWrapper;
import android.view.View;

import butterknife.Unbinder;

public class ViewParent<T> extends ContextWrapper implements ViewInterface {

    protected Unbinder unbinder;
    private View view;
    private T item;

    public ViewParent(View view, T item) {
        super(view.getContext());
        this.view = view;
        this.item = item;
    }


    @Override
    public void initView() {

    }

    @Override
    public void updateView() {

    }

    public View getView() {
        return view;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
        updateView();
    }

    @Override
    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
