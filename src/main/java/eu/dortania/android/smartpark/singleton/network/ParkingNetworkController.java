/*
 * Declares the parking operations: map zone, section and place lookups, parking history, a parking
 * session from init through start to three stop variants, and a lookup by event id. All methods
 * return void.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.map.ZoneMapObjectRequest;
import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;
import eu.dortania.android.smartpark.model.parking.list.ParkingListRequest;

public interface ParkingNetworkController {

    void getZoneAndSectionData(ZoneMapObjectRequest zonesRequest);

    void getSectionPlaces(String sectionQuadKey);

    void getPlacesByName(String name);

    void getParkingHistory(ParkingListRequest request);

    void initParking(ParkingInitRequest request);

    void startParking(String parkingId);

    void stopParking(String parkingId);

    void stopZeroFeeParking(String parkingId);

    void stopBacklogParking(String parkingId);

    void getParkingEvent(Long id);
}
