/*
 * Renders one navigation drawer entry from its menu item's icon and title, styled as selected or
 * unselected. Taps anywhere on the row go to the navigation listener given at construction. The
 * click listener is set on itemView in the constructor, so each tap passes on the menu item of
 * whichever item is bound at that moment.
 */
package eu.dortania.android.smartpark.ui.view.navigation;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerObject;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

public class DrawerItemView extends RecyclerViewHolder<NavigationDrawerObject> implements View.OnClickListener{
    @BindView(R.id.drawer_adapter_icon)
    ImageView icon;
    @BindView(R.id.drawer_adapter_text)
    TextView name;
    @BindView(R.id.drawer_item_container)
    RelativeLayout container;
    NavigationView.OnNavigationItemSelectedListener listener;

    public static int getLayoutID() {
        return R.layout.adapter_drawer_item;
    }

    public DrawerItemView(ViewGroup parent, NavigationView.OnNavigationItemSelectedListener listener) {
        super(parent, getLayoutID());
        this.listener = listener;
        itemView.setOnClickListener(this);
        onBindView();
    }

    @Override
    public void onRefreshView() {
        // Icon and title are read from the menu item on every refresh, so changes to the item
        // appear at the next refresh.
        MenuItem menuItem = getItem().getMenuItem();
        icon.setImageDrawable(menuItem.getIcon());
        name.setText(menuItem.getTitle());
        name.setTextColor(getContext().getResources().getColor(R.color.drawer_gray));

        // Selected rows get a fully opaque, white-tinted icon and white text on the primary color.
        // Other rows get a gray-tinted icon at 0.52 alpha and gray text on a transparent
        // background. Both branches set every one of these properties, so a reused row never keeps
        // the other state's look.
        if (getItem().isSelected()) {
            icon.clearColorFilter();
            icon.setAlpha(1.0f);
            icon.setColorFilter(ContextCompat.getColor(context, R.color.white));
            name.setTextColor(getContext().getResources().getColor(R.color.white));
            container.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            icon.setAlpha(0.52f);
            icon.clearColorFilter();
            icon.setColorFilter(ContextCompat.getColor(context, R.color.drawer_gray));
            name.setTextColor(getContext().getResources().getColor(R.color.drawer_gray));
            container.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));

        }

        // Redraw
        icon.invalidate();
    }

    @Override
    public void onClick(View v) {
        listener.onNavigationItemSelected(getItem().getMenuItem());
    }

}
