package eu.dortania.android.smartpark.singleton.utils.localization;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import eu.dortania.android.smartpark.constants.AppConstants;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Applies the app language kept under the "LANGUAGE" preference, the key DrawerActivity compares
 * with the configuration's locale. The value is a locale string such as "zh" or "en_US".
 */
public class LocalisationManager {

    private final EventBus eventBus;

    public LocalisationManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Applies the stored language to the context's resources; with none stored the device locale
     * stays.
     */
    public void setLocalisation(Context context) {
        String language = getPreferences(context).getString(AppConstants.PHONE_LANGUAGE, null);
        if (language != null) {
            updateConfiguration(context, language);
        }
    }

    /**
     * Stores and applies the chosen language, then tells the open screens through a
     * LocalizationChangedEvent.
     */
    public void saveLocalisation(Activity activity, String language) {
        getPreferences(activity).edit().putString(AppConstants.PHONE_LANGUAGE, language).apply();
        updateConfiguration(activity, language);
        eventBus.post(new LocalizationChangedEvent());
    }

    /**
     * Language code of the context's current configuration, e.g. "zh".
     */
    public String currentLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void updateConfiguration(Context context, String language) {
        String[] parts = language.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
