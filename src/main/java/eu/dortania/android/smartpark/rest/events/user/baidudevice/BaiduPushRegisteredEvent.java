package eu.dortania.android.smartpark.rest.events.user.baidudevice;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

/**
 * Result of binding to the Baidu push service; the channel id identifies this device to the
 * server.
 */
public class BaiduPushRegisteredEvent extends BaseEvent {

    private final String channelId;

    public BaiduPushRegisteredEvent(boolean success, String channelId) {
        setSuccess(success);
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
