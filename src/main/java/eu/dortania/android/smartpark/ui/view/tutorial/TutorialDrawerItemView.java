/*
 * Holds one tutorial drawer row, drawn from the MenuItem of its TutorialNavigationDrawerObject.
 * The holder listens for clicks on the whole row, and onRefreshView restyles the row according to
 * the item's selected flag.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.adapters.tutorial.TutorialNavigationDrawerObject;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

/**
 * <p>The view-holder for the navigation menu items. Used in the tutorial.</p>
 */
public class TutorialDrawerItemView extends RecyclerViewHolder<TutorialNavigationDrawerObject> implements View.OnClickListener{

    @BindView(R.id.drawer_adapter_icon)
    ImageView icon;

    @BindView(R.id.drawer_adapter_text)
    TextView name;

    @BindView(R.id.drawer_item_container)
    RelativeLayout container;

    public TutorialDrawerItemView(ViewGroup parent) {
        super(parent, getLayoutID());
        itemView.setOnClickListener(this);

        onBindView();
    }

    @Override
    public void onRefreshView() {

        // getItem() must be set before a refresh, because the row's icon and title come from its
        // menu item.
        MenuItem menuItem = getItem().getMenuItem();
        icon.setImageDrawable(menuItem.getIcon());
        name.setText(menuItem.getTitle());

        name.setTextColor(getContext().getResources().getColor(R.color.drawer_gray));

        // Selected rows get a white icon and white text at full opacity on a colorPrimary
        // background. Other rows get a drawer_gray tint at alpha 0.52 (about 133 of 255) on a
        // transparent background.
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

        // Requests a redraw of the icon after its tint and alpha change.
        icon.invalidate();
    }

    public static int getLayoutID() {
        return R.layout.adapter_drawer_item;
    }
}
