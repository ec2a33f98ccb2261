/*
 * Immutable pair of strings set at construction; the constructor does not check them, so either
 * may be null.
 */
package eu.dortania.android.smartpark.ui.view.parking;

/**
 * One label/value cell pair of the parking details grid.
 */
public class ParkingGridViewItem {

    private final String columnName;
    private final String columnValue;

    public ParkingGridViewItem(String columnName, String columnValue) {
        this.columnName = columnName;
        this.columnValue = columnValue;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnValue() {
        return columnValue;
    }
}
