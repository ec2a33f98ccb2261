/*
 * Runs the map screen: it hosts a child map fragment, a sliding-up panel whose header and body
 * describe the section the map reports as selected, and a quick-start dialog for starting parking
 * by typing a place name. Map callbacks drive the panel and a small info view that slides down
 * while the panel is open and back when it hides. Quick start goes in three steps: the typed name
 * is checked, places are looked up by name over the network, and the returned place id becomes a
 * parking-init request. The answer to that request arrives as a sticky bus event and opens the
 * payment dialog. On resume, the user's parking history is fetched and used to show or hide the
 * map's active-parking overlay.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.customdialogs.CustomViewDialog;
import eu.dortania.android.smartpark.model.map.PlaceInfoType;
import eu.dortania.android.smartpark.model.map.PlaceQueryResponse;
import eu.dortania.android.smartpark.model.map.SectionAndSectionComponentType;
import eu.dortania.android.smartpark.model.map.ZoneAndZoneComponentType;
import eu.dortania.android.smartpark.model.map.ZoneGroup;
import eu.dortania.android.smartpark.model.parking.ParkingInitRequest;
import eu.dortania.android.smartpark.model.parking.ParkingInitResponse;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventStatusType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.parking.list.ParkingListRequest;
import eu.dortania.android.smartpark.model.parking.list.ParkingListResponse;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.rest.events.map.PlacesByNameRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.InitParkingResponseRestEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingHistoryReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingPlaceListAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.Baidu.BaiduMapFragment;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehicleAddFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehicleRegistrationFragment;
import eu.dortania.android.smartpark.ui.view.design.spinner.SpinnerAdapter;
import eu.dortania.android.smartpark.ui.view.dialog.BasePaymentDialog;
import eu.dortania.android.smartpark.ui.view.dialog.NavigateToBottomSheetDialog;
import eu.dortania.android.smartpark.ui.view.dialog.ParkingDialog;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBody;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBodyParent;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpHeader;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpPanelPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter for the slide-up panel, the map fragment and the payment dialog, and as
 * the item-selected listener for parking-place spinners, so every callback path comes back into
 * this one instance.
 */
public class MapFragment extends EventBusBaseFragment implements MapSlideUpPanelPresenter, BaiduMapFragment.BaiduMapFragmentPresenter, BasePaymentDialog.ParkingDialogPresenter, AdapterView.OnItemSelectedListener {

    public static final String TAG = MapFragment.class.getSimpleName();

    /**
     * Bound by ButterKnife in onViewCreated; these fields are null until then, so no view code may
     * run earlier.
     */
    @BindView(R.id.map_fragment_dragView)
    LinearLayout dragView;
    @BindView(R.id.map_fragment_dragView_body)
    View dragViewBody;
    @BindView(R.id.map_fragment_dragView_header)
    View dragViewHeader;
    @BindView(R.id.map_layout)
    RelativeLayout map_layout;
    @BindView(R.id.map_info_view)
    ViewGroup mapInfoSlideView;

    @BindView(R.id.quickStart)
    View quickStart;

    @BindView(R.id.map_sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    /**
     * Found by the tag "mapFragment" in the child fragment manager, or created once and added
     * under that tag.
     */
    BaiduMapFragment baiduMapFragment;

    @Inject
    BalanceNetworkController balanceNetworkController;

    @Inject
    IntentManager intentManager;
    @Inject
    ParkingNetworkController parkingNetworkController;

    @Inject
    Preferences preferences;

    @Inject
    UserManager userManager;
    @Inject
    UtilsNetworkController utilsNetworkController;

    @Inject
    VehicleController vehicleController;
    @Inject
    VehicleNetworkController vehicleNetworkController;

    /**
     * The header is built for every user, but the body is built only when a user is logged in, so
     * methods that touch the body check for a login or for null first.
     */
    MapSlideUpHeader informationHeader;
    MapSlideUpBodyParent informationBody;

    /**
     * Holds the last parking dialog shown; the back handler dismisses it before doing anything
     * else.
     */
    ParkingDialog parkingInfoDialog;

    /**
     * Is non-null exactly while the add-vehicle overlay is attached; removeAddVehicleFragment sets
     * it back to null so back presses stop routing to the overlay.
     */
    VehicleRegistrationFragment addVehicle;

    /**
     * The vehicle a quick start will use: the one flagged as default when the spinner is filled,
     * or whatever the user then picks.
     */
    private VehicleAssignmentType defaultVehicle;

    /**
     * Records the info view's resting Y the first time it is hidden; 0 means no value has been
     * recorded yet.
     */
    private float infoViewStartY;

    /**
     * Tracks whether the info view is currently pushed down, so the hide and show animations each
     * run only once per state change.
     */
    private boolean infoViewHide = false;

    /**
     * Shown while a parking-init request is pending and dismissed when the init response event
     * arrives.
     */
    ProgressDialog progressDialog;

    /**
     * The quick-start place name, upper-cased and trimmed; it is matched against place-table names
     * and, when the panel body has no item, is used as the slot label in the parking dialog.
     */
    private String selectedPlaceName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Init Dependency injection
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        return inflater.inflate(R.layout.fragment_maps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Binding has to come before any of the bound views below are touched.
        unbinder = ButterKnife.bind(this, view);

        // The presenter is set even when an existing child fragment is reused, so a fragment
        // restored by the system calls back into this new instance.
        createBaiduMapFragment();

        informationHeader = new MapSlideUpHeader(dragViewHeader, null, this);
        // The body view stays at its layout visibility for users who are not logged in, and no
        // body object is created for them.
        if (userManager.hasLoggedInUser()) {
            dragViewBody.setVisibility(View.VISIBLE);
            informationBody = new MapSlideUpBody(dragViewBody, null, this);
            informationBody.updateView();
        }

        // The panel starts hidden and cannot be dragged; showHeader and openInfoView turn touch on
        // when a section is shown.
        slidingUpPanelLayout.setTouchEnabled(false);
        slidingUpPanelLayout.setOverlayed(true);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        slidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);

        slidingUpPanelLayout.setShadowHeight(0);
        // Tapping the faded area outside the panel closes it, the same way a map click does.
        slidingUpPanelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSlideUpPanel();
            }
        });

        // Builds a new quick-start dialog on every tap, so the spinner and input always reflect
        // the current vehicle list.
        quickStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_quick_start, null);
                Spinner vehicles = view.findViewById(R.id.vehicles);
                setupQuickStartVehicles(vehicles);

                TextInputLayout input = view.findViewById(R.id.input);
                input.getEditText().addTextChangedListener(new TextWatcher() {
                    // Accepts one letter followed by at most three digits as the whole text, so it
                    // allows every prefix of a valid name while the user is still typing.
                    Pattern pattern = Pattern.compile("^([a-z]|[A-Z])[0-9]{0,3}");

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        int pos = editable.toString().length();
                        // When a keystroke breaks the pattern, the last character is removed. For
                        // example, typing "AB" leaves "A", and "A1234" is cut back to "A123".
                        // Empty text is left alone.
                        if (pos > 0 && !pattern.matcher(editable.toString()).matches()) {
                            editable.delete(pos - 1, pos);
                        }
                    }
                });

                new CustomViewDialog.Builder(requireContext())
                        .setTitle(R.string.fill_parking_place)
                        .setView(view)
                        .setButtons(R.string.send, R.string.btn_cancel, 0)
                        .setListener((dialogInterface, i) -> {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                if (defaultVehicle == null) {
                                    input.setError(getString(R.string.vehicle_required));
                                    return false;
                                }

                                // Normalised before checking, so " a123 " is stored as "A123"; the
                                // same normalised form is compared with table names in
                                // quickStartParking.
                                selectedPlaceName = input.getEditText().getText().toString().toUpperCase().trim();

                                if (isPlaceNameValid(input)) {
                                    // The result comes back as a PlacesByNameRestEvent, which
                                    // onGetPlacesByName handles.
                                    parkingNetworkController.getPlacesByName(selectedPlaceName);
                                } else {
                                    return false;
                                }
                            }
                            return true;
                        })
                        .show();
            }
        });
    }

    /**
     * Each spinner entry is labelled "plate (type name)", in the controller's order. If the list
     * is null or empty, a single add-new entry is shown at position 0. If several vehicles are
     * flagged default, the last one wins. For example, with [X, Y flagged default] the selection
     * is 1 and defaultVehicle becomes Y.
     */
    private void setupQuickStartVehicles(Spinner spinner) {
        List<String> spinnerArray = new ArrayList<>();
        int selection = -1;
        boolean addNew = false;

        if (vehicleController.getVehicles() != null) {
            if (vehicleController.getVehicles().size() == 0) {
                addNew = true;
            }

            for (int c = 0; c < vehicleController.getVehicles().size(); c++) {
                VehicleAssignmentType vehicle = vehicleController.getVehicles().get(c);
                spinnerArray.add(vehicle.getPlateNumber() + " (" + vehicle.getVehicleTypeName() + ")");
                if (vehicle.isDefault()) {
                    defaultVehicle = vehicle;
                    selection = c;
                }
            }
        } else {
            addNew = true;
        }

        if (addNew) {
            spinnerArray.add(getString(R.string.vehicle_add_new));
            selection = 0;
        }

        SpinnerAdapter adapter = new SpinnerAdapter(requireContext(), spinnerArray);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions map one to one onto vehicle-list indexes; when only the
                // add-new entry is shown, the vehicle list is null or empty, so defaultVehicle is
                // not changed.
                if (vehicleController.getVehicles() != null && !vehicleController.getVehicles().isEmpty()) {
                    defaultVehicle = vehicleController.getVehicles().get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // not use
            }
        });

        // The adapter must be set before setSelection, or the selection has no items to point at.
        spinner.setAdapter(adapter);

        if (selection != -1) {
            spinner.setSelection(selection);
        }
    }

    /**
     * Re-checks the final text strictly: after upper-casing and trimming it must be exactly one
     * capital letter and three digits. "a123" passes as "A123"; "A12" fails and gets the
     * invalid-name error. Any earlier error is cleared first.
     */
    private boolean isPlaceNameValid(TextInputLayout input) {
        input.setError(null);

        Pattern pattern = Pattern.compile("[A-Z]\\d\\d\\d");
        Matcher matcher = pattern.matcher(input.getEditText().getText().toString().toUpperCase().trim());
        if (!matcher.matches()) {
            input.setError(getStringResource(R.string.invalid_place_name));

            return false;
        }

        return true;
    }

    /**
     * The tag lookup stops a second map fragment from being added when this fragment's view is
     * recreated while the child fragment still exists.
     */
    private void createBaiduMapFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        baiduMapFragment = (BaiduMapFragment) fragmentManager.findFragmentByTag("mapFragment");
        if (baiduMapFragment == null) {
            baiduMapFragment = new BaiduMapFragment();

            fragmentManager
                    .beginTransaction()
                    .add(R.id.mapFragmentContainer, baiduMapFragment, "mapFragment")
                    .commit();
        }
        baiduMapFragment.setPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // action bar
        ((BaseActivity) getActivity()).setActiveFragment(this);

        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_map);
        ((DrawerActivity) getActivity()).selectMenuItem(R.id.nav_map);

        // Fetched on every resume so the active-parking overlay matches the server after the user
        // comes back from other screens.
        fetchParkingHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes the panel and any add-vehicle overlay, so the screen reopens in its base
        // state.
        removeFragments();
    }

    /**
     * Only logged-in users request history, using a request with default fields; the reply is
     * handled by onEvent(ParkingHistoryReceivedRestEvent).
     */
    private void fetchParkingHistory() {

        if (userManager.hasLoggedInUser()) {
            ParkingListRequest request = new ParkingListRequest();
            parkingNetworkController.getParkingHistory(request);
        }
    }

    /**
     * Consumes back presses in a fixed priority: an open parking dialog first, then the
     * add-vehicle overlay, then an open panel. It returns false only when none of these is
     * present.
     */
    @Override
    public boolean onBackEvent() {
        if (parkingInfoDialog != null && parkingInfoDialog.isShowing()) {
            parkingInfoDialog.dismiss();

            return true;
        } else if (addVehicle != null) {
            removeAddVehicleFragment();
            return true;
        } else if (slidingUpPanelLayout != null && slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            hideSlideUpPanel();

            return true;
        } else {
            return false;
        }
    }

    public void removeFragments() {
        hideSlideUpPanel();
        removeAddVehicleFragment();
    }

    /**
     * Restores the map title, slides the overlay out, reloads vehicles for logged-in users while
     * the body shows its loading view, resets the drawer, and clears the reference last.
     */
    private void removeAddVehicleFragment() {
        if (addVehicle != null) {
            // map action bar
            ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.navigation_drawer_map);
            // Init transaction
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, R.anim.slide_out_right, 0, 0);
            transaction.remove(addVehicle).commit();

            if (userManager.hasLoggedInUser()) {
                informationBody.showDownloadContainerView();
                vehicleNetworkController.getVehicles();
            }

            // Set drawer menu
            ((DrawerActivity) getActivity()).resetNavigationDrawer();

            addVehicle = null;
        }
    }

    /**
     * Moves the info view 200 pixels below its recorded resting Y over 300 ms. For example,
     * resting at 1000 it animates to 1200, and showInfoSlideView later returns it to 1000.
     */
    private void hideInfoSlideView() {
        if (!infoViewHide) {
            if (infoViewStartY == 0) {
                infoViewStartY = mapInfoSlideView.getY();
            }

            mapInfoSlideView.animate()
                    .y(infoViewStartY + 200)
                    .setDuration(300)
                    .start();

            infoViewHide = true;
        }
    }

    /**
     * Chooses the car icon unless the zone type is OFF_STREET, which gets the parking icon. It
     * then collapses the panel to show the header and allows dragging only when showItem is true.
     * updateSectionView passes false for off-street zones, so their panel cannot be dragged open.
     */
    private void showHeader(SectionAndSectionComponentType item, boolean showItem, ZoneAndZoneComponentType zone) {

        int drawableResId = R.drawable.ic_car;

        // The instanceof check also rules out a null zone type before the identity comparison.
        if (zone.getZoneType() instanceof ZoneGroup && zone.getZoneType() == ZoneGroup.OFF_STREET) {
            drawableResId = R.drawable.ic_parking;
        }

        informationHeader.setZoneAndZoneComponentType(zone, drawableResId);
        informationHeader.setItem(item);

        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        slidingUpPanelLayout.setTouchEnabled(showItem);
        hideInfoSlideView();
    }

    @Override
    public void onSectionSelected(SectionAndSectionComponentType item, ZoneAndZoneComponentType zone) {
        updateSectionView(item, zone);
    }

    @Override
    public void onCloseImageClicked() {
        hideSlideUpPanel();
        // Closing by the header's close image also clears the map's selection overlay;
        // hideSlideUpPanel does this too, but only when the panel is not already hidden.
        baiduMapFragment.removeSelectedOverlay();
    }

    @Override
    public void hidePanel() {
        hideSlideUpPanel();
    }

    @Override
    public void onClickNewVehicle() {
        // The panel is closed first so the add-vehicle overlay is not drawn over an open panel.
        hideSlideUpPanel();

        addVehicleFragment();
    }

    private void addVehicleFragment() {
        if (userManager.hasLoggedInUser()) {
            addNewVehicleFragment();
        }
    }

    private void addNewVehicleFragment() {

        // Only users with the CUSTOMER_VEHICLE_CREATE role get the add form; others see a
        // permission snackbar.
        if (userManager.hasUserRole("CUSTOMER_VEHICLE_CREATE")) {
            VehicleAddFragment addVehicleFragment = new VehicleAddFragment();
            addVehicleFragment(addVehicleFragment);
        } else {
            changeSnackBarColor(Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG));
        }
    }

    /**
     * If a fragment tagged "add_vehicle" is already attached, addVehicle points to it and the
     * passed fragment is never used; otherwise the passed one replaces the overlay's contents with
     * a slide-in animation.
     */
    private void addVehicleFragment(VehicleRegistrationFragment fragment) {
        FragmentManager childFragmentManager = getChildFragmentManager();

        addVehicle = (VehicleRegistrationFragment) childFragmentManager.findFragmentByTag("add_vehicle");
        if (addVehicle == null) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // For a little polish, specify a transition animation
            addVehicle = fragment;
            transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, 0);
            transaction.replace(R.id.add_vehicle_overlay, addVehicle, "add_vehicle")
                    .commit();
        }
    }

    /**
     * callback method from map view
     */
    @Override
    public void onUserParkingInit(ParkingInitRequest request) {
        // A blocking progress dialog covers the request; it is dismissed in
        // onEvent(InitParkingResponseRestEvent) on both success and error.
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.dialog_wait), getString(R.string.loading_parking_info));

        parkingNetworkController.initParking(request);
    }

    @OnClick(R.id.debug_button)
    public void onDebugButtonClicked() {
        // Debug helper: the bottom sheet's chosen Destination moves the map camera to fixed
        // coordinates at zoom 16 and then closes the sheet.
        final NavigateToBottomSheetDialog navigationDialog = new NavigateToBottomSheetDialog();
        navigationDialog.setOnSubmit(new Function1<Destination, Unit>() {
            @Override
            public Unit invoke(Destination destination) {
                LatLng destinationLatLng;

                switch (destination) {
                    case BUDAPEST:
                        destinationLatLng = new LatLng(47.4915071, 19.0204115);
                        break;
                    case SZEGED:
                        destinationLatLng = new LatLng(46.2528785, 20.1458099);
                        break;
                    case YANGZHONG:
                    // Any value not listed above falls through to the YANGZHONG coordinates.
                    default:
                        destinationLatLng = new LatLng(32.2422545, 119.8167783);
                        break;

                }

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(destinationLatLng).zoom(16f);
                baiduMapFragment.moveCameraTo(builder);

                navigationDialog.dismiss();

                // The Kotlin callback expects Unit, and null is returned in its place.
                return null;
            }
        });
        // The sheet is shown only while a fragment manager is available.
        if (getFragmentManager() != null) {
            navigationDialog.show(getFragmentManager(), getTag());
        }
    }

    /**
     * Choices offered by the debug navigation sheet; each maps to fixed coordinates in
     * onDebugButtonClicked.
     */
    public enum Destination {
        YANGZHONG,
        BUDAPEST,
        SZEGED
    }

    /**
     * callback method from map view
     */
    @Override
    public void onParkingPlaceSelected(String placeId) {
        // Only reached from the map, which here assumes the body exists, that is, a user is logged
        // in.
        informationBody.setSelectedParkingPlace(placeId);
    }

    /**
     * callback from baidumapfragment onMapClicked
     */
    @Override
    public void onMapClicked() {
        hideSlideUpPanel();
    }

    /**
     * Does nothing when the panel is already hidden, so repeated calls from back, pause or map
     * clicks neither remove the overlay twice nor replay the info-view animation.
     */
    public void hideSlideUpPanel() {
        if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            baiduMapFragment.removeSelectedOverlay();
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

            showInfoSlideView();
        }
    }

    private void updateSectionView(SectionAndSectionComponentType item, ZoneAndZoneComponentType zone) {
        // Because of the instanceof check, a null zone makes this a no-op.
        if (zone instanceof ZoneAndZoneComponentType) {
            // The body is given the same item as the header, so the parking dialog can later read
            // the slot name from it.
            showHeader(item, !zone.getZoneType().equals(ZoneGroup.OFF_STREET), zone);
            informationBody.setItem(item);
        }
    }

    /**
     * callback method from map view
     */
    @Override
    public void onParkingOverlayClicked() {
        ParkingFragment fragment = null;

        if (userManager.hasLoggedInUser()) {
            fragment = new ParkingFragment();
        }
        ((DrawerActivity) getActivity()).replaceFragment(fragment, false);
    }

    @Override
    public void onParkingStared() {
        // After parking starts, balances are refreshed and the active-parking overlay is shown
        // without waiting for the next history fetch.
        balanceNetworkController.getBalances();
        baiduMapFragment.showHasParkingOverlay();
    }

    /**
     * callback method from eventbus
     *
     * @param event ParkingHistoryReceivedRestEvent
     */
    @Subscribe
    public void onEvent(ParkingHistoryReceivedRestEvent event) {
        if (event.isSuccess()) {
            ParkingListResponse response = event.getObject();

            boolean hasParking = false;

            if (response.getParkingEventInfoList() != null && !response.getParkingEventInfoList().getParkingEventInfo().isEmpty()) {
                for (ParkingEventDetailType type : response.getParkingEventInfoList().getParkingEventInfo()) {
                    if (type.getStatus() == ParkingEventStatusType.STARTED) {
                        hasParking = true;
                        break;
                    }
                }
            }

            if (hasParking) {
                baiduMapFragment.showHasParkingOverlay();
            } else {
                baiduMapFragment.hideParkingOverlay();
            }
        }
    }

    /**
     * callback method from eventbus
     *
     * @param event InitParkingResponseRestEvent
     */
    @Subscribe(sticky = true)
    public void onEvent(InitParkingResponseRestEvent event) {
        Logger.log(Log.VERBOSE, getClass(), "init event:" + new Gson().toJson(event));
        eventBus.removeStickyEvent(event);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Interpret response
        if (event.isSuccess()) {
            // A section picked on the map supplies the slot name; on the quick-start path the body
            // item may be null, and the typed name is used instead.
            String parkingSlot = informationBody.getItem() == null ? selectedPlaceName : informationBody.getItem().getName();
            // Display dialog for scan parking
            showParkingDialog(event.getObject(), parkingSlot);
        } else {
            // Display error
            showErrorSnackBar(event, getView());
        }
    }

    /**
     * Returns the info view to the recorded resting Y and clears the hidden flag; if the view is
     * not hidden, nothing happens.
     */
    private void showInfoSlideView() {
        if (infoViewHide) {
            mapInfoSlideView.animate()
                    .y(infoViewStartY)
                    .setDuration(300)
                    .start();

            infoViewHide = false;
        }
    }

    /**
     * Does nothing if the panel is already expanded. Otherwise it refreshes the body, then enables
     * dragging and expands the panel.
     */
    public void openInfoView() {
        if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
            informationBody.updateView();
            slidingUpPanelLayout.setTouchEnabled(true);
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            hideInfoSlideView();
        }
    }

    @Override
    public void onPermissionDenied() {
        changeSnackBarColor(Snackbar.make(getView(), R.string.error_permission, Snackbar.LENGTH_LONG));
    }

    /**
     * callback method from ParkingDialog
     */
    @Override
    public void onPaymentFinished(boolean success) {
    }

    /**
     * callback method from ParkingDialog - start WeChat payment
     */
    @Override
    public void onStartWeChat(GetPrepayIdResponse response) {
        intentManager.startWeChatPay(response);
    }

    /**
     * callback method from ParkingDialog - start AliPay payment
     */
    @Override
    public void onStartAliPay(PaymentResponseAliPay response) {
        startActivity(intentManager.getAliPayIntent(response));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The header always exists, but the body does so only for logged-in users, hence the null
        // check.
        informationHeader.destroyView();
        if (informationBody != null) {
            informationBody.destroyView();
        }
    }

    /**
     * Uses the payment method chosen in the body, or WECHAT when none is chosen. This fragment is
     * passed in as the dialog's presenter, so the payment callbacks below come back here.
     */
    private void showParkingDialog(ParkingInitResponse response, String scannedText) {
        PaymentMethodType method = informationBody.getSelectedPaymentMethod() == null ? PaymentMethodType.WECHAT : informationBody.getSelectedPaymentMethod();
        parkingInfoDialog = new ParkingDialog(getActivity(), response, scannedText, this, method, response.getParkingEvent().getParkingEventType());
        parkingInfoDialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Acts only for spinners backed by a ParkingPlaceListAdapter and passes the place at that
        // position to the map.
        if (parent.getAdapter() instanceof ParkingPlaceListAdapter) {
            ParkingPlaceListAdapter parkingPlaceListAdapter = (ParkingPlaceListAdapter) parent.getAdapter();
            PlaceInfoType infoType = parkingPlaceListAdapter.getPlaceInfoByPosition(position);

            baiduMapFragment.onParkingPlaceChanged(infoType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Subscribe
    public void onGetPlacesByName(PlacesByNameRestEvent event) {
        // Delivered for the lookup started in the quick-start dialog.
        quickStartParking(event);
    }

    /**
     * Builds a START_STOP event for defaultVehicle with the first place whose table name equals
     * selectedPlaceName exactly. For example, with tables named "A100" and "A123" and selection
     * "A123", the second table's placeId is used; if no name matches, the id stays null. Payment
     * is fixed to WECHAT. The request then goes through onUserParkingInit, the same path as a
     * map-started parking.
     */
    private void quickStartParking(PlacesByNameRestEvent event) {
        ParkingEventType eventType = new ParkingEventType();
        eventType.setParkingEventType(ParkingEventTypeGroup.START_STOP);
        eventType.setVehicleId(defaultVehicle.getVehicleId());

        PlaceQueryResponse response = event.getObject();

        // get Place ids from the response
        List<PlaceQueryResponse.PlaceTable> places = response.getPlaceTables();

        String placeId = null;
        for (PlaceQueryResponse.PlaceTable table : places) {
            if (selectedPlaceName != null && selectedPlaceName.equals(table.name)) {
                placeId = table.placeId;
                break;
            }
        }

        eventType.setParkingPlaceId(placeId);

        ParkingInitRequest request = new ParkingInitRequest(eventType, PaymentMethodType.WECHAT);
        onUserParkingInit(request);
    }
}
