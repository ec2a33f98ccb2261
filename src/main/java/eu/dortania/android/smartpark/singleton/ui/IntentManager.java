/*
 * Builds the intents the app uses to open its own screens, hand work to other apps and schedule
 * notifications, and starts WeChat payments directly. Getters marked Nullable may return null, so
 * callers check the result before starting it.
 */
package eu.dortania.android.smartpark.singleton.ui;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.Nullable;

import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;

public interface IntentManager {

    @Nullable
    Intent getLogoutIntent();

    @Nullable
    Intent getMainActivityIntent(boolean pinLockNeeded);

    @Nullable
    Intent getLoginActivityIntent();

    @Nullable
    Intent getCheckSessionIntent();

    Intent getSelectPhotoIntent();

    Intent getCreatePhotoIntent();

    Intent getAppCrashIntent();

    Intent getTariffIntent();

    Intent getRegistrationActivityIntent();

    Intent getForgotPasswordRecoveryIntent(String login);

    @Nullable
    Intent getNavigationIntent(double latitude, double longitude, String name);

    /**
     * Starts a mail chooser itself and returns whether that start succeeded.
     */
    boolean sendEmailAction(String mailto, String subject, String text);

    /**
     * Returns a PendingIntent for an alarm; equal request codes give matching PendingIntents.
     */
    PendingIntent getNotificationIntent(ParkingEventDetailType parkingEvent, int requestCode,
            String message);

    @Nullable
    Intent getAliPayIntent(PaymentResponseAliPay paymentResponseAliPay);

    /**
     * Sends the payment request to WeChat instead of returning an intent.
     */
    void startWeChatPay(GetPrepayIdResponse body);

    Intent getTutorialActivityIntent(String userEmail);
}
