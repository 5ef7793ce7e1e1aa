/*
 * Robolectric tests that log in with the SchoolAppTest helpers, tap a dashboard tile and inspect
 * the screen it opens. open checks which activity the tap started and passes that intent to shown.
 * shown builds the activity and waits until its list has an adapter, which happens only once the
 * fake server's reply reaches requestCompleted. row then binds one position through that adapter
 * so its text views can be read.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welderio.school.geetanjali.superadmin.SuperAdminNotificationActivity;
import com.welderio.school.geetanjali.timetable.AdminTimeTableActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The admin timetable, the SMS figures and the parent's package dialog, from the dashboard's tiles. */
public class AdminScreensTest extends SchoolAppTest {

    /**
     * The started intent is checked first, so a tile that opens the wrong screen fails here before
     * any activity is built.
     */
    private static RecyclerView open(WelderioDashboard dashboard, String tile, Class<? extends Activity> type, int list) throws Exception {
        tapTile(dashboard, tile);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return shown(type, next, list);
    }

    private static RecyclerView shown(Class<? extends Activity> type, Intent intent, int list) throws Exception {
        // setup drives the activity through create, start and resume, so the onCreate request is
        // sent during this call.
        final RecyclerView r = Robolectric.buildActivity(type, intent).setup().get().findViewById(list);
        // The adapter is set only in requestCompleted, so this wait ends once the response has
        // been handled.
        waitFor(() -> r.getAdapter() != null);
        return r;
    }

    /** Binds row i through the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView r, int i) {
        RecyclerView.Adapter a = r.getAdapter();
        // A fresh holder of view type 0 is created for every call, independent of on-screen
        // layout. The test therefore sees exactly what onBindViewHolder writes for that position.
        RecyclerView.ViewHolder h = a.onCreateViewHolder(r, 0);
        a.onBindViewHolder(h, i);
        return h.itemView;
    }

    private static String t(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Period numbers and suffixes (a break takes none), break row, (section-subject), default picture. */
    @Test
    public void adminTimetableRows() throws Exception {
        server.switchModuleOn("101", 7);
        RecyclerView r = open(loginAs("admin", "admin123"), "Timetable", AdminTimeTableActivity.class, R.id.listTimeTable);
        assertEquals(14, r.getAdapter().getItemCount());
        // A null entry skips that position. The break at index 3 takes no number, so index 4 reads
        // "4th", and from index 11 the names resume at "11th".
        String[] names = {"1st", "2nd", "3rd", null, "4th", null, null, null, null, null, null, "11th", "12th", "13th"};
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) assertEquals(names[i] + " Period", t(row(r, i), R.id.txtTimePeriodName));
        }
        View brk = row(r, 3);
        assertEquals(View.VISIBLE, brk.findViewById(R.id.llBreak).getVisibility());
        assertEquals(View.GONE, brk.findViewById(R.id.llClass).getVisibility());
        assertEquals("10:30 - 10:45", t(brk, R.id.txtTimeTimings1));
        View first = row(r, 0);
        assertEquals("(VI-A-Maths)", t(first, R.id.txtTimeSubject));
        // Row 0 must leave the teacher image without a background, and row 1 must have one set.
        assertNull(first.findViewById(R.id.imgRowTTTeacherPic).getBackground());
        assertNotNull(row(r, 1).findViewById(R.id.imgRowTTTeacherPic).getBackground());
    }

    /** One row per branch on All, Unlimited from 1000000; the chosen branch alone. */
    @Test
    public void smsFiguresPerBranch() throws Exception {
        server.switchModuleOn("101", 2);
        WelderioDashboard dashboard = loginAs("super", "super123");
        RecyclerView r = open(dashboard, "Notifications", SuperAdminNotificationActivity.class, R.id.listSmsReport);
        assertEquals(2, r.getAdapter().getItemCount());
        View a = row(r, 0), b = row(r, 1);
        assertEquals("Green Valley School", t(a, R.id.txtbranchname));
        // Row a's total shows Unlimited while row b's 999999 stays numeric.
        assertEquals("Unlimited", t(a, R.id.txttotalsms));
        assertEquals("954321", t(a, R.id.txtavailable));
        assertEquals("120", t(a, R.id.txttodaysent));
        assertEquals("Green Valley Junior", t(b, R.id.txtbranchname));
        assertEquals("999999", t(b, R.id.txttotalsms));
        assertEquals("5000", t(b, R.id.txtavailable));
        assertEquals("35", t(b, R.id.txttodaysent));

        // Built directly from an intent rather than through a tile, so that the "from" and
        // "categeory" extras can be supplied.
        r = shown(SuperAdminNotificationActivity.class, new Intent(dashboard, SuperAdminNotificationActivity.class)
                .putExtra("from", "branch").putExtra("categeory", "Green Valley Junior"), R.id.listSmsReport);
        assertEquals(1, r.getAdapter().getItemCount());
        assertEquals("999999", t(row(r, 0), R.id.txttotalsms));
    }

    /** A parent's switched-off tile shows the package dialog, without Call. */
    @Test
    public void parentGetsPackageDialog() throws Exception {
        tapTile(loginAs("parent", "parent123"), "Homework");
        // getLatestDialog returns the most recent dialog, which is the one the tap just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(t(d.findViewById(android.R.id.content), R.id.txtdescription).contains("Silver"));
        // assertNotEquals accepts either GONE or INVISIBLE for the Call view.
        assertNotEquals(View.VISIBLE, d.findViewById(R.id.txtcall).getVisibility());
    }
}
