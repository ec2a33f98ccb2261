/*
 * RecyclerView adapter that shows a list of named entries and highlights those flagged as
 * selected. It reads the caller's list directly at bind time, so a change to an entry's selected
 * flag shows on the next bind. The adapter itself never changes selection.
 */
package eu.dortania.android.smartpark.ui.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.dortania.android.smartpark.R;

import java.util.List;

public class ListSelectorAdapter extends RecyclerView.Adapter<ListSelectorAdapter.ListSelectorViewHolder> {
    private List<ListSelectorObject> list;
    /**
     * Used to resolve the highlight colour.
     */
    Context context;

    public ListSelectorAdapter(Context context, List<ListSelectorObject> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ListSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
	    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_list_selector_item, viewGroup, false);
	    return new ListSelectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListSelectorViewHolder listSelectorViewHolder, int i) {
		listSelectorViewHolder.textView.setText(list.get(i).name);
		// The else branch clears the background, so a recycled row that was highlighted for a
		// selected entry does not keep that colour for an unselected one.
		if(list.get(i).selected) listSelectorViewHolder.itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.colorPrimary_light)));
		else listSelectorViewHolder.itemView.setBackground(null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ListSelectorViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ListSelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only has to set the text and background.
            textView = itemView.findViewById(R.id.string_adapter_textview);
        }
    }

    /**
     * Mutable pair of label and selection flag; the flag affects only the row's background colour.
     */
    public static class ListSelectorObject {
        public String name;
        public boolean selected;

        public ListSelectorObject(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }
    }
}
