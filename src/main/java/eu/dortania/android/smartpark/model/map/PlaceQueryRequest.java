/*
 * Request body for a place search: the name is wrapped in a nested params object, and the sort
 * list always holds one NAME ascending clause.
 */
package eu.dortania.android.smartpark.model.map;

import com.google.gson.annotations.Expose;

import eu.dortania.android.smartpark.model.common.BaseRequestType;

import java.util.Collections;
import java.util.List;

public class PlaceQueryRequest extends BaseRequestType {
    @Expose QueryParams queryParams;
    @Expose List<QueryOrders> queryOrders;

    public PlaceQueryRequest(String placeName){
        queryParams = new QueryParams(placeName);
        // singletonList is immutable, so no further sort clauses can be added to this list.
        queryOrders = Collections.singletonList(new QueryOrders("NAME", "ASC"));
    }

    private static class QueryParams{
        @Expose String name;

        public QueryParams(String placeName) {
            this.name = placeName;
        }
    }
}
