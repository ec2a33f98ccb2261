package eu.dortania.android.smartpark.singleton.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ResourceUtil {

    /**
     * Draws the drawable resource, vector or bitmap, into a new bitmap.
     */
    public static Bitmap getBitmap(Context context, @DrawableRes int drawableRes) {
        return Utils.convertDrawableToBitmap(ContextCompat.getDrawable(context, drawableRes));
    }
}
