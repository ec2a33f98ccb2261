/*
 * Shows a spinner of two-line entries: the closed spinner shows only the entry's title in a black
 * bold light sans-serif face, while each drop-down row shows the title and, when present, a
 * message line beneath it. Both views reuse a recycled view when given one and read the entry at
 * the same position of the supplied list.
 */
package eu.dortania.android.smartpark.ui.adapters.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

import java.util.List;

public class TwoLinesSpinnerAdapter extends ArrayAdapter<TwoLinesSpinnerObject> {

    private Context context;
    private List<TwoLinesSpinnerObject> objects;

    public TwoLinesSpinnerAdapter(Context context, List<TwoLinesSpinnerObject> objects) {
        // getAndroidDropdownItem is static so it can supply the drop-down layout inside this super
        // call, before any instance state exists.
        super(context, R.layout.spinner_item, getAndroidDropdownItem(), objects);
        this.context = context;
        this.objects = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        final SmartParkTextView textView = (SmartParkTextView) view.findViewById(R.id
                .spinner_textview);
        textView.setText(objects.get(position).getTitle());
        textView.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        textView.setTextColor(Color.BLACK);

        return textView;
    }

    @Override
    public int getCount() {
        // Counts from the list held here, the same list every position lookup uses.
        return objects.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(getAndroidDropdownItem(), parent, false);
        }

        final SmartParkTextView spinnerTitle = (SmartParkTextView) view.findViewById(R.id
                .spinner_title);
        SmartParkTextView spinnerMessage = (SmartParkTextView) view.findViewById(R.id
                .spinner_message);

        spinnerTitle.setText(objects.get(position).getTitle());
        // Recycled rows keep the visibility and padding of whatever entry they showed last, so
        // both branches set both again.
        if (!TextUtils.isEmpty(objects.get(position).getMessage())) {
            spinnerMessage.setText(objects.get(position).getMessage());
            spinnerMessage.setVisibility(View.VISIBLE);
            spinnerTitle.setPadding(0, 0, 0, 0);
        } else {
            spinnerMessage.setVisibility(View.GONE);
            // Without a message the title gets 8 dp above and below and none at the sides,
            // converted to pixels and truncated to int; with a message its padding is zero.
            int padding = (int) Utils.getPxFromDp(8);
            int padding_side = (int) Utils.getPxFromDp(0);
            spinnerTitle.setPadding(padding_side, padding, padding_side, padding);
        }

        return view;
    }

    public static int getAndroidDropdownItem() {
        return R.layout.spinner_with_lines;
    }

}
