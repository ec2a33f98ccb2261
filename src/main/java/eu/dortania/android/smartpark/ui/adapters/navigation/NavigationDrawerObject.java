package eu.dortania.android.smartpark.ui.adapters.navigation;

import android.view.MenuItem;

/**
 * A drawer row: the menu item it stands for and whether it is the current one.
 */
public class NavigationDrawerObject {

    private final MenuItem menuItem;
    private boolean selected;

    public NavigationDrawerObject(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
