/*
 * Types credentials into LoginActivity with typeLogin and checks three outcomes. A right password
 * finishes the screen, starts the dashboard and fills the AppController session and the loginterm
 * preferences. A wrong password keeps the screen open, shows the server's message as a toast and
 * sets no user type. An empty field is refused locally.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in through the real login screen against the stand-in. */
public class LoginTest extends SchoolAppTest {

    @Test
    public void rightPasswordOpensTheDashboardWithTheSession() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "teacher", "teach123");
        // The login answer arrives asynchronously, so the test waits for the screen to finish
        // before reading the started intent.
        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WelderioDashboard.class.getName(), next.getComponent().getClassName());
        AppController app = AppController.getInstance();
        assertEquals("Teacher", app.getUserType());
        assertEquals("Anita Rao", app.getUserName());
        assertEquals("101", app.getSchoolID());
        assertEquals("anita@school.test", login.getSharedPreferences("loginterm", Context.MODE_PRIVATE).getString("mailid", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "teacher", "wrong");
        waitFor(() -> lastToast() != null);
        assertEquals("Invalid user name or password", lastToast());
        assertTrue(!login.isFinishing());
        // The empty user type proves that a rejected login stores no session.
        assertEquals("", AppController.getInstance().getUserType());
    }

    @Test
    public void emptyFieldShowsAMessageAndSendsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, "teacher", "");
        settle();
        assertEquals("Please enter user name and password", lastToast());
        // The request log is empty, so the empty-field check stops the login before any network
        // call.
        assertTrue(server.requests().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
