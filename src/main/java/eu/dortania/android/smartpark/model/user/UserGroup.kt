package eu.dortania.android.smartpark.model.user

/**
 * User group type
 */
enum class UserGroup {
    /**
     * Gson matches constants by name, so renaming one changes the wire value; unknown names become
     * null.
     */
    CUSTOMER, EMPLOYEE
}
