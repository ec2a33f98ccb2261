/*
 * Derives language codes from the JVM default Locale. getDeviceLanguage upper-cases the locale's
 * language code. getContactLanguage returns the first LanguageType in declaration order whose
 * toString contains that code as a substring, and otherwise falls back to
 * LanguageType.getDefault(). For example, a German default locale gives "DE", so the first
 * constant whose name contains "DE" is returned.
 */
package eu.dortania.android.smartpark.singleton;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.model.common.LanguageType;

import java.util.Locale;

public class DeviceManagerImpl implements DeviceManager {

    private SmartparkApplication application;

    public DeviceManagerImpl(SmartparkApplication application) {
        this.application = application;
    }

    @Override
    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage().toUpperCase();
    }

    @Override
    public String getContactLanguage() {
        String languageCode = getDeviceLanguage();

        //iterate over language types
        for (LanguageType languageType : LanguageType.values()) {
            //find first that match, otherwise fall back to the default
            if (languageType.toString().contains(languageCode))
                return languageType.toString();
        }
        return LanguageType.getDefault().toString();
    }
}
