/*
 * Text-only holder filled through setters. A module row uses MobileModulesId and IsChecked, while
 * the package row uses PackageName and the three stop values.
 */
package com.welderio.school.geetanjali.dashboard;

/**
 * One module of the school's module list, or the school's current package and its SMS switches.
 */
public class GetStopPackagesAndSMS {
    /**
     * Every value, IsChecked included, is stored as a String, so callers compare text rather than
     * booleans, and any field that was never set reads back as null.
     */
    private String MobileModulesId, IsChecked, PackageName, ClientStopSMS, StopNotifications, StopSMS;

    public String getMobileModulesId() {
        return MobileModulesId;
    }

    public void setMobileModulesId(String mobileModulesId) {
        MobileModulesId = mobileModulesId;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setClientStopSMS(String clientStopSMS) {
        ClientStopSMS = clientStopSMS;
    }

    public void setStopNotifications(String stopNotifications) {
        StopNotifications = stopNotifications;
    }

    public void setStopSMS(String stopSMS) {
        StopSMS = stopSMS;
    }
}
