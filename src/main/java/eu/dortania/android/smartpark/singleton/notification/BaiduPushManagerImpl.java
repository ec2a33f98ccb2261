/*
 * Links this device's Baidu push channel to the signed-in customer on the server. Two inputs can
 * arrive in either order: channel info from a successful BaiduPushRegisteredEvent, and the user
 * passed to startRegistration. Each arrival calls registerDevice, which sends the request only
 * when both are present and no request is running or has already succeeded. The server's reply
 * comes back as a UserDeviceRegisteredRestEvent on the EventBus, which the constructor subscribes
 * to. startPushService is separate: it starts the Baidu client with the API key and installs a
 * custom notification layout.
 */
package eu.dortania.android.smartpark.singleton.notification;

import android.util.Log;
import android.app.Notification;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.device.DeviceTypeGroup;
import eu.dortania.android.smartpark.model.device.UserDeviceRequest;
import eu.dortania.android.smartpark.model.device.UserDeviceType;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.rest.events.user.baidudevice.BaiduPushRegisteredEvent;
import eu.dortania.android.smartpark.rest.events.user.baidudevice.UserDeviceRegisteredRestEvent;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.utils.BaiduPushUtils;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaiduPushManagerImpl implements BaiduPushManager {

    /**
     * Id under which the custom notification builder is registered with the Baidu SDK.
     */
    private static final int NOTIFICATION_ID = 44;

    /**
     * Key passed to BaiduPushUtils.getMetaValue to get the API key for PushManager.startWork.
     */
    private static final String API_KEY = "com.baidu.push.api_key";

    private UserNetworkController userNetworkController;

    private SmartparkApplication smartparkApplication;

    /**
     * Channel info from the last successful Baidu registration; its channel id becomes the
     * server-side device id. It is cleared once the server confirms.
     */
    private BaiduPushRegisteredEvent temporaryDeviceInfo;

    private boolean hasConnection = false;

    private UserInfoDetailType currentUser;

    /**
     * True while a server request is out, so a second trigger cannot send a duplicate.
     */
    private boolean registrationRunning = false;

    /**
     * Set only by a successful server reply. While true, registerDevice sends nothing until logout
     * resets it.
     */
    private boolean registered = false;

    public BaiduPushManagerImpl(SmartparkApplication smartparkApplication, EventBus bus,
            UserNetworkController userNetworkController) {
        this.smartparkApplication = smartparkApplication;
        this.userNetworkController = userNetworkController;
        // Subscribing here is what routes both onEvent methods; events posted before construction
        // are not seen.
        bus.register(this);
    }

    @Override
    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void startRegistration(UserInfoDetailType currentUser) {

        // If channel info has already arrived, this sends the request at once; otherwise the later
        // BaiduPushRegisteredEvent sends it.
        this.currentUser = currentUser;
        registerDevice();
    }

    @Override
    public void logout() {

        // With currentUser null, canStartRegistration is false, so registerDevice sends nothing
        // here. The flags are then reset so the next startRegistration can register again.
        this.currentUser = null;
        registerDevice();
        registrationRunning = false;
        registered = false;
    }

    @Subscribe
    public void onEvent(BaiduPushRegisteredEvent baiduPushRegisteredEvent) {
        // A failed Baidu registration is ignored, and any earlier channel info stays in place.
        if (baiduPushRegisteredEvent.isSuccess()) {

            setTemporaryDeviceInfo(baiduPushRegisteredEvent);
            registerDevice();
        }
    }

    @Subscribe
    public void onEvent(UserDeviceRegisteredRestEvent userDeviceRegisteredRestEvent) {
        Logger.log(Log.VERBOSE, getClass(),
                "Baidu push register was successfull:" + userDeviceRegisteredRestEvent.isSuccess());

        // Any answer ends the request, so a failed one can be sent again. Success clears the
        // stored channel info, and registered then stops later calls from re-registering.
        registrationRunning = false;
        if (userDeviceRegisteredRestEvent.isSuccess()) {
            setTemporaryDeviceInfo(null);
            registered = true;
        }
    }

    private void setTemporaryDeviceInfo(BaiduPushRegisteredEvent temporaryDeviceInfo) {
        this.temporaryDeviceInfo = temporaryDeviceInfo;
    }

    private void registerDevice() {

        if (canStartRegistration()) {

            UserDeviceRequest userDeviceRequest = new UserDeviceRequest();

            UserDeviceType userDeviceType = new UserDeviceType();

            // Both currentUser and temporaryDeviceInfo are non-null here, because
            // canStartRegistration checked them.
            userDeviceType.setUserId(currentUser.getCustomerId());
            userDeviceType.setDeviceId(temporaryDeviceInfo.getChannelId());
            userDeviceType.setDeviceType(DeviceTypeGroup.ANDROID);
            userDeviceType.setName(Utils.getDeviceName());

            userDeviceRequest.setUserDevice(userDeviceType);

            userNetworkController.registerBaiduPush(userDeviceRequest);

            // Set after the request is issued. The UserDeviceRegisteredRestEvent clears it.
            registrationRunning = true;
        }
    }

    /**
     * All four must hold: no request in flight, channel info known, a user set, and not yet
     * registered. For example, a user set before the Baidu event arrives fails only the channel
     * check.
     */
    private boolean canStartRegistration() {
        return !this.registrationRunning
                && this.temporaryDeviceInfo != null
                && this.currentUser != null
                && !isRegistered();
    }

    @Override
    public void startPushService() {

        initWithApiKey();
        setNotificationBuilder();
    }

    @Override
    public void stopPushService() {
    }

    private void initWithApiKey() {
        // The API key is read from the application through BaiduPushUtils on every start.
        PushManager.startWork(smartparkApplication, 0,
                BaiduPushUtils.getMetaValue(smartparkApplication, API_KEY));
    }

    private void setNotificationBuilder() {

        Resources resources = smartparkApplication.getResources();

        String packageName = smartparkApplication.getPackageName();

        // Layout and view ids are looked up by name at runtime; getIdentifier returns 0 for a name
        // that does not exist.
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
                resources.getIdentifier(
                        "notification_custom_builder", "layout", packageName),

                resources.getIdentifier("notification_icon", "id", packageName),

                resources.getIdentifier("notification_title", "id", packageName),

                resources.getIdentifier("notification_text", "id", packageName));

        // Notifications clear when tapped and vibrate by default; the status bar uses the
        // application's icon.
        builder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);

        builder.setNotificationDefaults(Notification.DEFAULT_VIBRATE);

        builder.setStatusbarIcon(smartparkApplication.getApplicationInfo().icon);

        builder.setLayoutDrawable(resources.getIdentifier("simple_notification_icon", "drawable",
                packageName));

        builder.setNotificationSound(
                Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6").toString());

        // Installs the builder under NOTIFICATION_ID, so Baidu notifications use this layout and
        // these settings.
        PushManager.setNotificationBuilder(smartparkApplication, NOTIFICATION_ID, builder);
    }

    private void unBindForApp() {
        PushManager.stopWork(smartparkApplication);
    }
}
