/*
 * Drives a logged-in dashboard through its secondary flows and checks the results in four places:
 * the screen, the server's request log, shared preferences and the QR database. loginAs hands back
 * the dashboard for a user. server.clearRequests runs before an action, so the log afterwards
 * holds only what that action sent. Dialog steps read ShadowDialog's latest dialog, so each dialog
 * must be opened just before its views are looked up.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welderio.school.geetanjali.qrreader.DbHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Branches, refresh, package, carousel, logout, leaving. */
public class DashboardFlowsTest extends SchoolAppTest {

    /** The chooser lists All and the branches; a branch asks for its figures, All for all. */
    @Test
    public void branchChooserAsksForTheChosenFigures() throws Exception {
        WelderioDashboard d = loginAs("super", "super123");
        // Row 0 is All, so row 2 is the second branch, Green Valley Junior. Its report request
        // carries SchoolID 102.
        ListView rows = pickBranch(d, 2);
        assertEquals(3, rows.getCount());
        assertEquals("All", rows.getItemAtPosition(0));
        assertEquals("Green Valley School", rows.getItemAtPosition(1));
        assertEquals("Green Valley Junior", rows.getItemAtPosition(2));
        assertEquals("Green Valley Junior", ((TextView) d.findViewById(R.id.txtbranch)).getText().toString());
        assertTrue(server.requests().contains("GET /api/SuperAdminSchoolReport?SchoolID=102"));
        // Choosing All replaces the per-school report with SuperAdminData, which is keyed by the
        // user id instead of a school id.
        pickBranch(d, 0);
        assertTrue(server.requests().contains("GET /api/SuperAdminData?UserID=5"));
    }

    /**
     * Clears the request log, opens the chooser, clicks one row and settles. performItemClick
     * needs a view for the row, so one is taken from the adapter.
     */
    private ListView pickBranch(WelderioDashboard d, int row) throws Exception {
        server.clearRequests();
        d.findViewById(R.id.laybranch).performClick();
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.listDialog);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        settle();
        return rows;
    }

    /** Pulling down asks again for the module list and the package. */
    @Test
    public void pullDownAsksAgain() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        server.clearRequests();
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls onRefresh directly.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(d.findViewById(R.id.swip_refresh_layout))).onRefresh();
        // A second of main-looper time passes so that work the refresh posts with a delay runs
        // before the log is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertTrue(server.requests().contains("GET /api/MobileModules?SchoolID=101"));
        assertTrue(server.requests().contains("GET /api/StopPackagesAndSMS?SchoolID=101"));
    }

    /** The package label shows the school's package; the cached SMS report is read on the next start. */
    @Test
    public void packageShownAndCachedReportReadBack() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        assertEquals("Silver", ((TextView) d.findViewById(R.id.cppackage1)).getText().toString());
        // The first run's list is empty even though the report is already stored under
        // getsmsreport; only a later onCreate reads it back.
        assertEquals(0, d.smsReportList.size());
        assertTrue(d.getSharedPreferences("getsmsreport", Context.MODE_PRIVATE).getString("getsmsreport", "").contains("Silver"));
        assertEquals(1, Robolectric.buildActivity(WelderioDashboard.class).create().get().smsReportList.size());
    }

    /** The carousel's five pictures can be paged through. */
    @Test
    public void carouselPagesThroughFivePictures() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        ViewPager p = (ViewPager) d.carouselView.getChildAt(0);
        assertEquals(5, p.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            p.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView page = null;
            // The pager keeps neighbouring pages as children too. The shown page is the child
            // whose left edge equals the scroll offset: with 480 px pages, item 3 is the child at
            // left 1440.
            for (int c = 0; c < p.getChildCount(); c++) {
                if (p.getChildAt(c).getLeft() == p.getScrollX()) page = (ImageView) p.getChildAt(c);
            }
            assertEquals(d.sampleImages[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
    }

    /** Logout asks first; No keeps the dashboard, Yes clears the QR table and the session and shows login. */
    @Test
    public void logoutConfirmsThenEndsTheSession() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        shadowOf(d).clickMenuItem(R.id.action_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtno).performClick();
        assertFalse(d.isFinishing());
        assertEquals("Admin", AppController.getInstance().getUserType());
        // A row is inserted before Yes, so the later count of zero proves that logout emptied the
        // table.
        SQLiteDatabase db = new DbHelper(d).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("qrcode", "Q1");
        db.insert("tbl_qrcodes_data", null, row);
        shadowOf(d).clickMenuItem(R.id.action_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.txtyes).performClick();
        assertEquals(0, DatabaseUtils.queryNumEntries(new DbHelper(d).getReadableDatabase(), "tbl_qrcodes_data"));
        assertEquals("", AppController.getInstance().getUserType());
        // The session's user type is cleared, but loginAs in loginterm still holds Admin after
        // logout.
        assertEquals("Admin", d.getSharedPreferences("loginterm", Context.MODE_PRIVATE).getString("loginAs", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertTrue(d.isFinishing());
    }

    /** Back leaves the app; closing the dashboard empties the cache folder. */
    @Test
    public void backLeavesAndCloseEmptiesCache() throws Exception {
        WelderioDashboard d = loginAs("admin", "admin123");
        d.onBackPressed();
        assertTrue(d.isFinishing());
        // The file is created after back, so its absence after onDestroy shows that destroying the
        // activity deletes the cache contents; finishing alone does not run onDestroy under
        // Robolectric.
        File f = new File(d.getCacheDir(), "photo.tmp");
        assertTrue(f.createNewFile());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(d);
        assertFalse(f.exists());
    }
}
