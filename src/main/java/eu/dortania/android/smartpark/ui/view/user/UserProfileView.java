/*
 * Shows one name/value pair from a UserAdapterItem as a RecyclerView row, using the
 * user_adapter_profil layout.
 */
package eu.dortania.android.smartpark.ui.view.user;

import android.view.ViewGroup;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class UserProfileView extends RecyclerViewHolder<UserAdapterItem> {


    @BindView(R.id.user_profile_name)
    SmartParkTextView name;
    @BindView(R.id.user_profile_value)
    SmartParkTextView value;

    public UserProfileView(ViewGroup parent) {
        super(parent, getLayoutID());
    }

    @Override
    public void onRefreshView() {
        // Each refresh rewrites both texts from the current item, so a recycled row keeps nothing
        // from its previous item.
        this.name.setText(getItem().getUserProfileName());
        this.value.setText(getItem().getUserProfileValue());
    }

    public static int getLayoutID() {
        return R.layout.user_adapter_profil;
    }
}
