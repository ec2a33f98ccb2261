/*
 * Filled button styled in code: each constructor runs init, which sets a light sans-serif font, a
 * background tint chosen by enabled state, white text and equal padding. setEnabled repeats the
 * tint choice so the colour follows later enable changes.
 */
package eu.dortania.android.smartpark.ui.view.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;

public class SmartParkButton extends AppCompatButton {

    public SmartParkButton(Context context) {
        super(context);
        init();
    }

    public SmartParkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartParkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Keeps the style (bold, italic) of any typeface already set, for example from XML, and
        // swaps only the family; with no typeface it falls back to normal weight.
        if (getTypeface() != null) {
            this.setTypeface(Typeface.create("sans-serif-light", getTypeface().getStyle()));
        } else {
            this.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
        if (this.isEnabled()) {
            this.setSupportBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorPrimary)));
        } else {
            this.setSupportBackgroundTintList(
                    ColorStateList.valueOf(this.getResources().getColor(R.color.disabled_button)));
        }
        this.setTextColor(this.getResources().getColor(R.color.text_color_white));
        // Runs after the super constructor, so this 18dp padding on all sides replaces any padding
        // from XML attributes.
        int padding = (int) Utils.getPxFromDp(18);
        this.setPadding(padding, padding, padding, padding);

    }

    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        // Re-tints on every call, since init picked the colour only once, at construction.
        if (b) {
            this.setSupportBackgroundTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.colorPrimary)));
        } else {
            this.setSupportBackgroundTintList(
                    ColorStateList.valueOf(this.getResources().getColor(R.color.disabled_button)));
        }
    }
}
