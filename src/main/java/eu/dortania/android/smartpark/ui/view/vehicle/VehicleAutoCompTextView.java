/*
 * A single-line auto-complete field that only accepts text matching the strings given to setList.
 * While the text watcher is attached, newly typed characters are removed when no entry starts with
 * the result, ignoring case. On focus the dropdown opens and filters even on empty text. On losing
 * focus the text becomes the matching entry or is cleared. The constructors do not attach the
 * watcher. Callers turn it on and off with addTextChangedListener() and
 * removeTextChangedListener(). While it is attached, setText calls are checked just like typing.
 */
package eu.dortania.android.smartpark.ui.view.vehicle;

import android.util.Log;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import eu.dortania.android.smartpark.singleton.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class VehicleAutoCompTextView extends AutoCompleteTextView implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Returned by getAdapterPosition when the text matches no entry of list.
     */
    public static final int DEFAULT = -1;

    public VehicleAutoCompTextView(Context context) {
        super(context);
        init();
    }

    public VehicleAutoCompTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VehicleAutoCompTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine();
        Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        setTypeface(font);

        // Registered as its own focus listener, so onFocusChange below runs too and moves the
        // cursor to the end.
        setOnFocusChangeListener(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Without an adapter, that is before setList, focus changes do nothing extra.
        if (getAdapter() != null) {
            if (focused) {
                showDropDown();
                performFiltering(getText(), 0);
            } else {
                // The branch depends on an exact, case-sensitive match in list. With "Audi" in the
                // list, the text "audi" gives DEFAULT and is cleared.
                if (getAdapterPosition() != DEFAULT) {
                    setText(getSelectedItem(getText().toString()));
                    setError(null);
                } else {
                    setText("");
                }
            }
        }
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Drops newly typed characters when no list item starts with the resulting text
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is always allowed, so deleting everything is never undone.
        if (!TextUtils.isEmpty(s) && !hasItemWithThisText(s.toString())) {
            Logger.log(Log.VERBOSE, getClass(), " Change text: " + s + "  lenght: " + s.length() + "  Start:" + start + "  before:" + before + "  count:" + count + "  set selection: " + (s.length() - count));
            try {
                // Deletes the count characters just inserted at start. With list ["BMW"] and text
                // "BM", typing "X" gives s="BMX", start=2, count=1. Range 2 to 3 is removed,
                // leaving "BM" with the cursor at the end.
                if (s.length() != 1) {
                    SpannableStringBuilder sp = new SpannableStringBuilder(s.toString());
                    sp.replace(start, count + start, "");
                    setText(sp);
                    setSelection(sp.length());
                } else {
                    setText("");
                }
            }catch (Exception e) {
                setText("");
            }
        }
    }

    /**
     * A copy of the strings given to setList, searched by getAdapterPosition.
     */
    List<String> list;

    /**
     * Replaces the choices. It enables the field, copies the strings into list and installs a
     * one-line dropdown ArrayAdapter. A null stringList makes the ArrayList copy throw.
     */
    public void setList(List<String> stringList) {
        setEnabled(true);
        list = new ArrayList<String>(stringList);
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, stringList));
    }

    /**
     * Case-insensitive exact match over the adapter items. Returns the item in its own spelling,
     * or null when none matches.
     */
    private String getSelectedItem(String itemAsString) {
        if (getAdapter() != null) {
            for (int i = 0; i < getAdapter().getCount(); i++) {
                if (((String) getAdapter().getItem(i)).toLowerCase().equals(itemAsString.toLowerCase())) {
                    return (String) getAdapter().getItem(i);
                }
            }
        }
        return null;
    }

    /**
     * Searches list, not the adapter, for the current text with a case-sensitive match. Returns
     * the first index, or DEFAULT when nothing matches or there is no adapter.
     */
    public int getAdapterPosition() {
        if (getAdapter() != null) {
            for (int i = 0; i < list.size(); i++) {
                if(TextUtils.equals(list.get(i), getText().toString())) {
                    return i;
                }
            }
        }
        return DEFAULT;
    }

    /**
     * True when any adapter item starts with the text, ignoring case; "bm" matches "BMW". False
     * when there is no adapter.
     */
    private boolean hasItemWithThisText(String itemAsString) {
        if (getAdapter() != null) {
            for (int i = 0; i < getAdapter().getCount(); i++) {
                if (((String) getAdapter().getItem(i)).toLowerCase().startsWith(itemAsString.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeTextChangedListener() {
        removeTextChangedListener(this);
    }

    public void addTextChangedListener() {
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When focus arrives on non-empty text, the cursor goes after the last character.
        if(hasFocus && getText().toString().length()!=0) {
            setSelection(getText().toString().length());
        }
    }
}
