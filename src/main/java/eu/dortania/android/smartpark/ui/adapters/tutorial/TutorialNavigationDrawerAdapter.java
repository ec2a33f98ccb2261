/*
 * Feeds a navigation drawer list in which position 0 is always drawn as a header and every later
 * position as an item; the header row still binds the first object of the list. Selection is kept
 * on the objects themselves: marking one by its menu item id clears the rest and rebinds all rows.
 */
package eu.dortania.android.smartpark.ui.adapters.tutorial;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.tutorial.TutorialDrawerHeaderView;
import eu.dortania.android.smartpark.ui.view.tutorial.TutorialDrawerItemView;

import java.util.List;

public class TutorialNavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

	public static final int TYPE_HEADER = 0;
	public static final int TYPE_ITEM = 1;

	NavigationView.OnNavigationItemSelectedListener listener;

	Context context;
	List<TutorialNavigationDrawerObject> tutorialNavigationDrawerObjects;

	public TutorialNavigationDrawerAdapter(Context context, List<TutorialNavigationDrawerObject> tutorialNavigationDrawerObjects) {
		this.context = context;
		this.tutorialNavigationDrawerObjects = tutorialNavigationDrawerObjects;
	}

	public List<TutorialNavigationDrawerObject> getTutorialNavigationDrawerObjects() {
		return tutorialNavigationDrawerObjects;
	}

	/**
	 * Compares against each object's menu item id, so more than one can end up selected if ids
	 * repeat, and none if no id matches.
	 */
	public void setSelectedDrawerObject(int itemId) {
		for (int i = 0; i < tutorialNavigationDrawerObjects.size(); i++) {
			TutorialNavigationDrawerObject drawerObject = tutorialNavigationDrawerObjects.get(i);
			if (drawerObject.getMenuItem().getItemId() == itemId) {
				drawerObject.setSelected(true);
			} else {
				drawerObject.setSelected(false);
			}
		}
		// A full data change is signalled because both the newly selected and the previously
		// selected rows need redrawing.
		notifyDataSetChanged();
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_HEADER:
				return new TutorialDrawerHeaderView(parent);
			case TYPE_ITEM:
				return new TutorialDrawerItemView(parent);
			default:
				// Unknown view types fall back to the item row.
				return new TutorialDrawerItemView(parent);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		holder.setItem(tutorialNavigationDrawerObjects.get(position));
		holder.onRefreshView();
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		if (tutorialNavigationDrawerObjects != null) {
			return tutorialNavigationDrawerObjects.size();
		}
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return TYPE_HEADER;
		} else {
			return TYPE_ITEM;
		}
	}
}
