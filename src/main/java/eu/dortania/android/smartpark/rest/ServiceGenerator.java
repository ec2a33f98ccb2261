/*
 * Builds the Retrofit client for the Smartpark API on demand. getService runs createService once;
 * that method assembles an OkHttp client with three interceptors in order (session and device
 * headers, full body logging, and a one-line entry in the logger repository), limits TLS to
 * version 1.2, and sets up Gson to write NaN numbers as 0. The client and the Retrofit instance
 * are kept in fields for getHttpClient and getRetrofit, but both stay null until getService has
 * been called once.
 */
package eu.dortania.android.smartpark.rest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.features.debug.Ki;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.singleton.DeviceManager;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceGenerator {

    private final SmartparkApplication application;
    private SmartparkService service;
    private SessionManager sessionManager;
    private DeviceManager deviceManager;
    private UserInfoDetailType currentUser;
    /**
     * Null until getService first runs createService; unlike the other fields, it is
     * package-private.
     */
    OkHttpClient defaultHttpClient;
    private Retrofit retrofit;


    public ServiceGenerator(SmartparkApplication application, DeviceManager deviceManager, SessionManager sessionManager) {
        this.application = application;
        this.sessionManager = sessionManager;
        this.deviceManager = deviceManager;
    }

    /**
     * Builds the service on the first call and returns the same instance afterwards; that first
     * call also fills defaultHttpClient and retrofit.
     */
    public SmartparkService getService() {
        if (service == null)
            service = createService();
        return service;
    }

    public void setCurrentUser(UserInfoDetailType currentUser){
        this.currentUser = currentUser;
    }

    public OkHttpClient getHttpClient(){
        return defaultHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    private SmartparkService createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
                // This interceptor is added first, so the logging and log-saving interceptors
                // below see the request with its headers already added.
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(addHeaders(chain).build());
                    }
                });

        // Copies the full modern cipher suite list, so the spec below keeps those suites and
        // changes only the TLS version.
        List<CipherSuite> enabledCipherSuites = new ArrayList<>(ConnectionSpec.MODERN_TLS.cipherSuites());
        // Only TLS 1.2 is allowed; a server that cannot negotiate TLS 1.2 fails the handshake
        // instead of falling back to another version.
        List<ConnectionSpec> connectionSpecs =
                Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .cipherSuites(enabledCipherSuites.toArray(new CipherSuite[0]))
                        .build());
        httpClient.connectionSpecs(connectionSpecs);
        // BODY level logs the headers and complete bodies of every call.
        httpClient.addInterceptor(logging);
        // The network log keeps one line per request, "<METHOD> <CODE> - <URL>", once it is answered.
        httpClient.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // Ki.appComponent must be initialised before the first request, since it is read on
            // every response.
            Ki.appComponent.getLoggerRepository().saveLog(chain.request().method() + " " + response.code() + " - " + chain.request().url());
            return response;
        });

        // A null cache means responses are never served from a stored copy, so every call goes to
        // the network.
        httpClient.cache(null);
        defaultHttpClient = httpClient.build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                    @Override
                    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                        // NaN is written as 0. Infinity reaches BigDecimal.valueOf, which throws
                        // NumberFormatException.
                        if (src.isNaN()) {
                            return new JsonPrimitive(0);
                        }
                        return new JsonPrimitive(BigDecimal.valueOf(src));
                    }
                })
                .registerTypeAdapter(Float.class, new JsonSerializer<Float>() {
                    @Override
                    public JsonElement serialize(Float src, Type typeOfSrc, JsonSerializationContext context) {
                        // Float follows the same NaN rule; valueOf widens the float to double
                        // first, so 0.1f is written as 0.10000000149011612, and infinity also
                        // throws.
                        if (src.isNaN()) {
                            return new JsonPrimitive(0);
                        }
                        return new JsonPrimitive(BigDecimal.valueOf(src));
                    }
                })
                .create();
        // The base URL only fills Retrofit's required default, because every endpoint in
        // SmartparkService gives an absolute URL, which Retrofit uses in its place.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://parking.example")
                .client(defaultHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(SmartparkService.class);
    }

    /**
     * Runs for every request and reads the email and session id at that moment, so changes in
     * SessionManager take effect without rebuilding the client.
     */
    private Request.Builder addHeaders(Interceptor.Chain chain) {
        Request.Builder builder = chain.request().newBuilder().
                addHeader("Content-Type", "application/json;charset=UTF-8").
                addHeader("accept", "application/json").
                addHeader("X-SOURCE", "CUST_ANDROID");

        // isEmpty treats null and an empty string alike, so each of these headers is left out when
        // no value is stored.
        if (!TextUtils.isEmpty(sessionManager.getEmail()))
            builder.addHeader("X-USERNAME", sessionManager.getEmail());

        if (!TextUtils.isEmpty(sessionManager.getSessionId()))
            builder.addHeader("X-SESSIONID", sessionManager.getSessionId());

        // Always sent; OkHttp rejects a null header value, so getContactLanguage must not return
        // null.
        builder.addHeader("X-LANGUAGE", deviceManager.getContactLanguage());
        return builder;
    }

}
