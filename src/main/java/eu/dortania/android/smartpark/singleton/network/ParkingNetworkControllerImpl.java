/*
 * Implements the parking operations the same way as the balance controller: each request method
 * calls the shared SmartparkService and enqueues a NetworkCallbackImpl built around a new event,
 * so results reach callers only through the EventBus. Map queries, history, initialisation, start
 * and each stop variant post distinct event types, which is how subscribers tell the responses
 * apart. The start and stop calls send a newly constructed request object along with the parking
 * id.
 */
package eu.dortania.android.smartpark.singleton.network;

import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.model.map.PlaceQueryRequest;
import eu.dortania.android.smartpark.model.map.ZoneMapObjectRequest;
import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;
import eu.dortania.android.smartpark.model.parking.ParkingStartRequest;
import eu.dortania.android.smartpark.model.parking.ParkingStopRequest;
import eu.dortania.android.smartpark.model.parking.list.ParkingListRequest;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.rest.SmartparkService;
import eu.dortania.android.smartpark.rest.events.map.PlacesByNameRestEvent;
import eu.dortania.android.smartpark.rest.events.map.SectionPlacesReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.map.ZoneAndSectionReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.InitParkingResponseRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingBacklogStoppedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingHistoryReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStartedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStoppedRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.StopZeroFeeParkingEvent;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public class ParkingNetworkControllerImpl implements ParkingNetworkController {

    private ServiceGenerator serviceGenerator;

    private EventBus eventBus;

    private SmartparkService service;

    private SessionManager sessionManager;


    public ParkingNetworkControllerImpl(SessionManager sessionManager, EventBus eventBus, ServiceGenerator serviceGenerator) {
        this.sessionManager = sessionManager;
        this.serviceGenerator = serviceGenerator;
        // Fetched once; every request from this controller reuses it.
        this.service = serviceGenerator.getService();
        this.eventBus = eventBus;
    }


    @Override
    public void getZoneAndSectionData(ZoneMapObjectRequest zonesRequest) {
        // Logs the zone request as JSON at VERBOSE level before sending; history requests are
        // logged the same way, while the other calls here are not logged.
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(zonesRequest));
        service.getMapZoneAndSection(zonesRequest)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new ZoneAndSectionReceivedRestEvent()).build());
    }

    @Override
    public void getSectionPlaces(String sectionQuadKey) {
        // The quad key is passed on as given, with no check here for null or empty.
        service.getSectionPlaces(sectionQuadKey)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new SectionPlacesReceivedRestEvent()).build());
    }

    @Override
    public void getPlacesByName(String name) {
        // The bare name is wrapped in a PlaceQueryRequest, so the service receives a request
        // object rather than a string.
        service.getParkingPlacesByName(new PlaceQueryRequest(name))
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new PlacesByNameRestEvent()).build());
    }

    @Override
    public void getParkingHistory(ParkingListRequest request) {
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(request));
        service.getParkingHistory(request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new ParkingHistoryReceivedRestEvent()).build());
    }

    @Override
    public void initParking(ParkingInitRequest request) {
        // Unlike start and stop, the caller builds the full request here and it is sent unchanged.
        service.initParking(request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new InitParkingResponseRestEvent()).build());
    }

    @Override
    public void startParking(String parkingId) {
        // A default-constructed request goes out with the id, so whatever fields it carries come
        // from its own constructor.
        ParkingStartRequest request = new ParkingStartRequest();
        service.startParking(parkingId, request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new ParkingStartedRestEvent()).build());
    }

    @Override
    public void stopParking(String parkingId) {
        ParkingStopRequest request = new ParkingStopRequest();
        // The zero-fee and backlog stops below build the same kind of request; only the service
        // endpoint and the posted event differ, so subscribers must listen for
        // ParkingStoppedRestEvent, StopZeroFeeParkingEvent or ParkingBacklogStoppedRestEvent
        // according to the stop used.
        service.stopRunningParking(parkingId, request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new ParkingStoppedRestEvent()).build());
    }

    @Override
    public void stopZeroFeeParking(String parkingId) {
        ParkingStopRequest request = new ParkingStopRequest();
        service.stopZeroFeeParking(parkingId, request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new StopZeroFeeParkingEvent()).build());
    }

    @Override
    public void stopBacklogParking(String parkingId) {
        ParkingStopRequest request = new ParkingStopRequest();
        service.stopBacklogParking(parkingId, request)
                .enqueue(new NetworkCallbackImpl.Builder<>(serviceGenerator, eventBus, new ParkingBacklogStoppedRestEvent()).build());
    }

    @Override
    public void getParkingEvent(Long id) {

    }
}
