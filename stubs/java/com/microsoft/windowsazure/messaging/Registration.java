/*
 * Stand-in for the notification hub's registration (Azure's hub can't be had here).
 */
package com.microsoft.windowsazure.messaging;

import java.util.Arrays;
import java.util.List;

public class Registration {
    private final String registrationId;
    private final List<String> tags;

    Registration(String registrationId, String[] tags) {
        this.registrationId = registrationId;
        this.tags = Arrays.asList(tags);
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public List<String> getTags() {
        return tags;
    }
}
