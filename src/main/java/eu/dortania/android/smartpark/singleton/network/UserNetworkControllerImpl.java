/*
 * Sends user-account requests to the remote service: profile, phone number, login, password
 * recovery and change, registration, session check, avatar, logout and push-device registration.
 * Every method returns void and enqueues its call asynchronously. Each call gets a callback built
 * from the shared ServiceGenerator and EventBus and a new event object whose type names the
 * operation, so callers learn of results through that callback rather than a return value. Only
 * login adds its own success handler, which stores the session id from the response in the shared
 * SessionManager.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.model.device.UserDeviceRequest;
import eu.dortania.android.smartpark.model.user.avatar.AvatarRequestType;
import eu.dortania.android.smartpark.model.user.login.UserLoginRequest;
import eu.dortania.android.smartpark.model.user.login.UserLoginResponse;
import eu.dortania.android.smartpark.model.user.modify.UserInfoModifyRequest;
import eu.dortania.android.smartpark.model.user.password.PasswordResetRequest;
import eu.dortania.android.smartpark.model.user.password.UserChangePasswordRequest;
import eu.dortania.android.smartpark.model.user.registration.CustomerRegistrationRequest;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.user.PasswordRecoveryRestEvent;
import eu.dortania.android.smartpark.rest.events.user.SessionCheckedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.UserLogoutRestEvent;
import eu.dortania.android.smartpark.rest.events.user.baidudevice.UserDeviceRegisteredRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserDetailsReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserLoginRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserModifiedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserPasswordChangedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserRegistrationReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserSendPhoneRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarChangedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarSavedRestEvent;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UserNetworkControllerImpl implements UserNetworkController {

    public static final String TAG = UserNetworkControllerImpl.class.getSimpleName();

    private SessionManager sessionManager;
    /**
     * Obtained once in the constructor and reused by every request method.
     */
    private SmartparkService service;
    private EventBus eventBus;
    /**
     * Kept so that it can be passed to every callback builder, together with the event bus.
     */
    private ServiceGenerator serviceGenerator;

    /**
     * getService() is called here once, so every method sends through the same service instance.
     */
    public UserNetworkControllerImpl(SessionManager sessionManager, EventBus eventBus, ServiceGenerator serviceGenerator) {
        this.sessionManager = sessionManager;
        this.serviceGenerator = serviceGenerator;
        this.service = serviceGenerator.getService();
        this.eventBus = eventBus;
    }

    @Override
    public void getUserInfo() {
        // enqueue returns at once; the user details arrive later through the callback built with
        // UserDetailsReceivedRestEvent.
        service.getUserDetails()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserDetailsReceivedRestEvent()).build());
    }

    @Override
    public void sendPhoneNumber(String number) {
        // The content type is given to the service as an explicit argument, and the number is sent
        // as given, with no checks or formatting here.
        service.sendPhoneNumber("application/json;charset=UTF-8", number)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserSendPhoneRestEvent()).build());
    }

    @Override
    public void login(String login, String password) {
        // The request body is a fresh, empty UserLoginRequest. The login and password go to
        // the service as separate arguments.
        final UserLoginRequest request = new UserLoginRequest();
        // Only the request body is serialized, and the login and password are not part of it, so
        // they are not written to the log.
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        service.login(login, password, request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserLoginRestEvent())
                .setCallbackHandler(new NetworkCallbackHandler<UserLoginResponse>() {
                    @Override
                    public void onSuccess(Response<UserLoginResponse> response) {
                        // OkHttp's Headers.get returns null when the header is absent, and in that
                        // case null is what gets stored in the SessionManager.
                        String sessionId = response.headers().get("X-SESSIONID");
                        sessionManager.setSessionId(sessionId); //make this session id available for other requests
                            }
                        }).build());
    }

    @Override
    public void recoverPassword(PasswordResetRequest recoveryRequest) {
        // The reset request is forwarded unchanged, and the outcome is reported through the
        // PasswordRecoveryRestEvent callback.
        service.passwordRecovery(recoveryRequest)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new PasswordRecoveryRestEvent()).build());
    }

    @Override
    public void startUserRegistration(CustomerRegistrationRequest request) {
        // The request id is read from the request's own context and sent as a separate argument,
        // so getContext() must not return null or this line throws before anything is sent.
        service.startUserRegistration(request.getContext().getRequestId(), request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserRegistrationReceivedRestEvent()).build());
    }

    @Override
    public void checkSession() {
        // Asks the server whether the current session is still valid, and reports the answer
        // through SessionCheckedRestEvent.
        service.checkSession()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new SessionCheckedRestEvent()).build());
    }

    @Override
    public void saveUserDetails(String userId, UserInfoModifyRequest request) {
        service.saveUserChange(request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserModifiedRestEvent()).build());
    }

    @Override
    public void removeBaiduPush() {

    }

    @Override
    public void changeUserPassword(UserChangePasswordRequest request) {
        service.changeUserPassword(request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserPasswordChangedRestEvent()).build());
    }

    @Override
    public void downloadAvatar() {
        // The download reports through UserAvatarChangedEvent, while saveAvatar uses
        // UserAvatarSavedRestEvent, so listeners can tell a fetched avatar from a saved one by the
        // event type.
        service.getAvatar()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserAvatarChangedEvent()).build());
    }

    @Override
    public void saveAvatar(AvatarRequestType request) {
        service.saveAvatar(request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserAvatarSavedRestEvent()).build());
    }

    @Override
    public void logout(String sessionId) {
        // TextUtils.isEmpty is true for both null and "", and in either case nothing is sent and
        // no logout event follows, so a caller waiting on UserLogoutRestEvent receives nothing.
        if (!TextUtils.isEmpty(sessionId)) {
            Logger.log(Log.DEBUG, getClass(), "Logout!");
            service.logout(sessionId)
                    .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserLogoutRestEvent()).build());
        }
    }

    @Override
    public void registerBaiduPush(UserDeviceRequest request) {
        // The whole device request is written to the verbose log as JSON before it is sent.
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        service.regBaiduPush(request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new UserDeviceRegisteredRestEvent()).build());
    }

}
