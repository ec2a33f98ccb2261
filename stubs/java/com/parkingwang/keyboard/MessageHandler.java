// Stand-in for the plate-number keyboard library: shows the keyboard's tips and errors.
package com.parkingwang.keyboard;

public interface MessageHandler {
    void onMessageTip(int resourceId);

    void onMessageError(int resourceId);
}
