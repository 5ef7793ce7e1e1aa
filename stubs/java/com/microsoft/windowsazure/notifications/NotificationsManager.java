/*
 * Stand-in for Azure's notifications library (no registry serves it): remembers which handler
 * takes the push messages that NotificationsBroadcastReceiver receives.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class NotificationsManager {
    static final String PREFS = "notifications";

    public static void handleNotifications(Context context, String senderId, Class<? extends NotificationsHandler> handler) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("senderId", senderId)
                .putString("handler", handler.getName())
                .commit();
    }
}
