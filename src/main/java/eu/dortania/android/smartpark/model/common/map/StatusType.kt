/*
 * Active or inactive status, with a display name read from a resource array.
 */
package eu.dortania.android.smartpark.model.common.map

import android.content.Context
import android.content.res.Resources

import eu.dortania.android.smartpark.R

enum class StatusType {
    ACTIVE,
    INACTIVE;

    companion object {

        @JvmStatic
        fun getLocalizedString (context: Context, type: StatusType?): String {
            if (type != null) {
                try {
                    // Entries are read by ordinal, so ACTIVE takes index 0 and INACTIVE index 1.
                    return context.resources.getStringArray(R.array.status_type_enum).get(type.ordinal)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
            // Reached for a null type or a missing resource; other exceptions are not caught.
            return context.getString(R.string.enum_unknown)
        }
    }
}
