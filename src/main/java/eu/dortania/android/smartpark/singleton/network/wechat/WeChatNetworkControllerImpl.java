/*
 * Turns a signed WechatPrepayIdRequest into unified order XML, posts it with OkHttp and picks
 * appid, mch_id and prepay_id out of the reply with regular expressions. OkHttp runs its callbacks
 * off the main thread, so post hands every outcome to a main-looper Handler before putting a
 * WeChatPaymentReceivedRestEvent on the bus. A null result marks the event as failed, whether the
 * call failed, the status was not successful or no prepay id came back. registerWeChat only
 * forwards the app id to the application's shared WeChat API object.
 */
package eu.dortania.android.smartpark.singleton.network.wechat;

import android.os.Handler;
import android.os.Looper;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.events.payment.WeChatPaymentReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.network.wechat.services.WechatPrepayIdRequest;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks WeChat Pay's unified order service for a prepay id. The answer is posted on the main
 * thread, like the REST callbacks, because its subscribers update views.
 */
public class WeChatNetworkControllerImpl implements WeChatNetworkController {

    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    private final EventBus eventBus;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WeChatNetworkControllerImpl(SmartparkApplication application, EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void registerWeChat(String appId) {
        SmartparkApplication.wxapi.registerApp(appId);
    }

    @Override
    public void getPrepayId(WechatPrepayIdRequest request) {
        StringBuilder xml = new StringBuilder("<xml>");
        // toSortedMap yields the fields in name order and leaves out null ones, so the XML lists
        // exactly the parameters that were signed. Each value sits in CDATA, so characters such as
        // < or & need no escaping.
        for (Map.Entry<String, String> entry : WeChatUtils.toSortedMap(request).entrySet()) {
            xml.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        xml.append("</xml>");
        Request httpRequest = new Request.Builder().url(UNIFIED_ORDER_URL)
                .post(RequestBody.create(xml.toString(), MediaType.get("text/xml; charset=utf-8")))
                .build();
        // enqueue returns at once, and OkHttp later calls exactly one of the two callbacks on its
        // own thread.
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A transport failure reaches subscribers as a failed event carrying no object.
                post(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole reply. A missing body becomes an empty string, so every
                // lookup below then returns null.
                String body = response.body() != null ? response.body().string() : "";
                GetPrepayIdResponse result = new GetPrepayIdResponse();
                result.appid = element(body, "appid");
                result.mch_id = element(body, "mch_id");
                result.prepay_id = element(body, "prepay_id");
                // WeChat sends a prepay id only when both return_code and result_code are SUCCESS.
                post(response.isSuccessful() && result.prepay_id != null && !result.prepay_id.isEmpty() ? result : null);
            }
        });
    }

    private static String element(String xml, String name) {
        // Takes the first <name>…</name> content, non-greedy and across line breaks because of
        // DOTALL. For example, <prepay_id><![CDATA[wx1]]></prepay_id> gives wx1 through
        // parseElement, and an absent tag gives null.
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return matcher.find() ? GetPrepayIdResponse.parseElement(matcher.group(1)) : null;
    }

    private void post(final GetPrepayIdResponse result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WeChatPaymentReceivedRestEvent event = new WeChatPaymentReceivedRestEvent();
                event.setObject(result);
                // success mirrors whether a result exists, so subscribers can test isSuccess
                // instead of null-checking the object.
                event.setSuccess(result != null);
                // Sticky when nobody listens yet, as for the REST events.
                if (eventBus.hasSubscriberForEvent(WeChatPaymentReceivedRestEvent.class)) {
                    eventBus.post(event);
                } else {
                    eventBus.postSticky(event);
                }
            }
        });
    }
}
