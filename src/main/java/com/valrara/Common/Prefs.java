package com.valrara.Common;

import android.content.Context;

/**
 * Boolean flags kept in the app's shared preferences, such as "Purchased" and each tried shruthi
 * key.
 */
public class Prefs {

    private static final String PREFS_NAME = "CarnaticMusicPrefs";

    public static boolean getKey(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void addKey(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
