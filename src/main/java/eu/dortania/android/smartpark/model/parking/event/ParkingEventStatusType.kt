package eu.dortania.android.smartpark.model.parking.event

import android.content.Context
import android.content.res.Resources

import eu.dortania.android.smartpark.R

import java.io.Serializable

/**
 * Gson reads the status by constant name. A value not listed here deserializes to null, which
 * getLocalizedString shows as the unknown label.
 */
enum class ParkingEventStatusType : Serializable {
    /**
     * Pending
     */
    PENDING,
    /**
     * Started
     */
    STARTED,
    /**
     * Stopped
     */
    STOPPED,
    /**
     * Closed
     */
    CLOSED,
    /**
     * Denied
     */
    DENIED,
    /**
     * Expired
     */
    EXPIRED;

    companion object {
        /**
         * Generate localized string for ParkingEventStatusType datum.
         *
         * @param context Context of needed localized string.
         * @param type ParkingEventStatusType datum which needs to be localized.
         * @return Localized string corresponding to the given ParkingEventStatusType datum,
         *         returns "Unknown" if not found.
         */
        @JvmStatic
        fun getLocalizedString(context: Context, type: ParkingEventStatusType?): String {
            if (type != null) {
                try {
                    // The ordinal indexes the array, so its entries must follow this order,
                    // PENDING at 0 through EXPIRED at 5. Only a missing array falls back to the
                    // unknown label.
                    return context.resources.getStringArray(R.array.parking_event_status_enum)[type.ordinal]
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
            return context.getString(R.string.enum_unknown)
        }
    }
}
