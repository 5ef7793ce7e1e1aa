/*
 * Checks the gate each dashboard tile passes before opening its screen. It covers the school's
 * module switches, the package dialog for a switched-off module, the snackbar for a school with no
 * module list, and the teacher and email rules for Attendance and Live Chat. Modules are switched
 * on at the server per school before loginAs. shows finds snackbar text by searching the view
 * tree.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The module gate, and the Attendance and Live Chat rules. */
public class ModuleGateTest extends SchoolAppTest {

    /** With their modules on, each role's tiles open their screens with their extras. */
    @Test
    public void tilesWithTheirModuleOnOpenTheirScreens() throws Exception {
        // Voice Calls>3>NotificationActivity>Voice means module 3 must be on, the screen must be
        // NotificationActivity, and its from extra must be Voice.
        opens("admin", "admin123", "Attendance>4>AdminAttendceActivity", "Timetable>7>AdminTimeTableActivity",
                "Exams>8>AdminExamsactivity", "Feedback>21>FeedBackActivity", "Live Chat>22>ChatUserSelection",
                "Notifications>2>NotificationActivity>notifications", "Voice Calls>3>NotificationActivity>Voice",
                "Tracking>15>AdminTrackingActivity");
        opens("teacher", "teach123", "Attendance>4>TeacherAttendenceActivity", "Timetable>7>TimeTableActivity",
                "Exams>8>Examsactivity", "Reports>11>ReportsCharts");
        opens("parent", "parent123", "Attendance>4>StuendtAttendenceActivity", "Reports>11>ParentCharts",
                "Tracking>15>TrackingActivity", "Feedback>21>SendfeedBackActivity");
        opens("super", "super123", "Income>23>CurrentPayments", "Expenditure>24>CurrentDayExpenditureActivity>All",
                "Students and Employees Attendance>25>StudentAndEmployeesActivity>All",
                "Transportation>26>TransportationActivity>All", "Settings>27>SuperadminSettingsActivity",
                "Notifications>2>SuperAdminNotificationActivity>All");
    }

    /** Each case is "tile>module>screen[>from]"; only the listed modules are switched on. */
    private void opens(String user, String password, String... cases) throws Exception {
        // All of this role's modules are switched on before loginAs, so every case runs on one
        // dashboard.
        for (String c : cases) {
            server.switchModuleOn("101", Integer.parseInt(c.split(">")[1]));
        }
        WelderioDashboard d = loginAs(user, password);
        for (String c : cases) {
            String[] p = c.split(">");
            tapTile(d, p[0]);
            Intent next = shadowOf(d).getNextStartedActivity();
            assertNotNull(c, next);
            String screen = next.getComponent().getClassName();
            // Only the simple class name is compared: …attendence.AdminAttendanceFingerPrint gives
            // AdminAttendanceFingerPrint.
            assertEquals(c, p[2], screen.substring(screen.lastIndexOf('.') + 1));
            // A case with no fourth part expects the from extra to be absent, which reads as null.
            assertEquals(c, p.length > 3 ? p[3] : null, next.getStringExtra("from"));
        }
    }

    /** A switched-off module shows the package dialog (none before the package has arrived) and opens nothing; an Admin's Call button opens the dialer. */
    @Test
    public void switchedOffModuleOffersTheUpgradeCall() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        Dialog dialog = null;
        // Neither module is switched on. assertNotSame proves that each tap shows a new dialog,
        // and each dialog must name the package.
        for (String tile : new String[] {"Teacher Finger Print", "Attendance"}) {
            tapTile(d, tile);
            assertNull(tile, shadowOf(d).getNextStartedActivity());
            assertNotSame(tile, dialog, ShadowDialog.getLatestDialog());
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(tile, ((TextView) dialog.findViewById(R.id.txtdescription)).getText().toString().contains("Silver"));
        }
        View call = dialog.findViewById(R.id.txtcall);
        assertEquals(View.VISIBLE, call.getVisibility());
        // ACTION_DIAL opens the dialer with the number filled in but places no call.
        call.performClick();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        // An empty package list makes the dashboard act as if no package has arrived, so the tap
        // must leave the latest dialog unchanged.
        d.currentPackageList = new ArrayList<>();
        tapTile(d, "Attendance");
        assertSame("no package yet: nothing shows", dialog, ShadowDialog.getLatestDialog());
    }

    /** A school with no module list gets the no-permission snackbar; CC Cam is Coming Soon. */
    @Test
    public void noModuleListRefusesAndCcCamIsComingSoon() throws Exception {
        WelderioDashboard d = loginAs("admin3", "admin333");
        tapTile(d, "Attendance");
        assertTrue(shows(d.getWindow().getDecorView(), "You Don't have Permission to Access this Modules"));
        assertNull(shadowOf(d).getNextStartedActivity());
        d = loginAs("admin", "admin123");
        tapTile(d, "CC Cam");
        assertTrue(shows(d.getWindow().getDecorView(), "Coming Soon..."));
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. A view that is not a ViewGroup
     * ends the loop at once, which stops the recursion.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A non-class teacher is refused Attendance and Live Chat; Live Chat needs a stored email. */
    @Test
    public void attendanceAndLiveChatRules() throws Exception {
        // Modules 4 and 22 are on, so the refusals below come from the teacher rules and not from
        // the module gate.
        server.switchModuleOn("101", 4);
        server.switchModuleOn("101", 22);
        WelderioDashboard d = loginAs("teacher2", "teach456");
        tapTile(d, "Attendance");
        assertEquals("You are not authorised to take attendance", lastToast());
        tapTile(d, "Live Chat");
        assertEquals("You are not a Class Teacher to access Live Chat", lastToast());
        assertNull(shadowOf(d).getNextStartedActivity());
        d = loginAs("teacher", "teach123");
        // Removing mailid leaves Live Chat no email, and the tile is refused with the wrong-format
        // message.
        d.getSharedPreferences("loginterm", Context.MODE_PRIVATE).edit().remove("mailid").commit();
        tapTile(d, "Live Chat");
        assertTrue(lastToast().startsWith("EmailId is either in Wrong Format"));
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
