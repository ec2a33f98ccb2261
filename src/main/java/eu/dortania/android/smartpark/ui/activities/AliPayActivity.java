/*
 * Runs an AliPay payment for an order received as JSON, then confirms it with the server. init
 * parses the intent extra and calls the AliPay SDK's payV2 on a new thread. That thread posts the
 * result map to PayHandler, which on the main thread either starts the server check through
 * startNetworkRequest or shows an error. onEvent reads each check's PayCheckReceivedRestEvent: a
 * final status switches to the error or success container, while a PREPARED status or a failed
 * request schedules a new check 20 seconds later via startTimer. Back and close ask for
 * confirmation only while the loading container is visible.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.payment.check.PayCheckRequest;
import eu.dortania.android.smartpark.rest.events.payment.PayCheckReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.utils.AliPayTools;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AliPayActivity extends EventBusActivity {


    /**
     * Intent extra key. Its value must be the JSON of a PaymentResponseAliPay, which init parses
     * with Gson.
     */
    public final static String BUNDLE_ORDER_INFO = "ORDER_INFO";

    /**
     * Bound by ButterKnife in onCreate. Each showContainer method sets all three containers, so
     * after any of them exactly one is visible; the loading container's visibility is what
     * onBackPressed and onRestart test.
     */
    @BindView(R.id.check_error)
    ViewGroup viewContainerError;
    @BindView(R.id.loading)
    ViewGroup viewContainerLoading;
    @BindView(R.id.check_valid)
    ViewGroup viewContainerSuccess;
    @BindView(R.id.error_desc)
    TextView viewMessageError;

    @Inject
    PaymentNetworkController paymentNetworkController;
    @Inject
    Preferences preferences;
    @Inject
    SecurityManager securityManager;

    private AlertDialog alertDialog;
    private PaymentResponseAliPay paymentResponseAliPay;

    /**
     * Used only for the 20 s re-check timer. onStop clears it, so no check is posted after the
     * screen stops; onRestart schedules it again while the server check is under way.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by the first server check, which only follows a successful AliPay result.
     */
    private boolean checking;

    public static final int ACTION_PAY = 42;

    /**
     * Created along with the activity's fields on the main thread, so its messages are handled
     * there and PayHandler may change views.
     */
    private PayHandler handlerPay = new PayHandler(this);

    /**
     * Shows the loading container, then starts the payment. The extra must be present: a missing
     * extra makes fromJson return null, and reading the order info then throws.
     */
    private void init() {

        showContainerLoading();

        Gson gson = new Gson();
        paymentResponseAliPay = gson.fromJson(
                getIntent().getStringExtra(BUNDLE_ORDER_INFO),
                PaymentResponseAliPay.class);

        final String orderInfo = paymentResponseAliPay.getAlipayResponse().getOrderInfo();

        Logger.log(Log.VERBOSE, "DEBUG", "ORDER-INFO: " + orderInfo);

        // payV2 blocks until the user is done in the AliPay screens, so it runs on its own thread
        // instead of the main thread, and its result comes back through handlerPay.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(AliPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = ACTION_PAY;
                msg.obj = result;
                handlerPay.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Turns the pay result into the next step. It holds the activity in a plain field and runs on
     * the looper of the thread that created it, the main thread.
     */
    static class PayHandler extends Handler {

        AliPayActivity aliPayActivity;

        public PayHandler(AliPayActivity aliPayActivity) {
            this.aliPayActivity = aliPayActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ACTION_PAY: {

                    AliPayTools aliPayTools = new AliPayTools((Map<String, String>) msg.obj);

                    Logger.log(Log.VERBOSE, "DEBUG", "ORDER-RESULT: " + aliPayTools);

                    // 判断resultStatus 为9000则代表支付成功
                    if (android.text.TextUtils.equals(aliPayTools.getResultStatus(), "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        aliPayActivity.startNetworkRequest();

                    } else {

                        // Status 6001 shows the canceled text; any other status besides 9000, null
                        // included, shows the generic payment error.
                        if (android.text.TextUtils.equals(aliPayTools.getResultStatus(), "6001")) {
                            aliPayActivity.showContainerError(aliPayActivity.getString(R.string.payment_canceled));
                        } else {
                            aliPayActivity.showContainerError(aliPayActivity.getString(R.string.payment_error));
                        }
                    }
                    break;
                }
            }
        }
    }
    ;

    @Override
    public void onBackPressed() {
        // While loading is visible, the payment or its check is still open, so leaving first needs
        // confirmation. On the error or success screen, back just finishes.
        if (viewContainerLoading.getVisibility() == View.VISIBLE)
            showDialog();
        else
            finish();
    }

    @OnClick(R.id.close)
    public void onClosePushed() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_result);

        getSupportActionBar().hide();

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        // Must follow setContentView, because the bound views are looked up in that layout, and
        // must precede init, which toggles them.
        ButterKnife.bind(this);

        init();
    }

    /**
     * CANCELLED and PAY_ERROR end on the error screen and PAYED on the success screen. PREPARED or
     * a failed request schedule another check after 20 s, so polling goes on until a final status
     * arrives. A status the switch does not list changes nothing and schedules nothing.
     */
    @Subscribe
    public void onEvent(PayCheckReceivedRestEvent payCheckReceivedRestEvent) {

        if (payCheckReceivedRestEvent.isSuccess()) {

            switch (payCheckReceivedRestEvent.getObject().getPayCheckStatus()) {
                case CANCELLED:
                    showContainerError(getString(R.string.payment_canceled));
                    break;
                case PAY_ERROR:
                    showContainerError(getString(R.string.payment_error));
                    break;
                case PREPARED:
                    startTimer();
                    break;
                case PAYED:
                    showContainerSuccess();
                    break;
            }

        } else startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        securityManager.updateAppSignal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        securityManager.updateAppSignal();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer cleared in onStop is restored only once a server check has begun and no final
        // status has replaced the loading screen. Before that, checking is false and the pay
        // thread's message still drives the next step.
        if (checking && viewContainerLoading.getVisibility() == View.VISIBLE) startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending callback and message on this handler, here the 20 s
        // re-check. handlerPay is a different handler and keeps its messages.
        handler.removeCallbacksAndMessages(null);

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void showContainerError(String desc) {

        viewContainerError.setVisibility(View.VISIBLE);
        viewContainerLoading.setVisibility(View.GONE);
        viewContainerSuccess.setVisibility(View.GONE);

        viewMessageError.setText(desc);

    }

    private void showContainerLoading() {

        viewContainerError.setVisibility(View.GONE);
        viewContainerLoading.setVisibility(View.VISIBLE);
        viewContainerSuccess.setVisibility(View.GONE);

    }

    private void showContainerSuccess() {

        viewContainerError.setVisibility(View.GONE);
        viewContainerLoading.setVisibility(View.GONE);
        viewContainerSuccess.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a new confirmation dialog on each call; its message is two strings joined by the
     * platform line separator. Exit finishes the activity, while cancel only closes the dialog and
     * lets the payment or check go on.
     */
    private void showDialog() {
        alertDialog = new AlertDialog.Builder(this).
                setTitle(R.string.lbl_exit)
                .setMessage(getString(R.string.dialog_message) + System.getProperty("line.separator") + getString(R.string.lbl_are_you_sure))
                .setPositiveButton(R.string.lbl_exit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Sends one payment check with method ALIPAY for the transaction id stored under
     * saved_transaction_ID. Setting checking here marks that polling has begun, which onRestart
     * relies on; the answer is handled in onEvent.
     */
    private void startNetworkRequest() {

        showContainerLoading();
        checking = true;

        PayCheckRequest payCheckRequest = new PayCheckRequest();
        payCheckRequest.setPaymentMethod(PaymentMethodType.ALIPAY);
        payCheckRequest.setTransactionId(preferences.getString("saved_transaction_ID"));

        paymentNetworkController.checkPayment(payCheckRequest);
    }


    /**
     * Clears any pending re-check before posting a new one, so at most one is queued. Two PREPARED
     * answers a few seconds apart still give a single check, 20 000 ms after the second.
     */
    private void startTimer() {

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNetworkRequest();
            }
        }, 20000);

    }

}
