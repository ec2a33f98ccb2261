/*
 * Looks up the icon, title and container views of a DrawerItemView by id in the source view and
 * stores them in its fields; unbind clears them again.
 */
package eu.dortania.android.smartpark.ui.view.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DrawerItemView_ViewBinding implements Unbinder {

    private DrawerItemView target;

    public DrawerItemView_ViewBinding(DrawerItemView target, View source){
        this.target = target;

        // A missing id or a mismatched view type raises an exception that names the field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.drawer_adapter_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.drawer_adapter_text, "field 'name'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.drawer_item_container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrawerItemView target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.container = null;
    }
}
