/*
 * Platforms a registered user device can belong to.
 */
package eu.dortania.android.smartpark.model.device

enum class DeviceTypeGroup {
    ANDROID,
    IOS
}
