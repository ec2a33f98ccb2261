// Stand-in for the plate-number keyboard library: watches the InputView and tells the listeners
// of each change. A plate is complete at 7 characters (province, letter, 5 letters or digits) or
// 8 (new-energy plate); with the new-energy lock on, only at 8. The stand-in keyboard has no tip
// texts, so the message handler gets no messages.
package com.parkingwang.keyboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private MessageHandler messageHandler;
    private boolean debugEnabled;
    private boolean lockNewEnergy;
    private boolean typed;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                typed = count > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyChanged(typed);
            }
        });
    }

    public KeyboardInputController setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
        return this;
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    /** The proxy's view switches the new-energy lock; the proxy is told the new state. */
    public KeyboardInputController bindLockTypeProxy(final LockNewEnergyProxy proxy) {
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockNewEnergy = !lockNewEnergy;
                proxy.onNumberTypeChanged(lockNewEnergy);
                notifyChanged(false);
            }
        });
        return this;
    }

    /** Sets the new-energy lock to the verified state of the switch. */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        lockNewEnergy = verify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    private boolean isCompleted(String number) {
        return number.length() == 8 || (number.length() == 7 && !lockNewEnergy);
    }

    private void notifyChanged(boolean typed) {
        String number = inputView.getNumber();
        boolean completed = isCompleted(number);
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (completed && typed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    /** The OK key completes a complete plate. */
    void onOkKey() {
        String number = inputView.getNumber();
        if (isCompleted(number)) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, false);
            }
        }
    }

    public interface LockNewEnergyProxy {
        void setOnClickListener(View.OnClickListener listener);

        void onNumberTypeChanged(boolean isNewEnergyType);
    }
}
