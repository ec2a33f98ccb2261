/*
 * Shows parking zones, sections and places on a Baidu map and reports user choices to a presenter.
 * On resume, when the map goes idle and on the first location fix, it requests zone and section
 * data for the visible bounds. Results arrive as bus events on the main thread and are drawn as
 * overlays, tracked in id-keyed maps. Clicking a section polyline puts the fragment into section
 * mode: selectedPolylineId is set, new place markers go into a separate map, and marker clicks
 * become place selections until removeSelectedOverlay restores the polyline. The presenter must be
 * set before any map, polyline or marker click, because those paths call it without a null check.
 */
package eu.dortania.android.smartpark.ui.fragments.maps.Baidu;

import android.util.Log;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType;
import eu.dortania.android.smartpark.model.map.DiagonalType;
import eu.dortania.android.smartpark.model.map.MapObjectCommand;
import eu.dortania.android.smartpark.model.map.PlaceInfoType;
import eu.dortania.android.smartpark.model.map.PlaceMapObjectResponse;
import eu.dortania.android.smartpark.model.map.SectionAndSectionComponentType;
import eu.dortania.android.smartpark.model.map.ZoneAndZoneComponentType;
import eu.dortania.android.smartpark.model.map.ZoneGroup;
import eu.dortania.android.smartpark.model.map.ZoneMapObjectRequest;
import eu.dortania.android.smartpark.model.map.ZoneMapObjectResponse;
import eu.dortania.android.smartpark.rest.events.map.SectionPlacesReceivedRestEvent;
import eu.dortania.android.smartpark.rest.events.map.ZoneAndSectionReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.ResourceUtil;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.view.map.BaiduMapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaiduMapFragment extends EventBusBaseFragment implements BaiduLocationListener.BaiduLocationInterface,
        MapInteractionListener.BaiduInteractionListener, BaiduMap.OnPolylineClickListener, BaiduMap.OnMarkerClickListener {
    /**
     * Built anew for each view in onViewCreated and destroyed in onDestroyView.
     */
    private BaiduMapView baiduMapView;

    private MapInteractionListener mapInteractionListener;

    @BindView(R.id.locator_icon_container)
    RelativeLayout locatorContainer;

    @BindView(R.id.locator_icon)
    ImageView locatorIcon;

    @BindView(R.id.baidu_map_parking_container)
    ViewGroup hasParkingContainer;

    @BindView(R.id.baidu_map_container)
    FrameLayout container;

    @Inject
    ParkingNetworkController parkingNetworkController;

    @Inject
    UtilsNetworkController utilsNetworkController;

    private boolean locatorClicked = false;

    /**
     * Looks up the command behind a clicked overlay: markers are stored under their BUNDLE_KEY
     * extra, other overlays under the command's unique id, so one command can sit under several
     * keys.
     */
    private Map<String, MapObjectCommand> mapObjects = new HashMap<>();
    /**
     * Holds non-marker overlays keyed by command id plus an index (see updateMapObjectCommands),
     * and markers added outside section mode keyed by their BUNDLE_KEY.
     */
    private Map<String, Overlay> overlays = new HashMap<>();
    /**
     * Place markers added while a section is selected, keyed by place id; emptied when the
     * selection is cleared.
     */
    private HashMap<String, Overlay> arrSelectedSectionParkingPlacesOverlays = new HashMap<String, Overlay>();
    /**
     * Enlarged copy of a place marker drawn above the original to show the chosen place.
     */
    private Overlay highlightedParkingPlaceOverlay;

    private Marker selectedMarker;
    /**
     * A non-null, non-empty selectedPolylineId is what marks section mode for addOverlay,
     * onMarkerClick and removeSelectedOverlay.
     */
    private String selectedMarkerId;
    private Polyline selectedPolyline;
    private String selectedPolylineId;

    BaiduMapFragmentPresenter presenter;

    ///////////////////LIFECYCLE

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.content_baidu_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because the map is built inside the bound container view.
        unbinder = ButterKnife.bind(this, view);

        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

        // The fragment is the location callback, so onMyFirstLocation centers the map on the first
        // fix.
        baiduMapView = new BaiduMapView.Builder(container)
                .baiduLocationInterface(this)
                .build();

        baiduMapView.getBaiduMap().setOnPolylineClickListener(this);
        baiduMapView.getBaiduMap().setOnMarkerClickListener(this);

        // Routes map clicks, idle states and status changes back to onMapClick, onMapIdleState and
        // onMapStatusChanged.
        mapInteractionListener = new MapInteractionListener(baiduMapView.getBaiduMap(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapInteractionListener.removeHandler();
        mapInteractionListener = null;
        // Detaching these stops the map from calling back into a destroyed fragment.
        baiduMapView.getBaiduMap().removeMarkerClickListener(this);
        baiduMapView.getBaiduMap().setOnMapClickListener(null);
        baiduMapView.getBaiduMap().setOnMapTouchListener(null);
        baiduMapView.getBaiduMap().setOnMapStatusChangeListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapInteractionListener.removeHandler();
        // onViewCreated builds a new map for each view, so each one is destroyed with its view.
        baiduMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        baiduMapView.onResume();
        // Refreshes zones and sections for whatever area is visible when the fragment returns.
        downloadSection(baiduMapView.getBaiduMap().getMapStatus().bound);
    }

    @Override
    public void onStop() {
        super.onStop();
        baiduMapView.onStop();

    }

    /**
     * Encodes the visible rectangle as a diagonal: point A is the southwest corner and point B the
     * northeast corner.
     */
    private void downloadSection(LatLngBounds boundaries) {
        ZoneMapObjectRequest request = new ZoneMapObjectRequest();
        DiagonalType diagonalType = new DiagonalType();

        GPSCoordinateType pointB = new GPSCoordinateType();
        pointB.setLatitude(boundaries.northeast.latitude);
        pointB.setLongitude(boundaries.northeast.longitude);

        GPSCoordinateType pointA = new GPSCoordinateType();
        pointA.setLatitude(boundaries.southwest.latitude);
        pointA.setLongitude(boundaries.southwest.longitude);

        diagonalType.setPointA(pointA);
        diagonalType.setPointB(pointB);

        request.setDiagonal(diagonalType);

        // Nothing is returned here; the map is redrawn only when a ZoneAndSectionReceivedRestEvent
        // is handled.
        parkingNetworkController.getZoneAndSectionData(request);
    }

    /**
     * this is actually updating the markers and polylines
     */
    public void updateMapObjectCommands(List<MapObjectCommand> commands, List<String> offStreetZoneIds) {
        // Clears the previous batch first, so each response replaces the drawn objects instead of
        // adding to them.
        removeSections();

        for (MapObjectCommand command : commands) {
            // A command whose id is the selected section is not redrawn;
            // createPrevoiuslySelectedPolyline puts it back when the selection ends.
            if (command.getUniqueId().equals(selectedPolylineId)) {
                continue;
            }
            Logger.log(Log.VERBOSE, getClass(), command.getUniqueId());

            List<OverlayOptions> options = new ArrayList<>();
            if (command instanceof SectionAndSectionComponentType) {
                // Sections learn whether their zone is off-street, so they can draw differently;
                // other commands always get false.
                options = command.createMapObject(getContext(), offStreetZoneIds.contains(((SectionAndSectionComponentType) command).getZoneId()));
            } else {
                options = command.createMapObject(getContext(), false);
            }

            if (options != null && !options.isEmpty()) {
                // Ids are the command id plus a running index: a command "S1" making two polylines
                // and a marker gives "S10", "S11" and "S12".
                int i = 0; //special counter for ID -- multiple polylines /places per section
                for (OverlayOptions mapobject : options) {
                    // A skipped option still bumps the index, so the ids of the following options
                    // keep their positions.
                    if ((command.getUniqueId() + i).equals(selectedPolylineId)) {
                        i++;
                        continue;
                    }

                    addOverlay(command.getUniqueId() + i++, mapobject);

                    // Markers are registered under their BUNDLE_KEY so onMarkerClick can find
                    // their command by that key.
                    if (mapobject instanceof MarkerOptions) {
                        mapObjects.put(((MarkerOptions) mapobject).getExtraInfo().getString("BUNDLE_KEY"), command);
                    } else {
                        mapObjects.put(command.getUniqueId(), command);
                    }

                }
            }
        }

    }

    /**
     * Removes every drawn overlay except the currently selected marker, so a refresh keeps the
     * user's highlighted marker.
     */
    private void removeSections() {
        List<String> toBeDeleted = new ArrayList<>();

        for (Map.Entry<String, Overlay> overlayEntry : overlays.entrySet()) {
            Overlay overlay = overlayEntry.getValue();
            if (overlay != null && selectedMarker != overlay) {
                overlay.remove();
                toBeDeleted.add(overlayEntry.getKey());
            }
        }

        for (String id : toBeDeleted) {
            overlays.remove(id);
            // Only entries whose key is the same in both maps leave mapObjects here, such as
            // marker BUNDLE_KEYs; command-id entries stay until a later put overwrites them.
            mapObjects.remove(id);
        }

    }

    public void updateCameraMode(final boolean cameraFollowClient) {
        // Acts only on a real change, so the locator icon is swapped only when follow mode flips.
        if (baiduMapView.isCameraFollowClient() != cameraFollowClient) {
            baiduMapView.setCameraFollowClient(cameraFollowClient);
            updateLocatorIcon(cameraFollowClient);
        }
    }

    private void updateLocatorIcon(final boolean cameraFollowClient) {
        int locatorIconDrawable = cameraFollowClient ? R.drawable.ic_gps_fixed : R.drawable.ic_gps_not_fixed;
        locatorIcon.setImageResource(locatorIconDrawable);
    }

    ////////////// INTERACTION

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZoneAndSectionReceivedRestEvent event) {
        // Failed or empty events are ignored, leaving the current overlays on the map.
        if (event.isSuccess() && event.getObject() != null) {
            ZoneMapObjectResponse mapResponse = event.getObject();

            List<MapObjectCommand> mapObjectCommands = new ArrayList<>();
            // Zones are added before sections, so zone overlays are drawn first.
            mapObjectCommands.addAll(mapResponse.getZoneAndZoneComponentList().getZoneAndZoneComponent());
            mapObjectCommands.addAll(mapResponse.getSectionAndSectionComponentList().getSectionAndSectionComponent());

            List<String> currentOffStreetZones = new ArrayList<>();
            if (!mapResponse.getZoneAndZoneComponentList().getZoneAndZoneComponent().isEmpty()) {
                for (ZoneAndZoneComponentType zone : mapResponse.getZoneAndZoneComponentList().getZoneAndZoneComponent()) {
                    // Collects ids of off-street zones, which updateMapObjectCommands passes on to
                    // each section in those zones.
                    if (zone.getZoneType() instanceof ZoneGroup && zone.getZoneType() == ZoneGroup.OFF_STREET) {
                        currentOffStreetZones.add(zone.getZoneId());
                    }
                }
            }


            // An empty response leaves the map as it is rather than clearing it.
            if (!mapObjectCommands.isEmpty()) {
                updateMapObjectCommands(mapObjectCommands, currentOffStreetZones);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SectionPlacesReceivedRestEvent event) {
        if (event.isSuccess()) {
            PlaceMapObjectResponse response = event.getObject();

            List<PlaceInfoType> placeInfos = response.getPlaceInfo();

            for (PlaceInfoType placeInfo : placeInfos) {
                // Invalid places get no marker.
                if (!placeInfo.isValid())
                    continue;

                int icon;
                Bundle bundle = new Bundle();
                // The place id in BUNDLE_KEY is how marker clicks and addOverlay later identify
                // this marker.
                bundle.putString("BUNDLE_KEY", placeInfo.getPlaceId());

                // Free places (at least one free) get the free icon; zero gets the taken icon.
                if (placeInfo.getFreePlaces() > 0) {
                    icon = R.drawable.ic_parking_place_free;
                } else {
                    icon = R.drawable.ic_parking_place_taken;
                }

                GPSCoordinateType gpsCoordinate = placeInfo.getGpsCoordinate();
                LatLng latLng = new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude());
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(ResourceUtil.getBitmap(getContext(), icon));

                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .draggable(false)
                        .flat(true)
                        .icon(descriptor)
                        .anchor(0.5f, 0.5f)
                        .visible(true)
                        .extraInfo(bundle);
                // With a section selected this lands in arrSelectedSectionParkingPlacesOverlays;
                // otherwise it goes through updateMarkerOverlay.
                addOverlay(placeInfo.getPlaceId(), options);
            }

            if (!placeInfos.isEmpty()) {
                // Centers on the middle place while keeping the zoom: with 5 places index 2 is
                // used, with 4 also index 2.
                GPSCoordinateType gpsCoordinate = placeInfos.get(placeInfos.size()/2).getGpsCoordinate();
                baiduMapView.animateToPosition(new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude()), baiduMapView.getBaiduMap().getMapStatus().zoom);
            }
        }
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Only polylines that carry extra info count as sections; others fall through to false.
        if (polyline.getExtraInfo() != null) {
            Bundle bundle = polyline.getExtraInfo();
            String sectionId = bundle.getString("BUNDLE_KEY");
            Boolean hidden = bundle.getBoolean("SECTION_HIDDEN", false);

            // The old selection is cleared before the new one is stored, because
            // removeSelectedOverlay redraws the polyline still held in selectedPolyline and
            // selectedPolylineId.
            removeSelectedOverlay();

            selectedPolyline = polyline;
            selectedPolylineId = sectionId;

            // A hidden section is still stored as selected, entering section mode, but the
            // presenter is not told and the click is not consumed.
            if (hidden) {
                return false;
            }

            // The section is found by its BUNDLE_KEY, which must match the command id used in
            // mapObjects.
            SectionAndSectionComponentType sectionAndSectionComponentType = (SectionAndSectionComponentType) mapObjects.get(sectionId);
            presenter.onSectionSelected(sectionAndSectionComponentType, getZoneFromID(sectionAndSectionComponentType.getZoneId()));

            return true;
        }
        return false;
    }

    /**
     * Scans every mapObjects entry; since a section can be stored under several keys, the list can
     * hold the same section more than once, in HashMap order.
     */
    private List<SectionAndSectionComponentType> getComponentFromZoneID(String zoneID) {
        List<SectionAndSectionComponentType> returnVal = new ArrayList<>();

        for (Map.Entry<String, MapObjectCommand> entry : mapObjects.entrySet()) {
            if (entry.getValue() instanceof SectionAndSectionComponentType) {
                SectionAndSectionComponentType command = (SectionAndSectionComponentType) entry.getValue();
                if (command.getZoneId().equals(zoneID)) {
                    returnVal.add(command);
                }
            }
        }

        return returnVal;
    }

    /**
     * Returns the first zone with a matching id, or null when none is drawn.
     */
    private ZoneAndZoneComponentType getZoneFromID(String zoneID) {
        for (Map.Entry<String, MapObjectCommand> entry : mapObjects.entrySet()) {
            if (entry.getValue() instanceof ZoneAndZoneComponentType) {
                ZoneAndZoneComponentType command = (ZoneAndZoneComponentType) entry.getValue();
                if (command.getZoneId().equals(zoneID)) {
                    return command;
                }
            }
        }

        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker is expected to carry BUNDLE_KEY extra info.
        String id = marker.getExtraInfo().getString("BUNDLE_KEY");

        // In section mode a marker click is a place choice and is passed to the presenter by place
        // id.
        if (selectedPolylineId != null && !selectedPolylineId.isEmpty()) {
            onParkingPlaceChanged(id);

        } else {
            // Clicking the already selected marker again does nothing.
            if (selectedMarker == null || !selectedMarker.equals(marker)) {
                removeSelectedOverlay();
                updateSelectedMarker(marker, true);
                updateSlideUpView(id);
            }


        }


        // The click is always consumed, so the map never runs its own marker handling.
        return true;
    }


    /**
     * Adds the new marker before removing the old one. When an old marker existed for this id, the
     * new one goes through updateSelectedMarker without animation, which enlarges it and makes it
     * selectedMarker.
     */
    private void updateMarkerOverlay(String id, MarkerOptions options) {
        Overlay overlay = overlays.get(id);
        Marker marker = (Marker) baiduMapView.getBaiduMap().addOverlay(options);

        if (overlay != null) {
            overlay.remove();

            updateSelectedMarker(marker, false);

        }
        overlays.put(id, marker);

    }

    /**
     * Grows the icon by 50 px each way (40x40 becomes 90x90) and lifts the marker above the
     * others; removeSelectedOverlay shrinks it by the same 50 px.
     */
    private void updateSelectedMarker(Marker marker, boolean animate) {
        selectedMarker = marker;
        selectedMarker.setToTop();

        Bitmap bitmap = selectedMarker.getIcon().getBitmap();
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + 50, bitmap.getHeight() + 50, false);
        selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

        if (animate) {
            baiduMapView.animateToPosition(marker.getPosition(), baiduMapView.getBaiduMap().getMapStatus().zoom);
        }
    }

    private void updateSlideUpView(String id) {
        Logger.log(Log.VERBOSE, getClass(), "Marker id :" + id);

        // The marker id must map to a zone command, or this cast fails.
        ZoneAndZoneComponentType zone = (ZoneAndZoneComponentType) mapObjects.get(id);

        List<SectionAndSectionComponentType> sections = getComponentFromZoneID(zone.getZoneId());
        // Opens the first section found for the zone, in HashMap order; a zone with no sections
        // opens nothing.
        if (!sections.isEmpty()) {
            presenter.onSectionSelected(sections.get(0), zone);
        }
    }

    /**
     * MapInteractionListener
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // The presenter is told first, then the highlighted marker, section and place are cleared.
        presenter.onMapClicked();
        removeSelectedOverlay();
    }

    /**
     * MapInteractionListener
     */
    @Override
    public void onMapIdleState(MapStatus status) {
        // Each time the map settles, data for the new visible area is requested.
        downloadSection(status.bound);
    }

    /**
     * MapInteractionListener
     */
    @Override
    public void onMapStatusChanged(MapStatus status) {
        // A status change the user did not start from the locator turns follow mode off; the first
        // change after a locator click only resets the flag.
        if (!locatorClicked) {
            updateCameraMode(false);
        } else {
            locatorClicked = false;
        }
    }

    /**
     * BaiduLocationInterface
     */
    @Override
    public void onMyFirstLocation(LatLng location) {
        if (baiduMapView == null || baiduMapView.getBaiduMap() == null) {
            return;
        }

        // Zooms in to level 19 on the first fix.
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(location, 19.0f);
        baiduMapView.getBaiduMap().animateMapStatus(statusUpdate);

        // The bounds are read right after the animation is started.
        downloadSection(baiduMapView.getBaiduMap().getMapStatus().bound);
    }

    /**
     * BaiduLocationInterface
     */
    @Override
    public void onMyLocationChanged(MyLocationData location) {
    }

    public void onParkingPlaceChanged(PlaceInfoType placeInfo) {
        // Any earlier highlight is removed first, so at most one place is highlighted.
        if (highlightedParkingPlaceOverlay != null) {
            highlightedParkingPlaceOverlay.remove();
        }

        // Draws the highlight only when a dot with the same place id exists; otherwise no
        // highlight is left on the map.
        if (!arrSelectedSectionParkingPlacesOverlays.isEmpty()) {
            for (Map.Entry<String, Overlay> entry : arrSelectedSectionParkingPlacesOverlays.entrySet()) {
                String key = entry.getKey();
                if (key.equals(placeInfo.getPlaceId())) {
                    highlightSelectedParkingPlaceOverlay(entry.getValue());
                }
            }
        }
    }


    public void onParkingPlaceChanged(String placeId) {
        presenter.onParkingPlaceSelected(placeId);
    }

    @OnClick(R.id.locator_icon_container)
    public void locatorIconClicked() {
        // Set before the camera moves so the resulting status change does not switch follow mode
        // straight back off.
        locatorClicked = true;
        baiduMapView.animateToCurrentPosition();
        updateCameraMode(true);
    }

    /**
     * Markers in section mode are stored by the given id in the section map, replacing any earlier
     * one. Other markers are stored by their BUNDLE_KEY, and the id argument is ignored.
     * Non-markers replace any overlay under the same id in overlays.
     */
    public void addOverlay(String id, OverlayOptions overlayOptions) {
        if (overlayOptions instanceof MarkerOptions) {
            if (selectedPolylineId != null && !selectedPolylineId.isEmpty()) {
                if (arrSelectedSectionParkingPlacesOverlays.containsKey(id)) {
                    arrSelectedSectionParkingPlacesOverlays.remove(id).remove();
                }

                Overlay overlay = baiduMapView.getBaiduMap().addOverlay(overlayOptions);
                arrSelectedSectionParkingPlacesOverlays.put(id, overlay);

            } else {
                MarkerOptions markerOptions = (MarkerOptions) overlayOptions;
                updateMarkerOverlay(markerOptions.getExtraInfo().getString("BUNDLE_KEY"), markerOptions);
            }
        } else {
            if (overlays.containsKey(id)) {
                overlays.remove(id).remove();
            }

            Overlay overlay = baiduMapView.getBaiduMap().addOverlay(overlayOptions);
            overlays.put(id, overlay);
        }
    }

    ////////////////UI Changes

    public void removeSelectedOverlay() {
        if (selectedMarker != null) {
            // Undoes the 50 px growth from updateSelectedMarker before the marker is released.
            Bitmap bitmap = selectedMarker.getIcon().getBitmap();
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - 50, bitmap.getHeight() - 50, false);

            selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            selectedMarker = null;
        }

        // Leaving section mode removes the place dots and redraws the saved polyline, which also
        // clears selectedPolylineId.
        if (selectedPolylineId != null && !selectedPolylineId.isEmpty()) {
            removeSelectedParkingPlaceDots();
            createPrevoiuslySelectedPolyline();
        }

        if (highlightedParkingPlaceOverlay != null) {
            highlightedParkingPlaceOverlay.remove();
        }
    }

    private void removeSelectedParkingPlaceDots() {
        for (Overlay overlay : arrSelectedSectionParkingPlacesOverlays.values()) {
            overlay.remove();
        }
        arrSelectedSectionParkingPlacesOverlays.clear();
    }

    private void createPrevoiuslySelectedPolyline() {
        PolylineOptions options = new PolylineOptions();
        // A new polyline is built from the saved one's width, color and points, since the stored
        // Polyline object is not reused.
        options.width(selectedPolyline.getWidth());
        options.color(selectedPolyline.getColor());
        options.points(selectedPolyline.getPoints());

        addOverlay(selectedPolylineId, options);

        selectedPolyline = null;
        selectedPolylineId = null;
    }

    private void highlightSelectedParkingPlaceOverlay(Overlay overlay) {
        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            Bitmap bitmap = marker.getIcon().getBitmap();
            // Grows the icon by 16 dp each way and copies the other marker settings, so the copy
            // sits exactly over the original.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() + Utils.getPxFromDp(16)), (int) (bitmap.getHeight() + Utils.getPxFromDp(16)), false);
            MarkerOptions options = new MarkerOptions()
                    .position(marker.getPosition())
                    .draggable(marker.isDraggable())
                    .flat(marker.isFlat())
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(marker.getAnchorX(), marker.getAnchorY())
                    .visible(marker.isVisible())
                    .extraInfo(marker.getExtraInfo());

            // The original stays on the map, so removing this overlay alone undoes the highlight.
            highlightedParkingPlaceOverlay = baiduMapView.getBaiduMap().addOverlay(options);
        }
    }

    @OnClick(R.id.baidu_map_parking_overlay_container)
    public void onParkingOverlayPushed() {
        // This is the only presenter call guarded against a missing presenter.
        if (presenter != null) {
            presenter.onParkingOverlayClicked();
        }
    }

    public void hideParkingOverlay() {
        hasParkingContainer.setVisibility(View.GONE);
    }

    public void showHasParkingOverlay() {
        hasParkingContainer.setVisibility(View.VISIBLE);
    }

    public void moveCameraTo(MapStatus.Builder status) {
        // Applies the status at once, without the animation used elsewhere.
        baiduMapView.getBaiduMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(status.build()));
    }

    public void setPresenter(BaiduMapFragmentPresenter presenter) {
        // Must be called before any map, polyline or marker click, since those paths call the
        // presenter unchecked.
        this.presenter = presenter;
    }

    ///////////////////////////////////////////////////
    public interface BaiduMapFragmentPresenter {
         void onSectionSelected(SectionAndSectionComponentType type, ZoneAndZoneComponentType zoneAndZoneComponentType);

         void onParkingPlaceSelected(String placeId);

         void onParkingOverlayClicked();

         void onMapClicked();
    }
}
