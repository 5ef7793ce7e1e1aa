/*
 * Checks a parent's dashboard. It covers the children list, what tapping a child changes in the
 * header and session, keeping that child across pause and resume, and push setup with and without
 * Google Play services. PlayServices is a Robolectric shadow that reports Play services available.
 * Only the test whose Config names it, and instruments com.google.android.gms.common, sees it.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import Utils.Urls;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.Registration;
import com.squareup.picasso.Picasso;
import com.welderio.school.geetanjali.firebase.RegistrationIntentService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/** A parent's children on the dashboard, and push. */
public class ParentDashboardTest extends SchoolAppTest {

    /** The children are listed; a tap shows and selects one; a refresh keeps it. */
    @Test
    public void tappedChildBecomesTheSessionsChild() throws Exception {
        WelderioDashboard d = loginAs("parent", "parent123");
        RecyclerView list = d.findViewById(R.id.listStudentsList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutHeadStudent).getVisibility());
        // The second child's photo is evicted from Picasso's cache, so the tap must fetch it again
        // and the log shows the request.
        Picasso.get().invalidate(Urls.ImageUrl + "/img/s2.png");
        server.clearRequests();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        float x = (row.getLeft() + row.getRight()) / 2f, y = (row.getTop() + row.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        // Real down and up events at the centre of row 1 send the tap through the list's own touch
        // handling.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        assertTrue(server.requests().contains("GET /img/s2.png"));
        assertText(d, R.id.txtStudentName, "Meena Devi");
        assertText(d, R.id.txtStudentSchoolName, "II-A");
        assertText(d, R.id.txtMainSchoolName, "Green Valley Junior");
        // Choosing the second child moves the session to that child's school, 102, and to student
        // S2.
        assertEquals("102", AppController.getInstance().getSchoolID());
        assertEquals("S2", AppController.getInstance().getSessionManager().get("StudentID"));
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Pause then resume makes the dashboard request the children again. The chosen position,
        // 1, and the header must survive that reload.
        in.callActivityOnPause(d);
        in.callActivityOnResume(d);
        waitFor(() -> server.requests().contains("GET /api/StudentsList?ParentID=4"));
        settle();
        assertEquals(1, d.Studentposition);
        assertText(d, R.id.txtStudentName, "Meena Devi");
    }

    private static void assertText(WelderioDashboard d, int id, String text) {
        assertEquals(text, ((TextView) d.findViewById(id)).getText().toString());
    }

    /** Without Play services Google's dialog shows and nothing registers; a push shows as a toast. */
    @Test
    public void withoutPlayServicesDialogShowsAndPushArrives() throws Exception {
        WelderioDashboard d = loginAs("parent", "parent123");
        // Without the shadow, Play services are reported unavailable, so Google's error dialog is
        // the latest alert dialog and no service starts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("without Google Play services"));
        assertNull(shadowOf(d.getApplication()).getNextStartedService());
        // A push is imitated by broadcasting the C2DM receive action with a message extra, which
        // the app shows as a toast.
        d.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Exam on Monday"));
        settle();
        assertEquals("Exam on Monday", lastToast());
    }

    /**
     * Replaces GoogleApiAvailability.isGooglePlayServicesAvailable so it returns SUCCESS for any
     * context.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        public int isGooglePlayServicesAvailable(Context c) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** With Play services the device registers with the hub tagged with the children's ids. */
    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void withPlayServicesDeviceRegisters() throws Exception {
        WelderioDashboard d = loginAs("parent", "parent123");
        Intent i = shadowOf(d.getApplication()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), i.getComponent().getClassName());
        // Robolectric only records startService calls, so the recorded service is built and its
        // onStartCommand is run by hand.
        Robolectric.buildService(RegistrationIntentService.class, i).create().get().onStartCommand(i, 0, 1);
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(d).contains("registrationID"));
        List<Registration> hub = NotificationHub.getRegistrations();
        // The last registration NotificationHub holds is taken as this run's. Its tags are the
        // children's ids, and its id matches registrationID in the default preferences.
        Registration r = hub.get(hub.size() - 1);
        assertEquals(Arrays.asList("S1", "S2"), r.getTags());
        assertEquals(r.getRegistrationId(), PreferenceManager.getDefaultSharedPreferences(d).getString("registrationID", ""));
    }
}
