/*
 * Lifecycle hooks for a view wrapper outside a list: set up, redraw after data changes, and tear
 * down.
 */
package eu.dortania.android.smartpark.ui.view;

public interface ViewInterface {
    void initView();

    void updateView();

    void destroyView();
}
