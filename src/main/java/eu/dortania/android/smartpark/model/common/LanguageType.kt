/*
 * Supported languages, with ZH as the default and a resource lookup for display names.
 */
package eu.dortania.android.smartpark.model.common

import android.content.Context

import eu.dortania.android.smartpark.R

enum class LanguageType {
    EN, // 英文
    ZH; // 中文

    companion object {

        @JvmStatic
        val default: LanguageType
            get() = LanguageType.ZH

        @JvmStatic
        fun getLocalizedString (context: Context, type: LanguageType?): String {
            if (type != null) {
                try {
                    // The array is indexed by ordinal, so its entries must follow enum order; ZH
                    // reads index 1.
                    return context.resources.getStringArray(R.array.language_type_enum).get(type.ordinal)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached for a null type or when the lookup throws.
            return context.getString(R.string.enum_unknown)
        }
    }
}
