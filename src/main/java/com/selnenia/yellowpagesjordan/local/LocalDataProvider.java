/*
 * Gives read access to the stored language and notification settings, kept in a private
 * preferences file named "settings", through one instance tied to the application context. Each
 * getter reads the current stored value, so later writes to the file show up without making a new
 * instance.
 */
package com.selnenia.yellowpagesjordan.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, read from its SharedPreferences.
 */
public class LocalDataProvider {

    private static final String PREFERENCES = "settings";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_NOTIFICATION = "notification";

    private static LocalDataProvider instance;

    private final Context context;
    private final SharedPreferences preferences;

    private LocalDataProvider(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static LocalDataProvider getInstance(Context context) {
        // One instance per application; a new one only when the application itself is new.
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new LocalDataProvider(context.getApplicationContext());
        return instance;
    }

    public String getLanguage() {
        // English is the default when no language is stored.
        return preferences.getString(KEY_LANGUAGE, "en");
    }

    public boolean getNotification() {
        return preferences.getBoolean(KEY_NOTIFICATION, true);
    }
}
