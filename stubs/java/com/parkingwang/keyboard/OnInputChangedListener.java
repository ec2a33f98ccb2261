// Stand-in for the plate-number keyboard library: told of every change of the plate number.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    /** isAutoCompleted: completed by typing its last character, not by the OK key. */
    void onCompleted(String number, boolean isAutoCompleted);
}
