/*
 * A WeChat Pay unified order that only the nested Builder can fill. The caller sets the app id,
 * merchant id, trade number, body and fee, and create adds the nonce, IP, notify URL and trade
 * type, then signs. The Gson names are the parameter names WeChatUtils uses both for signing and
 * for the XML, so renaming one changes the request that is sent.
 */
package eu.dortania.android.smartpark.singleton.network.wechat.services;

import com.google.gson.annotations.SerializedName;

import eu.dortania.android.smartpark.singleton.network.wechat.WeChatUtils;

/**
 * A WeChat Pay unified order for an app payment; total_fee is in minor units (fen).
 */
public class WechatPrepayIdRequest {

    @SerializedName("appid")
    private String appid;
    @SerializedName("mch_id")
    private String mch_id;
    @SerializedName("nonce_str")
    private String nonce_str;
    @SerializedName("body")
    private String body;
    @SerializedName("out_trade_no")
    private String out_trade_no;
    /**
     * Kept as text, for example "100" for one yuan, because every parameter is signed and sent as
     * a string.
     */
    @SerializedName("total_fee")
    private String total_fee;
    @SerializedName("spbill_create_ip")
    private String spbill_create_ip;
    @SerializedName("notify_url")
    private String notify_url;
    @SerializedName("trade_type")
    private String trade_type;
    /**
     * Null until create runs. generateSign skips the key sign, so its value never enters its own
     * signature.
     */
    @SerializedName("sign")
    private String sign;

    private WechatPrepayIdRequest() {
    }

    public static class Builder {
        private final WechatPrepayIdRequest request = new WechatPrepayIdRequest();

        public Builder setAppId(String appId) {
            request.appid = appId;
            return this;
        }

        public Builder setMchID(String mchId) {
            request.mch_id = mchId;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            request.out_trade_no = outTradeNo;
            return this;
        }

        public Builder setBody(String body) {
            request.body = body;
            return this;
        }

        public Builder setTotal_fee(String totalFee) {
            request.total_fee = totalFee;
            return this;
        }

        /**
         * Fills the fixed fields and signs the order; the sign goes stale if a setter runs afterwards.
         */
        public WechatPrepayIdRequest create() {
            request.nonce_str = WeChatUtils.genNonceStr();
            request.spbill_create_ip = "127.0.0.1";
            request.notify_url = "https://parking.example/ws/wechat/notify";
            request.trade_type = "APP";
            // This must be the last step inside create, because the signature covers every
            // non-empty field set before it.
            request.sign = WeChatUtils.generateSign(request);
            return request;
        }
    }
}
