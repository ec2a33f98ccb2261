/*
 * Lets the user pick, take or clear an avatar picture and send it to the server. Tapping the
 * avatar area opens a list dialog. Its choice starts the gallery chooser or the camera, asking for
 * camera permission first, or clears the picture. onActivityResult loads the result into the
 * avatar ImageView and sets imageChanged. Other code can read isImageChanged and call saveAvatar,
 * which encodes whatever the ImageView shows, or an empty string when it is hidden, and passes it
 * to the user network controller. Dagger and ButterKnife set up the fields in onViewCreated.
 */
package eu.dortania.android.smartpark.ui.fragments;

import android.util.Log;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.user.avatar.AvatarRequestType;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.singleton.utils.ExifUtil;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.PhotoHelper;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.view.dialog.ListDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AvatarSelectorFragment extends BaseFragment implements DialogInterface.OnClickListener {

    /**
     * Request codes that tell the results of the gallery chooser, camera and permission request
     * apart.
     */
    public final static int PHOTO_SELECT_REQUEST_CODE = 0xAF;
    public final static int PHOTO_CREATE_REQUEST_CODE = 0xB0;
    public final static int PERMISSION_REQUEST_CODE = 0x2fa;

    ListDialog changePhotoDialog;
    /**
     * Set by a successful pick, photo or clear and never reset here, so once set it stays true for
     * the life of the fragment.
     */
    boolean imageChanged;

    @Inject UserManager userManager;
    @Inject IntentManager intentManager;
    @Inject UserNetworkController userNetworkController;
    @Inject Preferences preferences;

    @BindView(R.id.user_edit_avatar_change_photo) ViewGroup changePhoto;
    @BindView(R.id.user_edit_avatar) ImageView avatar;
    @BindView(R.id.user_edit_avatar_placeholder) ImageView avatarPlaceHolder;

    private String mCurrentPhotoPath;
    private File photoFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.user_edit_header, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ((SmartparkApplication)getActivity().getApplication()).getSmartparkComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Relies on the injection above having filled userManager; a logged-in user sees the
        // stored avatar, anyone else only the placeholder.
        if(userManager.hasLoggedInUser()) {
            setAvatar();
        } else {
            avatarPlaceHolder.setVisibility(View.VISIBLE);
        }


    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Drops the picture so the ImageView stops holding the bitmap; the null check covers
        // fields already cleared by unbind.
        if(avatar != null)
            avatar.setImageDrawable(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission is checked, not the request code; if granted the camera
        // starts right away, and a denial does nothing.
        if (hasCameraPermission()) {
            startActivityForResult(intentManager.getCreatePhotoIntent(), PHOTO_CREATE_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK) {

            // The camera result is not read from the intent: loadBitmap decodes a Base64 image
            // kept in preferences on a background thread, so imageChanged is set before the
            // picture appears.
            if(requestCode == PHOTO_CREATE_REQUEST_CODE) {
                loadBitmap();
                imageChanged = true;
            }

            if(requestCode == PHOTO_SELECT_REQUEST_CODE) {

                String path = null;
                Uri selectedImage = null;

                // A missing or unresolvable Uri leaves selectedImage or path null; the failure is
                // then caught in the second try below, or rotation is skipped.
                try {
                    selectedImage = data.getData();
                    path = PhotoHelper.getPath(getContext(), selectedImage);
                    Logger.log(Log.VERBOSE, getClass(), path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // Decodes at reduced size for a 500 by 500 target, then rotates by the file's
                    // EXIF orientation when a file path is known.
                    Bitmap bitmap = decodeSampledBitmapFromUri(selectedImage, 500, 500, getContext());
                    if(path != null) bitmap = ExifUtil.rotateBitmap(path, bitmap);

                    avatar.setImageBitmap(bitmap);
                    // Set only after the bitmap is shown, so a decoding error leaves the flag as
                    // it was.
                    imageChanged = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Runs for either request code and swaps the placeholder for the avatar whenever the
            // flag is set.
            if(imageChanged) {
                avatar.setVisibility(View.VISIBLE);
                avatarPlaceHolder.setVisibility(View.INVISIBLE);
            }

        }
    }

    @OnClick(R.id.user_edit_avatar_change_photo) void selectPhoto() {

        // The dialog and its options are built only once, so whether Clear is offered depends on
        // the login state at the first tap.
        if (changePhotoDialog == null) createListDialog();
        else changePhotoDialog.getDialog().show();

    }

    private void createListDialog() {

        List<String> list = Arrays.asList(getResources().getStringArray(R.array.user_edit_select_image));

        // Arrays.asList gives a fixed-size list, so it is copied before the Clear entry for
        // logged-in users is added.
        if(userManager.hasLoggedInUser()) {
            list = new ArrayList<>(list);
            list.add(getString(R.string.btn_clear));
        }

        changePhotoDialog = new ListDialog(getActivity(), R.string.user_edit_change_photo, list, this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // which is the tapped option index: 0 opens the gallery chooser, 1 the camera, and 2 is
        // the Clear entry appended in createListDialog.
        switch (which) {
            case 0:
            startActivityForResult(
                    Intent.createChooser(intentManager.getSelectPhotoIntent(),
                    getString(R.string.select_photo)), PHOTO_SELECT_REQUEST_CODE);
            break;

            case 1: if (hasCameraPermission()) {
                startActivityForResult(intentManager.getCreatePhotoIntent(),
                    PHOTO_CREATE_REQUEST_CODE);
            } else {
                // The answer arrives in onRequestPermissionsResult, which starts the camera if
                // permission was granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
            break;

            case 2:
                // Clearing counts as a change: the hidden avatar makes saveAvatar send an empty
                // image.
                imageChanged = true;
                avatar.setVisibility(View.INVISIBLE);
                avatar.setImageDrawable(null);
                avatarPlaceHolder.setVisibility(View.VISIBLE);
            break;

        }

    }

    private File createImageFile() throws IOException {

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void setPic(final Bitmap bitmap) {

        // Posted to the UI thread because loadBitmap calls this from a worker thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avatar.setImageBitmap(bitmap);
            }
        });

    }

    private void loadBitmap(){

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Reads the image kept under this preference key as Base64 text and decodes it
                // into a bitmap off the UI thread.
                byte[] bitmapBytes = Base64.decode(preferences.getString("USER_AVATAR_TEMP_BITMAP"), Base64.DEFAULT);
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                setPic(bitmap);

            }
        }).start();

    }

    public void saveAvatar() {

        String avatarImage = "";

        // Visibility decides between sending the shown picture and an empty string, which is what
        // the Clear option leads to.
        if(avatar.getVisibility() == View.VISIBLE)
            avatarImage = Utils.bitmapToBase64(cropFromBitmap(Utils.convertDrawableToBitmap(avatar.getDrawable())));

        AvatarRequestType avatarType = new AvatarRequestType();
        avatarType.setAvatarImageContentType("JPEG");
        avatarType.setAvatarImage(avatarImage);

        Logger.log(Log.VERBOSE, getClass(), avatarImage);
        Logger.log(Log.VERBOSE, getClass(), new Gson().toJson(avatarType));

        userNetworkController.saveAvatar(avatarType);
    }

    private Bitmap cropFromBitmap(Bitmap bitmap) {
        // Scales and centre-crops to exactly 500 by 500; OPTIONS_RECYCLE_INPUT lets it recycle the
        // input bitmap, so that bitmap must not be used afterwards.
        return ThumbnailUtils.extractThumbnail(bitmap, 500, 500, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }


    private boolean hasCameraPermission() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void setAvatar() {

        // Without a stored bitmap only the placeholder is shown.
        if(userManager.getAvatarBitmap() != null) {

            Drawable drawable = AvatarConverter.createDrawableFromBitmap(getActivity(),
                    userManager.getAvatarBitmap(), false);
            avatar.setImageDrawable(drawable);
            avatar.setVisibility(View.VISIBLE);
            avatarPlaceHolder.setVisibility(View.INVISIBLE);

        } else avatarPlaceHolder.setVisibility(View.VISIBLE);

    }

    public boolean isImageChanged() {
        return imageChanged;
    }

    /**
     * Picks a subsampling factor from the bounds read into options, scaling by the shorter side so
     * the decoded image still covers the requested box. Example: a 3000 wide by 2000 high image
     * with 500 by 500 requested is wider than tall, so the factor is round(2000 / 500) = 4; an
     * image already within 500 by 500 keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            if (width > height) {
                // A very wide image such as 1000 by 200 gives round(0.4) = 0, which BitmapFactory
                // treats like 1.
                inSampleSize = Math.round((float)height / (float)reqHeight);
            } else {
                inSampleSize = Math.round((float)width / (float)reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes: the first reads only the bounds into options, the second decodes
     * pixels with the computed sample size. Each pass opens a fresh stream, because the first pass
     * consumes its stream; try-with-resources closes both, and open failures propagate to the
     * caller.
     */
    public static Bitmap decodeSampledBitmapFromUri(Uri path, int reqWidth, int reqHeight, Context context)  throws Exception {

        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decoding returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(path)) {
            BitmapFactory.decodeStream(in,  null, options);
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getContentResolver().openInputStream(path)) {
            bm = BitmapFactory.decodeStream(in,  null, options);
        }
        return bm;
    }

}
