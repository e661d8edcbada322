/*
 * Switches the locale of a Resources object when it differs from the current one.
 */
package tormeria.fSfci.iynin.iynin.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleUtil {

    /**
     * Puts the locale into the resources' configuration; true when it changed them.
     */
    public static boolean updateLocale(Resources resources, Locale locale) {
        if (resources == null || locale == null) {
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        // Equal locales return false and skip the update, so repeated calls with the same locale
        // change nothing.
        if (locale.equals(configuration.locale)) {
            return false;
        }
        configuration.setLocale(locale);
        // Pushes the changed configuration back with the current display metrics, which
        // updateConfiguration takes as a second argument.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
