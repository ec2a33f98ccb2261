/*
 * Feeds a RecyclerView with parking grid cells: each position of the supplied list becomes one
 * ParkingGridView holder, created without view types and filled by handing the holder the item at
 * that position.
 */
package eu.dortania.android.smartpark.ui.adapters.parking;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.ui.view.parking.ParkingGridView;
import eu.dortania.android.smartpark.ui.view.parking.ParkingGridViewItem;

import java.util.List;

public class ParkingDetailsGridAdapter extends RecyclerView.Adapter<ParkingGridView> {

	private List<ParkingGridViewItem> list;
	private Context context;

	public ParkingDetailsGridAdapter(Context context, List<ParkingGridViewItem> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public ParkingGridView onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ParkingGridView(parent);
	}

	@Override
	public void onBindViewHolder(ParkingGridView holder, int position) {
		// Binding and getItemCount read the same list, so every position RecyclerView asks for
		// lies within it.
		holder.setItem(list.get(position));
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

}
