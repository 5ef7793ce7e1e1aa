/*
 * Push handler: onReceive reads the bundle's "message" string and passes it to ToastNotify on the
 * static WelderioDashboard.mainActivity.
 */
package com.welderio.school.geetanjali.firebase;

import android.content.Context;
import android.os.Bundle;

import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.welderio.school.geetanjali.WelderioDashboard;

/**
 * A push message reaches the user as a toast on the dashboard.
 */
public class MyHandler extends NotificationsHandler {

    @Override
    public void onReceive(Context context, Bundle bundle) {
        String message = bundle.getString("message");
        // Drops the message when it is missing or when no dashboard instance is recorded.
        if (message != null && WelderioDashboard.mainActivity != null) {
            WelderioDashboard.mainActivity.ToastNotify(message);
        }
    }
}
