/*
 * Starts the Baidu push client and registers this device with the server for the signed-in user.
 */
package eu.dortania.android.smartpark.singleton.notification;

import eu.dortania.android.smartpark.model.user.UserInfoDetailType;

public interface BaiduPushManager {

    void startPushService();

    boolean isRegistered();

    void startRegistration(UserInfoDetailType currentUser);

    void stopPushService();

    void logout();
}
