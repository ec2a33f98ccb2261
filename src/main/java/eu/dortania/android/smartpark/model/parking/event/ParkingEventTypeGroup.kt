package eu.dortania.android.smartpark.model.parking.event

import android.content.Context
import android.content.res.Resources

import eu.dortania.android.smartpark.R

import java.io.Serializable

/**
 * Parking session type, with the string resource of its payment description.
 */
enum class ParkingEventTypeGroup(val description: Int) : Serializable {
    /**
     * The description is a separate string resource. The display name comes from
     * parking_event_type_enum at this constant's ordinal, 0 here and 1 for START_STOP.
     */
    FIX_TIME(R.string.default_payment_desc),
    START_STOP(R.string.manual_payment_desc);

    companion object {
        /**
         * Generate localized string for ParkingEventTypeGroup datum.
         *
         * @param context Context of needed localized string.
         * @param type ParkingEventTypeGroup datum which needs to be localized.
         * @return Localized string corresponding to the given ParkingEventTypeGroup datum,
         *         returns "Unknown" if not found.
         */
        @JvmStatic
        fun getLocalizedString(context: Context, type: ParkingEventTypeGroup?): String {
            if (type != null) {
                try {
                    // Reordering or inserting constants shifts every ordinal, so the array must be
                    // edited in step. A null type or a missing array yields the unknown label.
                    return context.resources.getStringArray(R.array.parking_event_type_enum)[type.ordinal]
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
            return context.getString(R.string.enum_unknown)
        }
    }
}
