/*
 * Holds one shared string constant for a low-balance type value.
 */
package eu.dortania.android.smartpark.model;

public class ModelConstant {
    public static final String LOW_BALANCE_TYPE = "ONLY_FREE_PARKING_AVAILABLE";
}
