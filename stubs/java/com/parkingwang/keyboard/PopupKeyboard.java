// Stand-in for the plate-number keyboard library: the keyboard of an InputView. The stand-in uses
// the device's input method: it opens when the field is selected and closes on dismiss.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

/**
 * attach must come first: it makes the controller and engine and maps the input method's done
 * action to the OK key. isShown echoes only the last show or dismiss, not whether the input method
 * is still open.
 */
public class PopupKeyboard {
    private final InputMethodManager inputMethodManager;
    private InputView inputView;
    private KeyboardInputController controller;
    private KeyboardEngine keyboardEngine;
    private boolean shown;

    public PopupKeyboard(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        controller = new KeyboardInputController(inputView);
        keyboardEngine = new KeyboardEngine(inputView);
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show();
                }
            }
        });
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                controller.onOkKey();
                return true;
            }
        });
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    private void show() {
        inputMethodManager.showSoftInput(inputView, 0);
        shown = true;
    }

    public void dismiss(Activity activity) {
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
