package eu.dortania.android.smartpark.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;

import eu.dortania.android.smartpark.AppRun;
import eu.dortania.android.smartpark.AppTestRunner;
import eu.dortania.android.smartpark.ServerListener;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.TutorialActivity;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    @Test
    public void logInWithPhoneNumberAndSmsCodeThenTutorial() {
        Activity tutorial = AppRun.login("13900000002");
        assertTrue(tutorial instanceof TutorialActivity);
        assertEquals(ServerListener.server.state().account("8613900000002@sms.parking.example").passwordMd5,
                PreferenceManager.getDefaultSharedPreferences(tutorial).getString("password", ""));
        assertTrue(AppRun.loginToMainFrom(tutorial) instanceof MainActivity);
    }
}
