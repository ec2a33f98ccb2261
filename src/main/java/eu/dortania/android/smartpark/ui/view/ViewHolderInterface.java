/*
 * Row holder hooks: onBindView runs once at creation, and onRefreshView runs after each new item.
 */
package eu.dortania.android.smartpark.ui.view;

public interface ViewHolderInterface {
    void onBindView();

    void onRefreshView();
}
