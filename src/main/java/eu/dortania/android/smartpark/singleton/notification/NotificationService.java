/*
 * Started service that posts one local notification from the extras of its start intent. The
 * intent is built by IntentManagerImpl.getNotificationIntent and fired by an alarm. It must carry
 * the message; the plate number and place name are optional. Tapping the notification opens the
 * app through its launcher entry. The notification is tagged with the plate number, so a later
 * alarm for the same plate replaces the earlier notification instead of adding a new one.
 */
package eu.dortania.android.smartpark.singleton.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.activities.SplashActivity;

public class NotificationService extends Service {

    /**
     * Extra keys shared with IntentManagerImpl, which fills them.
     */
    public static final String PLACE_MESSAGE_EXTRA = "place_message_extra";
    public static final String PLACE_NAME_EXTRA = "place_name_extra";
    public static final String PLATE_NUMBER_EXTRA = "plate_number_extra";
    /**
     * Fixed id; together with the plate-number tag it decides which notification is replaced.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * The same code is used on every call, so with FLAG_UPDATE_CURRENT all notifications share one
     * PendingIntent to SplashActivity.
     */
    private static final int NOTIFICATION_REQUEST_CODE = 1;
    /**
     * Used both as the notification channel id and as the group key.
     */
    private static final String NOTIFICATION_GROUP_KEY = "smartParkNotification";

    public NotificationService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Without a message there is nothing to post, so the service stops and asks not to be
        // restarted.
        if (intent == null
                || intent.getExtras() == null
                || !intent.getExtras().containsKey(PLACE_MESSAGE_EXTRA)) {

            stopSelf();

            return START_NOT_STICKY;
        }

        String message = intent.getStringExtra(PLACE_MESSAGE_EXTRA);
        // May be null; the notification is then posted without a tag.
        String plateNumber = intent.getExtras().getString(PLATE_NUMBER_EXTRA);

        Intent intentActivity = new Intent(getApplicationContext(), SplashActivity.class);

        // MAIN with LAUNCHER makes a tap open the app as the launcher would.
        intentActivity.setAction(Intent.ACTION_MAIN);
        intentActivity.addCategory(Intent.CATEGORY_LAUNCHER);

        PendingIntent pendingIntentActivity = PendingIntent
                .getActivity(getApplicationContext(), NOTIFICATION_REQUEST_CODE, intentActivity,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        // From Android 8 a notification is posted only on a channel of the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(NOTIFICATION_GROUP_KEY, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Before O the channel id is ignored, and setPriority below sets how prominent the
        // notification is.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_GROUP_KEY);

        builder.setContentIntent(pendingIntentActivity)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_logo)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentTitle(getApplication().getString(R.string.app_name))
                .setGroup(NOTIFICATION_GROUP_KEY)
                .setGroupSummary(false)
                .setContentText(message).setStyle(bigTextStyle);

        // containsKey tests presence, not value, so a place name stored as null still reaches
        // setSubText.
        if (intent.getExtras().containsKey(PLACE_NAME_EXTRA)) {
            builder.setSubText(intent.getExtras().getString(PLACE_NAME_EXTRA));
        }

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                .notify(plateNumber, NOTIFICATION_ID, builder.build());

        // Not sticky: if killed, the service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
