/*
 * Shows one parking event handed in through the fragment arguments. It picks a toolbar based on
 * whether the event has a GPS coordinate, fills the place, price and per-unit price labels, builds
 * a two-column grid of event details, and embeds a non-interactive map. Tapping the embedded map
 * swaps it for a fullscreen interactive map child fragment, and back removes that map and rebuilds
 * everything through initView. For unpaid events the action button opens a DebtDialog for
 * START_STOP events, or else a confirmation that calls stopParking, whose result comes back as a
 * ParkingStoppedRestEvent on the event bus. onCreateView must inject dependencies and read the
 * arguments before setToolBar, and onViewCreated must bind views before initView.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType;
import eu.dortania.android.smartpark.model.parking.PaymentStatusType;
import eu.dortania.android.smartpark.model.parking.PaymentTypeGroup;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventStatusType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.parking.info.ParkingEventItemType;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeGroup;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStoppedRestEvent;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingDetailsGridAdapter;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.PlugInMapFragment;
import eu.dortania.android.smartpark.ui.view.ViewHelper;
import eu.dortania.android.smartpark.ui.view.dialog.BasePaymentDialog;
import eu.dortania.android.smartpark.ui.view.dialog.DebtDialog;
import eu.dortania.android.smartpark.ui.view.map.BaiduMapView;
import eu.dortania.android.smartpark.ui.view.parking.ParkingGridViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ParkingDetailsFragment extends EventBusBaseFragment implements PlugInMapFragment.Presenter,
        BasePaymentDialog.DebtDialogPresenter {

    /**
     * Key under which newInstance stores the event and onCreateView reads it back.
     */
    static public final String BUNDLE_KEY = "parking_history";

    //ui field injections
    @BindView(R.id.parking_details_stop_parking)
    Button stopParkingButton;

    @BindView(R.id.parking_details_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.parking_details_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.parking_details_scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.parking_details_collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.parking_details_place_textview)
    TextView placeTextView;

    @BindView(R.id.parking_details_price_textview)
    TextView priceTextView;

    @BindView(R.id.parking_details_hour_price_textview)
    TextView hourPriceTextView;

    @BindView(R.id.parking_details_fab)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.parking_details_coordinator)
    CoordinatorLayout coordinatorLayout;

    //member fields
    private ParkingEventDetailType historyObject;

    /**
     * Small embedded map; set to null while the fullscreen map is open, so a second tap on the map
     * does nothing until back rebuilds it.
     */
    private PlugInMapFragment mapFragment;
    /**
     * Non-null only while the fullscreen map is shown; onBackEvent uses it as the flag for whether
     * back should close the map.
     */
    private PlugInMapFragment fullscreenMapFragment;

    private ParkingDetailsGridAdapter adapter;
    /**
     * Created by stopCurrentParking and dismissed by onEvent once the stop result arrives.
     */
    private ProgressDialog progressDialog;

    /**
     * Whichever of the two layout toolbars setToolBar chose; it becomes the activity's support
     * action bar while this screen is shown.
     */
    private Toolbar toolbar;

    /**
     * Built on the first stop tap for non-START_STOP events and shown again on later taps instead
     * of being rebuilt.
     */
    private AlertDialog removeDialog;

    @Inject
    IntentManager intentManager;

    @Inject
    ParkingNetworkController parkingNetworkController;

    @Inject
    VehicleController vehicleController;

    @Inject
    UserManager userManager;

    /**
     * The event is stored as a Serializable argument rather than a field, so it is still there
     * when Android recreates the fragment from its arguments.
     */
    public static ParkingDetailsFragment newInstance(ParkingEventDetailType history) {
        ParkingDetailsFragment fragment = new ParkingDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY, history);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);


        // Views are not bound yet at this point, so setToolBar looks its toolbars up with
        // findViewById on the inflated view.
        View view = inflater.inflate(R.layout.fragment_parking_details, container, false);

        // Must be read before setToolBar, which chooses the toolbar from this event's GPS
        // coordinate.
        historyObject = (ParkingEventDetailType) getArguments().getSerializable(BUNDLE_KEY);

        setToolBar(view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills the @BindView fields; they stay null until this line, so initView must only run
        // after it.
        unbinder = ButterKnife.bind(this, view);

        // Two columns; nested scrolling is turned off so the outer NestedScrollView scrolls the
        // whole page and the grid measures to its full height instead of scrolling on its own.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        collapsingToolbarLayout.setTitle(getString(R.string.navigation_drawer_history_details));
        // The title is stored but not drawn by the collapsing layout.
        collapsingToolbarLayout.setTitleEnabled(false);

        initView();
    }

    /**
     * Returns true after closing the fullscreen map, so the back press is consumed. initView then
     * recreates the embedded map and shows the action button again. Returns false when no
     * fullscreen map is open, leaving back handling to the caller.
     */
    @Override
    public boolean onBackEvent() {
        if (fullscreenMapFragment != null) {
            removePlugInFragment(R.id.parking_details_map_fullscreen, fullscreenMapFragment);
            fullscreenMapFragment = null;
            initView();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers as the active fragment and locks the drawer while shown; onDestroyView undoes
        // both.
        DrawerActivity activity = (DrawerActivity) getActivity();
        activity.setActiveFragment(this);

        activity.disableNavigationDrawer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Restores the default toolbar and drawer that setToolBar and onResume replaced.
        DrawerActivity activity = (DrawerActivity) getActivity();
        activity.setSupportActionBar(activity.getDefaultToolbar());
        activity.getSupportActionBar().show();

        activity.resetNavigationDrawer();
    }

    @Subscribe
    public void onEvent(ParkingStoppedRestEvent event) {
        // Dismissed before the result is checked, so the spinner closes whether the stop succeeded
        // or failed.
        progressDialog.dismiss();

        if (event.isSuccess()) {
            // On success the screen closes; on failure it stays open and shows the error.
            getActivity().onBackPressed();
        } else
            showErrorSnackBar(event, getView());
    }

    @Override
    public void onPlugInMapBackPushed() {
        // The fullscreen map's own back arrow follows the same path as the system back button.
        onBackEvent();
    }

    @Override
    public void onPlugInMapContainerPushed() {
        GPSCoordinateType marker = historyObject.getGpsCoordinate();
        // Runs only when the event has a coordinate and the embedded map is showing, so repeated
        // taps cannot open a second fullscreen map.
        if (marker != null && mapFragment != null) {

            Bitmap parkingLotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow_parking_logo);
            LatLng markerLatLng = new LatLng(marker.getLatitude(), marker.getLongitude());
            BaiduMapView.Builder builder = new BaiduMapView.Builder().
                    parkingMarker(parkingLotBitmap, markerLatLng).
                    startCoords(markerLatLng);

            // Unlike the embedded map, this one gets a toolbar, map gestures and navigation to the
            // section name.
            PlugInMapFragment.Builder mapFragmentBuilder = new PlugInMapFragment.Builder()
                    .setNavigation(marker, historyObject.getParkingSectionName())
                    .setMapBuilder(builder)
                    .setNeedToolbar(true)
                    .setPresenter(this)
                    .setMapGestureEnable(true);

            fullscreenMapFragment = PlugInMapFragment.newInstance(mapFragmentBuilder);
            showFullScreenMap();
            // Cleared only after showFullScreenMap, because that transaction still needs this
            // reference to remove the embedded map.
            mapFragment = null;
        }
    }

    public void showFullScreenMap() {
        // Hidden so it does not sit over the fullscreen map; initView decides again whether to
        // show it.
        stopParkingButton.setVisibility(View.GONE);

        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        // Adding the fullscreen map and removing the embedded map in one transaction means both
        // changes happen together.
        fragmentTransaction.replace(R.id.parking_details_map_fullscreen,
                fullscreenMapFragment, fullscreenMapFragment.getClass().getSimpleName());
        fragmentTransaction.remove(mapFragment);
        fragmentTransaction.commit();
    }

    /**
     * Removes the given child fragment in its own transaction.
     */
    private void removePlugInFragment(final int containerID, Fragment fragment) {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    private void initView() {
        // Only unpaid events get the action button. A zero or unset fee labels it as stop and any
        // other fee as pay; both go to createStopParking.
        if (historyObject.getPaymentStatus() == PaymentStatusType.NOT_PAID) {
            stopParkingButton.setText(historyObject.getParkingFee() == null || historyObject.getParkingFee().doubleValue() == 0 ?
                    R.string.btn_stop : R.string.txt_pay);
            // For example, a NOT_PAID event with fee 0 gets the stop label, one with fee 3.5 gets
            // the pay label, and a paid event gets no button at all.
            stopParkingButton.setVisibility(View.VISIBLE);
        } else
            stopParkingButton.setVisibility(View.GONE);

        // Place and price are written only when present; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(historyObject.getParkingPlaceName())) {
            placeTextView.setText(historyObject.getParkingPlaceName());
        }

        if (historyObject.getParkingFee() != null) {
            priceTextView.setText(ViewHelper.getPriceLabel(getContext(), historyObject.getParkingFee()));
        }

        updateHourPrice();

        GPSCoordinateType marker = historyObject.getGpsCoordinate();
        // With a coordinate, the header shows a static embedded map with gestures off. Without
        // one, the app bar and the route button are hidden because both need a coordinate, and
        // createRoute reads it without a null check.
        if (marker != null) {
            Bitmap parkingLotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yellow_parking_logo);
            LatLng markerLatLng = new LatLng(marker.getLatitude(), marker.getLongitude());
            BaiduMapView.Builder builder = new BaiduMapView.Builder().
                    parkingMarker(parkingLotBitmap, markerLatLng).
                    startCoords(markerLatLng);

            PlugInMapFragment.Builder mapFragmentBuilder = new PlugInMapFragment.Builder()
                    .setMapBuilder(builder)
                    .setNeedToolbar(false)
                    .setPresenter(this)
                    .setMapGestureEnable(false);
            mapFragment = PlugInMapFragment.newInstance(mapFragmentBuilder);
            updateMapFragment();

        } else {
            appBarLayout.setVisibility(View.GONE);

            floatingActionButton.setVisibility(View.GONE);
        }

        // Rebuilt on every initView call, including after closing the fullscreen map.
        setAdapter();
    }

    private void setToolBar(View view) {
        GPSCoordinateType coordinate = null;

        // Guards against a missing argument so the lookup below does not fail.
        if (historyObject != null)
            coordinate = historyObject.getGpsCoordinate();

        final DrawerActivity activity = (DrawerActivity) getActivity();

        Toolbar toolbar_withGPS = view.findViewById(R.id.parking_details_toolbar_withGPS);
        Toolbar toolbar_withoutGPS = view.findViewById(R.id.parking_details_toolbar_withoutGPS);

        // Both toolbars exist in the layout; the unused one is hidden. The GPS toolbar gets a
        // blank title over the map, and the other gets the information label.
        if (coordinate != null) {
            toolbar = toolbar_withGPS;
            toolbar_withoutGPS.setVisibility(View.GONE);
            toolbar.setTitle(" ");
        } else {
            toolbar = toolbar_withoutGPS;
            toolbar_withGPS.setVisibility(View.GONE);
            toolbar.setTitle(getContext().getString(R.string.lbl_information));
        }

        // The activity's current bar is hidden before this fragment's toolbar is installed in its
        // place; onDestroyView reinstalls the default one.
        activity.getSupportActionBar().hide();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);// Back Button
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        // The toolbar's back arrow acts like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

    }

    private void updateHourPrice() {


        // Hidden first, so the label stays invisible on every early exit below.
        hourPriceTextView.setVisibility(View.GONE);

        // A per-unit price is shown only for running START_STOP events that have at least one
        // item, using the last item in the list.
        if (historyObject.getStatus() != ParkingEventStatusType.STARTED) {
            return;
        }
        if (historyObject.getParkingEventType() == ParkingEventTypeGroup.START_STOP) {

            List<ParkingEventItemType> typeList = historyObject.getParkingEventItemList().getParkingEventItemList();
            if (!typeList.isEmpty()) {
                ParkingEventItemType item = typeList.get(typeList.size() - 1);
                // For example, a last item with time unit 30 gives "<price label> / 30 <minute
                // label>".
                hourPriceTextView.setText(ViewHelper.getPriceLabel(getContext(), item.getParkingFee()) +
                        " / " + item.getTimeUnit() + " " + getString(R.string.txt_minute));
                hourPriceTextView.setVisibility(View.VISIBLE);

            }
        }
    }

    private void updateMapFragment() {
        // Uses replace rather than add, so rebuilding through initView never stacks two maps in
        // the container.
        if (mapFragment != null) {
            final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.parking_details_map,
                    mapFragment, mapFragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }

    private void setAdapter() {
        adapter = new ParkingDetailsGridAdapter(getContext(), getAdapterList());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rows in order: plate; vehicle type (only when the controller's map knows the type id);
     * transaction id; state; event type; payment type; start time; and stop time when allowed.
     * Null or empty values become blank text, so those rows are never dropped.
     */
    private List<ParkingGridViewItem> getAdapterList() {
        List<ParkingGridViewItem> list = new ArrayList<>();

        list.add(new ParkingGridViewItem(getString(R.string.vehicle), getCheckedString(historyObject.getPlateNumber())));
        if (vehicleController.getVehicleTypeHashMap().containsKey(historyObject.getVehicleTypeId())) {
            final VehicleTypeGroup vehicleTypeGroup =
                    vehicleController.getVehicleTypeHashMap().get(historyObject.getVehicleTypeId());

            final String vehicleTypeName = vehicleTypeGroup.getVehicleTypeName();

            // For example, "<type name> (<normal label>)", or the oversize label when isOverSize
            // is true.
            final String typeStr = vehicleTypeName + " ("
                    + getString(historyObject.isOverSize() ? R.string.vehicle_oversize : R.string.vehicle_normal)
                    + ")";

            list.add(new ParkingGridViewItem(getString(R.string.type), typeStr));
        }

        list.add(new ParkingGridViewItem(getString(R.string.parking_details_transaction_id),
                getCheckedString(historyObject.getParkingEventId())));

        list.add(new ParkingGridViewItem(getString(R.string.parking_details_state), getState(historyObject.getStatus())));

        //get parking event type
        if (getParkingEventType(historyObject.getParkingEventType()) != null) {
            list.add(new ParkingGridViewItem(getString(R.string.type),
                    getParkingEventType(historyObject.getParkingEventType())));
        }

        if (getPaymentType(historyObject.getPaymentType()) != null) {
            list.add(new ParkingGridViewItem(getContext().getString(R.string.parking_details_payment_type),
                    getPaymentType(historyObject.getPaymentType())));
        }

        list.add(new ParkingGridViewItem(getString(R.string.text_start_time), getDateFromLong(historyObject.getDateFrom())));
        // Running events get no stop-time row unless their type is FIX_TIME.
        if (historyObject.getStatus() != ParkingEventStatusType.STARTED ||
                historyObject.getParkingEventType() == ParkingEventTypeGroup.FIX_TIME) {
            list.add(new ParkingGridViewItem(getString(R.string.text_stop_time), getDateFromLong(historyObject.getDateTo())));
        }
        return list;
    }

    //TODO: move to contants or resource
    private String getParkingEventType(ParkingEventTypeGroup type) {
        return ParkingEventTypeGroup.getLocalizedString(getContext(), type);
    }

    /**
     * A null payment type is shown with the NOT_PAID label instead of being left blank.
     */
    private String getPaymentType(PaymentTypeGroup paymentType) {
        if (paymentType == null) {
            return PaymentStatusType.getLocalizedString(requireContext(), PaymentStatusType.NOT_PAID);
        }
        return getContext().getString(paymentType.getLabel());
    }

    private String getState(ParkingEventStatusType type) {
        return ParkingEventStatusType.getLocalizedString(getContext(), type);
    }


    /**
     * A null timestamp gives an empty string, so the start and stop rows still appear but stay
     * blank.
     */
    private String getDateFromLong(Long timeStamp) {

        if (timeStamp != null)
            return Utils.getReadableTime(timeStamp);
        else
            return "";
    }

    /**
     * Maps both null and "" to "", so grid rows always get non-null text.
     */
    private String getCheckedString(String string) {
        if (!TextUtils.isEmpty(string))
            return string;

        return "";
    }

    /**
     * Reachable only when the FAB is visible, and initView hides it when the event has no
     * coordinate. If no navigation intent can be built, a snackbar is shown instead.
     */
    @OnClick(R.id.parking_details_fab)
    void createRoute() {
        double latitude = historyObject.getGpsCoordinate().getLatitude();
        double longitude = historyObject.getGpsCoordinate().getLongitude();
        Intent intent = intentManager.getNavigationIntent(latitude, longitude, historyObject.getParkingPlaceName());
        if (intent != null) {
            startActivity(intent);
        } else {
            showSnackBar(getString(R.string.unable_to_open_navigation) + ' ' +
                    getString(R.string.download_baidu_map), coordinatorLayout);
        }
    }

    @OnClick(R.id.parking_details_stop_parking)
    void createStopParking() {
        // START_STOP events are paid through DebtDialog, which reports back through this
        // fragment's presenter callbacks. All other types ask for confirmation and then stop the
        // event on the server.
        if (ParkingEventTypeGroup.START_STOP.equals(historyObject.getParkingEventType())) {

            // start payment for parking events here
            DebtDialog dialog = new DebtDialog(requireActivity(), historyObject, this, ParkingEventTypeGroup.START_STOP);
            dialog.show();
        } else {
            if (removeDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.stop_parking_dialog_message)
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.btn_stop), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                stopCurrentParking(historyObject.getParkingEventId());
                            }
                        })
                        .setNegativeButton(getString(R.string.btn_cancel), null);
                removeDialog = builder.create();
                removeDialog.show();
            } else
                removeDialog.show();
        }
    }

    /**
     * The progress dialog stays up until onEvent receives the ParkingStoppedRestEvent for this
     * request.
     */
    private void stopCurrentParking(String parkingId) {
        progressDialog = ProgressDialog.show(getActivity(),
                "Stop Parking!", getString(R.string.dialog_wait));
        parkingNetworkController.stopParking(parkingId);
    }

    @Override
    public void onPaymentFinished(boolean success) {
        // Only success shows a message; it cannot be cancelled, and OK closes the screen. A failed
        // payment leaves the screen as it is.
        if (success) {
            final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.backlog_leave_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok,
                            (di, i) -> {
                                di.dismiss();
                                getActivity().onBackPressed();
                            }).create();
            dialog.show();
        }
    }

    /**
     * Hands the payment response to IntentManager to start the Ali-Pay activity.
     */
    @Override
    public void onStartAliPay(PaymentResponseAliPay response) {
        // starting Ali-Pay
        startActivity(intentManager.getAliPayIntent(response));
    }

    /**
     * IntentManager starts WeChat Pay with the prepay response.
     */
    @Override
    public void onStartWeChat(GetPrepayIdResponse response) {
        // starting WeChat Pay
        intentManager.startWeChatPay(response);
    }

    /**
     * Only logs; no balance payment is started here.
     */
    @Override
    public void onPayBalancePushed() {
        Log.d(getClass().getSimpleName(), "onPayBalancePushed: ");
    }
}
