/*
 * Schedules two wake-up alarms for each parking event: a warning five minutes before its end time
 * and a notice at the end time. Each alarm fires a PendingIntent from IntentManager that starts
 * NotificationService with the message text, so the notification is posted only when the alarm
 * goes off.
 */
package eu.dortania.android.smartpark.singleton.notification;

import android.util.Log;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AlarmHelperImpl implements AlarmHelper {

    private static final String TAG = "AlarmHelper";

    private IntentManager intentManager;
    private Context context;

    public AlarmHelperImpl(Context context, IntentManager intentManager) {
        this.context = context;
        this.intentManager = intentManager;
    }

    @Override
    public void set(ParkingEventDetailType parkingEvent) {

        // The plate number goes into both messages. getDateTo is used as epoch milliseconds,
        // because RTC_WAKEUP takes wall-clock time; 300000 ms is the five-minute lead.
        String plateNumber = parkingEvent.getPlateNumber();

        // Warn five minutes before the parking ends
        setAlarm(parkingEvent, context.getString(R.string.parking_expiring_notification, plateNumber, 5),
                parkingEvent.getParkingEventId().hashCode(), parkingEvent.getDateTo() - 300000L);

        // The request code is the event id's hash plus one. This keeps it apart from the warning
        // alarm's code, so the second PendingIntent does not match and reuse the first.
        setAlarm(parkingEvent,
                context.getString(R.string.parking_expired_notification, plateNumber),
                parkingEvent.getParkingEventId().hashCode() + 1, parkingEvent.getDateTo());
    }

    /**
     * Builds the PendingIntent for one message and registers it with AlarmManager at the given
     * wall-clock time.
     */
    private void setAlarm(ParkingEventDetailType parkingEvent, String message, int requestCode,
            long time) {

        PendingIntent pendingIntentActivity =
                intentManager.getNotificationIntent(parkingEvent, requestCode, message);

        int currentapiVersion = Build.VERSION.SDK_INT;

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The call is chosen by API level. Before KitKat, set is exact. From KitKat, set may be
        // batched, so setExact is used. From M, setExactAndAllowWhileIdle also fires while the
        // device is in Doze.
        if (currentapiVersion < Build.VERSION_CODES.KITKAT) {

            //noinspection ResourceType
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntentActivity);

        } else if (Build.VERSION_CODES.KITKAT <= currentapiVersion
                && currentapiVersion < Build.VERSION_CODES.M) {

            //noinspection ResourceType
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntentActivity);

        } else if (currentapiVersion >= Build.VERSION_CODES.M) {

            //noinspection ResourceType
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time,
                    pendingIntentActivity);
        }

        // Logs the scheduled trigger time in the device locale, whichever branch ran.
        Logger.log(Log.VERBOSE, TAG, "Alarm set to: " + new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",
                Locale.getDefault()).format(new Date(time)));
    }
}
