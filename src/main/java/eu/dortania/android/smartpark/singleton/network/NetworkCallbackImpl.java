/*
 * Bridges Retrofit's asynchronous callbacks to the EventBus: each instance holds one result event,
 * fills it from the HTTP outcome and posts it. A 2xx response stores the body and a success flag,
 * then runs the optional NetworkCallbackHandler. Other codes get a parsed error object, except
 * 401, which instead raises a SessionExpiredEvent. Transport failures reaching onFailure store the
 * exception message. Instances are made through the nested Builder, which gathers the Retrofit
 * instance used to decode error bodies.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.model.exception.BaseExceptionResult;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.rest.events.error.ErrorFaultType;
import eu.dortania.android.smartpark.rest.events.user.SessionExpiredEvent;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import java.lang.annotation.Annotation;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NetworkCallbackImpl<T> implements Callback<T> {


    private EventBus eventBus;

    /**
     * The single event this callback fills and posts; it is changed in place, so one callback
     * serves one call.
     */
    private BaseRestEvent eventHolder;

    private NetworkCallbackHandler callbackHandler;

    private Retrofit retrofit;


    private NetworkCallbackImpl(Retrofit retrofit, EventBus eventBus, BaseRestEvent eventHolder, NetworkCallbackHandler callbackHandler) {
        this.retrofit = retrofit;
        this.eventBus = eventBus;
        this.eventHolder = eventHolder;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The status code is recorded before branching, so subscribers see it on success and on
        // every error path that reaches the post below.
        eventHolder.setStatusCode(response.code());

        // Only 200 to 299 count as success: 204 takes this branch, while 300 and above, such as
        // 304 or 400, take the error path.
        if (response.code() < 300 && response.code() >= 200) {
            validResponse(response);
        } else {
            Logger.log(Log.VERBOSE, getClass(), "Error!" + call.request().url() + " - Response code:" + response.code());
            notValidResponse(call, response);
        }
        // With no subscriber for this event type yet, it is posted sticky, so the EventBus keeps
        // it and hands it to a subscriber that registers later; a 401 still reaches this post.
        if (eventBus.hasSubscriberForEvent(eventHolder.getClass())) {
            eventBus.post(eventHolder);
        } else {
            eventBus.postSticky(eventHolder);
        }
    }

    public void notValidResponse(Call<T> call, Response<T> response) {

        // 401: the session is no longer valid
        if (response.code() == BaseRestEvent.UNAUTHORIZED) {
            // The expiry event goes out only when someone listens for it; there is no sticky
            // fallback here.
            if (eventBus.hasSubscriberForEvent(SessionExpiredEvent.class)) {
                eventBus.post(new SessionExpiredEvent());
            }
            // Returning early leaves the holder without an error object or message, yet onResponse
            // still posts it afterwards with status code 401.
            return;
        }
        eventHolder.setErrorObject(parseError(call, response));
        eventHolder.setError("body null");
    }

    public void validResponse(Response<T> response) {
        // The body may be null, as Retrofit gives for a 204, and is stored as it is.
        eventHolder.setObject(response.body());
        eventHolder.setSuccess(true);
        // The handler runs after the holder is filled but before onResponse posts it, so it can
        // act on the raw Response first.
        if (callbackHandler != null) {
            callbackHandler.onSuccess(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        Logger.log(Log.VERBOSE, getClass(), "Error!");
        sendError(throwable);
    }

    /**
     * Unlike onResponse, the event is posted only when a subscriber exists and never sticky, so a
     * failure with no listener is dropped; the status code is not set on this path.
     */
    private void sendError(Throwable throwable) {
        throwable.printStackTrace();
        eventHolder.setError(throwable.getMessage());
        if (eventBus.hasSubscriberForEvent(eventHolder.getClass())) {
            eventBus.post(eventHolder);
        }
    }

    /**
     * Decodes the error body with Retrofit's converter. Any exception, including a null result
     * hitting result.getMessage(), is swallowed and leaves result null, which the block below
     * replaces with a generic UNKNOWN fault, so callers never get null.
     */
    public BaseExceptionResult parseError(Call<T> call, Response<?> response) {
        BaseExceptionResult result = null;
        if (response != null) {
            try {

                // An empty annotation array asks Retrofit for its plain body converter for
                // BaseExceptionResult.
                result = (BaseExceptionResult) retrofit.responseBodyConverter(BaseExceptionResult.class, new Annotation[0]).convert(response.errorBody());
                Logger.log(Log.WARN, getClass(), "Error in call: " + call.request().url().toString() + " - message : " + result.getMessage());
                Logger.log(Log.VERBOSE, getClass(), "Fault: " + result.getFaultType());

                Logger.log(1, getClass(), "Response body: " + new Gson().toJson(result));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = new BaseExceptionResult();
            result.setMessage("Something went wrong!");
            result.setFaultType(ErrorFaultType.UNKNOWN.toString());
        }


        return result;
    }

    /**
     * The type parameter ties the event holder to its payload type, but build() returns a raw
     * NetworkCallbackImpl, so that type is not carried into the callback.
     */
    public static class Builder<RestEvent> {

        private EventBus eventBus;

        private BaseRestEvent<RestEvent> eventHolder;

        private Retrofit retrofit;

        /**
         * Null by default, in which case validResponse skips the handler.
         */
        private NetworkCallbackHandler callbackHandler = null;

        /**
         * Reads the Retrofit instance from the generator at once; a later setServiceGenerator or
         * setRetrofit call replaces it.
         */
        public Builder(ServiceGenerator serviceGenerator, EventBus eventBus, BaseRestEvent<RestEvent> eventHolder) {
            this.eventBus = eventBus;
            this.eventHolder = eventHolder;
            retrofit = serviceGenerator.getRetrofit();
        }

        public Builder(Retrofit retrofit, EventBus eventBus, BaseRestEvent<RestEvent> eventHolder) {
            this.eventBus = eventBus;
            this.eventHolder = eventHolder;
            this.retrofit = retrofit;
        }

        public Builder setServiceGenerator(ServiceGenerator serviceGenerator) {
            retrofit = serviceGenerator.getRetrofit();
            return this;
        }

        public Builder setEventBus(EventBus eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setEventHolder(BaseRestEvent<RestEvent> eventHolder) {
            this.eventHolder = eventHolder;
            return this;
        }

        public Builder setRetrofit(Retrofit retrofit) {
            this.retrofit = retrofit;
            return this;
        }

        public Builder setCallbackHandler(NetworkCallbackHandler callbackHandler) {
            this.callbackHandler = callbackHandler;
            return this;
        }

        public NetworkCallbackImpl build() {
            return new NetworkCallbackImpl<>(retrofit, eventBus, eventHolder, callbackHandler);
        }

    }
}
