/*
 * Stand-in for Azure's notification hub (a server that can't be had here): the hub's
 * registrations live in this process, one per hub and device handle.
 */
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {
    private static final Map<String, Registration> registrations = new LinkedHashMap<>();
    private final String hubPath;

    /**
     * The connection string and context are unused here; Azure's library uses them to reach the
     * hub.
     */
    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.hubPath = notificationHubPath;
    }

    /**
     * Registers the device handle with these tags; a handle already registered keeps its id.
     */
    public Registration register(String pnsHandle, String... tags) {
        synchronized (registrations) {
            Registration old = registrations.get(hubPath + "/" + pnsHandle);
            String id = old == null ? UUID.randomUUID().toString() : old.getRegistrationId();
            Registration registration = new Registration(id, tags);
            registrations.put(hubPath + "/" + pnsHandle, registration);
            return registration;
        }
    }

    /**
     * What the hub holds, to see where a push would go.
     */
    public static List<Registration> getRegistrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations.values());
        }
    }
}
