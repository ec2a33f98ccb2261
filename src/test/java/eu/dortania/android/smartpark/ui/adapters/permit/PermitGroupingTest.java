/*
 * Unit test of mapToAdapterList, which flattens a plate-keyed TreeMap of permits into adapter rows
 * in plate order.
 */
package eu.dortania.android.smartpark.ui.adapters.permit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class PermitGroupingTest {

    @Test
    public void platesSortedLoadingEmptyAndPermitRows() {
        TreeMap<String, List<PermitAdapterItem>> map = new TreeMap<>();
        PermitAdapterItem permit = new PermitAdapterItem("1", "B2", new Date(0), new Date(1), "RESIDENT");
        map.put("C3", null);
        map.put("B2", Arrays.asList(permit, permit));
        map.put("A1", Collections.emptyList());

        List<PermitListItem> rows = PermitAdapterKt.mapToAdapterList(map);

        int[] types = rows.stream().mapToInt(PermitListItem::getType).toArray();
        // A1's empty list gives a header then a type 2 row, B2's two permits give a header and two
        // type 1 rows, and C3's null list gives a header alone.
        assertEquals("[0, 2, 0, 1, 1, 0]", Arrays.toString(types));
        assertEquals("A1", ((PlateNumberItem) rows.get(0)).getPlateNumber());
        assertFalse(((PlateNumberItem) rows.get(0)).isLoading());
        assertEquals("C3", ((PlateNumberItem) rows.get(5)).getPlateNumber());
        // Only the plate whose list is null is marked loading.
        assertTrue(((PlateNumberItem) rows.get(5)).isLoading());
    }
}
