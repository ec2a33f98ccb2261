// Stand-in for the Baidu map SDK (a renderer): an icon at a point of the map.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws its icon offset by the anchor fractions; hit tests use the same rectangle.
 */
public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float anchorX;
    float anchorY;
    /**
     * Stored only; the real SDK lets users drag such a marker after a long press.
     */
    boolean draggable;
    boolean flat;

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.view.invalidate();
        }
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    /** Draws this marker above every other overlay. */
    public void setToTop() {
        if (map != null) {
            map.overlays.remove(this);
            map.overlays.add(this);
            map.view.invalidate();
        }
    }

    /** Top-left corner of the icon on screen. */
    private PointF corner() {
        PointF p = map.toScreen(position);
        p.offset(-anchorX * icon.getBitmap().getWidth(), -anchorY * icon.getBitmap().getHeight());
        return p;
    }

    @Override
    void draw(Canvas canvas, Paint paint) {
        if (icon != null && position != null) {
            PointF p = corner();
            canvas.drawBitmap(icon.getBitmap(), p.x, p.y, paint);
        }
    }

    @Override
    boolean hit(float x, float y, float slop) {
        if (icon == null || position == null) {
            return false;
        }
        PointF p = corner();
        return x >= p.x && y >= p.y
                && x <= p.x + icon.getBitmap().getWidth() && y <= p.y + icon.getBitmap().getHeight();
    }
}
