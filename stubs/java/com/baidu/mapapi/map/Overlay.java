// Stand-in for the Baidu map SDK (a renderer): a shape on the map, as added by
// BaiduMap.addOverlay. The map draws the overlays in the order they were added.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;
    boolean visible = true;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map.view.invalidate();
            map = null;
        }
    }

    abstract void draw(Canvas canvas, Paint paint);

    /** Whether screen point x, y (pixels of the map view) touches this overlay. */
    boolean hit(float x, float y, float slop) {
        return false;
    }
}
