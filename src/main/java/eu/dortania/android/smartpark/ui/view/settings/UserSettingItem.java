package eu.dortania.android.smartpark.ui.view.settings;

import eu.dortania.android.smartpark.ui.view.AdapterViewItem;

/**
 * A settings row: the object is its title, the type identifies the setting.
 */
public class UserSettingItem extends AdapterViewItem<String> {

    private String description;

    public UserSettingItem(int type, String title) {
        super(type, title);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
