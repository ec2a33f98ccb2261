/*
 * Feeds a RecyclerView from a list of AdapterViewItem entries, each of which names its own view
 * type. RecyclerView asks getItemViewType for a position, passes that type to onCreateViewHolder
 * to build a separator, user header or user profile holder, and onBindViewHolder then hands the
 * same entry to the holder and has it redraw. The list is held by reference, not copied, so
 * outside edits show only after the adapter is notified.
 */
package eu.dortania.android.smartpark.ui.adapters.user;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.ui.view.AdapterSeparatorView;
import eu.dortania.android.smartpark.ui.view.AdapterViewItem;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.user.UserAdapterItem;
import eu.dortania.android.smartpark.ui.view.user.UserHeaderView;
import eu.dortania.android.smartpark.ui.view.user.UserProfileView;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter <RecyclerViewHolder> {


    private List<AdapterViewItem> list;
    private Context context;

    public UserAdapter(Context context, List<AdapterViewItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The type comes straight from the entry, so each entry must return one of the types handled
     * in onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        return this.list.get(position).getType();
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            // Type 0 is the separator row.
            case 0: {
                return new AdapterSeparatorView(parent);
            }
            case UserAdapterItem.USER_HEADER: {
                return new UserHeaderView(parent);
            }

            case UserAdapterItem.USER_PROFILE: {
                return new UserProfileView(parent);

            }

        }

        return null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder holder) {
        super.onViewRecycled(holder);
        // Only header holders get onDestroy when they leave the screen; profile and separator
        // holders are recycled as they are.
        if(holder instanceof UserHeaderView){
            holder.onDestroy();
        }
    }

    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The item is set before onRefreshView so the holder redraws from the entry at this
        // position.
        holder.setItem(this.list.get(position));
        holder.onRefreshView();
    }

    public int getItemCount() {
        return this.list.size();
    }


}
