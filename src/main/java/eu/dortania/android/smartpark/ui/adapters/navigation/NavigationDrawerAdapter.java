/*
 * Feeds the navigation drawer list, where position 0 is the header and every later position is an
 * ordinary item. Each holder gets its NavigationDrawerObject and the shared item-selected
 * listener, and is told when it enters or leaves the window. setSelectedDrawerObject marks the
 * matching menu item as selected and rebinds everything.
 */
package eu.dortania.android.smartpark.ui.adapters.navigation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.navigation.DrawerHeaderView;
import eu.dortania.android.smartpark.ui.view.navigation.DrawerItemView;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_ITEM = 1;
	Context			context;
    NavigationView.OnNavigationItemSelectedListener listener;
	List<NavigationDrawerObject> navigationDrawerObjects;

	public NavigationDrawerAdapter(Context context, NavigationView.OnNavigationItemSelectedListener listener, List<NavigationDrawerObject> menuItems) {
		this.context = context;
		this.listener = listener;
		this.navigationDrawerObjects = menuItems;
	}

	/**
	 * Only replaces the list reference; rows change after the next notify call, such as the one in
	 * setSelectedDrawerObject.
	 */
	public void refreshList(List<NavigationDrawerObject> menuItems) {
		this.navigationDrawerObjects = menuItems;
	}

	//Different types of viewholder are being used here (Header Item contains the drawer header)
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		switch (type) {
			case TYPE_HEADER:
				return new DrawerHeaderView(viewGroup, listener);
				//The other viewholders will be normal items so no need to switch
			case TYPE_ITEM:
			// Any type other than the header falls through to an ordinary item.
			default:
				return new DrawerItemView(viewGroup, listener);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		// The header at position 0 is also bound with the first object, so the first list entry
		// backs the header and the item count includes it.
		holder.setItem(navigationDrawerObjects.get(position));
		holder.onRefreshView();
	}

	@Override
    public void onViewAttachedToWindow(RecyclerViewHolder view) {
		view.attach();
    }

	@Override
    public void onViewDetachedFromWindow(RecyclerViewHolder view) {
		view.detach();
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows.
		return navigationDrawerObjects != null ? navigationDrawerObjects.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the first position is a header; for example, positions 1 and 5 are both ordinary
		// items.
		if (position == 0) return TYPE_HEADER;
		else
			return TYPE_ITEM;
	}

	public void setSelectedDrawerObject(int menuItemId) {
		for(int i = 0; i <navigationDrawerObjects.size(); i++) {
			NavigationDrawerObject ndo = navigationDrawerObjects.get(i);
			// Comparing by menu item id selects only the objects whose id matches and clears all
			// the others. For example, id 7 selects just the entries whose menu item id is 7.
			ndo.setSelected(ndo.getMenuItem().getItemId() == menuItemId);
		}
		this.notifyDataSetChanged();
	}

}
