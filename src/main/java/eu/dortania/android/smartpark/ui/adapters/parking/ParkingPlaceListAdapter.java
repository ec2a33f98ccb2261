/*
 * Backs a spinner of parking places: the superclass receives only the place names, while the full
 * place objects are kept in the same order so a spinner position maps back to its place. Drop-down
 * rows are tinted by how many places are free, and places can be looked up by position or by id.
 */
package eu.dortania.android.smartpark.ui.adapters.parking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.dortania.android.smartpark.model.map.PlaceInfoType;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;
import eu.dortania.android.smartpark.ui.view.design.spinner.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParkingPlaceListAdapter extends SpinnerAdapter {

    private Context context;
    private List<PlaceInfoType> objects;

    public ParkingPlaceListAdapter(Context context, List<PlaceInfoType> objects) {
        // The name list is built by a static method because nothing of the instance may be used
        // before super returns; a null place list gives an empty name list.
        super(context, getParkingPlaces(objects));
        this.context = context;
        this.objects = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        final SmartParkTextView textView = (SmartParkTextView) view;
        PlaceInfoType placeInfoType = objects.get(position);
        // Three tints: all places free; more than a fifth free, e.g. max 20 and free 5, since 5 >
        // 4; otherwise, e.g. free 4 of 20.
        if (placeInfoType.getFreePlaces() == placeInfoType.getMaxPlaces()) {
            textView.setTextColor(Utils.parseColorHexOrRgb("#0098a6"));
        } else if (placeInfoType.getFreePlaces() > ((float) placeInfoType.getMaxPlaces()) / 5) {
            textView.setTextColor(Utils.parseColorHexOrRgb("#a5a800"));
        } else {
            textView.setTextColor(Utils.parseColorHexOrRgb("#a83b00"));
        }
        return view;
    }

    private static List<String> getParkingPlaces(List<PlaceInfoType> placeInfoTypes) {
        List<String> list = new ArrayList<>();
        if (placeInfoTypes != null) {
            for (PlaceInfoType p : placeInfoTypes) {
                list.add(p.getName());
            }
        }
        return list;
    }

    public PlaceInfoType getPlaceInfoByPosition(int position) {
        return objects.get(position);
    }

    public int getPlaceInfoPositionInListByPlaceId(String placeId) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).getPlaceId().equals(placeId)) {
                return i;
            }
        }
        // An unknown id falls back to position 0 rather than signalling a miss.
        return 0;
    }

}
