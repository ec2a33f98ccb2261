/*
 * Runs a dialog for a parking event that is either already paid or still owes a fee. A paid event
 * opens on a success view. Otherwise the dialog shows the fee and lets the user stop a zero-fee
 * parking or pay it with AliPay or WeChat. Each step is asynchronous: a button sends a request
 * through a network controller, and the matching @Subscribe onEvent handler on the event bus moves
 * the view on. For that reason the chosen payment method must stay stored until the price reply
 * arrives. On success, the zero-fee, AliPay and WeChat handlers set outcomeReported, dismiss the
 * dialog and then hand off to the presenter.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.balance.BalanceInfoType;
import eu.dortania.android.smartpark.model.common.map.StatusType;
import eu.dortania.android.smartpark.model.parking.PaymentStatusType;
import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceRequest;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PaymentItemType;
import eu.dortania.android.smartpark.model.payment.PaymentItemTypeGroup;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.rest.events.backlog.CalculateDebtPriceReceivedEvent;
import eu.dortania.android.smartpark.rest.events.backlog.PayTransactionReceivedEvent;
import eu.dortania.android.smartpark.rest.events.balance.BalanceUpdatedEvent;
import eu.dortania.android.smartpark.rest.events.parking.StopZeroFeeParkingEvent;
import eu.dortania.android.smartpark.rest.events.payment.AliPayPaymentInitiatedRestEvent;
import eu.dortania.android.smartpark.rest.events.payment.WeChatPaymentReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.adapters.balance.BalanceSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DebtDialog extends BasePaymentDialog<BasePaymentDialog.DebtDialogPresenter> {

    /**
     * The event being settled. Its id keys every price, stop and payment request sent here, and
     * its fee decides between the stop flow and the pay flow.
     */
    protected ParkingEventDetailType parkingEvent;

    @BindView(R.id.backlog_info_container)
    ViewGroup infoContainer;
    @BindView(R.id.backlog_pay_option_container)
    ViewGroup paymentContainer;
    @BindView(R.id.backlog_balance_container)
    ViewGroup balanceContainer;
    @BindView(R.id.backlog_balance_not_enough_container)
    ViewGroup balanceNotEnoughContainer;
    @BindView(R.id.backlog_info_textview)
    TextView priceTextView;
    @BindView(R.id.backlog_pay_btn)
    Button stopAndPayButton;
    @BindView(R.id.backlog_pay_exact_amount)
    TextView exactPriceTextView;
    @BindView(R.id.backlog_balance_spinner)
    Spinner balanceSpinner;
    @BindView(R.id.title)
    TextView title;

    @Inject
    ParkingNetworkController parkingNetworkController;
    /**
     * Has the same name as a base class field, and the injector fills each copy from its own
     * provider. Unqualified uses in this class resolve to this field.
     */
    @Inject
    PaymentNetworkController paymentNetworkController;
    @Inject
    UserManager userManager;
    @Inject
    BalanceNetworkController balanceNetworkController;

    /**
     * Builds the whole view for event at once. presenter receives the outcome callbacks, and
     * paymentMethodTypeGroup goes to the base constructor along with a null third argument.
     */
    public DebtDialog(Activity activity, ParkingEventDetailType event, BasePaymentDialog.DebtDialogPresenter presenter, ParkingEventTypeGroup paymentMethodTypeGroup) {
        super(activity, presenter, null, paymentMethodTypeGroup);
        this.parkingEvent = event;
        setContentView(R.layout.dialog_backlog);
        ((SmartparkApplication) getContext().getApplicationContext()).getSmartparkComponent().inject(this);
        // greenrobot EventBus throws if the same subscriber is registered twice, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Views are bound only here, after setContentView, so no view field may be touched earlier
        // in the constructor. The returned unbinder clears them later.
        unbinder = ButterKnife.bind(this);
        // A paid event skips the price and goes straight to the success view, with the payment
        // options hidden.
        if(event.getPaymentStatus() == PaymentStatusType.PAID) {
            showSuccessView(getContext().getString(R.string.parking_stopped_parkings));
            paymentContainer.setVisibility(View.GONE);
        } else {
            showPriceInfoView(event);
        }
        // Reruns the balance check every time the spinner selection changes.
        balanceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                checkSelectedBalance();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // A fee of 0 or less titles the dialog as stopping parking, and any positive fee titles it
        // as a payment.
        title.setText(event.getParkingFee() > 0 ? R.string.pay_transaction : R.string.btn_stop_parking);
    }

    @Override
    protected void onPayTransactionReceived(PayTransactionReceivedEvent event) {
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(event.getObject()));

        // When the reply carries deposit info, only a success message with the amount is shown,
        // with 3.5 formatted as 3.50. Without it, the reply is converted into start data and
        // handed to startPaymentThirdParty.
        if (event.getObject().getDepositInfo() != null) {
            showSuccessView(getContext().getString(R.string.stopped_parking_message, String.format(Locale.getDefault(), "%.2f", event.getObject().getDepositInfo().getAmount())));
        } else {
            startPaymentThirdParty(convertPayTransactionEventToStartPaymentData(event));
        }
    }

    @OnClick(R.id.backlog_pay_ali_pay_btn)
    public void onPayAliPayPushed() {
        showLoadingView();
        // The method must be stored before calculatePrice, because the
        // CalculateDebtPriceReceivedEvent handler reads it to choose between AliPay and WeChat.
        setPaymentMethodType(PaymentMethodType.ALIPAY);
        calculatePrice();
    }

    @OnClick(R.id.backlog_pay_wechat_btn)
    public void onPayWeChatPushed() {
        showLoadingView();
        // Same flow as AliPay; the stored WECHAT type routes the price reply to
        // payDebtParkingWithWeChat.
        setPaymentMethodType(PaymentMethodType.WECHAT);
        calculatePrice();
    }

    @OnClick({R.id.backlog_generate_close_btn, R.id.backlog_pay_close_btn, R.id.backlog_balance_close_btn})
    public void onClosePushed() {
        // All three close buttons end here; onDismiss comes from the base class.
        onDismiss();
    }

    @OnClick(R.id.backlog_pay_btn)
    public void onStopParkingPushed() {
        // getParkingFee returns a Double that is unboxed for the comparison. Exactly 0 sends a
        // stop request whose reply arrives as StopZeroFeeParkingEvent. Any other value, such as
        // 4.2, opens the AliPay/WeChat choice showing 4.20.
        Double price = parkingEvent.getParkingFee();
        if (price == 0) {
            parkingNetworkController.stopZeroFeeParking(parkingEvent.getParkingEventId());
        } else {
            showPaymentContainer(price);
        }
    }

    @OnClick(R.id.backlog_balance_next_btn)
    public void onBalancePayNextPushed() {
        checkSelectedBalance();
        // Paying with balance is no longer supported
        if(balanceNotEnoughContainer.getVisibility() != View.VISIBLE) {
            throw new RuntimeException("Removed Balance paymentType. what is this for? ");
        }
    }

    protected void checkSelectedBalance() {
        // The cast requires the spinner adapter to hold BalanceInfoType items. With a balance of
        // 5.00 and a fee of 7.50 the not-enough notice shows, while an equal balance hides it.
        BalanceInfoType balance = (BalanceInfoType) balanceSpinner.getSelectedItem();
        if(balance.getBalanceInfoBase().getBalance() < parkingEvent.getParkingFee()) {
            balanceNotEnoughContainer.setVisibility(View.VISIBLE);
        } else {
            balanceNotEnoughContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(StopZeroFeeParkingEvent event) {
        if(event.isSuccess()) {
            Toast.makeText(getContext(), R.string.parking_has_been_stopped, Toast.LENGTH_SHORT).show();
            // The flag is set before dismiss(), so it is already true while the dialog closes; the
            // presenter learns of success only after that.
            outcomeReported = true;
            dismiss();
            presenter.onPaymentFinished(true);
        } else {
            // A failure without an error object shows the no-internet message. Otherwise the
            // server's message is shown, and the dialog stays open in both cases.
            showErrorView(event.getErrorObject() == null ? getContext().getString(R.string.error_internet_not_available) : event.getErrorObject().getMessage());
        }
    }

    @Subscribe
    public void onEvent(BalanceUpdatedEvent event) {
        if(event.isSuccess()) {
            // A successful balance refresh opens the balance picker built from the user's active
            // balances.
            showBalancePayContainer();
        } else {
            showErrorView(event.getErrorObject() == null ? getContext().getString(R.string.error_internet_not_available) : event.getErrorObject().getMessage());
        }
    }

    @Override
    @Subscribe
    public void onEvent(AliPayPaymentInitiatedRestEvent event) {
        if (event.isSuccess()) {
            Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(event));
            outcomeReported = true;
            dismiss();
            presenter.onStartAliPay(event.getObject());
        } else {
            showErrorView(event);
        }
    }

    @Override
    @Subscribe
    public void onEvent(WeChatPaymentReceivedRestEvent event) {
        if (event.isSuccess()) {
            Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(event));
            outcomeReported = true;
            dismiss();
            presenter.onStartWeChat(event.getObject());
        } else {
            showErrorView(event);
        }
    }

    @Subscribe
    public void onEvent(CalculateDebtPriceReceivedEvent event) {
        // Only success is checked here. The price carried in the reply is not read; it just
        // triggers the pay request for the stored method. Any other method type does nothing, and
        // the loading view stays up.
        if (event.isSuccess()) {
            switch (getPaymentMethodType()) {
                case ALIPAY:
                    payDebtParkingWithAliPay();
                    break;
                case WECHAT:
                    payDebtParkingWithWeChat();
                    break;
                default:
                    break;
            }
        } else {
            showErrorView(event);
        }
    }

    protected void calculatePrice() {
        showLoadingView();
        // Sends an empty CalculateDebtPriceRequest keyed by the parking event id, and the answer
        // comes back as CalculateDebtPriceReceivedEvent.
        String parkingEventId = parkingEvent.getParkingEventId();
        CalculateDebtPriceRequest calculateDebtPriceRequest = new CalculateDebtPriceRequest();
        balanceNetworkController.calculateDebtPrice(parkingEventId, calculateDebtPriceRequest);
    }

    protected void showPriceInfoView(ParkingEventDetailType event) {
        showContainer(infoContainer);
        // The amount uses the device locale with two decimals, so 12.5 shows as 12.50 or 12,50
        // depending on the locale. The button reads Stop only for a fee of exactly 0.
        priceTextView.setText(getContext().getString(R.string.backlog_amout_to_pay, String.format(Locale.getDefault(), "%.2f", event.getParkingFee())));
        stopAndPayButton.setText(event.getParkingFee() == 0 ? R.string.btn_stop : R.string.txt_pay);
        Logger.log(Log.VERBOSE, getClass(), "Type: " + event.getStatus());
    }

    protected void payDebtParkingWithAliPay() {
        // The AliPay and WeChat builders differ only in the payment method set on the shared
        // request.
        PayTransactionRequest payTransactionRequest = getPayTransactionRequest();
        payTransactionRequest.setPaymentMethod(PaymentMethodType.ALIPAY);
        startPayTransaction(payTransactionRequest);
    }

    protected void payDebtParkingWithBalance() {
        throw new RuntimeException("Removed Balance paymenttype. what is this for? ");
    }

    protected void payDebtParkingWithWeChat() {
        PayTransactionRequest payTransactionRequest = getPayTransactionRequest();
        payTransactionRequest.setPaymentMethod(PaymentMethodType.WECHAT);
        startPayTransaction(payTransactionRequest);
    }


    /**
     * Starts from the base request and rewrites its first payment item to point at this parking
     * event as a POST_PARKING item. The base request must carry at least one item, or get(0)
     * throws.
     */
    private PayTransactionRequest getPayTransactionRequest() {
        String parkingEventId = parkingEvent.getParkingEventId();
        PayTransactionRequest payTransactionRequest = getBasePayTransactionRequest();
        PaymentItemType paymentItemType = payTransactionRequest.getPaymentItemList().getPaymentItem().get(0);
        paymentItemType.setObjectId(parkingEventId);
        paymentItemType.setType(PaymentItemTypeGroup.POST_PARKING);
        return payTransactionRequest;
    }

    @Deprecated
    protected void showBalancePayContainer() {
        // Lists only ACTIVE balances from the user manager and preselects the adapter's default
        // position. The spinner listener then compares the selected balance with the fee.
        showContainer(balanceContainer);
        List<BalanceInfoType> balanceList = new ArrayList<>();
        for (BalanceInfoType balance : userManager.getBalanceList()) {
            if(balance.getBalanceInfoBase().getBalanceStatus() == StatusType.ACTIVE) {
                balanceList.add(balance);
            }
        }
        BalanceSpinnerAdapter adapter = new BalanceSpinnerAdapter(getContext(), balanceList);
        balanceSpinner.setAdapter(adapter);
        balanceSpinner.setSelection(adapter.getDefaultPosition());
    }

    protected void showPaymentContainer(double price) {
        // Makes the dialog cancelable once the payment choice is shown, and repeats the amount
        // with the same formatting as showPriceInfoView.
        showContainer(paymentContainer);
        setCancelable(true);
        exactPriceTextView.setText(getContext().getString(R.string.backlog_amout_to_pay, String.format(Locale.getDefault(), "%.2f", price)));
    }

    @Override
    protected int getBaseLayoutId() {
        // Returns a view id, not a layout resource.
        return R.id.dialog_backlog;
    }
}
