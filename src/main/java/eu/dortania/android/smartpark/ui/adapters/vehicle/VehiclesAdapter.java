/*
 * Shows vehicles as a sectioned list: a separator row and the default vehicle first, then a second
 * separator and the remaining vehicles sorted by plate number. updateAdapter turns the incoming
 * vehicles into VehicleAdapterItem rows held in adapterList, and the RecyclerView callbacks read
 * those rows. The row type picks a vehicle or separator holder. Binding gives vehicle rows their
 * vehicle and the shared click listener, and separator rows their title string.
 */
package eu.dortania.android.smartpark.ui.adapters.vehicle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.ui.adapters.SeparatorListItem;
import eu.dortania.android.smartpark.ui.view.AdapterSeparatorView;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.vehicle.VehicleAdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VehiclesAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Flattened rows in display order; rebuilt by updateAdapter and shortened by removeItem.
     */
    private List<VehicleAdapterItem> adapterList = new ArrayList<>();

    private Context context;
    private RecyclerViewHolder.ViewHolderClickListener<VehicleAssignmentType> vehicleClickListener;

    public VehiclesAdapter(Context context, List<VehicleAssignmentType> list,
                           RecyclerViewHolder.ViewHolderClickListener<VehicleAssignmentType> vehicleClickListener) {
        this.context = context;
        this.vehicleClickListener = vehicleClickListener;
        updateAdapter(list);
    }

    @Override
    public int getItemViewType(int position) {
        return adapterList.get(position).type;
    }

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every type other than TYPE_VEHICLE gets a separator holder, which covers the type 0 used
        // by separator rows.
        if (viewType == VehicleAdapterItem.TYPE_VEHICLE) {
            return new VehicleAdapterView(parent);
        }

        return new AdapterSeparatorView(parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        VehicleAdapterItem item = adapterList.get(position);

        // Chosen by holder class rather than row type; the two agree because onCreateViewHolder
        // built the holder from this row's type.
        if (holder instanceof VehicleAdapterView) {
            holder.setItem(item.vehicle);
            holder.setListener(vehicleClickListener);

        } else {
            // The separator's string resource id is resolved against the context at bind time.
            holder.setItem(new SeparatorListItem(context.getString(item.separatorResourceId)));
        }

    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }


    public void updateAdapter(List<VehicleAssignmentType> list) {

        // A null or empty list leaves the current rows and the display as they are.
        if (list != null && !list.isEmpty()) {
            adapterList.clear();

            VehicleAssignmentType defaultVehicle = null;

            List<VehicleAssignmentType> noDefaultList = new ArrayList<>();
            for (VehicleAssignmentType vehicle : list) {
                // If several vehicles report isDefault, the last one becomes the default and the
                // earlier ones appear in neither section.
                if (vehicle.isDefault()) defaultVehicle = vehicle;
                else noDefaultList.add(vehicle);
            }

            // The default section is added only when a default exists, so with none the list
            // starts at the Other separator.
            if (defaultVehicle != null) {
                adapterList.add(new VehicleAdapterItem(R.string.vehicle_adapter_default_vehicle));
                adapterList.add(new VehicleAdapterItem(defaultVehicle));
            }

            // Appends the Other section after the default one; the order of these calls sets the
            // order of the sections.
            sortVehicleList(noDefaultList);

            // A full refresh, since rows may have moved between sections.
            notifyDataSetChanged();
        }

    }

    /**
     * Sorts the given list in place, then appends a separator and the vehicles; an empty list adds
     * nothing, not even the separator.
     */
    private void sortVehicleList(List<VehicleAssignmentType> list) {
        if (!list.isEmpty()) {
            Collections.sort(list, new Comparator<VehicleAssignmentType>() {
                @Override
                public int compare(VehicleAssignmentType c1, VehicleAssignmentType c2) {
                    // Plain String compareTo, so the order is case sensitive by character code,
                    // e.g. "AB1" sorts before "ab1".
                    return c1.getPlateNumber().compareTo(c2.getPlateNumber());
                }

            });

            adapterList.add(new VehicleAdapterItem(R.string.adapter_other));

            for (VehicleAssignmentType vehicle : list) {
                adapterList.add(new VehicleAdapterItem(vehicle));
            }

        }
    }

    /**
     * Removes only the row at this adapter position; the section separators are not adjusted.
     */
    public void removeItem(int position) {
        adapterList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * One row of the flattened list: either a vehicle with type TYPE_VEHICLE or a separator with
     * type 0 carrying a string resource id. Each constructor fills only the field for its kind.
     */
    public class VehicleAdapterItem {

        public final static int TYPE_VEHICLE = 1;

        public int type;
        int separatorResourceId;
        VehicleAssignmentType vehicle;

        public VehicleAdapterItem(VehicleAssignmentType vehicle) {
            this.type = TYPE_VEHICLE;
            this.vehicle = vehicle;
        }

        public VehicleAdapterItem(int separatorResourceId) {
            this.type = 0;
            this.separatorResourceId = separatorResourceId;
        }
    }
}
