package eu.dortania.android.smartpark.constants;

import com.baidu.mapapi.model.LatLng;

public class Constants {

    /**
     * Where the map starts before a location is known: Yangzhong, the city the server serves.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(32.2561, 119.5700);
}
