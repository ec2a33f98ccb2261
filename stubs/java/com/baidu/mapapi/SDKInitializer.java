// Stand-in for the Baidu map SDK (a renderer): the SDK start-up call.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /** The stand-in renderer has no engine or key check to start, so there is nothing to do. */
    public static void initialize(Context context) {
    }
}
