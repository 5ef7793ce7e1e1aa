/*
 * Starts the activity the manifest names as launcher through launch and checks that it is
 * LoginActivity with its user name, password and login fields.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;

/** The start: the launcher named by the manifest comes up with the login form. */
public class LaunchTest extends SchoolAppTest {

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        Activity screen = launch();
        assertEquals(LoginActivity.class, screen.getClass());
        assertNotNull(screen.findViewById(R.id.edtUserName));
        assertNotNull(screen.findViewById(R.id.edtPassword));
        assertNotNull(screen.findViewById(R.id.btnLogin));
    }
}
