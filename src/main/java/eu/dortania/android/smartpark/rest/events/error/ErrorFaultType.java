/*
 * Enumerates six fault categories as constants. The enum is declared Serializable so its values
 * can travel inside serialized objects.
 */
package eu.dortania.android.smartpark.rest.events.error;

import java.io.Serializable;

public enum ErrorFaultType implements Serializable {
    UNKNOWN,
    OPERATION_FAILED,
    InvalidRequestFault,
    TechnicalFault,
    EMAIL_ALREADY_EXISTS,
    INVALID_REQUEST
}
