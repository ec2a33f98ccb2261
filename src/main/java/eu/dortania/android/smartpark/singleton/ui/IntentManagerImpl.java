/*
 * Builds the app's intents against the application context held from construction. Most methods
 * only create an intent for the caller to start; sendEmailAction and startWeChatPay start the
 * other app themselves. getNavigationIntent asks the package manager whether any app handles the
 * Baidu map URI before returning it. getNotificationIntent wraps a NotificationService start in a
 * one-shot PendingIntent for AlarmHelperImpl.
 */
package eu.dortania.android.smartpark.singleton.ui;

import android.util.Log;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.model.payment.PaymentResponseAliPay;
import eu.dortania.android.smartpark.model.wechat.WeChatPayEntryObject;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatUtils;
import eu.dortania.android.smartpark.singleton.network.wechat.services.GetPrepayIdResponse;
import eu.dortania.android.smartpark.singleton.notification.NotificationService;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.ui.activities.AliPayActivity;
import eu.dortania.android.smartpark.ui.activities.AppCrashActivity;
import eu.dortania.android.smartpark.ui.activities.CameraActivity;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.activities.LoginActivity;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.PasswordRecoveryActivity;
import eu.dortania.android.smartpark.ui.activities.RegistrationActivity;
import eu.dortania.android.smartpark.ui.activities.TutorialActivity;

import java.util.List;

public class IntentManagerImpl implements IntentManager {

    /**
     * Application context, so intents started from it outside an activity need
     * FLAG_ACTIVITY_NEW_TASK, as the logout, crash and email paths add.
     */
    private final SmartparkApplication smartparkApplication;

    public IntentManagerImpl(SmartparkApplication smartparkApplication) {
        this.smartparkApplication = smartparkApplication;
    }

    @Nullable
    @Override
    public Intent getLogoutIntent() {
        Intent intent = new Intent(smartparkApplication, LoginActivity.class);

        // NEW_TASK lets this start from a non-activity context; the LOG_OUT extra marks the login
        // screen as reached by logging out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("LOG_OUT", true);

        return intent;
    }

    @Nullable
    @Override
    public Intent getMainActivityIntent(boolean pinLockNeeded) {

        Intent intent = new Intent(smartparkApplication, MainActivity.class);
        // Passes the caller's choice under the key pin_lock_needed.
        intent.putExtra("pin_lock_needed", pinLockNeeded);

        return intent;
    }

    @Nullable
    @Override
    public Intent getLoginActivityIntent() {
        return new Intent(smartparkApplication, LoginActivity.class);
    }

    @Nullable
    @Override
    public Intent getCheckSessionIntent() {
        return new Intent(smartparkApplication, CheckSessionActivity.class);
    }

    @Override
    public Intent getSelectPhotoIntent() {
        Intent intent = new Intent();

        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        return intent;
    }

    @Override
    public Intent getCreatePhotoIntent() {
        return new Intent(smartparkApplication, CameraActivity.class);
    }

    @Override
    public Intent getAppCrashIntent() {

        Intent intent = new Intent(smartparkApplication, AppCrashActivity.class);

        // Together, these flags start the crash screen in a fresh task and clear any activities
        // already there, even from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    @Override
    public Intent getTariffIntent() {

        // A plain ACTION_VIEW of a web address, opened by whatever app the caller's start resolves
        // to.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://parking-operator.example/tariff"));

        return intent;
    }

    @Override
    public Intent getRegistrationActivityIntent() {

        return new Intent(smartparkApplication, RegistrationActivity.class);
    }

    @Override
    public Intent getForgotPasswordRecoveryIntent(String login) {
        Intent intent = new Intent(smartparkApplication, PasswordRecoveryActivity.class);
        // The login is passed under EMAIL_KEY.
        intent.putExtra("EMAIL_KEY", login);
        return intent;
    }

    @Nullable
    @Override
    public Intent getNavigationIntent(double latitude, double longitude, String name) {

        // Returns null when no app can handle the Baidu map URI
        Intent intent = new Intent();

        intent.setData(Uri.parse("baidumap://map/marker?location="
                + latitude + "," + longitude + "&title=" + Uri.encode(name) + "&traffic=off"));

        // With flags 0, all matching activities are returned, not only those in the default
        // category.
        List<ResolveInfo> listOfAppsThatCanOpenGeoUri
                = smartparkApplication.getPackageManager().queryIntentActivities(intent, 0);

        return listOfAppsThatCanOpenGeoUri.size() > 0 ? intent : null;
    }

    @Override
    public boolean sendEmailAction(String mailto, @Nullable String subject,
            @Nullable String text) {

        boolean performedAction = true;

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses, here with one entry.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{
                mailto
        });

        // A null or empty subject or text is left out instead of being added as an empty extra.
        if (!TextUtils.isEmpty(subject)) {
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(text)) {
            i.putExtra(Intent.EXTRA_TEXT, text);
        }

        // An untitled chooser; NEW_TASK is required because the application context starts it.
        Intent chooser = Intent.createChooser(i, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Any failure to start, such as no app for text/plain, makes the method return false
        // instead of throwing.
        try {

            smartparkApplication.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
            performedAction = false;
        }

        return performedAction;
    }

    @Override
    public PendingIntent getNotificationIntent(ParkingEventDetailType parkingEvent, int requestCode,
            String message) {

        // Explicit intent to NotificationService, which reads these extras back under the same
        // keys.
        Intent intent = new Intent(smartparkApplication, NotificationService.class);

        intent.putExtra(NotificationService.PLACE_MESSAGE_EXTRA, message);
        intent.putExtra(NotificationService.PLATE_NUMBER_EXTRA, parkingEvent.getPlateNumber());
        intent.putExtra(NotificationService.PLACE_NAME_EXTRA, parkingEvent.getParkingPlaceName());

        // FLAG_ONE_SHOT lets the PendingIntent be sent only once. The caller's request code keeps
        // the alarms of one event apart.
        return PendingIntent.getService(smartparkApplication, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    @Nullable
    @Override
    public Intent getAliPayIntent(PaymentResponseAliPay paymentResponseAliPay) {

        // The payment response reaches AliPayActivity as JSON under ORDER_INFO.
        Gson gson = new Gson();

        Intent intent = new Intent(smartparkApplication, AliPayActivity.class);

        intent.putExtra("ORDER_INFO", gson.toJson(paymentResponseAliPay));

        return intent;
    }

    @Override
    public void startWeChatPay(GetPrepayIdResponse body) {

        PayReq request = new PayReq();

        // Builds the pay entry from the server's app and merchant ids, the parsed prepay id, the
        // fixed package value Sign=WXPay, and a fresh decimal timestamp and nonce. sign is then
        // read from the built object.
        WeChatPayEntryObject payEntry = new WeChatPayEntryObject.Builder(body.appid,
                body.mch_id)
                .setPrepayid(GetPrepayIdResponse.parseElement(body.prepay_id))
                .setPackageValue("Sign=WXPay").setTimestamp(
                        String.format("%d", WeChatUtils.genTimeStamp()))
                .setNonceStr(WeChatUtils.genNonceStr()).create();

        // Copies the entry into the SDK request field by field.
        request.appId = payEntry.appid;
        request.partnerId = payEntry.mch_id;
        request.prepayId = payEntry.prepayid;
        request.nonceStr = payEntry.nonce_str;
        request.timeStamp = payEntry.timestamp;
        request.packageValue = payEntry.packageValue;
        request.sign = payEntry.sign;

        // These lines only log, except that the argument of the last one calls sendReq, which is
        // what actually starts the payment; it runs even if logging is filtered.
        Logger.log(Log.VERBOSE, getClass(), "Object: " + WeChatUtils.getDefaultGSON()
                .toJson(payEntry));

        Logger.log(Log.VERBOSE, getClass(),
                "WeChat is installed: " + SmartparkApplication.wxapi.isWXAppInstalled());

        Logger.log(Log.VERBOSE, getClass(),
                "WeChat is supportAPI: " + SmartparkApplication.wxapi.isWXAppSupportAPI());

        Logger.log(Log.VERBOSE, getClass(),
                "WeChat getSupportAPI: " + SmartparkApplication.wxapi.getWXAppSupportAPI());

        // checkArgs is only logged; the request is sent whatever it returns.
        Logger.log(Log.VERBOSE, getClass(), "Check Args valid: " + request.checkArgs());

        Logger.log(Log.VERBOSE, getClass(),
                "Started: " + SmartparkApplication.wxapi.sendReq(request));
    }

    @Override
    public Intent getTutorialActivityIntent(String userEmail) {

        Intent intent = new Intent(smartparkApplication, TutorialActivity.class);
        // The user's email is passed under the key Email.
        intent.putExtra("Email", userEmail);
        return intent;
    }
}
