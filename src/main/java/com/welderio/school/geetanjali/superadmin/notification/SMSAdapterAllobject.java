/*
 * Carries one school's SMS figures as strings: school name, available count, count sent today and
 * total. SMSAdapterAll reads each one through its getter to fill a row.
 */
package com.welderio.school.geetanjali.superadmin.notification;

public class SMSAdapterAllobject {
    private String Available, SchoolName, Todaysent,TotalSMS;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getTodaysent() {
        return Todaysent;
    }

    public void setTodaysent(String todaysent) {
        Todaysent = todaysent;
    }

    public String getAvailable() {

        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    /**
     * SMSAdapterAll parses this value as an int, so it must hold a decimal number.
     */
    public String getTotalSMS() {
        return TotalSMS;
    }

    public void setTotalSMS(String totalSMS) {
        TotalSMS = totalSMS;
    }
}
