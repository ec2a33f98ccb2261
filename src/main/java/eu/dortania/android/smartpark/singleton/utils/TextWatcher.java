package eu.dortania.android.smartpark.singleton.utils;

import android.text.Editable;

/**
 * A TextWatcher whose methods do nothing, so a listener overrides only what it needs.
 */
public abstract class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
