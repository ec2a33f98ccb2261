/*
 * Declares two lookups that return language codes as strings.
 */
package eu.dortania.android.smartpark.singleton;

public interface DeviceManager {

    String getDeviceLanguage();

    String getContactLanguage();

}
