/*
 * Takes WeChat payment results and checks them with the server until the payment is settled,
 * showing one of three panels: loading, error or valid. onResume and onNewIntent pass the intent
 * to the WeChat API, which calls back onResp. A successful response starts startNetworkRequest,
 * which sends a PayCheckRequest with the saved transaction ID. The answer arrives on the event bus
 * in onEvent, which either shows a final panel or, if the payment is still pending or the request
 * failed, schedules another check 20 seconds later on the main-thread handler. onStop cancels any
 * pending check, and leaving while loading asks for confirmation first.
 */
package eu.dortania.android.smartpark.wxapi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventTypeGroup;
import eu.dortania.android.smartpark.model.payment.PaymentMethodType;
import eu.dortania.android.smartpark.model.payment.check.PayCheckRequest;
import eu.dortania.android.smartpark.rest.events.parking.ParkingStartedRestEvent;
import eu.dortania.android.smartpark.rest.events.payment.PayCheckReceivedRestEvent;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WXPayEntryActivity extends EventBusActivity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    @Inject
    PaymentNetworkController paymentNetworkController;
    @Inject
    ParkingNetworkController parkingNetworkController;
    @Inject
    Preferences preferences;
    @Inject
    eu.dortania.android.smartpark.singleton.SecurityManager securityManager;
    @Inject
    AlarmHelper alarmHelper;

    private AlertDialog alertDialog;
    /**
     * Bound to the main looper so delayed checks run on the UI thread, where they change the
     * panels; removeCallbacksAndMessages(null) on it cancels every pending check at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.check_error)
    ViewGroup errorContainer;
    @BindView(R.id.loading)
    ViewGroup loadingContainer;
    @BindView(R.id.check_valid)
    ViewGroup validContainer;
    @BindView(R.id.error_desc)
    TextView errorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        getSupportActionBar().hide();
        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any scheduled 20-second re-check so no payment request fires after the screen is
        // stopped; the dialog is dismissed so it does not outlive the visible activity.
        handler.removeCallbacksAndMessages(null);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        securityManager.updateAppSignal();

        // handleIntent hands the current intent to onReq or onResp on this object, so the result
        // is read each time the activity resumes.
        SmartparkApplication.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        securityManager.updateAppSignal();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later onResume calls pass the new result to
        // handleIntent instead of the first one.
        setIntent(intent);
        SmartparkApplication.wxapi.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: WeChat pay command response
        if (resp.getType() == 5) {
            // Only errCode 0 goes to the server check; -2 shows the cancel text, while -1 and any
            // other code show the error panel with no message text.
            switch (resp.errCode) {
                case 0:
                    startNetworkRequest();
                    break;
                case -1:
                    showError(null);
                    break;
                case -2:
                    showError(getString(R.string.payment_canceled));
                    break;
                default:
                    showError(null);
            }
        }
    }


    @OnClick(R.id.close)
    public void onClosePushed() {
        onBack();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // The loading panel is visible only while a check is running or waiting, so it serves as
        // the "payment still open" flag that decides between confirming and finishing.
        if (loadingContainer.getVisibility() == View.VISIBLE) {
            showDialog();
        } else {
            finish();
        }
    }

    private void showDialog() {
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_exit)
                .setMessage(getString(R.string.dialog_message) + System.getProperty("line.separator") + getString(R.string.lbl_are_you_sure))
                .setPositiveButton(R.string.lbl_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    @Subscribe
    public void onEvent(final PayCheckReceivedRestEvent event) {
        Logger.log(Log.VERBOSE, getClass(), "Pay check response: " + new Gson().toJson(event));
        // A failed request is not shown as an error; it is treated like a pending payment and
        // retried after the delay.
        if (event.isSuccess()) {
            // Any status not listed here leaves the panels as they are and schedules no further
            // check.
            switch (event.getObject().getPayCheckStatus()) {
                case CANCELLED:
                    showError(getString(R.string.payment_canceled));
                    break;
                case PAY_ERROR:
                    showError(getString(R.string.payment_error));
                    break;
                case PREPARED:
                    startTimer();
                    break;
                case PAYED:
                    // Sets the alarm from the parking event saved in preferences under
                    // "saved_parking_event" before showing the success panel.
                    alarmHelper.set(preferences.getObject("saved_parking_event", ParkingEventDetailType.class));
                    showValidView();
                    break;
            }
        } else {
            startTimer();
        }
    }

    private void startTimer() {
        // Clearing first keeps at most one check pending. For example, two PREPARED answers in a
        // row still lead to a single request 20000 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNetworkRequest();
            }
        }, 20000);
    }

    private void startNetworkRequest() {
        showLoadingView();
        // The saved parking type is stored as an int and compared by ordinal; START_STOP parkings
        // skip the server check and go straight to the valid panel.
        if (preferences.getInt("saved_parking_type") == ParkingEventTypeGroup.START_STOP.ordinal()) {
            showValidView();
        } else {
            PayCheckRequest request = new PayCheckRequest();
            request.setPaymentMethod(PaymentMethodType.WECHAT);
            // The transaction ID must already be in preferences under "saved_transaction_ID" when
            // the pay response arrives, or the check is sent without it.
            request.setTransactionId(preferences.getString("saved_transaction_ID"));
            paymentNetworkController.checkPayment(request);
        }
    }

    private void parkingStarted(ParkingStartedRestEvent event) {
        if (event.getObject().getParkingEvent().getParkingEventType() == ParkingEventTypeGroup.FIX_TIME) {
            alarmHelper.set(event.getObject().getParkingEvent());
        }
    }

    private void showValidView() {
        // Each show method makes exactly one of the three panels visible, which keeps the
        // loading-visibility test in onBack meaningful.
        errorContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        validContainer.setVisibility(View.VISIBLE);
    }

    private void showError(String message) {
        errorContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        validContainer.setVisibility(View.GONE);
        errorMessage.setText(message);
    }

    private void showLoadingView() {
        errorContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        validContainer.setVisibility(View.GONE);
    }
}
