/*
 * Each method forwards its arguments unchanged to the matching Kotlin function of AnimExt or
 * ViewExt, so Java callers need not address those file classes themselves.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.IdRes;

import eu.dortania.android.smartpark.singleton.ext.AnimExtKt;
import eu.dortania.android.smartpark.singleton.ext.ViewExtKt;

/**
 * Java entry points for the view extensions in singleton.ext.
 */
public class ViewUtils {

    public static void fadeIn(View view) {
        AnimExtKt.fadeIn(view);
    }

    public static void fadeOut(View view) {
        AnimExtKt.fadeOut(view);
    }

    public static void showChildById(ViewFlipper viewFlipper, @IdRes int id) {
        ViewExtKt.showChildById(viewFlipper, id);
    }
}
