/*
 * Turns one parsed zone into Baidu map overlays according to its zone type: off-street and
 * underground zones become one pin marker per component, and on-street zones become filled
 * polygons. For on-street zones the components are first sorted by part and order. They are then
 * walked in sequence, and each run of equal part values is closed into one polygon by
 * createOverlay. Every overlay carries an id string derived from getUniqueId in its extra-info
 * bundle.
 */
package eu.dortania.android.smartpark.model.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType
import eu.dortania.android.smartpark.singleton.utils.BitmapUtils
import eu.dortania.android.smartpark.singleton.utils.Utils
import java.io.Serializable
import java.util.ArrayList

class ZoneAndZoneComponentType : Serializable, MapObjectCommand {

    // ------------------------ properties for GSON -------------------------

    @SerializedName("color")
    var color: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("name")
    var name: String? = null
    @SerializedName("zoneComponentInfo")
    var zoneComponentInfo: List<ZoneComponentInfoType>? = null
    @SerializedName("zoneId")
    var zoneId: String? = null
    @Expose
    @SerializedName("zoneType")
    var zoneType: ZoneGroup? = null

    // ------------------------ properties for GSON end -------------------------


    override fun createMapObject(context: Context, isHidden: Boolean): List<OverlayOptions> {
        val overlayOptions: MutableList<OverlayOptions> = ArrayList()

        // A null zoneType falls into the empty else branch, so the method returns an empty list.
        when (zoneType) {
            ZoneGroup.OFF_STREET, ZoneGroup.UNDERGROUND -> {
                // Each component becomes its own marker, and a null component list draws nothing.
                zoneComponentInfo.orEmpty().forEach {
                    overlayOptions.add(createZoneMarker(it, context))
                }
            }

            ZoneGroup.ON_STREET -> {
                // Elvis binds tighter than the comparison, so this needs at least three
                // components, and a null list counts as zero.
                if (zoneComponentInfo?.size ?: 0 > 2) {
                    val sorted = getSortedZoneComponentInfoTypes()
                    sorted?.let {
                        var croppedLatLngList: MutableList<LatLng> = ArrayList()
                        // The list has at least three entries here, so its first element safely
                        // seeds the current part.
                        var groupId = it[0].part
                        for (zoneComponentInfoType in it) {
                            if (groupId == zoneComponentInfoType.part) {
                                // points without a longitude are skipped
                                croppedLatLngList.add(
                                    LatLng(
                                        zoneComponentInfoType.gpsCoordinate?.latitude ?: 0.0,
                                        zoneComponentInfoType.gpsCoordinate?.longitude ?: continue
                                    )
                                )
                            } else {
                                // A change of part closes the current polygon, and this point opens
                                // the next one; an empty point list yields no overlay.
                                createOverlay(context, croppedLatLngList)?.let { polygon ->
                                    overlayOptions.add(
                                        polygon
                                    )
                                }
                                // Clearing in place is possible because createOverlay copied the
                                // points, so the polygon just added keeps them.
                                croppedLatLngList.clear()
                                groupId = zoneComponentInfoType.part
                                croppedLatLngList.add(
                                    LatLng(
                                        zoneComponentInfoType.gpsCoordinate?.latitude ?: 0.0,
                                        zoneComponentInfoType.gpsCoordinate?.longitude ?: continue
                                    )
                                )
                            }
                        }
                        // The last part never meets a change of part inside the loop, so it is
                        // flushed here.
                        createOverlay(context, croppedLatLngList)?.let { polygon ->
                            overlayOptions.add(
                                polygon
                            )
                        }
                    }
                }

            }

            else -> {
            }
        }

        return overlayOptions
    }

    @Suppress("DEPRECATION")
    private fun createOverlay(context: Context, latLngList: List<LatLng>): PolygonOptions? {
        return if (latLngList.isNotEmpty()) {
            var fillColor = context.resources.getColor(R.color.colorPrimary_transparent)
            var borderColor = context.resources.getColor(R.color.colorPrimary)
            // If parsing the zone color throws, the exception is printed and the primary-color
            // resources stay in use for both fill and border.
            try {
                // Alpha 51 out of 255 gives a fill of about 20% opacity over the parsed zone
                // color.
                fillColor = ColorUtils.setAlphaComponent(
                    Utils.parseColorHexOrRgb(color),
                    51
                )
                borderColor = Utils.parseColorHexOrRgb(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The points are copied into a fresh list because the caller clears and reuses its
            // list for the next part.
            val polygonOptions: PolygonOptions = PolygonOptions()
                .points(ArrayList(latLngList))
                .fillColor(fillColor)
                .stroke(Stroke(3, borderColor))
            // All polygons of one zone share the same key; for example, zoneId "12" gives
            // "zone_12".
            polygonOptions.extraInfo(Bundle().apply {
                putString("BUNDLE_KEY", getUniqueId())
            })
            polygonOptions
        } else {
            null
        }
    }

    private fun getSortedZoneComponentInfoTypes(): List<ZoneComponentInfoType>? {
        // Sorts by part, then by order within equal parts, so the on-street loop meets each part
        // as one consecutive run. A null on the left of a pair makes the pair compare equal. For
        // example, (part 2, order 1), (part 1, order 2), (part 1, order 1) become (1,1), (1,2),
        // (2,1): a two-point polygon for part 1 and a one-point polygon for part 2.
        return zoneComponentInfo?.sortedWith { p0, p1 ->
            if (p0.part == p1.part) {
                (p0.order ?: return@sortedWith 0).compareTo(p1.order ?: 0)
            } else {
                (p0.part ?: return@sortedWith 0).compareTo(p1.part ?: 0)
            }
        }
    }

    private fun createZoneMarker(component: ZoneComponentInfoType, context: Context): OverlayOptions {
        val markerOptions = MarkerOptions()
        markerOptions.title(name)
        // 40 dp converted to pixels sets both sides of the square bitmap.
        val imageSize: Int = Utils.getPxFromDp(40).toInt()
        // create the marker by taking the primary part from the vector drawable

        val vector = VectorDrawableCompat.create(context.resources, R.drawable.ic_map_pin, null)
        val recolor =
        Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(recolor)
        // The pin is stretched over the whole bitmap; if the vector cannot be loaded, the bitmap
        // stays blank.
        vector?.setBounds(0, 0, canvas.width, canvas.height)
        vector?.draw(canvas)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapUtils.replaceBitmapColorInvert(
                    recolor,
                    Utils.parseColorHexOrRgb("#FFFFFF"),
                    Utils.parseColorHexOrRgb("#F4AA42")
                )
            )
        )
        // Unlike the on-street points, a missing coordinate here is not skipped; it defaults to
        // 0.0 instead.
        markerOptions.position(LatLng(component.gpsCoordinate?.latitude ?: 0.0, component.gpsCoordinate?.longitude ?: 0.0))
        markerOptions.extraInfo(Bundle().apply {
            // Marker keys nest the zone key; for example, zoneId "12" and component "a" give
            // "poi_zone_12_a".
            putString("BUNDLE_KEY", "poi_" + getUniqueId()+"_"+component.zoneComponentId)
        })
        return markerOptions
    }

    override fun getUniqueId(): String {
        // The key is built from zoneId alone, so a null zoneId gives "zone_null".
        return "zone_$zoneId"
    }

}
