/*
 * Switches a password field between hidden and visible text when a companion label is tapped, and
 * swaps the label between show and hide strings. Either constructor finds or receives the EditText
 * and the label. init then makes the label the click target and records the hidden method as the
 * current state, and onClick flips that state on every tap. With the ViewGroup constructor, if
 * either view is not found, init never runs and tapping has no effect.
 */
package eu.dortania.android.smartpark.ui.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import eu.dortania.android.smartpark.R;

public class PasswordEditTextWrapper implements View.OnClickListener {
    /**
     * Each wrapper creates both methods itself, and onClick tells the state apart by comparing
     * references to these two instances.
     */
    PasswordTransformationMethod hidePasswordMethod = new PasswordTransformationMethod();
    HideReturnsTransformationMethod showPasswordMethod = new HideReturnsTransformationMethod();
    private EditText editText;
    private TextView textview;
    private TransformationMethod actualMethod;

    public PasswordEditTextWrapper(ViewGroup layout) {
        // Only direct children are scanned, and the last match of each kind wins. A
        // TextInputLayout child supplies its inner EditText. An EditText child is never taken as
        // the label, though EditText extends TextView.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof EditText) {
                editText = (EditText) layout.getChildAt(i);
            }
            // A TextInputLayout that comes after an EditText child replaces it, and getEditText
            // returns null when the layout holds no EditText.
            if (layout.getChildAt(i) instanceof TextInputLayout) {
                editText = ((TextInputLayout) layout.getChildAt(i)).getEditText();
            }
            if (layout.getChildAt(i) instanceof TextView && !(layout.getChildAt(i) instanceof EditText)) {
                textview = (TextView) layout.getChildAt(i);
            }
        }
        if (editText != null && textview != null) {
            init();
        }
    }

    /**
     * button must be non-null, because init registers the click listener on it straight away.
     */
    public PasswordEditTextWrapper(EditText passwordEditText, TextView button) {
        this.editText = passwordEditText;
        this.textview = button;
        init();
    }

    private void init() {
        // Only the state marker is set here and the field itself is left untransformed, so the
        // first tap switches to visible text.
        actualMethod = hidePasswordMethod;
        textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (actualMethod == hidePasswordMethod) {
            actualMethod = showPasswordMethod;
            // The label names the action that the next tap will perform.
            textview.setText(R.string.lbl_hide);
        } else {
            actualMethod = hidePasswordMethod;
            textview.setText(R.string.lbl_show);
        }
        editText.setTransformationMethod(actualMethod);

        // Moves the caret after the last character once the transformation is swapped, for example
        // to index 8 for an eight-character password.
        editText.setSelection(editText.getText().length());
    }
}
