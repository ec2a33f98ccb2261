/*
 * Shows the user header row of a RecyclerView with a background image stretched to the screen
 * width and the current user's phone number and avatar. The constructor inflates the layout
 * through the superclass, then gets UserManager from the application's Dagger component, so
 * userManager is set before any refresh. onBindView rescales the background. onRefreshView reads
 * the current user and hides the phone number when UserManager returns none. onDestroy releases
 * the avatar drawable.
 */
package eu.dortania.android.smartpark.ui.view.user;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingItem;

import javax.inject.Inject;

public class UserHeaderView extends RecyclerViewHolder<UserSettingItem> {

    @BindView(R.id.user_details_header_background)
    ImageView        background;
    @BindView(R.id.user_details_avatar)
    ImageView        avatar;
    @BindView(R.id.user_details_phone_number)
    SmartParkTextView phonenumber;


    @Inject
    UserManager userManager;

    public UserHeaderView(ViewGroup parent) {
        super(parent, getLayoutID());
        ((SmartparkApplication)getContext().getApplicationContext()).getSmartparkComponent().inject(this);
    }

    @Override
    public void onBindView() {
        Matrix matrix = this.background.getImageMatrix();

        // Natural pixel width of the drawable: a 720 px wide image on a 1440 px wide screen gives
        // scaleRatio 2.0, and the same factor is used vertically to keep the aspect ratio.
        float imageWidth = this.background.getDrawable().getIntrinsicWidth();

        // Scale the header background so it spans the full screen width
        float scaleRatio = getContext().getResources().getDisplayMetrics().widthPixels / imageWidth;

        // postScale multiplies onto the matrix the ImageView already holds, so the scale is added
        // on top of any earlier transform rather than replacing it.
        matrix.postScale(scaleRatio, scaleRatio);

        this.background.setImageMatrix(matrix);
    }

    @Override
    public void onRefreshView() {
        UserInfoDetailType user = userManager.getCurrentUser();
        boolean userExists = user != null;

        // GONE rather than INVISIBLE, so the phone number takes no space when there is no user.
        int visibility = userExists ? View.VISIBLE : View.GONE;
        this.phonenumber.setVisibility(visibility);

        if (userExists) {
            this.phonenumber.setText(user.getPhoneNumber());
            setAvatar();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers calls after the bound views were cleared; removing the drawable
        // drops the view's reference to the avatar image.
        if (avatar != null) {
            avatar.setImageDrawable(null);
        }
    }

    public void setAvatar() {
        // With no bitmap in UserManager, whatever avatar the view already shows stays in place.
        if (userManager.getAvatarBitmap() != null) {
            avatar.setImageDrawable(AvatarConverter.createDrawableFromBitmap(getContext(), userManager.getAvatarBitmap(), true));
        }
    }

    public static int getLayoutID() {
        return R.layout.user_adapter_header;
    }
}
