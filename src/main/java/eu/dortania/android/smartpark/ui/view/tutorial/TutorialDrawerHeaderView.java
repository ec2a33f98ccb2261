/*
 * Holds the tutorial drawer header. On bind it scales the background image to the screen width and
 * shows a fixed phone-number hint string, and on destroy it drops the avatar image.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.adapters.tutorial.TutorialNavigationDrawerObject;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

/**
 * <p>The view-holder for the navigation menu header. Used in the tutorial.</p>
 */
public class TutorialDrawerHeaderView extends RecyclerViewHolder<TutorialNavigationDrawerObject> implements View.OnClickListener {

    @BindView(R.id.drawer_user_avatar)
    ImageView avatar;

    @BindView(R.id.drawer_user_detail_phone_number)
    TextView userPhoneNumber;

    @BindView(R.id.drawer_item_header_container)
    ViewGroup container;

    @BindView(R.id.drawer_item_header_background)
    ImageView background;

    public TutorialDrawerHeaderView(ViewGroup parent) {
        // getLayoutID is static because an argument to super() cannot call instance methods.
        super(parent, getLayoutID());
    }

    @Override
    public void onBindView() {

        // Scale the drawable to fit the screen width
        Matrix matrix = background.getImageMatrix();
        float imageWidth = background.getDrawable().getIntrinsicWidth();
        // Example: a 1080 pixel wide screen and a 540 pixel wide drawable give a ratio of 2.0. The
        // background needs a drawable with a positive intrinsic width.
        float ratio = container.getResources().getDisplayMetrics().widthPixels / imageWidth;
        matrix.postScale(ratio, ratio);
        // The matrix only takes effect while the ImageView's scale type is MATRIX.
        background.setImageMatrix(matrix);

        userPhoneNumber.setText(R.string.login_hint_phone_number);
    }

    @Override
    public void onDestroy() {
        avatar.setImageDrawable(null);
    }

    public static int getLayoutID() {
        return R.layout.adapter_nav_header_base;
    }
}
