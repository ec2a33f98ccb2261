/*
 * Holds string key constants grouped as security options, login and user state, language, vehicle,
 * a temporary avatar bitmap and ad hoc parking data. The values differ in case and wording from
 * their names, so lookups must use the constants rather than literals.
 */
package eu.dortania.android.smartpark.constants

object AppConstants {

    //SECURITY CONSTANTS
    const val SECURITY_PIN_STATE = "security_pin_state"
    /**
     * The value does not follow the constant's name, so a literal guessed from the name would not
     * match this key.
     */
    const val SECURITY_FINGERPRINT = "security_state"
    const val SECURITY_AUTO_LOGIN = "AUTO_LOGIN"

    const val USER_LOGGED_IN = "USER_LOGGED_IN"
    const val PHONE_LANGUAGE = "LANGUAGE"
    const val EMAIL = "EMAIL"
    const val PASSWORD = "password"
    const val USER = "USER"
    const val VEHICLE = "VEHICLE"
    const val LOG_OUT = "LOG_OUT"
    const val LOGIN_POPUP = "login_popup"
    const val USER_AVATAR_TEMP_BITMAP = "USER_AVATAR_TEMP_BITMAP"

    //adhoc parking
    const val AD_HOC_PARKING_LIST = "AD_HOC_PARKING_LIST"
    const val AD_HOC_PARKING_CURRENT_POSITION = "AD_HOC_PARKING_CURRENT_POSITION"
}
