/*
 * Edit text that switches to a light sans-serif font and, unless an attribute turns it off, to a
 * white-on-drawable look with default padding. Only the constructors taking an AttributeSet call
 * init, so one built from a Context alone keeps the platform look.
 */
package eu.dortania.android.smartpark.ui.view.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.singleton.utils.Utils;

public class SmartParkEditText extends AppCompatEditText {

    public SmartParkEditText(Context context) {
        super(context);
    }

    public SmartParkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // load attributes
        init(attrs);
    }

    public SmartParkEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // load attributes
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.SmartParkEditTextAttr);

        if (this.getTypeface() != null) {
            this.setTypeface(Typeface.create("sans-serif-light", getTypeface().getStyle()));
        } else {
            // With no typeface set, the fallback here is bold, unlike the normal weight used by
            // the other custom views.
            this.setTypeface(Typeface.create("sans-serif-light", Typeface.BOLD));
        }
        // Index 0 of the SmartParkEditTextAttr styleable defaults to true, so the styled look
        // applies when the attribute is absent.
        if (styledAttributes.getBoolean(0, true)) {
            this.setBackground(this.getResources().getDrawable(R.drawable.login_edittext));
            this.setTextColor(this.getResources().getColor(R.color.text_color_white));
            this.setHintTextColor(this.getResources().getColor(R.color.text_color_white));
            // The 10dp padding is added only when all four sides are zero, so padding set in XML
            // is kept.
            if (this.getPaddingTop() == 0 && this.getPaddingBottom() == 0 && this.getPaddingLeft() == 0 && this.getPaddingRight() == 0) {
                int padding = (int) Utils.getPxFromDp(10);
                this.setPadding(padding, padding, padding, padding);
            }
        }
        styledAttributes.recycle();
    }
}
