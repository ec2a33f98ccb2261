package eu.dortania.android.smartpark.singleton.notification;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;

import eu.dortania.android.smartpark.rest.events.user.baidudevice.BaiduPushRegisteredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the Baidu push bind result. The default bus is the one the module provides, so
 * BaiduPushManagerImpl gets the event.
 */
public class BaiduPushMessageReceiver extends PushMessageReceiver {

    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId,
                       String requestId) {
        EventBus.getDefault().post(new BaiduPushRegisteredEvent(errorCode == 0, channelId));
    }
}
