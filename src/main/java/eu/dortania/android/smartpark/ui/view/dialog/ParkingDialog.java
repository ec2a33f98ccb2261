/*
 * Runs the confirm-and-start step of a parking session inside a payment dialog. It shows the
 * place, start time and price, plus either a stop time or manual-stop details, then starts the
 * session when the user confirms. Construction injects dependencies, registers on the event bus,
 * inflates the layout and fills the details view, in that order. A fixed-time session goes through
 * a payment transaction whose result arrives in onPayTransactionReceived. A start/stop session
 * calls the parking network controller and waits for ParkingStartedRestEvent. The parkingStarted
 * flag, set on success, decides whether onDismiss also asks the presenter to hide its panel.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.parking.ParkingInitResponse;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.parking.info.ParkingEventItemType;
import eu.dortania.android.smartpark.model.parking.warning.WarningType;
import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PaymentItemType;
import eu.dortania.android.smartpark.model.payment.PaymentItemTypeGroup;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.rest.events.backlog.PayTransactionReceivedEvent;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStartedRestEvent;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.PaymentUtils;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.ViewHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParkingDialog extends BasePaymentDialog<BasePaymentDialog.ParkingDialogPresenter> implements View.OnClickListener {
    @Inject UserManager userManager;
    @Inject EventBus eventBus;
    @Inject AlarmHelper alarmHelper;
    @Inject ParkingNetworkController parkingNetworkController;
    @Inject BalanceNetworkController balanceNetworkController;
    @BindView(R.id.parking_dialog_place) TextView place;
    @BindView(R.id.parking_dialog_start_time) TextView startTime;
    @BindView(R.id.parking_dialog_stop_time) TextView stoptime;
    @BindView(R.id.parking_dialog_price) TextView price;
    @BindView(R.id.parking_dialog_manual_stop_details) TextView manualParkingDetails;
    @BindView(R.id.parking_dialog_title) TextView title;
    @BindView(R.id.parking_dialog_start_parking) Button startParking;
    @BindView(R.id.parking_dialog_cancel_parking) Button cancelParking;
    @BindView(R.id.parking_dialog_details) ViewGroup detailsContainer;
    @BindView(R.id.parking_dialog_stop_container) LinearLayout parkingStopContainer;
    @BindView(R.id.parking_dialog_warning_message) TextView warningMessage;
    @BindView(R.id.parking_dialog_warning_container) ViewGroup warningContainer;

    /**
     * Set in initView and released in onDismiss.
     */
    private Unbinder unbinder;
    private ParkingInitResponse parkingInitResponse;
    /**
     * Becomes true only after a successful ParkingStartedRestEvent. onDismiss reads it.
     */
    private boolean parkingStarted;

    public ParkingDialog(Activity activity,
                         ParkingInitResponse parkingInitResponse,
                         String placeName,
                         ParkingDialogPresenter presenter,
                         PaymentMethodType paymentMethodType,
                         ParkingEventTypeGroup parkingEventTypeGroup) {
        super(activity, presenter, paymentMethodType, parkingEventTypeGroup);
        // instanceof is false only for null, so any non-null payment method sets the event's
        // payment type before the details are shown.
        if (paymentMethodType instanceof PaymentMethodType) {
            parkingInitResponse.getParkingEvent().setPaymentType(PaymentUtils.resolvePaymentTypeGroup(paymentMethodType));
        }
        initDialog(activity, parkingInitResponse, placeName);
    }

    private void initDialog(Activity activity, ParkingInitResponse parkingInitResponse, String placeName) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.parkingInitResponse = parkingInitResponse;
        this.activity = activity;
        ((SmartparkApplication) getContext().getApplicationContext())
                .getSmartparkComponent()
                .inject(this);
        // The injection just above must run first, because eventBus is null until then. The check
        // avoids registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The layout has to be set before initView binds views from it.
        setContentView(R.layout.dialog_parking);
        setCancelable(true);
        initView();
        updateDetailsView(parkingInitResponse, placeName);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops ParkingStartedRestEvent from reaching a dialog that is no
        // longer on screen.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getBaseLayoutId() {
        return R.id.parking_dialog_container;
    }

    @Subscribe
    public void onEvent(ParkingStartedRestEvent parkingStartedModelEvent) {
        if (parkingStartedModelEvent.isSuccess()) {
            if (parkingStartedModelEvent.getObject().getParkingEvent().getParkingEventType() == ParkingEventTypeGroup.FIX_TIME) {
                alarmHelper.set(parkingStartedModelEvent.getObject().getParkingEvent());
            }
            showFinishView(true, getString(R.string.parking_started));
            presenter.onParkingStared();
        } else {
            showErrorView(parkingStartedModelEvent);
        }
    }

    @Override
    protected void onPayTransactionReceived(PayTransactionReceivedEvent payTransactionModelEvent) {
        // Hands the payment for a fixed-time session to the external payment flow started from the
        // base class.
        startPaymentThirdParty(convertPayTransactionEventToStartPaymentData(payTransactionModelEvent));
    }

    private void initView() {
        // Binds into the root layout rather than the whole window. Both buttons are routed to
        // onClick below.
        unbinder = ButterKnife.bind(this, getRootLayout());
        startParking.setOnClickListener(this);
        cancelParking.setOnClickListener(this);
    }

    private void updateDetailsView(ParkingInitResponse parkingInitResponse, String placeName) {
        showDetailsView();
        place.setText(placeName);

        ParkingEventDetailType parkingEventDetailType = parkingInitResponse.getParkingEvent();
        startTime.setText(Utils.getReadableTime(parkingInitResponse.getParkingEvent().getDateFrom()));
        updateWarningContainer();
        // START_STOP shows a rate per time unit, taken from the last item in the event's item
        // list. With an empty list, the price text keeps whatever the layout holds. Other types
        // show the total fee and the stop time.
        if (ParkingEventTypeGroup.START_STOP.equals(parkingEventDetailType.getParkingEventType())) {
            manualParkingDetails.setVisibility(View.VISIBLE);
            List<ParkingEventItemType> parkingEventItemTypeList = parkingEventDetailType.getParkingEventItemList().getParkingEventItemList();
            if (!parkingEventItemTypeList.isEmpty()) {
                ParkingEventItemType itemParkingEvent = parkingEventItemTypeList.get(parkingEventItemTypeList.size() - 1);
                String priceLabel = getPriceLabel(itemParkingEvent.getTimeUnit(), itemParkingEvent.getParkingFee());
                price.setText(priceLabel);
            }
            parkingStopContainer.setVisibility(View.GONE);
        } else {
            parkingStopContainer.setVisibility(View.VISIBLE);
            manualParkingDetails.setVisibility(View.GONE);
            price.setText(ViewHelper.getPriceLabel(getContext(), parkingEventDetailType.getParkingFee()));
            stoptime.setText(Utils.getReadableTime(parkingEventDetailType.getDateTo()));
        }
    }

    private void updateWarningContainer() {
        // Only the ONLY_FREE_PARKING_AVAILABLE warning is shown. Any other warning leaves the
        // container hidden.
        WarningType warningType = getWarningType();
        if (warningType != null) {
            warningContainer.setVisibility(View.VISIBLE);
            warningMessage.setText(warningType.message);
        } else {
            warningContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first matching warning, or null when the list is null or has no match.
     */
    private WarningType getWarningType() {
        if (parkingInitResponse.getWarningList() != null) {
            for (WarningType warningType : parkingInitResponse.getWarningList()) {
                if (warningType.warningType.equals("ONLY_FREE_PARKING_AVAILABLE")) {
                    return warningType;
                }
            }
        }
        return null;
    }

    /**
     * Example: 90 minutes gives hour 1 and minute 30, so the label is the price, "/", "1" with the
     * hour label and "30" with the minute label. 60 gives only the hour part, and 0 leaves just
     * the price followed by "/".
     */
    private String getPriceLabel(int timeUnitMinutes, double fee) {
        int hour = timeUnitMinutes / 60;
        int minute = timeUnitMinutes % 60;

        StringBuilder priceTextBuilder = new StringBuilder();
        priceTextBuilder.append(ViewHelper.getPriceLabel(getContext(), fee) + " /");
        if (hour != 0) {
            priceTextBuilder.append(" " + hour + " " + getString(R.string.lbl_hour));
        }

        if (minute != 0) {
            priceTextBuilder.append(" " + minute + " " + getString(R.string.lbl_min));
        }
        return priceTextBuilder.toString();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.parking_dialog_cancel_parking:
                onDismiss();
                break;
            case R.id.parking_dialog_start_parking:
                // startParking throws for any event type other than FIX_TIME or START_STOP. In
                // that case the title and progress view below are not changed.
                startParking(parkingInitResponse);
                title.setText(R.string.btn_start_parking);
                // Makes the dialog non-cancelable until showFinishView restores it.
                showProgressView();
                break;
            default:
                //no view case
        }
    }

    private void startParking(ParkingInitResponse parkingInitResponse) {
        ParkingEventDetailType parkingEventDetailType = parkingInitResponse.getParkingEvent();
        // The event and its type ordinal are saved before the request is sent. The stored ordinal
        // depends on the declaration order of ParkingEventTypeGroup. A null type saves the event
        // but not the ordinal, then reaches the exception below.
        preferences.putObject("saved_parking_event", parkingEventDetailType);
        ParkingEventTypeGroup parkingEventTypeGroup = parkingEventDetailType.getParkingEventType();
        if (parkingEventTypeGroup != null) {
            preferences.saveInt("saved_parking_type", parkingEventTypeGroup.ordinal());
        }
        if (ParkingEventTypeGroup.FIX_TIME.equals(parkingEventTypeGroup)) {
            PayTransactionRequest payTransactionRequest = getPayTransaction();
            // The outcome comes back through onPayTransactionReceived, not directly as a
            // ParkingStartedRestEvent.
            startPayTransaction(payTransactionRequest);
        } else if (ParkingEventTypeGroup.START_STOP.equals(parkingEventTypeGroup)) {
            parkingNetworkController.startParking(parkingEventDetailType.getParkingEventId());
        } else {
            throw new RuntimeException("Invalid paymentType: " + parkingEventTypeGroup);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Releases the views bound in initView. hidePanel is requested only once parking has
        // actually started.
        unbinder.unbind();
        if (parkingStarted) {
            presenter.hidePanel();
        }
    }

    private PayTransactionRequest getPayTransaction() {
        String id = parkingInitResponse.getParkingEvent().getParkingEventId();
        PayTransactionRequest payTransactionRequest = getBasePayTransactionRequest();
        payTransactionRequest.setPaymentMethod(getPaymentMethodType());
        // Expects the base request to carry at least one payment item. Only the first item is
        // turned into a PARKING item for this event id.
        PaymentItemType paymentItemType = payTransactionRequest.getPaymentItemList().getPaymentItem().get(0);
        paymentItemType.setObjectId(id);
        paymentItemType.setType(PaymentItemTypeGroup.PARKING);
        return payTransactionRequest;
    }

    //STATE MANAGEMENT
    private void showProgressView() {
        setCancelable(false);
        showLoadingView();
    }

    /**
     * A true res shows the success view and marks parking as started. A false res shows the error
     * message.
     */
    private void showFinishView(boolean res, String message) {
        setCancelable(true);
        parkingStarted = res;
        if (res) {
            showSuccessView(message);
        } else {
            showErrorView(message);
        }
    }

    private void showDetailsView() {
        showContainer(detailsContainer);
    }
}
