/*
 * Stores values in the application's default SharedPreferences, with Gson turning objects into
 * JSON strings and back. Reads return fixed defaults for missing keys: false, -1 or an empty
 * string. Used emails are kept as one semicolon-joined string under saved_user_emails.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

import eu.dortania.android.smartpark.SmartparkApplication;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class PreferencesImpl implements Preferences {

    private static final String DELIMITER = ";";

    private SharedPreferences preferences;
    private Gson gson;

    public PreferencesImpl(SmartparkApplication application) {
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
        gson = new Gson();
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /**
     * Splitting an empty stored string yields a single empty element, so the list is never empty.
     * It is fixed-size, so adding or removing throws UnsupportedOperationException.
     */
    @Override
    public List<String> getUsedEmails() {
        return Arrays.asList(getSharedPreferences().getString("saved_user_emails", "").split(DELIMITER));
    }

    public boolean getBool(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public int getInt(String key) {
        return getSharedPreferences().getInt(key, -1);
    }

    /**
     * A missing key gives "" rather than null.
     */
    public String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }

    /**
     * Written with apply, so the in-memory value is visible to reads at once while the disk write
     * happens in the background.
     */
    @Override
    public void putObject(String key, Object object) {
        preferences.edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * Reads with a null default so a missing key can be told apart from a stored value; malformed
     * JSON makes fromJson throw.
     */
    @Nullable
    @Override
    public <T> T getObject(String key, Class<T> classOfT) {
        String json = preferences.getString(key, null);
        if (json != null) {
            return gson.fromJson(json, classOfT);
        } else {
            return null;
        }
    }


    public void saveBool(String key, boolean value) {
        Logger.log(Log.DEBUG, getClass(), "key:" + key + "   value:" + value);
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public void saveInt(String key, int value) {
        Logger.log(Log.DEBUG, getClass(), "key:" + key + "   value:" + value);
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

    public void saveString(String key, String value) {
        // the value is not logged, as it may be a session id or password
        Logger.log(Log.DEBUG, getClass(), "key:" + key);
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    /**
     * The new address is appended after a semicolon only if it is not already present. Example:
     * saving a@x when the stored string is "" stores ";a@x", and getUsedEmails then returns ["",
     * "a@x"].
     */
    public void saveUsedEmail(String email) {
        String emails = getSharedPreferences().getString("saved_user_emails", "");
        if (!getUsedEmails().contains(email)) {
            saveString("saved_user_emails", emails + DELIMITER + email);
        }
    }

}
