package eu.dortania.android.smartpark.singleton.network.wechat.services;

/**
 * The ids of WeChat Pay's unified order answer that the payment request needs.
 */
public class GetPrepayIdResponse {

    public String appid;
    public String mch_id;
    public String prepay_id;

    /**
     * The text of an XML element's content, without a CDATA wrapper; plain text comes back trimmed.
     */
    public static String parseElement(String element) {
        if (element == null) {
            return null;
        }
        String value = element.trim();
        if (value.startsWith("<![CDATA[") && value.endsWith("]]>")) {
            value = value.substring(9, value.length() - 3);
        }
        return value;
    }
}
