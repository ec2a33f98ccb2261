/*
 * Drives a mixed parking list in a RecyclerView: each item's own type picks the holder class, and
 * binding pushes the shared click listener and stop permission into the holders that act on
 * parkings before handing them their item. Separator and description rows only get their item and
 * a refresh.
 */
package eu.dortania.android.smartpark.ui.adapters.parking;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.ui.view.AdapterDescriptionView;
import eu.dortania.android.smartpark.ui.view.AdapterSeparatorView;
import eu.dortania.android.smartpark.ui.view.AdapterViewItem;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.parking.ParkingFixedOrStoppedView;
import eu.dortania.android.smartpark.ui.view.parking.ParkingRunningView;

import java.util.List;

public class ParkingListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

	private List<AdapterViewItem> list;
	boolean hasRoleToStop;
	Context context;
	ParkingRunningView.ParkingClickInterface listener;

	public ParkingListAdapter(Context context, List<AdapterViewItem> list, boolean hasRoleToStop, ParkingRunningView
			.ParkingClickInterface listener) {
		this.list = list;
		this.context = context;
		this.hasRoleToStop = hasRoleToStop;
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).getType();
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			// separator
			case 0:
				return new AdapterSeparatorView(parent);
			// Type codes come from ParkingListItem's constants; code 0 has no constant and maps to
			// the separator row, and codes outside 0 to 3 yield no holder.
			case ParkingListItem.DESCRIPTION:
				return new AdapterDescriptionView(parent);
			case ParkingListItem.RUNNING_PARKING:
				return new ParkingRunningView(parent, hasRoleToStop);
			case ParkingListItem.FIXED_STOPPED_PARKING:
				return new ParkingFixedOrStoppedView(parent);
			default:
				return null;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		if (!(holder instanceof AdapterSeparatorView) && !(holder instanceof AdapterDescriptionView)) {
			holder.setListener(listener);
			// Holders are reused, so the stop permission is set again on each bind rather than
			// relying on the value given at creation.
			if (holder instanceof ParkingRunningView) {
				((ParkingRunningView) holder).setHasRoleToStop(hasRoleToStop);
			}
		}
		// setItem comes before onRefreshView so the refresh sees this position's item.
		holder.setItem(list.get(position));
		holder.onRefreshView();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

}
