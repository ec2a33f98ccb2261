/*
 * Keeps vehicle assignments and vehicle type groups in memory, filled from REST result events. The
 * constructor registers the instance on the EventBus so its two @Subscribe handlers get type and
 * vehicle results. Each handler stores the payload on success and always posts a matching updated
 * event. updateVehicleTypes either asks VehicleNetworkController for types or, while the cache is
 * fresh and non-empty, posts a success event at once.
 */
package eu.dortania.android.smartpark.singleton;

import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeGroup;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehicleTypeUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.vehicle.VehiclesUpdatedEvent;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class VehicleControllerImpl implements VehicleController {

    /**
     * One hour, or 3,600,000 ms; types downloaded within this window count as fresh.
     */
    private static final long CACHING_TIME = TimeUnit.HOURS.toMillis(1);

    /**
     * Set only when a type download succeeds; 0 always fails the freshness test.
     */
    private long lastDownloadTime = 0;

    private List<VehicleAssignmentType> vehicles;
    private List<VehicleTypeGroup> vehicleTypeList;
    /**
     * Maps type id to group and is rebuilt whenever the list is replaced; for duplicate ids the
     * last group wins. The getter returns this same map.
     */
    private HashMap<String, VehicleTypeGroup> vehicleTypeHashMap = new HashMap<>();

    private EventBus eventBus;
    private VehicleNetworkController vehicleNetworkController;

    private Preferences preferences;

    public VehicleControllerImpl(
            EventBus eventBus,
            Preferences preferences,
            VehicleNetworkController vehicleNetworkController) {

        this.eventBus = eventBus;
        this.vehicleNetworkController = vehicleNetworkController;
        this.preferences = preferences;
        // Registering here is what lets the @Subscribe handlers below receive the network results.
        this.eventBus.register(this);
    }

    @Override
    public List<VehicleAssignmentType> getVehicles() {
        return vehicles;
    }

    @Override
    public List<VehicleTypeGroup> getVehicleTypeList() {
        return vehicleTypeList;
    }

    @Override
    public HashMap<String, VehicleTypeGroup> getVehicleTypeHashMap() {
        return vehicleTypeHashMap;
    }

    @Override
    public void setVehicles(List<VehicleAssignmentType> vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public void setVehicleTypeList(List<VehicleTypeGroup> vehicleTypeList) {
        // The old list is emptied in place, so a reference obtained earlier from
        // getVehicleTypeList becomes empty.
        if (this.vehicleTypeList != null)
            this.vehicleTypeList.clear();

        vehicleTypeHashMap.clear();
        for (VehicleTypeGroup vehicleType : vehicleTypeList) {
            vehicleTypeHashMap.put(vehicleType.getVehicleTypeId(), vehicleType);
        }

        this.vehicleTypeList = vehicleTypeList;
    }

    /**
     * Example: with types downloaded at minute 0, a call at minute 30 answers from the cache if
     * the list holds entries, while a call at minute 61 sends a new request.
     */
    @Override
    public void updateVehicleTypes() {

        // use the cached list while it is fresh and not empty
        if (lastDownloadTime > System.currentTimeMillis() - CACHING_TIME) {
            if (vehicleTypeList == null || vehicleTypeList.isEmpty()) {
                // A fresh timestamp with a null or empty list, as after logout, still triggers a
                // download.
                vehicleNetworkController.getVehicleTypes();
            } else {
                VehicleTypeUpdatedEvent vte = new VehicleTypeUpdatedEvent();
                vte.setSuccess(true);
                eventBus.post(vte);
            }
        } else {
            // Failed downloads leave lastDownloadTime unchanged, so every call after a failure
            // requests again.
            vehicleNetworkController.getVehicleTypes();
        }
    }

    @Override
    public void forceVehicleTypeDownload() {
        // Zeroing first keeps the cache stale if this request fails.
        lastDownloadTime = 0;
        vehicleNetworkController.getVehicleTypes();
    }

    @Subscribe
    public void onEvent(VehicleTypeReceivedRestEvent event) {

        VehicleTypeUpdatedEvent vte = new VehicleTypeUpdatedEvent();
        // The error object is forwarded whatever the outcome; success is set to true only below.
        vte.setErrorObject(event.getErrorObject());

        if (event.isSuccess() && event.getObject() != null
                && event.getObject().getVehicleTypeList() != null
                && event.getObject().getVehicleTypeList().getVehicleType() != null) {

            lastDownloadTime = System.currentTimeMillis();
            setVehicleTypeList(event.getObject().getVehicleTypeList().getVehicleType());

            vte.setSuccess(true);
        }

        eventBus.post(vte);
    }

    @Subscribe
    public void onEvent(VehiclesReceivedRestEvent event) {

        VehiclesUpdatedEvent vue = new VehiclesUpdatedEvent(event.isSuccess());
        vue.setStatusCode(event.getStatusCode());
        vue.setErrorObject(event.getErrorObject());
        vue.setSuccess(event.isSuccess());

        // On failure, or when the assignment list is missing, the previously cached vehicles stay.
        if (event.isSuccess() && event.getObject() != null && event.getObject().getVehicleAssignmentList() != null) {
            setVehicles(event.getObject().getVehicleAssignmentList().getVehicleAssignment());
        }

        eventBus.post(vue);
    }

    @Override
    public void logout() {
        // The types are cleared only when a vehicle list exists; the next update then downloads
        // them again.
        if (vehicles != null) {
            // Clearing before nulling also empties list objects that callers may still hold.
            vehicles.clear();
            vehicleTypeHashMap.clear();
            vehicleTypeList = null;
            vehicles = null;
        }
    }
}
