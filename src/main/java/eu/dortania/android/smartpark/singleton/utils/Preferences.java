/*
 * Contract for typed key-value storage: booleans, ints, strings, JSON-serialised objects and a
 * list of emails already used, plus access to the underlying SharedPreferences.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.content.SharedPreferences;

import java.util.List;

import javax.annotation.Nullable;

public interface Preferences {

    SharedPreferences getSharedPreferences();

    List<String> getUsedEmails();

    boolean getBool(String key);

    int getInt(String key);

    String getString(String key);

    void saveBool(String key, boolean value);

    void saveInt(String key, int value);

    void saveString(String key, String value);

    void putObject(String key, Object object);

    /**
     * Returns null when nothing is stored under the key.
     */
    @Nullable
    <T> T getObject(String key, Class<T> classOfT);

    void saveUsedEmail(String email);

}
