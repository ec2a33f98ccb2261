// Stand-in for the Baidu push SDK (a push service): the look of push notifications, as given by
// the app. The stand-in service delivers no messages, so nothing is built from it.
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder {
    final int layoutId;
    final int iconViewId;
    final int titleViewId;
    final int textViewId;
    int notificationFlags;
    int notificationDefaults;
    int statusbarIcon;
    int layoutDrawable;
    String notificationSound;

    public CustomPushNotificationBuilder(int layoutId, int iconViewId, int titleViewId, int textViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
    }

    public void setNotificationFlags(int flags) {
        notificationFlags = flags;
    }

    public void setNotificationDefaults(int defaults) {
        notificationDefaults = defaults;
    }

    public void setStatusbarIcon(int icon) {
        statusbarIcon = icon;
    }

    public void setLayoutDrawable(int drawable) {
        layoutDrawable = drawable;
    }

    public void setNotificationSound(String sound) {
        notificationSound = sound;
    }
}
