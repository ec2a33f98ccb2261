package eu.dortania.android.smartpark.ui.adapters.tutorial;

import android.view.MenuItem;

import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerObject;

/**
 * The tutorial drawer's row; same data as the main drawer's.
 */
public class TutorialNavigationDrawerObject extends NavigationDrawerObject {

    public TutorialNavigationDrawerObject(MenuItem menuItem) {
        super(menuItem);
    }
}
