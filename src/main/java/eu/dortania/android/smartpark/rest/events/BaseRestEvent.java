/*
 * Generic REST result event holding a typed payload or an error message. setError also calls
 * setSuccess(false), so recording an error marks the event failed.
 */
package eu.dortania.android.smartpark.rest.events;

public class BaseRestEvent<T> extends BaseEvent {

    public static final int UNAUTHORIZED = 401;

    private String error;

    private T object;

    public String getError() {
        return error;
    }

    public void setError(final String error) {
        this.error = error;
        this.setSuccess(false);
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() { return this.object; }
}
