/*
 * Renders the header row of the navigation drawer list. It shows the logged-in user's phone number
 * and avatar, or a login prompt with a default icon when nobody is logged in. The constructor
 * injects the UserManager through the application's component, and onRefreshView and setAvatar
 * read it on each refresh. A tap on the container passes the bound item's menu item to the
 * listener, so an item must be set before any tap.
 */
package eu.dortania.android.smartpark.ui.view.navigation;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.user.UserInfoDetailType;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerObject;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

import javax.inject.Inject;

public class DrawerHeaderView extends RecyclerViewHolder<NavigationDrawerObject> implements View.OnClickListener{


    @BindView(R.id.drawer_user_avatar)
    ImageView avatar;

    @BindView(R.id.drawer_user_detail_phone_number)
    TextView userPhoneNumber;

    @BindView(R.id.drawer_login_needed)
    TextView loginNeeded;

    @Inject
    UserManager userManager;

    @BindView(R.id.drawer_item_header_container)
    ViewGroup container;

    @BindView(R.id.drawer_item_header_background)
    ImageView background;

    /**
     * Set once in the constructor; every header tap reports to it.
     */
    NavigationView.OnNavigationItemSelectedListener listener;

    public static int getLayoutID() {
        return R.layout.adapter_nav_header_base;
    }

    public DrawerHeaderView(ViewGroup parent, NavigationView.OnNavigationItemSelectedListener listener) {
        super(parent, getLayoutID());
        ((SmartparkApplication) getContext().getApplicationContext()).getSmartparkComponent().inject(this);
        this.listener = listener;
    }

    @Override
    public void onBindView() {

        Matrix matrix = background.getImageMatrix();
        // This scale stretches the background drawable to the full screen width. For example, a
        // 1080-pixel-wide display and a 540-pixel-wide drawable give 2.0, which is applied on both
        // axes to keep the aspect ratio.
        float scale = container.getResources().getDisplayMetrics().widthPixels/(float)background.getDrawable().getIntrinsicWidth();
        matrix.postScale(scale, scale);
        background.setImageMatrix(matrix);
    }

    @Override
    public void onRefreshView() {
        // With no logged-in user the header goes back to its logged-out look.
        if(userManager.hasLoggedInUser()){
            updateLoggedInUserHeader();
        } else {
            loginNeeded.setVisibility(View.VISIBLE);
            userPhoneNumber.setText(null);
            avatar.setImageResource(R.drawable.ic_account_circle_black_48dp);
        }
    }


    private void updateLoggedInUserHeader(){
        loginNeeded.setVisibility(View.GONE);

        // When no current user is returned, the phone number keeps whatever text it had, but the
        // avatar is still refreshed below.
        UserInfoDetailType user = userManager.getCurrentUser();
        if (user != null) {
            this.userPhoneNumber.setText(user.getPhoneNumber());
        }

        setAvatar();
    }


    @Override
    public void setItem(NavigationDrawerObject item) {
        super.setItem(item);
        // The click listener is attached only once an item is bound, because onClick reads that
        // item's menu item.
        container.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        avatar.setImageDrawable(null);
    }

    private void setAvatar(){
        if (userManager.getAvatarBitmap() !=null) {
            avatar.setImageDrawable(AvatarConverter.createDrawableFromBitmap(getContext(), userManager.getAvatarBitmap(), true));
        } else {
            avatar.setImageResource(R.drawable.ic_account_circle_black_48dp);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onNavigationItemSelected(getItem().getMenuItem());
    }
}
