// Stand-in for the Baidu map SDK (a renderer): the map view. It draws a plain background with the
// overlays and the user's position on it (no base map), and passes touches to its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paused or destroyed: the view shows only its background and takes no touches. */
    private boolean paused;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFF2EFE9);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        paused = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paused) {
            return;
        }
        for (Overlay overlay : map.overlays) {
            if (overlay.visible) {
                overlay.draw(canvas, paint);
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            PointF p = map.toScreen(new LatLng(data.latitude, data.longitude));
            MyLocationConfiguration configuration = map.myLocationConfiguration;
            if (configuration != null && configuration.customMarker != null) {
                canvas.drawBitmap(configuration.customMarker.getBitmap(),
                        p.x - configuration.customMarker.getBitmap().getWidth() / 2f,
                        p.y - configuration.customMarker.getBitmap().getHeight() / 2f, paint);
            } else {
                float radius = 8 * getResources().getDisplayMetrics().density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(p.x, p.y, radius + 2, paint);
                paint.setColor(0xFF2B7CE9);
                canvas.drawCircle(p.x, p.y, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !paused && map.onTouch(event);
    }
}
