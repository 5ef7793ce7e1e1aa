/*
 * Holds one academic year as an ID and display text, both private Strings behind plain accessors
 * that store and return values unchecked. Unset values read as null.
 */
package com.welderio.school.geetanjali.admissions;

public class YearList {
    private String AcademicYearID;
    private String AcademicYear;

    public String getAcademicYearID() {
        return AcademicYearID;
    }

    public void setAcademicYearID(String academicYearID) {
        this.AcademicYearID = academicYearID;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.AcademicYear = academicYear;
    }
}
