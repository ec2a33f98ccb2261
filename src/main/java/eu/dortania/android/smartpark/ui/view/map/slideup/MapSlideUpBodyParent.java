/*
 * Base for the parking slide-up panel bodies. It holds the time, place and payment spinners and
 * three panels (download, spinners, error), of which the show methods make one visible. setItem
 * clears the old places and requests the new section's places; the answer comes back on the main
 * thread as a SectionPlacesReceivedRestEvent and fills the place spinner. Subclasses report
 * through needDownload whether their own data is still missing, and showSpinnerContainer and
 * showDownloadContainerView check it before switching panels. The object registers on the event
 * bus in its constructor and relies on destroyView to unregister.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.map.PlaceInfoType;
import eu.dortania.android.smartpark.model.map.PlaceMapObjectResponse;
import eu.dortania.android.smartpark.model.map.SectionAndSectionComponentType;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.rest.events.map.SectionPlacesReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingPlaceListAdapter;
import eu.dortania.android.smartpark.ui.view.ViewParent;
import eu.dortania.android.smartpark.ui.view.design.spinner.PaymentTypeAdapter;
import eu.dortania.android.smartpark.ui.view.design.spinner.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MapSlideUpBodyParent extends ViewParent<SectionAndSectionComponentType> {

    @BindView(R.id.parking_overlay_time_spinner)
    protected Spinner timeSpinner;
    @BindView(R.id.parking_overlay_spot_spinner)
    protected Spinner placeSpinner;
    @BindView(R.id.parking_overlay_balance_spinner)
    protected Spinner balanceSpinner;

    @BindView(R.id.parking_overlay_download_container)
    protected ViewGroup downloadContainer;
    @BindView(R.id.parking_overlay_container)
    protected ViewGroup spinnerContainer;
    @BindView(R.id.parking_overlay_error_container)
    protected ViewGroup errorContainer;

    @Inject
    protected EventBus eventBus;
    @Inject
    protected ParkingNetworkController parkingNetworkController;

    /**
     * Minutes for each time spinner position, filled by updateTimeIntervals. setTimeSpinner and
     * subclasses read it by the same index as the spinner.
     */
    protected List<Integer> timeIntervals = new ArrayList<>();
    /**
     * Places of the current section. It is null until the first successful answer and shares
     * positions with the place spinner adapter.
     */
    protected List<PlaceInfoType> placeInfoList;
    protected MapSlideUpPanelPresenter presenter;

    /**
     * Set by setBalanceSpinner; getSelectedPaymentMethod needs that call to have run first.
     */
    private PaymentTypeAdapter paymentTypeAdapter;

    public MapSlideUpBodyParent(View itemView, SectionAndSectionComponentType item, MapSlideUpPanelPresenter presenter) {
        super(itemView, item);
        this.presenter = presenter;
        ((SmartparkApplication) getApplicationContext()).getSmartparkComponent().inject(this);
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @OnClick(R.id.parking_overlay_error_try_again)
    public void tryAgainPushed() {
        // Only the section's places are fetched again; user, balance and vehicle downloads are not
        // touched here.
        startPlaceDownload();
    }

    @Override
    public void setItem(SectionAndSectionComponentType section) {
        super.setItem(section);
        // The old places are emptied and the spinner gets an empty list, which setPlaceSpinner
        // disables, so the previous section's places cannot be picked while the new ones load.
        if (placeInfoList != null) {
            placeInfoList.clear();
            setPlaceSpinner(new ArrayList<PlaceInfoType>());
        }

        if (presenter instanceof AdapterView.OnItemSelectedListener) {
            placeSpinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) presenter);
        }

        startPlaceDownload();
    }

    public void setSelectedParkingPlace(String selectedParkingPlaceId) {
        if (placeSpinner.getAdapter() instanceof ParkingPlaceListAdapter) {
            // Finds the place's position by id in the current adapter, and the selection is set
            // with animation.
            int placePositionInList = ((ParkingPlaceListAdapter) placeSpinner.getAdapter()).getPlaceInfoPositionInListByPlaceId(selectedParkingPlaceId);
            placeSpinner.setSelection(placePositionInList, true);
        }
    }

    @Override
    public void updateView() {
        updateSpinners();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SectionPlacesReceivedRestEvent event) {
        if (event.isSuccess()) {
            PlaceMapObjectResponse placeMapObjectResponse = event.getObject();
            // A late answer for a section left before it arrived is dropped.
            if (!placeMapObjectResponse.getPlaceInfo().isEmpty()
                    && !getItem().getSectionId().equals(placeMapObjectResponse.getPlaceInfo().get(0).getSectionId())) {
                return;
            }
            // The list is kept so that later spinner rebuilds and the next-button handler can
            // index into it.
            placeInfoList = placeMapObjectResponse.getPlaceInfo();
            setPlaceSpinner(getParkingPlaces());
            // Logs the whole response as JSON at verbose level.
            Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(event.getObject()));
            showSpinnerContainer();
        } else {
            showErrorContainerView();
        }
    }

    public final PaymentMethodType getSelectedPaymentMethod() {
        // The payment adapter lists PaymentMethodType values in enum order, so a balance spinner
        // position maps straight to a value.
        return paymentTypeAdapter.getItem(balanceSpinner.getSelectedItemPosition());
    }

    public String selectedTimeInterval() {
        // Returns the shown label, not the minutes; the minutes come from timeIntervals.
        return (String) timeSpinner.getSelectedItem();
    }

    public void showDownloadContainerView() {
        // Switches to the download panel only when it is not already visible and needDownload
        // returns false.
        if (downloadContainer.getVisibility() != View.VISIBLE && !needDownload()) {
            downloadContainer.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.INVISIBLE);
            spinnerContainer.setVisibility(View.INVISIBLE);
        }
    }

    public void showErrorContainerView() {
        downloadContainer.setVisibility(View.INVISIBLE);
        errorContainer.setVisibility(View.VISIBLE);
        spinnerContainer.setVisibility(View.INVISIBLE);
    }

    public void showSpinnerContainer() {
        // While needDownload is true nothing switches and the spinners are not rebuilt; once it is
        // false, all adapters are rebuilt through updateSpinners.
        if (!needDownload()) {
            downloadContainer.setVisibility(View.GONE);
            errorContainer.setVisibility(View.GONE);
            spinnerContainer.setVisibility(View.VISIBLE);
            updateSpinners();
        }
    }

    protected boolean isBaseSpinnersValid() {
        // The time spinner needs an adapter but is not checked for count, while the place and
        // payment spinners must hold at least one item.
        return placeSpinner.getAdapter() != null
                && timeSpinner.getAdapter() != null
                && balanceSpinner.getAdapter() != null
                && placeSpinner.getAdapter().getCount() != 0
                && balanceSpinner.getAdapter().getCount() != 0;
    }

    protected void updateSpinners() {
        setTimeSpinner();
        setBalanceSpinner();
        // The place list may still be null here, in which case setPlaceSpinner leaves the spinner
        // unchanged.
        setPlaceSpinner(getParkingPlaces());
    }

    private void startPlaceDownload() {
        // Without a section or section id, no request is sent and the panels stay as they are.
        if (getItem() != null && getItem().getSectionId() != null) {
            showDownloadContainerView();
            parkingNetworkController.getSectionPlaces(getItem().getSectionId());
        }
    }

    protected void setTimeSpinner() {
        // Turns each minute value into its label, so positions match timeIntervals one to one.
        String[] simpleTimeIntervals = new String[timeIntervals.size()];
        for (int i = 0; i < timeIntervals.size(); i++) {
            simpleTimeIntervals[i] = getReadableTime(timeIntervals.get(i));
        }
        List<String> simpleTimeIntervalsList = Arrays.asList(simpleTimeIntervals);
        SpinnerAdapter timeSpinnerAdapter = new SpinnerAdapter(getApplicationContext(), simpleTimeIntervalsList);
        timeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeSpinner.setAdapter(timeSpinnerAdapter);
    }

    protected void setPlaceSpinner(List<PlaceInfoType> parkingPlaces) {
        // A null list, as before the first answer, leaves the current adapter in place.
        if (parkingPlaces == null) {
            return;
        }
        ParkingPlaceListAdapter parkingPlaceSpinnerAdapter = new ParkingPlaceListAdapter(getApplicationContext(), parkingPlaces);
        placeSpinner.setAdapter(parkingPlaceSpinnerAdapter);
        // An empty list disables the spinner so nothing can be chosen.
        placeSpinner.setEnabled(!parkingPlaces.isEmpty());
    }

    private List<PlaceInfoType> getParkingPlaces() {
        return placeInfoList;
    }

    /**
     * With the zero item the list holds 48 entries: 0, then 60, 90, 120 and so on up to 1410 for
     * hours 1 to 23, then 1440. Without the zero item it holds 47.
     */
    protected void updateTimeIntervals(boolean addZeroItem) {
        timeIntervals.clear();
        if (addZeroItem) {
            timeIntervals.add(0);
        }
        for (int hour = 1; hour < 24; hour++) {
            timeIntervals.add(hour * 60);
            timeIntervals.add(hour * 60 + 30);
        }
        timeIntervals.add(1440);
    }

    protected boolean isParkingPlaceSelected() {
        return placeSpinner.getAdapter() != null && !placeInfoList.isEmpty();
    }

    /**
     * Minute 0 gives the select-time text. For example, 90 splits into hour 1 and minute 30 and
     * yields "1 <hour> 30 <min>", while 60 yields "1 <hour>".
     */
    protected String getReadableTime(int minutes) {
        if (minutes == 0) {
            return getString(R.string.select_time);
        }
        int hour = minutes / 60;
        int minute = minutes - hour * 60;

        String customDate = "";

        if (hour != 0) {
            customDate += hour + " " + getString(R.string.lbl_hour);
        }
        if (minute != 0) {
            customDate += " " + minute + " " + getString(R.string.lbl_min);
        }
        // trim removes the leading space when there is no hour part.
        return customDate.trim();
    }

    /**
     * Subclasses return true while data they need is still missing; the panel switches check this.
     */
    protected abstract boolean needDownload();

    final void setBalanceSpinner() {
        // The adapter is built anew on every call, in enum order, which getSelectedPaymentMethod
        // relies on.
        paymentTypeAdapter = new PaymentTypeAdapter(getBaseContext(), Arrays.asList(PaymentMethodType.values()));
        paymentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        balanceSpinner.setAdapter(paymentTypeAdapter);
        // WECHAT is preselected by its ordinal, which matches its adapter position because the
        // list follows enum order.
        balanceSpinner.setSelection(PaymentMethodType.WECHAT.ordinal());
    }
}
