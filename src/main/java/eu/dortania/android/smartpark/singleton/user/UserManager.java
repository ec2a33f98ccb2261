/*
 * Contract for the signed-in user's state: current user details, balances, avatar, a logged-in
 * flag, role lookup by name, a user-info request, and logout, which is given the network
 * controller that sends the logout call.
 */
package eu.dortania.android.smartpark.singleton.user;

import android.graphics.Bitmap;

import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.model.common.permission.RoleType;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;

import java.util.List;

public interface UserManager {

    void logOut(UserNetworkController controller);

    void setCurrentUser(UserInfoDetailType user);

    UserInfoDetailType getCurrentUser();

    List<BalanceInfoType> getBalanceList();

    void setBalanceList(List<BalanceInfoType> balanceInfoTypes);

    void setUserLoggedIn();

    boolean hasLoggedInUser();

    String getEmailAddress();

    Bitmap getAvatarBitmap();

    void setAvatarBitmap(Bitmap avatarBitmap);

    void getUserInfo();

    boolean hasUserRole(String name);

    RoleType getUserRole(String name);

}
