// Stand-in for the plate-number keyboard library: the plate-number field, a one-line text field
// (upper case, at most 8 characters) that a user types the plate into.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputView extends EditText {
    private final Paint borderPaint = new Paint();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF000000);
    }

    /** Colour of the border drawn round the field while it is selected. */
    public void setItemBorderSelectedColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public String getNumber() {
        return getText().toString();
    }

    public void updateNumber(String number) {
        setText(number);
        setSelection(length());
    }

    /** Selects the first character (so that typing replaces it) and opens the keyboard. */
    public void performFirstFieldView() {
        requestFocus();
        setSelection(0, Math.min(1, length()));
        performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFocused()) {
            float inset = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(getScrollX() + inset, getScrollY() + inset,
                    getScrollX() + getWidth() - inset, getScrollY() + getHeight() - inset, borderPaint);
        }
    }
}
