/*
 * Text holder for one timetable row: description, time range, teacher's employee id, section,
 * class subject and photo path.
 */
package com.welderio.school.geetanjali.timetable;

/**
 * One row of a timetable: a period, or a break when Description is BREAK.
 */
public class TimetableBean {
    /**
     * All six fields start null and stay null until a setter runs; no getter supplies a default.
     */
    private String Description, TimePeriod, EmpID, Section, ClassSubject, Photo;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTimePeriod() {
        return TimePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        TimePeriod = timePeriod;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getClassSubject() {
        return ClassSubject;
    }

    public void setClassSubject(String classSubject) {
        ClassSubject = classSubject;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
