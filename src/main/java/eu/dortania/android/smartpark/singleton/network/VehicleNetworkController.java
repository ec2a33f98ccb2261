/*
 * Declares the vehicle operations. All of them are void except getPermit, which returns a String.
 */
package eu.dortania.android.smartpark.singleton.network;

import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleRequest;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;

public interface VehicleNetworkController {

    void getVehicles();

    void getVehicleTypes();

    void addVehicle(CreateVehicleRequest request);

    void editVehicle(VehicleAssignmentType request);

    void deleteVehicle(VehicleAssignmentType assignment);

    /**
     * The implementation returns the request id of the permit request it has just sent, not the
     * permit itself.
     */
    String getPermit(String plateNumber);

    void setDefaultVehicle(VehicleAssignmentType assignment);
}
