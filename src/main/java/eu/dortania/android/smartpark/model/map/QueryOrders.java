/*
 * One sort clause: the field to order by and its direction, for example NAME and ASC.
 */
package eu.dortania.android.smartpark.model.map;

import com.google.gson.annotations.Expose;

public class QueryOrders {
    @Expose String order;
    @Expose String type;

    public QueryOrders(String order, String type) {
        this.order = order;
        this.type = type;
    }
}
