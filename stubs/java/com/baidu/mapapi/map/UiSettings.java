// Stand-in for the Baidu map SDK (a renderer): the map's gesture switches. Only dragging the map
// is a gesture of the stand-in view; taps always reach the map.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean scrollGesturesEnabled = true;
    boolean overlookingGesturesEnabled = true;

    UiSettings() {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        overlookingGesturesEnabled = enabled;
    }
}
