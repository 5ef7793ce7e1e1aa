/*
 * Stand-in for Google Cloud Messaging (not served by any registry; the push service itself
 * can't be had here): gives this device a push token, made once and kept in its preferences.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GoogleCloudMessaging {
    private final SharedPreferences prefs;

    private GoogleCloudMessaging(Context context) {
        prefs = context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /**
     * The device's token for that sender.
     */
    public String register(String senderId) {
        // The token is a random UUID kept in preferences; the real library gets it from Google's
        // servers.
        String token = prefs.getString("token:" + senderId, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token:" + senderId, token).commit();
        }
        return token;
    }
}
