/*
 * String adapter for spinners. It uses one spinner_item layout for both the closed view and the
 * dropdown, reused through convertView, with black text. It keeps its own Context for inflation
 * and its own reference to the string list, and both are also passed to ArrayAdapter.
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

public class SpinnerAdapter extends ArrayAdapter<String> {

    private List<String> objects;
    /**
     * Used for getSystemService when inflating rows; it is the context given to the constructor.
     */
    private Context context;

    public SpinnerAdapter(Context context, List<String> objects) {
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
        // The position indexes the constructor's list, so it must stay within that list's range.
        txt.setText(objects.get(position));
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
        // Dropdown rows differ from the closed view only by 16dp padding (none on the right) and
        // left, vertically centred gravity. These are reapplied on each bind so recycled rows
        // match.
        txt.setPadding(padding, padding, 0, padding);
        txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txt.setText(objects.get(position));

        return txt;
    }

    public static int getAndroidDropdownItem() {
        // This is static so the constructor can pass it to super before any field is set.
        return android.R.layout.simple_spinner_dropdown_item;
    }
}
