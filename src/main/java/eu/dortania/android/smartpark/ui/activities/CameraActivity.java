/*
 * Lets the user take a photo and hands it back as a Base64 JPEG string stored in preferences,
 * reporting through the activity result. onCreate asks for camera permission when needed and
 * otherwise shows CameraFragment. CameraFragment calls back onPhotoCreated with the bitmap.
 * saveBitmap encodes it on a worker thread, and pictureSaved returns to the main thread to close
 * the progress dialog and finish with RESULT_OK. A null bitmap, a refused permission, the back
 * key, or a stop while no CameraFragment is shown finish with RESULT_CANCELED.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.user.CameraFragment;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

public class CameraActivity extends BaseActivity implements CameraFragment.PhotoCreatePresenter {

    /**
     * Receives the encoded photo under the key USER_AVATAR_TEMP_BITMAP.
     */
    @Inject
    Preferences preferences;
    @Inject
    SecurityManager securityManager;

    /**
     * Shown in onPhotoCreated and dismissed in pictureSaved. saveBitmap runs only after the dialog
     * is shown, so it is set when pictureSaved uses it.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        setContentView(R.layout.activity_camera);

        ButterKnife.bind(this);

        securityManager.updateAppSignal();

        getSupportActionBar().hide();

        startCamera();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        securityManager.updateAppSignal();

        setResult(RESULT_CANCELED);

        finish();
    }

    /**
     * A stop finishes the activity with RESULT_CANCELED set, so leaving the screen counts as a
     * cancel; not while the camera app, started by CameraFragment, takes the photo.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_main_container) instanceof CameraFragment) return;
        setResult(RESULT_CANCELED);
        finish();
    }

    private boolean hasCameraPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * requestPermissions needs API 23, hence the version check. The answer arrives in
     * onRequestPermissionsResult, which calls this method again.
     */
    private void startCamera() {
        if(hasCameraPermission()){
            replaceFragment(new CameraFragment(), false, R.id.fragment_main_container);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);

        }
    }

    /**
     * A granted permission starts the camera; a refused one finishes with RESULT_CANCELED. The
     * request code is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reads the current permission state rather than grantResults. When it is granted,
        // startCamera now takes its first branch instead of asking again.
        if (hasCameraPermission()) {
            startCamera();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }

    }

    @Override
    public void onPhotoCreated(Bitmap bitmap) {

        if (bitmap != null) {

            dialog = ProgressDialog.show(CameraActivity.this,
                    getString(R.string.dialog_save), getString(R.string.dialog_wait));

            saveBitmap(bitmap);

        } else {

            setResult(RESULT_CANCELED);

            finish();

            securityManager.updateAppSignal();

        }
    }

    private void saveBitmap(final Bitmap bitmap) {

        new Thread(new Runnable() {
            public void run() {

                //Convert bitmap to byte array
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // JPEG at quality 100. NO_WRAP keeps the Base64 text on one line, with no line
                // breaks, for storage as a single preference string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] byteArray = bos.toByteArray();
                String encodedString = Base64.encodeToString(byteArray, Base64.NO_WRAP);

                preferences.saveString("USER_AVATAR_TEMP_BITMAP", encodedString);

                // Called on the worker thread; pictureSaved moves the dialog and finish calls back
                // to the UI thread.
                pictureSaved(RESULT_OK);
            }
        }).start();
    }

    private void pictureSaved(final int code) {
        runOnUiThread(new Runnable() {
            public void run() {
                dialog.dismiss();
                setResult(code);
                finish();
                securityManager.updateAppSignal();
            }
        });
    }
}
