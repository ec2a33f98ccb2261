/*
 * Wraps a Baidu MapView added to a caller's ViewGroup, configures the map and drives a
 * LocationClient that feeds it position updates. Builder collects the container, start position,
 * zoom, optional marker and an outer location callback. build runs the constructor, which
 * initialises the SDK, adds the map, starts location when permissions allow, animates to the start
 * point and adds the marker. The host forwards lifecycle events: onResume restarts location,
 * onStop pauses the map and stops location, and onDestroy tears both down. Updates come in through
 * BaiduLocationListener, refresh the map's location layer and are passed on to the outer callback.
 */
package eu.dortania.android.smartpark.ui.view.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import eu.dortania.android.smartpark.constants.Constants;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.fragments.maps.Baidu.BaiduLocationListener;

public class BaiduMapView implements BaiduLocationListener.BaiduLocationInterface {

    public static final LatLng DEFAULT_LOCATION = Constants.DEFAULT_LOCATION;
    public static final int DEFAULT_ZOOM = 19;

    private BaiduMap baiduMap;

    private LocationClient locationClient;
    private BaiduLocationListener locationListener;
    private BaiduLocationListener.BaiduLocationInterface parentViewInterface;
    private MapView mapView;
    /**
     * When true, each location update puts the location layer in FOLLOWING mode, so the camera
     * tracks the user.
     */
    private boolean cameraFollowClient = false;

    public static final int PERMISSION_REQUEST_CODE = 8777;
    /**
     * hasPermission checks these same three permissions.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    private ViewGroup parentView;
    private Context context;

    private BaiduMapView(Builder builder) {
        this.parentView = builder.viewGroup;
        // The context is taken from the container, so the builder must have a ViewGroup, or this
        // throws NullPointerException.
        this.context = this.parentView.getContext();
        this.parentViewInterface = builder.locationInterface;

        // Created before createOrUpdateLocationClient below, which registers it with the client.
        locationListener = new BaiduLocationListener(this);

        SDKInitializer.initialize(context.getApplicationContext());

        // Create new baidu map view
        mapView = new MapView(context);
        this.parentView.addView(mapView);

        // Map configuration
        baiduMap = mapView.getMap();
        // Starts location only if all three permissions are already held. Otherwise nothing
        // happens until onResume tries again.
        createOrUpdateLocationClient();
        baiduMap.setBuildingsEnabled(false);
        baiduMap.setIndoorEnable(false);
        baiduMap.setBaiduHeatMapEnabled(false);
        baiduMap.setTrafficEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // Animate to starting position
        this.animateToPosition(builder.startCoords, builder.zoom);

        // User overlays
        if (builder.markerOptions != null) {
            // Only a marker from parkingMarker is added, and its position was also used as the
            // start coordinates.
            baiduMap.addOverlay(builder.markerOptions);
        }
    }

    /**
     * A single missing permission gives false and keeps location off.
     */
    public static boolean hasPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops location first, then destroys the map view and clears its overlays, and finally drops
     * the client and listener references.
     */
    public void onDestroy() {
        Logger.log(1, getClass(), "Map onDestroy View!");
        removeLocationListeners();
        mapView.onDestroy();
        baiduMap.clear();
        locationClient = null;
        locationListener = null;
    }

    public void onResume() {
        mapView.onResume();
        // Called again here so permissions granted while paused take effect. An existing client is
        // re-registered and restarted, not rebuilt.
        createOrUpdateLocationClient();
    }

    public void onStop() {
        // Pauses the map and stops location, so no updates arrive while the host is stopped.
        mapView.onPause();
        removeLocationListeners();
    }

    public Context getContext() {
        return context;
    }

    public MapView getMapView() {
        return mapView;
    }

    public BaiduMap getBaiduMap() {
        return baiduMap;
    }

    /**
     * Builder helper class that makes creation of BaiduMapView easier
     */
    public static class Builder {
        private BaiduLocationListener.BaiduLocationInterface locationInterface;
        private ViewGroup viewGroup;
        private LatLng startCoords;
        private float zoom;
        private MarkerOptions markerOptions;

        public Builder() {
            zoom = DEFAULT_ZOOM;
            startCoords = DEFAULT_LOCATION;
        }

        public Builder(ViewGroup viewGroup) {
            zoom = DEFAULT_ZOOM;
            this.viewGroup = viewGroup;
            startCoords = DEFAULT_LOCATION;
        }

        /**
         * Zoom for the initial animateToPosition, which defaults to 19.
         */
        public Builder Zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder viewGroup(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }

        /**
         * Sets the start position and a marker at the same point, so the map opens centred on the
         * marker. A later startCoords call moves only the starting camera position, not the
         * marker.
         */
        public Builder parkingMarker(Bitmap markerBitmap, LatLng startCoords) {
            this.startCoords = startCoords;
            this.markerOptions = new MarkerOptions();
            this.markerOptions.position(startCoords);
            this.markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
            return this;
        }

        public Builder startCoords(LatLng latLng) {
            this.startCoords = latLng;
            return this;
        }

        public Builder baiduLocationInterface(BaiduLocationListener.BaiduLocationInterface locationInterface) {
            this.locationInterface = locationInterface;
            return this;
        }

        public BaiduMapView build() {
            return new BaiduMapView(this);
        }
    }

    public void animateToPosition(LatLng latLng, float zoom) {
        // The update is built even when baiduMap is null, and in that case only the animation is
        // skipped.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, zoom);
        if (baiduMap != null) {
            baiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    protected LocationClientOption getLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // Gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// Set the priority
        option.setCoorType("bd09ll"); // Set the return of longitude and latitude
        // A 10000 ms span means about one update every 10 seconds, which paces calls to
        // onMyLocationChanged.
        option.setScanSpan(10000); // Set the polling interval
        option.setIsNeedAddress(true); // Whether to include the address information in the return location result
        option.setNeedDeviceDirect(true);
        option.setIgnoreKillProcess(false); // Whether to stop the SDK positioning service when the positioning is stopped
        option.SetIgnoreCacheException(true); // Whether to ignore cache exceptions
        option.setEnableSimulateGps(false); // Whether to filter simulation gps
        return option;
    }

    public void createOrUpdateLocationClient() {

        if (hasPermission(getContext())) {
            baiduMap.setMyLocationEnabled(true);
            // The client is created once and kept across onStop and onResume, so getLocationOption
            // is applied only when a new client is made.
            if (null == locationClient) {
                locationClient = new LocationClient(getContext());
                locationClient.setLocOption(getLocationOption());
            }
            // Set again on each call, because removeLocationListeners calls removeListener on this
            // listener.
            locationListener.setBaiduLocationInterface(this);
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * Remove listener and stop perform location and sensor updates.
     */
    public void removeLocationListeners() {
        // Each step checks for null, so this can run after onDestroy has cleared the client and
        // listener.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }

        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }

        if (locationListener != null) {
            locationListener.removeListener();
        }
    }

    @Override
    public void onMyFirstLocation(LatLng latLng) {
        if (parentViewInterface != null) {
            parentViewInterface.onMyFirstLocation(latLng);
        }
    }

    /**
     * Location has changed, update the location data on the map
     * and follow the user if camera following is enabled
     *
     * @param locData location data
     */
    @Override
    public void onMyLocationChanged(MyLocationData locData) {
        // Initialize the new configuration
        MyLocationConfiguration.LocationMode locationMode = isCameraFollowClient() ? MyLocationConfiguration.LocationMode.FOLLOWING : MyLocationConfiguration.LocationMode.NORMAL;
        // The configuration is rebuilt on every update, so a change to cameraFollowClient applies
        // from the next location onward.
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, null);
        baiduMap.setMyLocationConfigeration(config);
        // Set the new location data
        baiduMap.setMyLocationData(locData);

        // The outer callback gets the data only after the map has been updated.
        if (parentViewInterface != null) {
            parentViewInterface.onMyLocationChanged(locData);
        }
    }

    public void animateToCurrentPosition() {
        if (locationListener != null) {
            MyLocationData location = locationListener.getCurrentLocation();
            if (location != null) {
                // Center map to the new position
                if (baiduMap != null && baiduMap.getMapStatus() != null) {
                    // Keeps the current zoom and only recentres on the last known location. Before
                    // the first fix nothing happens.
                    animateToPosition(new LatLng(location.latitude, location.longitude), baiduMap.getMapStatus().zoom);
                }
            }
        }
    }

    public boolean isCameraFollowClient() {
        return cameraFollowClient;
    }

    public void setCameraFollowClient(boolean cameraFollowClient) {
        this.cameraFollowClient = cameraFollowClient;
        // Turning following on replays the last known location at once, so the camera moves
        // without waiting up to 10 seconds. Turning it off takes effect at the next update.
        if (locationListener != null
                && locationListener.getCurrentLocation() != null
                && cameraFollowClient) {
            this.onMyLocationChanged(locationListener.getCurrentLocation());
        }
    }
}
