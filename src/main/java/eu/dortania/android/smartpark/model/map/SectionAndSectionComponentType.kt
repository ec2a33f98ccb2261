/*
 * Turns one section and its coordinate points into map polylines. createMapObject asks getSections
 * to sort the components by order and group their points by part number. It then draws one
 * polyline for each part that has at least two points. Each polyline is coloured by getColor from
 * the share of free places and tagged with getUniqueId and the hidden flag in a Bundle. The
 * components list is sorted in place, so anything that reads it afterwards sees the sorted order.
 */
package eu.dortania.android.smartpark.model.map

import android.content.Context
import android.os.Bundle

import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.singleton.utils.Utils

import java.io.Serializable

class SectionAndSectionComponentType : Serializable, MapObjectCommand {

    @SerializedName("description")
    var description: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sectionComponentInfo")
    var sectionComponentInfo: MutableList<SectionComponentInfoType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

    @SerializedName("sectionId")
    var sectionId: String? = null

    @SerializedName("sumFreePlaces")
    var sumFreePlaces: Int? = null

    @SerializedName("sumMaxPlaces")
    var sumMaxPlaces: Int? = null

    @SerializedName("zoneId")
    var zoneId: String? = null

    /**
     * A section with no usable coordinates yields an empty list.
     */
    override fun createMapObject(context: Context, isHidden: Boolean): List<OverlayOptions> {
        val resultList: MutableList<OverlayOptions> = ArrayList<OverlayOptions>()

        val sections = getSections()

        // Parts come from a HashMap, so the order of the polylines does not follow the part
        // numbers.
        for (entry in sections.entries) {
            val points = entry.value
            // A polyline needs two points, so a part with a single point is dropped.
            if (points.size > 1) {
                val polyline = PolylineOptions()
                polyline.points(points)
                polyline.color(getColor(context))
                // The width is 3 dp, converted to pixels and truncated to an Int.
                polyline.width(Utils.getPxFromDp(3).toInt())
                polyline.visible(!isHidden)
                // Code that reads the overlay's extraInfo can recover from this Bundle which
                // section the polyline belongs to and whether it was created hidden.
                val bundle = Bundle(1)
                bundle.putString("BUNDLE_KEY", getUniqueId())
                bundle.putBoolean("SECTION_HIDDEN", isHidden)
                polyline.extraInfo(bundle)
                resultList.add(polyline)
            }
        }
        return resultList
    }

    /**
     * Maps each part number to its points in ascending order. For example, components (part 1,
     * order 2), (part 1, order 1) and (part 2, order 1) give part 1 with its order 1 point first,
     * then its order 2 point, and part 2 with one point.
     */
    private fun getSections(): HashMap<Long, MutableList<LatLng>> {
        val sections = HashMap<Long, MutableList<LatLng>>()
        val componentList = this.sectionComponentInfo
        if (componentList != null) {
            // The shared list is sorted in place by ascending order. Components with equal order
            // keep their relative position, because sortWith is stable.
            componentList.sortWith(Comparator { object1, object2 ->
                val order1 = object1.order
                val order2 = object2.order
                if (order1 < order2) -1 else if (order1 == order2) 0 else 1
            })
        }
        for (item in componentList ?: ArrayList())
            run {
                val gpsCoords = item.gpsCoordinate
                // A component without a coordinate is skipped entirely.
                if (gpsCoords != null) {
                    // A missing latitude or longitude becomes 0.0, so the point is still drawn
                    // rather than dropped.
                    val point = LatLng(gpsCoords.latitude ?: 0.0, gpsCoords.longitude ?: 0.0)
                    val part = item.part
                    if (sections.containsKey(part)) {
                        val points = sections.get(part)
                        points?.add(point)
                    } else {
                        val points = ArrayList<LatLng>()
                        points.add(point)
                        sections.put(part, points)
                    }
                }
            }

        return sections

    }


    /**
     * Returns section_ followed by sectionId, or section_null when the id is missing. This string
     * is put into every polyline's Bundle.
     */
    override fun getUniqueId(): String {
        return "section_$sectionId"
    }


    // Colour by share of free places: above 80% green, above 50% yellow, otherwise red
    private fun getColor(context: Context): Int {

        // Without sumMaxPlaces, both values stay 0, which selects green below. A missing
        // sumFreePlaces counts as 0.
        val maxPlaces = if (this.sumMaxPlaces != null) this.sumMaxPlaces!!.toFloat() else 0f
        val freePlaces = if (this.sumMaxPlaces != null) (this.sumFreePlaces ?: 0).toFloat() else 0f
        return if (maxPlaces != 0f) {
            // The percentage is truncated to an Int and the limits are strict. For example, 3 free
            // of 4 gives 75 (yellow), 1 of 2 gives 50 (red) and 1 of 1 gives 100 (green).
            val percentFreePlaces = (freePlaces / maxPlaces * 100).toInt()
            if (percentFreePlaces > 80)
                context.getResources().getColor(R.color.map_green)
            else if (percentFreePlaces > 50)
                context.getResources().getColor(R.color.map_yellow)
            else
                context.getResources().getColor(R.color.map_red)
        } else {
            // Zero or missing capacity shows green instead of dividing by zero.
            context.getResources().getColor(R.color.map_green)
        }
    }

}
