/*
 * Wraps a String as an AdapterViewItem, passing 0 as the first constructor argument.
 */
package eu.dortania.android.smartpark.ui.adapters;

import eu.dortania.android.smartpark.ui.view.AdapterViewItem;

public class SeparatorListItem extends AdapterViewItem<String> {
    public SeparatorListItem( String item ) {
        super( 0, item );
    }
}
