// Stand-in for the plate-number keyboard library: the keyboard layout. The stand-in keyboard is
// the input method of the InputView; its OK key is the input method's "done" action.
package com.parkingwang.keyboard.engine;

import android.view.inputmethod.EditorInfo;

import com.parkingwang.keyboard.view.InputView;

public class KeyboardEngine {
    private final InputView inputView;

    public KeyboardEngine(InputView inputView) {
        this.inputView = inputView;
        setHideOKKey(false);
    }

    public void setHideOKKey(boolean hide) {
        inputView.setImeOptions(hide ? EditorInfo.IME_ACTION_NONE : EditorInfo.IME_ACTION_DONE);
    }
}
