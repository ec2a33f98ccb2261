/*
 * Base dialog for starting a payment that swaps child panels (loading, finish and subclass panels)
 * inside one root layout and reports the outcome to a presenter. A payment goes either straight to
 * the payment service, or to AliPay or WeChat after a prepared transaction is converted into
 * StartPaymentData. Network results come back as sticky EventBus events, which are consumed once
 * and lead to a third-party hand-off or to the finish panel. The outcomeReported flag makes sure
 * that a dialog closed without any reported result still tells the presenter the payment did not
 * succeed.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.payment.AdditionalParameterKeyType;
import eu.dortania.android.smartpark.model.payment.AdditionalParameterType;
import eu.dortania.android.smartpark.model.payment.PayTransactionRequest;
import eu.dortania.android.smartpark.model.payment.PaymentItemListType;
import eu.dortania.android.smartpark.model.payment.PaymentItemType;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.model.payment.PaymentRequestAliPay;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.payment.PaymentType;
import eu.dortania.android.smartpark.model.payment.PreparedPaymentType;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;
import eu.dortania.android.smartpark.rest.events.backlog.PayTransactionReceivedEvent;
import eu.dortania.android.smartpark.rest.events.payment.AliPayPaymentInitiatedRestEvent;
import eu.dortania.android.smartpark.rest.events.payment.WeChatPaymentReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.network.wechat.services.WechatPrepayIdRequest;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BasePaymentDialog<Presenter extends BasePaymentDialog.BasePaymentDialogPresenter>
        extends Dialog {

    @Inject
    protected EventBus eventBus;
    @Inject
    Preferences preferences;
    @Inject
    SmartparkApplication application;
    @Inject
    protected WeChatNetworkController weChatNetworkController;
    @Inject
    protected PaymentNetworkController paymentNetworkController;
    @Inject
    protected UserManager userManager;
    protected Presenter presenter;
    protected ViewGroup loadingView;
    protected ViewGroup finishView;
    /**
     * Sibling panels under the root layout; showContainer makes exactly one of them visible.
     */
    protected List<ViewGroup> viewGroupList = new ArrayList<>();
    protected Activity activity;
    private final ParkingEventTypeGroup parkingType;
    private PaymentMethodType paymentMethodType;
    protected Unbinder unbinder;
    /**
     * Set before any dismissal that has already told the presenter something, so
     * onDetachedFromWindow does not add a second, failing report.
     */
    protected boolean outcomeReported;

    public BasePaymentDialog(Activity activity, Presenter presenter,
                             PaymentMethodType paymentMethodType,
                             ParkingEventTypeGroup parkingType) {
        super(activity);
        // Has to run before any content is set, so it is done in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity = activity;
        this.presenter = presenter;
        this.parkingType = parkingType;
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Collects the panels already in the root layout, so subclass panels take part in the
        // panel switching.
        updateViewGroup();
    }

    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing detaches the window; false is reported only when the dialog closes without
        // a result or a third-party payment having been handed to the presenter.
        if (!outcomeReported) {
            presenter.onPaymentFinished(false);
        }
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Emptied here; showContainer rebuilds it from the root layout if the dialog is used
        // again.
        viewGroupList.clear();
    }

    protected void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
        // Only a non-null type is stored, by its ordinal, so the saved value depends on the enum's
        // declaration order.
        if (paymentMethodType != null) {
            preferences.saveInt("saved_payment_type", paymentMethodType.ordinal());
        }
    }

    /**
     * Must be a view id found in the dialog's content, since getRootLayout looks it up with
     * findViewById.
     */
    protected abstract int getBaseLayoutId();

    protected abstract void onPayTransactionReceived(PayTransactionReceivedEvent event);

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public interface BasePaymentDialogPresenter {
        void onStartAliPay(PaymentResponseAliPay response);

        void onStartWeChat(GetPrepayIdResponse response);

        void onPaymentFinished(boolean paySuccess);
    }

    public interface BalanceDialogPresenter extends BasePaymentDialogPresenter {
    }

    @Deprecated
    public interface DebtDialogPresenter extends BasePaymentDialogPresenter {
        @Deprecated
        void onPayBalancePushed();
    }

    public interface ParkingDialogPresenter extends BasePaymentDialogPresenter {
        void onParkingStared();

        void hidePanel();
    }

    @Subscribe(sticky = true)
    public void onEvent(AliPayPaymentInitiatedRestEvent event) {
        // Removed first so the same sticky result is not delivered again when a dialog registers
        // later.
        eventBus.removeStickyEvent(event);
        if (event.isSuccess()) {
            Logger
                    .log(2, getClass(),
                            "PayTransactionReceivedEvent : " + new Gson().toJson(event.getObject()));
            // The flag is set before onDismiss so the detach callback does not report a failure;
            // the dialog is closed before AliPay is launched.
            outcomeReported = true;
            onDismiss();
            presenter
                    .onStartAliPay(event.getObject());
        } else {
            showErrorView(event);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(PayTransactionReceivedEvent event) {
        eventBus.removeStickyEvent(event);
        if (event.isSuccess()) {
            onPayTransactionReceived(event);
        } else {
            showErrorView(event);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(WeChatPaymentReceivedRestEvent event) {
        eventBus.removeStickyEvent(event);
        if (event.isSuccess()) {
            Logger
                    .log(2, getClass(),
                            "WeChatPaymentReceivedRestEvent : " + new Gson().toJson(event));
            // Same order as the AliPay case: flag, close, then hand the prepay response to the
            // presenter.
            outcomeReported = true;
            onDismiss();
            presenter
                    .onStartWeChat(event.getObject());
        } else {
            // A failed WeChat result always shows the generic unknown-error text, not the event's
            // own message.
            showErrorView(getContext().getString(R.string.unknown_error));
        }
    }

    public void startPayTransaction(PayTransactionRequest request) {
        // The method ordinal is stored before the request goes out; the reply arrives as a
        // PayTransactionReceivedEvent.
        preferences.saveInt("saved_transaction_TYPE", request.getPaymentMethod().ordinal());
        showLoadingView();
        paymentNetworkController.payTransaction(request);
    }

    public void startWeChatPrepayId(StartPaymentData startPaymentData) {

        String description = getContext().getString(parkingType.getDescription());
        WechatPrepayIdRequest.Builder prePayRequest = getPrePayRequest(startPaymentData);
        // A null builder means missing WeChat ids or no WeChat app; the else branches tell those
        // two cases apart by checking for the app again.
        if (prePayRequest != null) {
            preferences.saveString("saved_transaction_ID", startPaymentData.getTransactionId());
            WechatPrepayIdRequest request = prePayRequest
                    .setBody(description)
                    .create();
            weChatNetworkController.getPrepayId(request);
        } else if (!SmartparkApplication.wxapi.isWXAppInstalled()) {
            showErrorView(getContext().getString(R.string.wechat_error_install_app));
        } else {
            showErrorView(getContext().getResources().getString(R.string.unknown_error));
        }
    }

    /**
     * Holds one empty payment item for subclasses to fill in.
     */
    protected PayTransactionRequest getBasePayTransactionRequest() {
        PayTransactionRequest request = new PayTransactionRequest();

        PaymentItemListType paymentItemListType = new PaymentItemListType();
        List<PaymentItemType> paymentItemList = new ArrayList<>();
        paymentItemList.add(new PaymentItemType());
        paymentItemListType.setPaymentItem(paymentItemList);
        request.setPaymentItemList(paymentItemListType);
        return request;
    }

    private WechatPrepayIdRequest.Builder getPrePayRequest(StartPaymentData startPaymentData) {
        if (!TextUtils.isEmpty(startPaymentData.getWeChatAppId()) && !TextUtils
                .isEmpty(startPaymentData.getWeChatMerchantId())) {
            // Registration happens before the install check, so the app id is registered even when
            // the method then returns null.
            weChatNetworkController.registerWeChat(startPaymentData.getWeChatAppId());

            if (!SmartparkApplication.wxapi.isWXAppInstalled()) {
                return null;
            }

            return new WechatPrepayIdRequest
                    .Builder()
                    .setAppId(startPaymentData.getWeChatAppId())
                    .setMchID(startPaymentData.getWeChatMerchantId())
                    .setOutTradeNo(startPaymentData.getTransactionId())
                    .setBody(getContext().getString(R.string.default_payment_desc))
                    .setTotal_fee(String.format("%d", startPaymentData
                            .getAmount()
                            .multiply(new BigDecimal(100))
                            .toBigInteger()));
        }

        return null;
    }

    protected void showSuccessView(String successMessage) {
        updateFinishView();
        showFinishView(true, successMessage, R.drawable.checkmark,
                R.string.process_successful);
    }

    protected void showErrorView(BaseRestEvent event) {
        // With no error object the message is empty, which makes showFinishView fall back to its
        // default text.
        showErrorView(event.getErrorObject() == null ? "" : event.getErrorObject().getMessage());
    }

    protected void showErrorView(String errorMessage) {
        updateFinishView();
        showFinishView(false, errorMessage, R.drawable.errormark,
                R.string.error_internet_not_available);
    }

    private void showFinishView(final boolean successStatus, String text, int image,
                                int stringResId) {
        updateFinishView();

        ImageView imageView = finishView.findViewById(R.id.dialog_finish_image);
        imageView.setImageResource(image);

        TextView contentTextView = finishView
                .findViewById(R.id.dialog_finish_message);
        // Empty or null text falls back to the given resource: the success title, or the
        // no-internet message on errors.
        if (!TextUtils.isEmpty(text)) {
            contentTextView.setText(text);
        } else {
            contentTextView.setText(stringResId);
        }
        Button closeButton = finishView.findViewById(R.id.dialog_finish_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the shown outcome once and marks it, so closing the dialog does not also
                // report a failure.
                outcomeReported = true;
                presenter.onPaymentFinished(successStatus);
                onDismiss();
            }
        });
    }

    protected ViewGroup getRootLayout() {
        return findViewById(getBaseLayoutId());
    }

    private void updateFinishView() {
        finishView = updateView(R.layout.dialog_finish_view, finishView);
    }

    protected void showLoadingView() {
        loadingView = updateView(R.layout.dialog_loading, loadingView);
    }

    /**
     * Inflates each panel only the first time, adds it to the root at full size and registers it;
     * after that the existing panel is just brought to the front.
     */
    private ViewGroup updateView(int resource, ViewGroup viewGroup) {
        if (viewGroup == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            viewGroup = (ViewGroup) layoutInflater.inflate(resource, null);
            getRootLayout().addView(viewGroup, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            viewGroupList.add(viewGroup);
        }
        showContainer(viewGroup);
        return viewGroup;
    }

    protected void showContainer(ViewGroup viewGroup) {
        hideKeyboard();
        // An empty list means the dialog was detached; the panels are rescanned from the root
        // layout before any are hidden.
        if (viewGroupList.isEmpty()) {
            updateViewGroup();
        }
        for (ViewGroup viewGroupIter : viewGroupList) {
            if (viewGroup != viewGroupIter) {
                viewGroupIter.setVisibility(View.GONE);
            }
        }
        viewGroup.setVisibility(View.VISIBLE);
    }

    private void updateViewGroup() {
        viewGroupList.clear();
        ViewGroup rootLayout = getRootLayout();
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View view = rootLayout.getChildAt(i);
            // Skips plain views and any child that carries the root's own id.
            if (view instanceof ViewGroup && view.getId() != getBaseLayoutId()) {
                viewGroupList.add((ViewGroup) view);
            }
        }
    }

    public void hideKeyboard() {
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    public void startPaymentThirdParty(StartPaymentData startPaymentData) {
        showLoadingView();
        // Only AliPay and WeChat are handled; any other type replaces the loading panel with a
        // generic error.
        switch (paymentMethodType) {
            case ALIPAY:
                startPaymentThirdPartyViaAliPay(startPaymentData);
                break;
            case WECHAT:
                startWeChatPrepayId(startPaymentData);
                break;
            default:
                showErrorView(getContext().getResources().getString(R.string.unknown_error));
                break;
        }
    }

    private void startPaymentThirdPartyViaAliPay(StartPaymentData startPaymentData) {
        String description = getContext().getString(parkingType.getDescription());

        boolean isInstalled = false;
        try {
            PackageManager pm = activity.getPackageManager();
            // The lookup throws when the package is missing, so reaching the next line means the
            // app is installed.
            pm.getApplicationInfo("com.eg.android.AlipayGphone", PackageManager.GET_META_DATA);
            isInstalled = true;

        } catch (Exception e) {
            // nothing to do here
        }

        if (!isInstalled) {
            showErrorView(getContext().getString(R.string.alipay_error_install_app));
            return;
        }

        preferences.saveString("saved_transaction_ID", startPaymentData.getTransactionId());

        PaymentType paymentType = new PaymentType();
        paymentType.setDescription(description);
        paymentType.setNotifyUrl("https://parking.example/ws/alipay/notify");
        paymentType.setPreparedPaymentId(startPaymentData.getTransactionId());
        // Unlike the WeChat path, the amount is sent as a decimal value rather than in minor
        // units.
        paymentType.setTotalFee(startPaymentData.getAmount().doubleValue());
        PaymentRequestAliPay requestAliPay = new PaymentRequestAliPay();
        requestAliPay.setAlipayPayment(paymentType);
        // The reply arrives as an AliPayPaymentInitiatedRestEvent.
        paymentNetworkController.initiatePaymentAliPay(requestAliPay);
    }

    protected StartPaymentData convertPayTransactionEventToStartPaymentData(
            PayTransactionReceivedEvent event) {
        String transactionId = null;
        BigDecimal totalAmount = null;
        String weChatAppId = null;
        String weChatMerchantId = null;

        PreparedPaymentType preparedPayment = event.getObject().getPreparedPayment();
        // Without a prepared payment, every field of the result stays null.
        if (preparedPayment != null) {
            transactionId = preparedPayment.getTransactionId();
            totalAmount = preparedPayment.getTotalAmount();

            if (preparedPayment.getAdditionalParameter() != null) {
                for (AdditionalParameterType additionalParameter : preparedPayment
                        .getAdditionalParameter()) {
                    // Keys other than the two WeChat keys are ignored; if a key appears twice, the
                    // last value wins.
                    if (additionalParameter.getKey() == AdditionalParameterKeyType.WECHAT_APP_ID) {
                        weChatAppId = additionalParameter.getValue();
                    } else if (additionalParameter.getKey() == AdditionalParameterKeyType.WECHAT_MCH_ID) {
                        weChatMerchantId = additionalParameter.getValue();
                    }
                }
            }
        }

        return new StartPaymentData(transactionId, totalAmount, weChatAppId, weChatMerchantId);
    }
}
