/*
 * Device registration, run on IntentService's worker thread so the blocking network calls stay off
 * the UI thread. The steps run in this order: fetch the token, register it with the hub, then save
 * the results.
 */
package com.welderio.school.geetanjali.firebase;

import Utils.Urls;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.microsoft.windowsazure.messaging.NotificationHub;

/**
 * Registers this device with the notification hub, tagged with the parent's children
 * (Urls.studentsIDs), and keeps the registration id in the default preferences.
 */
public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = GoogleCloudMessaging.getInstance(this).register(NotificationSettings.SenderId);
            NotificationHub hub = new NotificationHub(NotificationSettings.HubName,
                    NotificationSettings.HubListenConnectionString, this);
            // Tags are copied from Urls.studentsIDs when the intent is handled, so that list must
            // be filled before the service starts.
            String regID = hub.register(token, Urls.studentsIDs.toArray(new String[0])).getRegistrationId();
            // apply writes in the background; both keys are saved together in one edit.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("registrationID", regID)
                    .putString("FCMtoken", token)
                    .apply();
        } catch (Exception e) {
            Log.e(TAG, "Failed to complete registration", e);
        }
    }
}
