package eu.dortania.android.smartpark.ui.fragments.user;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

/**
 * Takes a photo with the device's camera app and hands the returned thumbnail to the host, which
 * must implement PhotoCreatePresenter. A cancelled or failed capture hands over null.
 */
public class CameraFragment extends BaseFragment {

    private static final int REQUEST_IMAGE_CAPTURE = 1;

    public interface PhotoCreatePresenter {
        void onPhotoCreated(Bitmap bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a recreated fragment is still waiting for the camera's result.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
            } catch (ActivityNotFoundException e) {
                ((PhotoCreatePresenter) getActivity()).onPhotoCreated(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            Bitmap bitmap = resultCode == Activity.RESULT_OK && data != null
                    ? (Bitmap) data.getParcelableExtra("data") : null;
            ((PhotoCreatePresenter) getActivity()).onPhotoCreated(bitmap);
        }
    }
}
