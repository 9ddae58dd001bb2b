package com.lanravia.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Switches the locale of a context to one of the supported language keys of LocaleMap.
 */
public class AppLanguageUtils {

    private static final LocaleMap LANGUAGES = new LocaleMap(7);

    /**
     * Returns a context whose resources use the language; an unsupported key leaves it as it is.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (!isSupportLanguage(language)) {
            return context;
        }
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        return context.createConfigurationContext(configuration);
    }

    /**
     * Sets the language on the context's own resources, so views inflated later use it.
     */
    public static void changeAppLanguage(Context context, String newLanguage) {
        if (context == null || TextUtils.isEmpty(newLanguage)) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(newLanguage);
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * A supported key is kept; otherwise the system language if supported, else English.
     */
    public static String getSupportLanguage(String language) {
        if (isSupportLanguage(language)) {
            return language;
        }
        String system = Locale.getDefault().getLanguage();
        if (isSupportLanguage(system)) {
            return system;
        }
        return Locale.ENGLISH.getLanguage();
    }

    private static boolean isSupportLanguage(String language) {
        return language != null && LANGUAGES.containsKey(language);
    }

    private static Locale getLocaleByLanguage(String language) {
        if (isSupportLanguage(language)) {
            return LANGUAGES.get(language);
        }
        return Locale.getDefault();
    }
}
