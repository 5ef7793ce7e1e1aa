/*
 * Carries SMS figures as strings: available count, total, count sent today and a school name. Each
 * has a plain getter and setter that store and return the value as given, with no parsing or
 * checks.
 */
package com.welderio.school.geetanjali.superadmin.notification;

public class SMSTotalObject {
    private String Available,TotalSMS,Todaysent,Schoolname;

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

    public String getTotalSMS() {
        return TotalSMS;
    }

    public void setTotalSMS(String totalSMS) {
        TotalSMS = totalSMS;
    }

    public String getSchoolname() {
        return Schoolname;
    }

    public void setSchoolname(String schoolname) {
        Schoolname = schoolname;
    }
}
