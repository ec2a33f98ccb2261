/*
 * Declares the user account operations: registration, session checks, push registration and
 * removal, phone number submission, profile and avatar load and save, password change and
 * recovery, and login and logout. Every method returns void, so no result comes back to the caller
 * directly.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.device.UserDeviceRequest;
import eu.dortania.android.smartpark.model.user.avatar.AvatarRequestType;
import eu.dortania.android.smartpark.model.user.modify.UserInfoModifyRequest;
import eu.dortania.android.smartpark.model.user.password.PasswordResetRequest;
import eu.dortania.android.smartpark.model.user.password.UserChangePasswordRequest;
import eu.dortania.android.smartpark.model.user.registration.CustomerRegistrationRequest;

public interface UserNetworkController {


    void startUserRegistration(CustomerRegistrationRequest customerRegistrationRequest);

    void checkSession();

    void registerBaiduPush(UserDeviceRequest request);

    void sendPhoneNumber(String phoneNumber);

    void getUserInfo();
    /**
     * The user id is passed separately from the modify request body.
     */
    void saveUserDetails(String userId, UserInfoModifyRequest request);

    void changeUserPassword(UserChangePasswordRequest request);

    void downloadAvatar();
    void saveAvatar(AvatarRequestType image);

    void removeBaiduPush();
    void recoverPassword(PasswordResetRequest passwordResetRequest);

    /**
     * Takes the login and password as plain strings, not as a request object as registration and
     * password change do.
     */
    void login(String login, String password);

    void logout(String sessionId);

}
