/*
 * Draws a dark-gray overlay at alpha 220 of 255 over this layout's children, with a transparent
 * circle cut out of its top-left corner. The overlay is painted once into an off-screen bitmap,
 * drawn on top in each dispatchDraw, and dropped in onLayout so that the next draw rebuilds it at
 * the new size.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;

/**
 * <p>A custom window frame. It draws a translucent overlay with a transparent circular cut-out.
 *
 */

public class RadiusOverLayView extends LinearLayout {
    private Bitmap windowFrame;

    /**
     * Field initialisers run before any layout, so getWidth() and getHeight() return 0 here and
     * both centres start at 0.
     */
    float centerX = getWidth() / 2;
    float centerY = getHeight() / 2;
    float radius = Utils.getPxFromDp(18);

    public RadiusOverLayView(Context context) {
        super(context);
    }

    public RadiusOverLayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusOverLayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusOverLayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {// here we draw on the canvas
        super.dispatchDraw(canvas);

        // Built lazily because the size is only known after layout.
        if (windowFrame == null) {
            createWindowFrame();
        }
        // Drawn after super.dispatchDraw so the overlay covers the children instead of sitting
        // under them.
        canvas.drawBitmap(this.windowFrame, 0, 0, null);
    }

    protected void createWindowFrame() {

        // Needs a laid-out view, because Bitmap.createBitmap throws IllegalArgumentException for a
        // zero width or height.
        windowFrame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas osCanvas = new Canvas(windowFrame);

        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(getResources().getColor(R.color.dark_gray));
        outerPaint.setAlpha(220);
        osCanvas.drawRect(outerRectangle, outerPaint);

        // Reuse the paint to cut a transparent circle out of the overlay
        outerPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT scales the source by the destination's missing alpha, and this source is
        // transparent, so every pixel under the circle ends at alpha 0 and the children show
        // through.
        outerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        centerX = radius;
        centerY = radius;
        // Centred at (radius, radius), the hole touches the top and left edges and spans 0 to 2 *
        // radius on both axes.
        osCanvas.drawCircle(radius, radius, radius, outerPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        windowFrame = null;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
