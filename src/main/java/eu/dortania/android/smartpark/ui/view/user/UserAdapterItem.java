/*
 * Holds one row of the user list: either a bare row of a given type code or a name/value profile
 * pair whose type is fixed to USER_PROFILE. In both cases the type code goes to the
 * AdapterViewItem superclass.
 */
package eu.dortania.android.smartpark.ui.view.user;

import eu.dortania.android.smartpark.ui.view.AdapterViewItem;

public class UserAdapterItem extends AdapterViewItem<String> {

    /**
     * Row type codes for the superclass: 2 marks a header row and 3 a name/value profile row.
     */
    public static final int USER_HEADER  = 2;
    public static final int USER_PROFILE = 3;

    private String userProfileName;
    private String userProfileValue;

    public UserAdapterItem(int type) {
        super(type);
    }

    public UserAdapterItem(String userProfileName, String userProfileValue) {
        super(USER_PROFILE);
        this.userProfileName = userProfileName;
        this.userProfileValue = userProfileValue;
    }

    public String getUserProfileName() {
        return userProfileName;
    }

    public void setUserProfileName(String userProfileName) {
        this.userProfileName = userProfileName;
    }

    public String getUserProfileValue() {
        return userProfileValue;
    }

    public void setUserProfileValue(String userProfileValue) {
        this.userProfileValue = userProfileValue;
    }

}
