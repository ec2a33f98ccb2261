package eu.dortania.android.smartpark.singleton.network.wechat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * WeChat Pay helpers. Parameter names are the Gson names of the signed objects' fields.
 */
public final class WeChatUtils {

    /**
     * The merchant's API key, set in the WeChat Pay merchant platform; it is not part of the sources.
     */
    private static final String API_KEY = "";

    private static final Gson GSON = new Gson();

    private WeChatUtils() {
    }

    public static Gson getDefaultGSON() {
        return GSON;
    }

    /**
     * Seconds since the epoch.
     */
    public static long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 32 random hex characters, WeChat's maximum length.
     */
    public static String genNonceStr() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * WeChat's signature: the non-empty parameters except sign, sorted by name, as
     * "k1=v1&k2=v2&...&key=API_KEY", MD5 in upper-case hex.
     */
    public static String generateSign(Object object) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : toSortedMap(object).entrySet()) {
            if (!"sign".equals(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        builder.append("key=").append(API_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The object's non-null fields by Gson name, sorted by name.
     */
    static TreeMap<String, String> toSortedMap(Object object) {
        return GSON.fromJson(GSON.toJson(object), new TypeToken<TreeMap<String, String>>() {
        }.getType());
    }
}
