// Stand-in for the Baidu map SDK (a renderer): a line through points of the map.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    @Override
    void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(map.path(points, false), paint);
    }

    /** True when the point lies within half the line width (at least slop) of a segment. */
    @Override
    boolean hit(float x, float y, float slop) {
        float reach = Math.max(width / 2f, slop);
        for (int i = 1; i < points.size(); i++) {
            PointF a = map.toScreen(points.get(i - 1));
            PointF b = map.toScreen(points.get(i));
            float dx = b.x - a.x, dy = b.y - a.y;
            float lengthSquared = dx * dx + dy * dy;
            float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / lengthSquared));
            if (Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy)) <= reach) {
                return true;
            }
        }
        return false;
    }
}
