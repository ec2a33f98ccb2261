/*
 * Sends vehicle requests to the remote service: listing vehicles and vehicle types, creating,
 * editing, deleting, fetching a permit and setting the default vehicle. Each call is enqueued
 * asynchronously with a callback built from the shared ServiceGenerator, EventBus and a new event
 * object specific to the operation. editVehicle copies selected fields from an assignment into a
 * separate modify request. getPermit is the only method that returns something, namely the id of
 * the request it sends, because the permit itself arrives later through the callback.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.util.Log;
import com.google.gson.Gson;

import eu.dortania.android.smartpark.model.permit.PermitRequest;
import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleRequest;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.model.vehicle.modify.VehicleInfoModifyRequest;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.permit.PermitReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.SetDefaultVehicleRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleChangedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleRemovedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleSavedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class VehicleNetworkControllerImpl implements VehicleNetworkController {

    public static final String TAG = VehicleNetworkControllerImpl.class.getSimpleName();

    private SessionManager sessionManager;
    /**
     * Obtained once from the ServiceGenerator in the constructor and shared by all methods.
     */
    private SmartparkService service;
    private EventBus eventBus;
    private ServiceGenerator serviceGenerator;

    public VehicleNetworkControllerImpl(SessionManager sessionManager, EventBus eventBus, ServiceGenerator serviceGenerator) {
        this.sessionManager = sessionManager;
        this.serviceGenerator = serviceGenerator;
        this.service = serviceGenerator.getService();
        this.eventBus = eventBus;
    }

    @Override
    public void getVehicles() {
        service.getVehicles()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new VehiclesReceivedRestEvent()).build());
    }

    @Override
    public void getVehicleTypes() {
        // Fetches the list of vehicle types, which are the values that the vehicleTypeId fields
        // refer to.
        service.getVehicleTypes()
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new VehicleTypeReceivedRestEvent()).build());
    }

    @Override
    public void addVehicle(CreateVehicleRequest request) {
        // Logs the full create request as JSON before it is sent.
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        service.createNewVehicle(request)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new VehicleSavedRestEvent()).build());
    }

    @Override
    public void editVehicle(VehicleAssignmentType request) {
        // Only the name, type id, plate number and oversize flag are copied into the body, so
        // other fields on the assignment are not sent by this edit.
        VehicleInfoModifyRequest modifyRequest = new VehicleInfoModifyRequest();
        modifyRequest.setName(request.getName());
        modifyRequest.setVehicleTypeId(request.getVehicleTypeId());
        modifyRequest.setPlateNumber(request.getPlateNumber());
        modifyRequest.setOversize(request.isOversize());
        Logger.log(Log.VERBOSE, getClass(), "obj: "+new Gson().toJson(modifyRequest));
        // The vehicle id is passed to the service separately from the body, so it must be set on
        // the assignment even though modifyRequest does not carry it.
        service.editVehicle(request.getVehicleId(), modifyRequest)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new VehicleChangedRestEvent()).build());
    }

    @Override
    public void deleteVehicle(VehicleAssignmentType assignment) {
        // Deletion is keyed by the vehicle id, while setDefaultVehicle below uses the assignment
        // id, which is a different identifier on the same object.
        service.deleteVehicle(assignment.getVehicleId())
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new VehicleRemovedRestEvent()).build());
    }

    @Override
    public String getPermit(String plateNumber) {
        // The permit request is built from the plate number alone, and its context carries the
        // request id that is returned below.
        final PermitRequest permitRequest = new PermitRequest(plateNumber);
        service.getPermit(permitRequest)
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new PermitReceivedRestEvent()).build());
        // This returns right after enqueue, before any response, so the caller holds the id of the
        // request it has just sent. The permit itself arrives later through
        // PermitReceivedRestEvent.
        return permitRequest.getContext().getRequestId();
    }

    @Override
    public void setDefaultVehicle(VehicleAssignmentType assignment) {
        // Uses getAssignmentId, not getVehicleId, which means the default is set for the
        // assignment record.
        service.setDefaultVehicle(assignment.getAssignmentId())
                .enqueue(new NetworkCallbackImpl.Builder(serviceGenerator, eventBus, new SetDefaultVehicleRestEvent()).build());
    }
}
