/*
 * Stand-in for Azure's notifications library (no registry serves it): what the app does with
 * a push message.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public abstract class NotificationsHandler {
    public void onReceive(Context context, Bundle bundle) {
    }
}
