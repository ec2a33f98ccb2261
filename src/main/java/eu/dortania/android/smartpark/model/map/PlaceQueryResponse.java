/*
 * Response for a place search, unwrapping a nested placeTableList object into a list of place rows
 * with id, name, description and section id.
 */
package eu.dortania.android.smartpark.model.map;

import com.google.gson.annotations.Expose;

import eu.dortania.android.smartpark.model.common.BaseResponseType;

import java.util.List;

public class PlaceQueryResponse extends BaseResponseType {
    @Expose PlaceTableList placeTableList;

    /**
     * Returns null rather than an empty list when placeTableList is absent, so callers must check
     * for null.
     */
    public List<PlaceTable> getPlaceTables(){
        return placeTableList == null ? null : placeTableList.placeTable;
    }

    public static class PlaceTable{
        @Expose public String placeId;
        @Expose public String name;
        @Expose public String description;
        @Expose public String sectionId;
    }

    public static class PlaceTableList{
        @Expose List<PlaceTable> placeTable;
    }
}
