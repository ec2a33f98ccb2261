/*
 * Base for bus events. A producer fills the outcome through the setters and subscribers read it
 * back. Until it is set, success is false, errorObject null and statusCode 0, so an event posted
 * without setters reads as a failure with no status.
 */
package eu.dortania.android.smartpark.rest.events;

import eu.dortania.android.smartpark.model.exception.BaseExceptionResult;

/**
 * Outcome shared by every event: success, the server's error payload and the HTTP status code.
 */
public class BaseEvent {

    private boolean success;

    private BaseExceptionResult errorObject;

    private int statusCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public BaseExceptionResult getErrorObject() {
        return errorObject;
    }

    public void setErrorObject(BaseExceptionResult errorObject) {
        this.errorObject = errorObject;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
