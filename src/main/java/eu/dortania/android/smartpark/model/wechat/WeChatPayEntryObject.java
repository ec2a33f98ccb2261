/*
 * Holds the parameters of a WeChat Pay payment call together with their signature. Callers build
 * it through Builder, which takes the app and merchant ids in its constructor and the remaining
 * values through chained setters. create passes these values to the private constructor, which
 * assigns each field and then computes sign from the filled object. @SerializedName maps the Java
 * fields to the JSON keys; for example, mch_id is written as partnerid.
 */
package eu.dortania.android.smartpark.model.wechat;

import com.google.gson.annotations.SerializedName;

import eu.dortania.android.smartpark.singleton.network.wechat.WeChatUtils;

public class WeChatPayEntryObject {
    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String mch_id;
    @SerializedName("package")
    public String packageValue;
    @SerializedName("noncestr")
    public String nonce_str;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;

    private WeChatPayEntryObject(String appId, String mchId, String packageValue, String nonceStr,
                                 String prepayid, String timestamp) {
        this.appid = appId;
        this.mch_id = mchId;
        this.packageValue = packageValue;
        this.nonce_str = nonceStr;
        this.prepayid = prepayid;
        this.timestamp = timestamp;
        // Signing runs last so that generateSign sees every other field already assigned; because
        // the fields are public, changing one afterwards leaves sign stale.
        this.sign = WeChatUtils.generateSign(this);
    }

    public static class Builder {
        private String appid;
        private String mch_id;
        private String packageValue;
        private String nonce_str;
        private String prepayid;
        private String timestamp;

        /**
         * Any setter that is never called leaves its value null when create runs.
         */
        public Builder(String appId, String mchId) {
            this.appid = appId;
            this.mch_id = mchId;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }
        public Builder setNonceStr(String nonceStr) {
            this.nonce_str = nonceStr;
            return this;
        }
        public Builder setPrepayid(String prepayid) {
            this.prepayid = prepayid;
            return this;
        }
        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Each call builds and signs a new object, so one Builder can produce several of them.
         */
        public WeChatPayEntryObject create() {
            return new WeChatPayEntryObject(appid, mch_id, packageValue, nonce_str, prepayid, timestamp);
        }
    }

}
