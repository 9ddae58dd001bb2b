package com.lanravia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelvatec.camera.AppHolder;

/**
 * Objects stored as Gson JSON in named SharedPreferences of the application (AppHolder).
 */
public class PrefHelper {

    private static final Gson gson = new Gson();

    private static SharedPreferences prefs(String prefName) {
        return AppHolder.getApp().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public static <T> T getObject(String prefName, String key, Class<T> clazz) {
        String json = prefs(prefName).getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static void putObject(String prefName, String key, Object value) {
        prefs(prefName).edit().putString(key, gson.toJson(value)).commit();
    }
}
