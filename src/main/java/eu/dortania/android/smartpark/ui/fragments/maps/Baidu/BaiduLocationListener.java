/*
 * Turns Baidu location fixes into map location data and hands them to a registered callback. Null
 * fixes are ignored. The first non-null fix is also reported once as a LatLng through
 * onMyFirstLocation. Every non-null fix is stored for getCurrentLocation and then passed to
 * onMyLocationChanged.
 */
package eu.dortania.android.smartpark.ui.fragments.maps.Baidu;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class BaiduLocationListener implements BDLocationListener {
    private MyLocationData location;
    /**
     * Cleared by the first fix or by removeListener, so onMyFirstLocation fires at most once per
     * instance, even if a new callback is set later.
     */
    boolean firstLocation = true;
    BaiduLocationInterface baiduLocationInterface;

    public BaiduLocationListener(BaiduLocationInterface baiduLocationInterface) {
        this.baiduLocationInterface = baiduLocationInterface;
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        if (bdLocation != null) {

            if (firstLocation) {
                firstLocation = false;
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                if (baiduLocationInterface != null) {
                    baiduLocationInterface.onMyFirstLocation(latLng);
                }
            }

            // fixed direction value for the location data
            float direction = 300.0f;

            // Only latitude, longitude and the fixed direction go into the data; no other field of
            // the fix is copied.
            MyLocationData.Builder builder = new MyLocationData.Builder()
                    .direction(direction)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude());
            location = builder.build();

            if (baiduLocationInterface != null) {
                baiduLocationInterface.onMyLocationChanged(location);
            }
        }
    }

    public void removeListener() {
        // Once detached, later fixes still update the stored location but reach no callback.
        firstLocation = false;
        baiduLocationInterface = null;
    }

    public MyLocationData getCurrentLocation() {
        return location;
    }

    public void setBaiduLocationInterface(BaiduLocationInterface locationInterface) {
        baiduLocationInterface = locationInterface;
    }

    public interface BaiduLocationInterface{
        void onMyFirstLocation(LatLng first);
        void onMyLocationChanged(MyLocationData data);
    }
}
