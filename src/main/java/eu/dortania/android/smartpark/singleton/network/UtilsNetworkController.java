/*
 * Declares one operation, a request for localisation data.
 */
package eu.dortania.android.smartpark.singleton.network;

public interface UtilsNetworkController {

    void getLocalisation();

}
