/*
 * Stand-in for Azure's notifications library (no registry serves it): a push that arrives as a
 * broadcast is handed to the handler given to NotificationsManager.handleNotifications.
 */
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class NotificationsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String handler = context.getSharedPreferences(NotificationsManager.PREFS, Context.MODE_PRIVATE).getString("handler", null);
        if (handler == null) {
            return;
        }
        try {
            NotificationsHandler instance = (NotificationsHandler) Class.forName(handler).newInstance();
            Bundle extras = intent.getExtras();
            instance.onReceive(context, extras == null ? new Bundle() : extras);
        } catch (ReflectiveOperationException e) {
            Log.e("NotificationsReceiver", "No handler " + handler, e);
        }
    }
}
