// Stand-in for the Baidu map SDK (a renderer): the description of an overlay, from which
// BaiduMap.addOverlay makes the overlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    boolean visible = true;

    abstract Overlay newOverlay();

    /** Makes the overlay with the settings common to every kind. */
    final Overlay createOverlay() {
        Overlay overlay = newOverlay();
        overlay.extraInfo = extraInfo;
        overlay.visible = visible;
        return overlay;
    }
}
