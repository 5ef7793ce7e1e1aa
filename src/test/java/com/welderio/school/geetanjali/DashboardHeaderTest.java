/*
 * Checks the dashboard's staff header. It covers name, role line, phone and photo per staff type,
 * the teacher's role line built from two subjects, and the photo paths the image loader requests.
 * text reads a TextView by id as a plain string.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

/** The staff header, and the rules it rests on. */
public class DashboardHeaderTest extends SchoolAppTest {

    private static String text(WelderioDashboard d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Admin and SuperAdmin see name, role name, phone and the photo from the server. */
    @Test
    public void adminAndSuperAdminSeeNameRolePhoneAndPhoto() throws Exception {
        // Each row holds a user and password, then the expected name, role line and phone.
        String[][] staff = {{"admin", "admin123", "Ravi Kumar", "Principal", "9000000001"},
                {"super", "super123", "Mohan Reddy", "Chairman", "9000000005"}};
        for (String[] s : staff) {
            final WelderioDashboard d = loginAs(s[0], s[1]);
            assertEquals(s[2], text(d, R.id.txtTeacherName));
            assertEquals(s[3], text(d, R.id.txtTeacherSection));
            assertEquals(s[4], text(d, R.id.txtTeacherPhone));
            // Picasso delivers after a 200 ms batch delay on the test clock; the stand-in's photo is 16 px.
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                return ((BitmapDrawable) d.imgTeacher.getDrawable()).getBitmap().getWidth() == 16;
            });
        }
    }

    /** The teacher's label for both, first only, second only and no subjects. */
    @Test
    public void teacherLabelFollowsTheSubjects() throws Exception {
        WelderioDashboard d = loginAs("teacher", "teach123");
        assertEquals("Anita Rao", text(d, R.id.txtTeacherName));
        // With both subjects set, they are joined by " , " and followed by a space and (Class
        // Teacher). A single subject gets (Class Teacher) with no space, and none gives just
        // Teacher.
        assertEquals("Maths , Science (Class Teacher)", text(d, R.id.txtTeacherSection));
        SharedPreferences session = d.getSharedPreferences("session", Context.MODE_PRIVATE);
        String[][] cases = {{"Maths", "", "Maths(Class Teacher)"}, {"", "Science", "Science(Class Teacher)"},
                {"", "", "Teacher"}};
        for (String[] c : cases) {
            // commit writes synchronously, so showTeachHeader, called directly, sees the new
            // subjects without recreating the activity.
            session.edit().putString("FirstSubject", c[0]).putString("SecondSubject", c[1]).commit();
            d.showTeachHeader();
            assertEquals(c[2], text(d, R.id.txtTeacherSection));
        }
    }

    /** "../../img/x.png" and "~/img/x.png" photos are both fetched as "/img/x.png". */
    @Test
    public void photoPathsAreNormalised() throws Exception {
        // Both logins run before the single wait, so one request log must hold both normalised
        // photo requests.
        loginAs("teacher", "teach123");
        loginAs("admin", "admin123");
        waitFor(() -> server.requests().containsAll(Arrays.asList("GET /img/teacher.png", "GET /img/admin.png")));
    }
}
