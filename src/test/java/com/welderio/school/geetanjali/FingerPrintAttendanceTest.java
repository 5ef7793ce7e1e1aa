/*
 * Follows the admin from the Teacher Finger Print tile into AdminAttendanceFingerPrint and tests
 * its department sheet and settings item. The screen is first only created, and clicking the
 * department or designation field then shows no dialog. After start, resume and visible, the
 * department sheet appears and works.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.welderio.school.geetanjali.attendence.AdminAttendanceFingerPrint;
import com.welderio.school.geetanjali.attendence.AttendanceSettings;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Fingerprint attendance from the admin's Teacher Finger Print tile. */
public class FingerPrintAttendanceTest extends SchoolAppTest {

    @Test
    public void departmentSheetFillsTheFieldAndSettingsOpens() throws Exception {
        // Module 5 is switched on for school 101 before login; with it off, the tile would open
        // nothing.
        server.switchModuleOn("101", 5);
        WelderioDashboard dashboard = loginAs("admin", "admin123");
        tapTile(dashboard, "Teacher Finger Print");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AdminAttendanceFingerPrint.class.getName(), next.getComponent().getClassName());
        ActivityController<AdminAttendanceFingerPrint> c = Robolectric.buildActivity(AdminAttendanceFingerPrint.class, next).create();
        AdminAttendanceFingerPrint screen = c.get();
        final TextView dept = screen.findViewById(R.id.txtdepartment);
        dept.performClick();
        screen.findViewById(R.id.txtdesignation).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        c.start().resume().visible();
        assertEquals("Ravi Kumar", ((TextView) screen.findViewById(R.id.txtHeaderName)).getText().toString());

        // The department list arrives only after start, so the click is repeated until a dialog
        // shows.
        waitFor(() -> {
            dept.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(R.id.listDialog);
        assertEquals(3, list.getCount());
        assertEquals("Teaching", list.getItemAtPosition(0));
        assertEquals("Transport", list.getItemAtPosition(2));
        // Choosing row 1 fills the field, stores D2 in the private departmentid and dismisses the
        // sheet.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("Administration", dept.getText().toString());
        Field id = AdminAttendanceFingerPrint.class.getDeclaredField("departmentid");
        id.setAccessible(true);
        assertEquals("D2", id.get(screen));
        assertFalse(sheet.isShowing());

        Toolbar bar = screen.findViewById(R.id.toolbar);
        // performIdentifierAction returns whether the settings item was handled.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        assertEquals(AttendanceSettings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
