package com.dradebex.myyrewards.utils;

import android.content.Context;

import com.dradebex.myyrewards.model.LoginResponse;

/**
 * Keeps the login answer, as the server sent it, in the app's shared preferences.
 */
public class SessionData {
    private static final String PREFS = "session";
    private static final String USER = "user";

    public static void setUser(Context context, String json) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // getUser call right after reads it.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(USER, json).apply();
    }

    public static LoginResponse getUser(Context context) {
        // When nothing was stored, null is handed to LoginResponse.fromJson.
        return LoginResponse.fromJson(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(USER, null));
    }
}
