/*
 * Callback for a settings switch click, receiving the row's item and switch.
 */
package eu.dortania.android.smartpark.ui.view.settings;

import androidx.appcompat.widget.SwitchCompat;

public interface UserSettingsListener {
    void onAppLockSettingsChanged(UserSettingItem item, SwitchCompat view);
}
