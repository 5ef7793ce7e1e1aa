/*
 * Logs in as each of four user types and reads the grid's tile titles from each
 * Objects.DashboardItem in position order. It compares them as a list, so a tile that is added,
 * dropped or moved fails that role's case.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The grid holds the tiles onCreate adds for each user type, in order. */
public class DashboardTilesTest extends SchoolAppTest {

    @Test
    public void eachUserTypeGetsItsTiles() throws Exception {
        // Each row holds a user and password, then the titles in grid order.
        String[][] cases = {
                {"admin", "admin123", "Admissions", "Students", "Notifications", "Voice Calls", "Attendance",
                        "Teacher Finger Print", "Homework", "Timetable", "Exams", "Gallery", "Update Marks",
                        "Holidays", "Employee IdCards", "Student IdCards", "Tracking", "Inventory", "QR reader",
                        "Leaves", "Profile", "Feedback", "Live Chat", "Notice Board", "CC Cam", "Permission Slip"},
                {"teacher", "teach123", "Notifications", "Attendance", "Teacher Finger Print", "Homework",
                        "Timetable", "Exams", "Gallery", "Reports", "Holidays", "Student IdCards", "QR reader",
                        "Leaves", "Profile", "Live Chat", "Notice Board", "Permission Slip"},
                {"parent", "parent123", "Notifications", "Voice Calls", "Attendance", "Homework", "Timetable",
                        "Exams", "Gallery", "Reports", "Holidays", "Tracking", "Payments", "Profile", "Feedback",
                        "Live Chat", "Notice Board", "Permission Slip"},
                {"super", "super123", "Notifications", "Gallery", "Holidays", "Income", "Expenditure",
                        "Students and Employees Attendance", "Transportation", "Settings"}};
        for (String[] c : cases) {
            GridView grid = loginAs(c[0], c[1]).findViewById(R.id.listDashboard);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < grid.getCount(); i++) {
                titles.add(((Objects.DashboardItem) grid.getItemAtPosition(i)).getTitle());
            }
            // The user name is the failure message, so a failure names the role. subList(2, …)
            // drops the user and password.
            assertEquals(c[0], Arrays.asList(c).subList(2, c.length), titles);
        }
    }
}
