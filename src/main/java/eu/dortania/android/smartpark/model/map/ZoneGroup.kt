package eu.dortania.android.smartpark.model.map

import java.io.Serializable

/**
 * ON_STREET zones draw polygons, while the other two draw one marker per component.
 */
enum class ZoneGroup : Serializable {

    // ------------------------ enum for GSON -------------------------

    ON_STREET,
    OFF_STREET,
    UNDERGROUND

    // ------------------------ enum for GSON end -------------------------

}
