package eu.dortania.android.smartpark.singleton.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class BaiduPushUtils {

    /**
     * Reads a string from the manifest's application meta-data; null when it is not there.
     */
    public static String getMetaValue(Context context, String metaKey) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
