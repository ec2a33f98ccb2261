/*
 * Generic spinner adapter that leaves only the label text to subclasses, through getLabelName. It
 * keeps its own item list and Context and overrides getCount, getItem and getContext to read them,
 * so setObjects can swap the list and refresh the spinner without touching the list held by
 * ArrayAdapter. Rows use one spinner_item layout reused via convertView, with black text, and
 * dropdown rows get extra padding and left alignment.
 */
package eu.dortania.android.smartpark.ui.view.design.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

import java.util.List;

public abstract class SpinnerAdapterParent<T> extends ArrayAdapter {

    /**
     * This list is the source for every count, item and label, and setObjects replaces it.
     */
    private List<T> objects;
    private Context context;

    public SpinnerAdapterParent(Context context, List<T> objects) {
        super(context, R.layout.spinner_item, getAndroidDropdownItem(), objects);
        this.context = context;
        this.objects = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            // Inflate a new item layout when there is no view to reuse
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        SmartParkTextView txt = convertView.findViewById(R.id.spinner_textview);
        txt.setText(getLabelName(objects.get(position)));
        txt.setTextColor(Color.BLACK);
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        SmartParkTextView txt = convertView.findViewById(R.id.spinner_textview);
        txt.setTextColor(Color.BLACK);
        int padding = (int) Utils.getPxFromDp(16);
        txt.setPadding(padding, padding, 0, padding);
        txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txt.setText(getLabelName(objects.get(position)));

        return txt;
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the stored field rather than the context given to ArrayAdapter; the two differ
        // after setContext.
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<T> getItemList() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects;
        // Tells the attached spinner to re-query getCount and rebuild its rows from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counting the local list keeps the row count in step with setObjects; a null list would
        // throw here.
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    public static int getAndroidDropdownItem() {
        return android.R.layout.simple_spinner_dropdown_item;
    }

    /**
     * Subclasses turn an item into the text shown in both the closed spinner and the dropdown.
     */
    protected abstract String getLabelName(T t);
}
