/*
 * Shows a crash screen whose button schedules a restart of the app through the check-session
 * screen. The button shows an indeterminate progress dialog and sets an RTC alarm 100 ms ahead.
 * That alarm starts the check-session intent in a new, cleared task. Every pause dismisses that
 * dialog and ends the whole process with status 0, so the alarm launches into a new process. The
 * back key is ignored.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;

import javax.inject.Inject;

public class AppCrashActivity extends BaseActivity {

  /**
   * PendingIntent request code. With FLAG_CANCEL_CURRENT, an earlier PendingIntent with this code
   * is cancelled and replaced.
   */
  static final int mPendingIntentId = 123456;

  @Inject IntentManager intentManager;

  Dialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Inject dependecies
    ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

    // Set content view
    setContentView(R.layout.fragment_activity_crash);

    ButterKnife.bind(this);

  }

  @OnClick(R.id.app_crash_button) void onBttonClicked() {

    progressDialog = ProgressDialog.show(this,
        getString(R.string.app_crash_restart_app), getString(R.string.dialog_wait), true);

    Intent checkSessionIntent = intentManager.getCheckSessionIntent();
    checkSessionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    checkSessionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    checkSessionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,  checkSessionIntent , PendingIntent.FLAG_CANCEL_CURRENT);

    AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
    // RTC uses wall-clock time and does not wake the device, so the launch may wait until it is
    // awake.
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

  }

  /**
   * Left empty so the back key cannot leave this screen.
   */
  @Override
  public void onBackPressed() {

  }

  @Override
  protected void onPause() {
    super.onPause();

    if (progressDialog != null)
      progressDialog.dismiss();

    // Runs on every pause, not only after the button press, so leaving the screen in any way ends
    // the process.
    Runtime.getRuntime().exit(0);
  }
}
