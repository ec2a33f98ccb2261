package eu.dortania.android.smartpark.singleton.network;

import retrofit2.Response;

/**
 * Optional hook that runs only for 2xx responses. It runs after the event has been filled but
 * before the event is posted.
 */
public interface NetworkCallbackHandler<T> {

    /**
     * Method handling the response in case of success
     * @param response {@link Response}
     */
    void onSuccess(Response<T> response);

}
