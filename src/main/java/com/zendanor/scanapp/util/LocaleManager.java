package com.zendanor.scanapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the chosen region ("US" or "AU") in the default shared preferences under "language" and
 * applies it as the English locale of that country. The saved value is "" until one is chosen.
 */
public class LocaleManager {

    private static final String LANGUAGE_KEY = "language";

    /**
     * Applies the saved region.
     */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    /**
     * Saves the region, then applies it. The returned context carries the new configuration.
     */
    public static Context setNewLocale(Context context, String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(LANGUAGE_KEY, language).apply();
        return updateResources(context, language);
    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(LANGUAGE_KEY, "");
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale("en", language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Also updates the context's own resources, so callers that ignore the returned context
        // (LandingActivity.updateLocale) see the new locale too.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
