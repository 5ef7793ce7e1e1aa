/*
 * Static values read by RegistrationIntentService. SenderId is used to obtain the push token, and
 * the hub name and listen connection string are used to build the NotificationHub.
 */
package com.welderio.school.geetanjali.firebase;

/**
 * Where push messages come from and which notification hub the device registers with.
 * Placeholders: the school's real sender id and hub keys are not part of the source.
 */
public class NotificationSettings {
    /**
     * These fields are public static and not final, so any code can change them before
     * registration runs.
     */
    public static String SenderId = "000000000000";
    public static String HubName = "school-notifications";
    public static String HubListenConnectionString = "Endpoint=sb://localhost/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=placeholder";
}
