// Stand-in for the Baidu push SDK (a push service): startWork "binds" the app at once and sends
// the bind result (error 0, app id, user id, channel id, request id) in an explicit broadcast to
// each receiver of the app for RECEIVE_ACTION. The ids are stable hashes of the api key and the
// package name.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.SparseArray;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    static final String RECEIVE_ACTION = "com.baidu.android.pushservice.action.RECEIVE";
    static final String EXTRA_METHOD = "method";
    static final String METHOD_BIND = "method_bind";
    static final String EXTRA_ERROR_CODE = "error_code";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String EXTRA_REQUEST_ID = "request_id";

    private static final SparseArray<CustomPushNotificationBuilder> notificationBuilders = new SparseArray<>();
    private static boolean working;

    public static void startWork(Context context, int loginType, String apiKey) {
        working = true;
        String packageName = context.getPackageName();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(
                new Intent(RECEIVE_ACTION).setPackage(packageName), 0)) {
            context.sendBroadcast(new Intent(RECEIVE_ACTION)
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(EXTRA_METHOD, METHOD_BIND)
                    .putExtra(EXTRA_ERROR_CODE, 0)
                    .putExtra(EXTRA_APP_ID, id("app", apiKey, ""))
                    .putExtra(EXTRA_USER_ID, id("user", apiKey, packageName))
                    .putExtra(EXTRA_CHANNEL_ID, id("channel", apiKey, packageName))
                    .putExtra(EXTRA_REQUEST_ID, UUID.randomUUID().toString().replace("-", "")));
        }
    }

    public static void stopWork(Context context) {
        working = false;
    }

    public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
        notificationBuilders.put(id, builder);
    }

    private static String id(String kind, String apiKey, String packageName) {
        return UUID.nameUUIDFromBytes((kind + ":" + apiKey + ":" + packageName).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }
}
