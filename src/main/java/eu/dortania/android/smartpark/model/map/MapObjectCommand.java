/*
 * Contract for objects that turn themselves into Baidu map overlay options, each identified by a
 * unique id.
 */
package eu.dortania.android.smartpark.model.map;

import android.content.Context;

import com.baidu.mapapi.map.OverlayOptions;

import java.util.List;

public interface MapObjectCommand {
    String getUniqueId();
    List<OverlayOptions> createMapObject(Context context, boolean isHidden);
}
