/*
 * Contract for the WeChat calls: registering the app id with the WeChat API and asking for a
 * prepay id asynchronously.
 */
package eu.dortania.android.smartpark.singleton.network.wechat;

import eu.dortania.android.smartpark.singleton.network.wechat.services.WechatPrepayIdRequest;

public interface WeChatNetworkController {

    void registerWeChat(String appId);

    /**
     * The answer arrives as a WeChatPaymentReceivedRestEvent.
     */
    void getPrepayId(WechatPrepayIdRequest request);
}
