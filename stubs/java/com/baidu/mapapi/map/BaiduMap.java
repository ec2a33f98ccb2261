// Stand-in for the Baidu map SDK (a renderer): the controller of a MapView. It keeps the overlays,
// the map status (centre, zoom, and the visible bounds computed from them and the view's size with
// a Web-Mercator scale) and the listeners. A tap on the view reaches the marker, polyline or map
// click listeners; a drag moves the map; every status change runs the status listener.
package com.baidu.mapapi.map;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps overlays in one list whose order is draw order and, reversed, hit order, projects pixels
 * about the current target, and reports start, change and finish to the status listener for both
 * apply and drags.
 */
public class BaiduMap {
    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();

    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private OnPolylineClickListener polylineClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapStatusChangeListener mapStatusChangeListener;

    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12f;

    private boolean buildingsEnabled = true;
    private boolean indoorEnabled = true;
    private boolean heatMapEnabled;
    private boolean trafficEnabled;

    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * These four switches are only stored; with no base map drawn, buildings, indoor maps, heat
     * map and traffic never appear, unlike in the real SDK.
     */
    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setIndoorEnable(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setBaiduHeatMapEnabled(boolean enabled) {
        heatMapEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(fromScreen(0, height()))
                .include(fromScreen(width(), 0))
                .build();
        return new MapStatus(target, zoom, bound);
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** The stand-in does not animate: the new status applies at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        notifyStatus(MotionEvent.ACTION_DOWN);
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(3f, Math.min(21f, update.zoom));
        }
        view.invalidate();
        notifyStatus(MotionEvent.ACTION_MOVE);
        notifyStatus(MotionEvent.ACTION_UP);
    }

    /** Start (down), change (move) or finish (up) of a status change. */
    private void notifyStatus(int phase) {
        OnMapStatusChangeListener listener = mapStatusChangeListener;
        if (listener == null) {
            return;
        }
        MapStatus status = getMapStatus();
        if (phase == MotionEvent.ACTION_DOWN) {
            listener.onMapStatusChangeStart(status);
        } else if (phase == MotionEvent.ACTION_MOVE) {
            listener.onMapStatusChange(status);
        } else {
            listener.onMapStatusChangeFinish(status);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    /**
     * The mode and direction flag are stored only: no heading is drawn and FOLLOWING does not keep
     * the map on the position as in the real SDK.
     */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    // ----- projection: view pixels <-> coordinates, centred on the target

    /** Before the view is laid out, the screen size stands in for its size. */
    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Degrees of longitude per pixel: 156543 * cos(lat) / 2^zoom metres, over the metres per degree. */
    private double lngPerPixel() {
        return 156543.03392 / Math.pow(2, zoom) / 111320.0;
    }

    private double latPerPixel() {
        return lngPerPixel() * Math.cos(Math.toRadians(target.latitude));
    }

    LatLng fromScreen(float x, float y) {
        return new LatLng(target.latitude - (y - height() / 2f) * latPerPixel(),
                target.longitude + (x - width() / 2f) * lngPerPixel());
    }

    PointF toScreen(LatLng point) {
        return new PointF((float) (width() / 2f + (point.longitude - target.longitude) / lngPerPixel()),
                (float) (height() / 2f - (point.latitude - target.latitude) / latPerPixel()));
    }

    Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }

    // ----- touch

    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        float x = event.getX(), y = event.getY();
        // Only taps and one-finger drags are handled; pinch zoom, which the real map supports, is
        // ignored.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && uiSettings.scrollGesturesEnabled
                        && Math.hypot(x - downX, y - downY) > slop()) {
                    dragging = true;
                    notifyStatus(MotionEvent.ACTION_DOWN);
                }
                if (dragging) {
                    target = fromScreen(width() / 2f - (x - lastX), height() / 2f - (y - lastY));
                    lastX = x;
                    lastY = y;
                    view.invalidate();
                    notifyStatus(MotionEvent.ACTION_MOVE);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    notifyStatus(MotionEvent.ACTION_UP);
                } else {
                    click(x, y);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    notifyStatus(MotionEvent.ACTION_UP);
                }
                dragging = false;
                break;
        }
        return true;
    }

    private float slop() {
        return ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /** Markers are hit before lines, the last drawn first; a tap on neither is a map click. */
    private void click(float x, float y) {
        Overlay marker = hitTest(Marker.class, x, y);
        if (marker != null) {
            for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                if (listener.onMarkerClick((Marker) marker)) {
                    break;
                }
            }
            return;
        }
        Overlay polyline = hitTest(Polyline.class, x, y);
        if (polyline != null) {
            if (polylineClickListener != null) {
                polylineClickListener.onPolylineClick((Polyline) polyline);
            }
            return;
        }
        // onMapPoiClick is never called, as no base map is drawn; the real SDK calls it for a
        // tapped point of interest.
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private Overlay hitTest(Class<? extends Overlay> type, float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (type.isInstance(overlay) && overlay.visible && overlay.hit(x, y, slop())) {
                return overlay;
            }
        }
        return null;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    /**
     * Nothing here registers or calls this listener, whereas the real map takes one through
     * setOnMapLongClickListener.
     */
    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
