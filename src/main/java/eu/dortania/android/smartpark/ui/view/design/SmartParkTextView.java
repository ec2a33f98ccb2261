/*
 * Text view that swaps its font family to light sans-serif while keeping any style already set on
 * it. Only the constructors with attributes apply this, so the Context-only constructor leaves the
 * default font.
 */
package eu.dortania.android.smartpark.ui.view.design;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartParkTextView extends AppCompatTextView {

    public SmartParkTextView(Context context) {
        super(context);
    }

    public SmartParkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SmartParkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A null typeface falls back to normal weight.
        if (this.getTypeface() != null) {
            this.setTypeface(Typeface.create("sans-serif-light", getTypeface().getStyle()));
        } else {
            this.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        }
    }
}
