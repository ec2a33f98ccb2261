/*
 * Borderless button: every constructor calls init, which switches to a light sans-serif font,
 * keeping any existing style, and clears the background to transparent.
 */
package eu.dortania.android.smartpark.ui.view.design;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TransparentSmartParkButton extends AppCompatButton {

    public TransparentSmartParkButton(Context context) {
        super(context);
        init();
    }

    public TransparentSmartParkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public TransparentSmartParkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (this.getTypeface() != null) {
            this.setTypeface(Typeface.create("sans-serif-light", getTypeface().getStyle()));
        } else {
            this.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
        // Setting a background colour replaces the default button drawable, so only the text
        // shows; a later setBackground call from outside would override it.
        this.setBackgroundColor(Color.TRANSPARENT);
    }

}
