/*
 * Holds the signed-in user's state in memory and keeps it in step with REST results arriving on
 * the EventBus. Each subscribed handler stores what its event carried and posts a matching updated
 * event for screens to react to. User details pass through saveUserInfo, which sets the current
 * user, starts push registration and rebuilds the role map. logOut tears this state down and
 * writes the persisted login keys back to empty values.
 */
package eu.dortania.android.smartpark.singleton.user;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.model.common.permission.RoleType;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.events.BaseEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalanceUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalancesReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.UserLogoutEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserDetailsReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserInfoUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserLoginRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.UserModifiedRestEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarChangedEvent;
import eu.dortania.android.smartpark.rest.events.user.profile.avatar.UserAvatarUpdatedEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerImpl implements UserManager {

    private Preferences preferences;
    private UserInfoDetailType currentUser;
    private List<BalanceInfoType> balanceList;
    private SmartparkApplication application;
    private eu.dortania.android.smartpark.singleton.SecurityManager securityManager;
    private IntentManager intentManager;
    private EventBus eventBus;
    private ServiceGenerator serviceGenerator;
    private UserNetworkController userNetworkController;
    private Bitmap avatar;
    /**
     * Roles of the current user keyed by role name; rebuilt by saveUserInfo and emptied by logOut.
     */
    private HashMap<String, RoleType> permissionTypeHashMap = new HashMap<>();
    /**
     * Set when getUserInfo sends a request and cleared only by the UserDetailsReceivedRestEvent
     * handler.
     */
    private boolean runningUserInfoRequest = false;
    private SessionManager sessionManager;
    private VehicleController vehicleController;
    private BaiduPushManager baiduPushManager;


    public UserManagerImpl(SmartparkApplication application,
                           Preferences preferences,
                           eu.dortania.android.smartpark.singleton.SecurityManager securityManager,
                           IntentManager intentManager,
                           EventBus eventBus,
                           ServiceGenerator serviceGenerator,
                           UserNetworkController userNetworkController,
                           SessionManager sessionManager,
                           VehicleController vehicleController,
                           BaiduPushManager baiduPushManager) {

        this.vehicleController = vehicleController;
        this.application = application;
        this.preferences = preferences;
        this.securityManager = securityManager;
        this.intentManager = intentManager;
        this.eventBus = eventBus;
        this.serviceGenerator = serviceGenerator;
        this.userNetworkController = userNetworkController;
        this.sessionManager = sessionManager;
        this.baiduPushManager = baiduPushManager;
        // Registering here means the onEvent handlers below receive events as soon as the instance
        // exists.
        eventBus.register(this);

    }

    public Preferences getPreferences() {
        return preferences;
    }

    public UserInfoDetailType getCurrentUser() {
        return currentUser;
    }

    /**
     * The user is also passed to the ServiceGenerator. The email is saved only for a non-null
     * user, so passing null, as logOut does, leaves the stored email unchanged.
     */
    @Override
    public void setCurrentUser(UserInfoDetailType user) {
        Logger.log(Log.VERBOSE, getClass(), "user:" + new Gson().toJson(user));
        currentUser = user;
        serviceGenerator.setCurrentUser(currentUser);
        if (user != null) {
            sessionManager.saveEmail(user.getEmail());
        }
    }

    @Override
    public String getEmailAddress() {
        return sessionManager.getEmail();
    }

    @Override
    public boolean hasLoggedInUser() {
        return getPreferences().getBool("USER_LOGGED_IN");
    }

    @Override
    public void setUserLoggedIn() {
        getPreferences().saveBool("USER_LOGGED_IN", true);
    }

    /**
     * Order matters: in-flight HTTP calls are cancelled first, and the stored SESSION is read for
     * the server logout before sessionManager.logout overwrites it with "". UserLogoutEvent is
     * posted while user state is still in place; sticky events are then removed so subscribers
     * registering later do not receive stale results.
     */
    @Override
    public void logOut(UserNetworkController controller) {
        serviceGenerator.getHttpClient().dispatcher().cancelAll();
        controller.logout(getPreferences().getString("SESSION"));
        eventBus.post(new UserLogoutEvent());
        securityManager.logout();
        sessionManager.logout();
        baiduPushManager.logout();
        eventBus.removeAllStickyEvents();

        // USER and password are reset here as well; the session manager does not touch them.
        getPreferences().saveBool("USER_LOGGED_IN", false);
        getPreferences().saveString("SESSION", "");
        getPreferences().saveString("USER", "");
        getPreferences().saveString("password", "");
        getPreferences().saveString("EMAIL", "");

        // clear data
        setCurrentUser(null);
        permissionTypeHashMap.clear();
        // The old list is emptied in place, so any caller still holding it sees it empty.
        if (getBalanceList() != null) {
            balanceList.clear();
            balanceList = null;
        }
        vehicleController.logout();
        setBalanceList(null);
        application.startActivity(intentManager.getLogoutIntent());
        // A bitmap that is already recycled is not recycled again; the field is cleared either
        // way.
        if (avatar != null && !avatar.isRecycled()) {
            avatar.recycle();
        }
        avatar = null;
    }

    @Override
    public List<BalanceInfoType> getBalanceList() {
        return balanceList;
    }

    @Override
    public void setBalanceList(List<BalanceInfoType> balanceList) {
        this.balanceList = balanceList;
    }

    @Override
    public Bitmap getAvatarBitmap() {
        return avatar;
    }

    @Override
    public void setAvatarBitmap(Bitmap avatarBitmap) {
        avatar = avatarBitmap;
    }

    /**
     * Keeps at most one request in flight: while the flag is set, further calls do nothing until a
     * UserDetailsReceivedRestEvent arrives, whatever its outcome.
     */
    @Override
    public void getUserInfo() {
        if (!runningUserInfoRequest) {
            runningUserInfoRequest = true;
            userNetworkController.getUserInfo();
        }
    }

    /**
     * On success the avatar image string is converted into the stored bitmap; on failure the error
     * object is copied instead. The updated event is posted in both cases.
     */
    @Subscribe
    public void onEvent(UserAvatarChangedEvent event) {
        UserAvatarUpdatedEvent updatedEvent = new UserAvatarUpdatedEvent();
        updatedEvent.setSuccess(event.isSuccess());
        if (event.isSuccess()) {
            setAvatarBitmap(AvatarConverter.getBitmapFromBase64(event.getObject().getAvatarImage()));
        } else {
            updatedEvent.setErrorObject(event.getErrorObject());
        }

        eventBus.post(updatedEvent);
    }

    /**
     * The request flag is cleared first. Details are saved only when the payload holds them, but
     * the update event is posted regardless.
     */
    @Subscribe
    public void onEvent(UserDetailsReceivedRestEvent event) {
        runningUserInfoRequest = false;
        if (event.getObject() != null && event.getObject().getUserInfoDetail() != null) {
            saveUserInfo(event.getObject().getUserInfoDetail());
        }

        sendUserUpdatedEvent(event, true);

    }

    /**
     * Saves the customer info whenever the payload carries it, without checking isSuccess.
     */
    @Subscribe
    public void onEvent(UserLoginRestEvent event) {
        if (event.getObject() != null && event.getObject().getCustomerInfo() != null) {
            saveUserInfo(event.getObject().getCustomerInfo());
        }

        sendUserUpdatedEvent(event, true);
    }

    /**
     * Saving requires isSuccess here, and forwardAvatar is false, so a modification never starts
     * an avatar download.
     */
    @Subscribe
    public void onEvent(UserModifiedRestEvent event) {
        if (event.isSuccess() && event.getObject() != null && event.getObject().getUserInfoDetail() != null) {
            saveUserInfo(event.getObject().getUserInfoDetail());
        }

        sendUserUpdatedEvent(event, false);
    }


    /**
     * The error object is copied even on success. When the result carries no list, the old list is
     * kept.
     */
    @Subscribe
    public void onEvent(BalancesReceivedRestEvent event) {
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(event.getObject()));
        BalanceUpdatedEvent updatedEvent = new BalanceUpdatedEvent();
        updatedEvent.setSuccess(event.isSuccess());
        updatedEvent.setErrorObject(event.getErrorObject());
        if (event.isSuccess()
                && event.getObject() != null
                && event.getObject().getBalanceInfoList() != null) {
            if (balanceList != null) {
                getBalanceList().clear();
            }
            setBalanceList(event.getObject().getBalanceInfoList().getBalanceInfo());
        }
        eventBus.post(updatedEvent);
    }

    /**
     * Success with forwardAvatar starts the avatar download and sends no error object; in every
     * other case, including success with forwardAvatar false, the incoming error object is copied.
     */
    private void sendUserUpdatedEvent(BaseEvent event, boolean forwardAvatar) {
        UserInfoUpdatedEvent updatedEvent = new UserInfoUpdatedEvent();
        updatedEvent.setSuccess(event.isSuccess());
        updatedEvent.setStatusCode(event.getStatusCode());
        if (event.isSuccess() && forwardAvatar) {
            userNetworkController.downloadAvatar();
        } else {
            updatedEvent.setErrorObject(event.getErrorObject());
        }
        eventBus.post(updatedEvent);
    }

    /**
     * The role map is rebuilt from scratch, so roles missing from the new details are dropped, and
     * if two roles share a name the later one wins. Example: roles A and B, then details with only
     * B, leaves hasUserRole("A") false.
     */
    private void saveUserInfo(UserInfoDetailType userInfoDetail) {
        setCurrentUser(userInfoDetail);
        baiduPushManager.startRegistration(userInfoDetail);

        // save permissions
        permissionTypeHashMap.clear();
        for (RoleType type : userInfoDetail.getUserRoles().getRole()) {
            permissionTypeHashMap.put(type.getName(), type);
        }
    }

    @Override
    public boolean hasUserRole(String name) {
        return permissionTypeHashMap.containsKey(name);
    }

    @Override
    public RoleType getUserRole(String name) {
        if (hasUserRole(name)) {
            return permissionTypeHashMap.get(name);
        } else {
            return null;
        }
    }


}
