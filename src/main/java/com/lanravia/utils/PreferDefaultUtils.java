package com.lanravia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings kept in the default preferences file. init must run before getInstance.
 */
public class PreferDefaultUtils {

    private static final String PREF_NAME = "default_info";
    private static final String KEY_LANGUAGES = "languages";

    private static PreferDefaultUtils instance;
    private final SharedPreferences preferences;

    private PreferDefaultUtils(Context context) {
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PreferDefaultUtils(context);
    }

    public static PreferDefaultUtils getInstance() {
        return instance;
    }

    /**
     * The stored language key ("en", "zh", ...); English until one is set.
     */
    public String getLanguages() {
        return preferences.getString(KEY_LANGUAGES, "en");
    }

    public void setLanguages(String languages) {
        preferences.edit().putString(KEY_LANGUAGES, languages).apply();
    }
}
