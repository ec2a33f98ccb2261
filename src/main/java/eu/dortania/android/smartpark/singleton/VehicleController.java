/*
 * Contract for a store of vehicle assignments and vehicle type groups, readable as a list or a
 * String-keyed map, with type refresh, forced download and logout.
 */
package eu.dortania.android.smartpark.singleton;

import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeGroup;

import java.util.HashMap;
import java.util.List;

public interface VehicleController {

    List<VehicleAssignmentType> getVehicles();

    List<VehicleTypeGroup> getVehicleTypeList();

    HashMap<String, VehicleTypeGroup> getVehicleTypeHashMap();

    void setVehicles(List<VehicleAssignmentType> vehicles);

    void setVehicleTypeList(List<VehicleTypeGroup> vehicleTypeList);

    void updateVehicleTypes();

    void forceVehicleTypeDownload();

    void logout();
}
