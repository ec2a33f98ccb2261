/*
 * Spinner adapter for payment method types that shows each item's label. The closed spinner and
 * its dropdown inflate the same spinner_item layout, reusing convertView when given, and fill its
 * spinner_textview with the label of the item at that position. Dropdown rows also get padding and
 * left alignment.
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
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

import java.util.List;

public class PaymentTypeAdapter extends ArrayAdapter<PaymentMethodType> {
    /**
     * This is the same list reference given to the superclass. Items are read from it by position,
     * so position must be within its size.
     */
    private List<PaymentMethodType> objects;

    public PaymentTypeAdapter(Context context, List<PaymentMethodType> objects) {
        super(context, R.layout.spinner_item, getAndroidDropdownItem(), objects);
        this.objects = objects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if (convertView == null) {
            // Inflate a new item layout when there is no view to reuse
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        SmartParkTextView txt = convertView.findViewById(R.id.spinner_textview);
        // The label is set on every bind, so a recycled view always shows the current item's text,
        // drawn in black in the closed spinner.
        txt.setText(objects.get(position).getLabel());
        txt.setTextColor(Color.BLACK);
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        SmartParkTextView txt = convertView.findViewById(R.id.spinner_textview);
        txt.setTextColor(Color.BLACK);
        int padding = (int) Utils.getPxFromDp(16);
        // Padding and gravity are reset on every bind: 16dp on the left, top and bottom, none on
        // the right, with text centred vertically.
        txt.setPadding(padding, padding, 0, padding);
        txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        txt.setText(objects.get(position).getLabel());

        return txt;
    }

    public static int getAndroidDropdownItem() {
        return android.R.layout.simple_spinner_dropdown_item;
    }
}
