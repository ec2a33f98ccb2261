/*
 * Launches the app the way the launcher would on a fresh install. It checks that the first screen
 * is the login activity, with the login fragment filling its content view.
 */
package eu.dortania.android.smartpark;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import eu.dortania.android.smartpark.ui.activities.LoginActivity;
import eu.dortania.android.smartpark.ui.fragments.login.LoginFragment;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallShowsLogin() {
        Activity activity = AppRun.launch();
        assertTrue(activity instanceof LoginActivity);
        assertTrue(((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);
    }
}
