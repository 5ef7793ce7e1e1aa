package com.welderio.school.geetanjali;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Urls;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.squareup.picasso.PicassoProvider;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import schoolapi.SchoolApiServer;

/**
 * The app as its host runs it: the school API stand-in on this machine, Picasso's provider
 * created as Android would, and the screens started from the real login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SchoolAppTest {
    /**
     * One server per test, made in startServer and stopped in stopServer, so requests() holds only
     * this test's traffic.
     */
    protected SchoolApiServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system choose a free port, so tests never clash over a fixed one.
        server = SchoolApiServer.start(0);
        Urls.BaseUrl = server.baseUrl();
        Urls.ImageUrl = Urls.BaseUrl.substring(0, Urls.BaseUrl.length() - 1);
        // Creates Picasso's provider under the app's authority, as Android does at startup, so
        // Picasso has a context before any screen loads a picture.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.welderio.school.geetanjali.com.squareup.picasso");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers of the stand-in arrive on it). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Deadline of ten seconds. The condition is checked before each idle, so one that already
        // holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the server's threads time to answer between idles.
            Thread.sleep(20);
        }
    }

    /** Lets the answers to every request sent so far arrive. */
    protected void settle() throws Exception {
        // Fixed waits rather than a condition. The second round lets a request sent by a callback
        // during the first idle be answered as well.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names, as a launcher does. */
    protected static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that matches MAIN/LAUNCHER is taken; if none matches, get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Types into the login screen and taps Login. */
    protected static void typeLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edtUserName)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Signs in through the real login screen and opens the dashboard it starts. */
    protected WelderioDashboard loginAs(String user, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, user, password);
        // Login counts as done once it starts another activity or finishes; a failed login times
        // out here.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        // The dashboard gets a fresh explicit intent, so extras of the intent that the login
        // screen started are not passed on.
        Intent next = new Intent(login, WelderioDashboard.class);
        ActivityController<WelderioDashboard> dashboard = Robolectric.buildActivity(WelderioDashboard.class, next).setup();
        // Lets the dashboard's own requests be answered before the test looks at it.
        settle();
        return dashboard.get();
    }

    /** Taps the dashboard tile with this title, as laid out in the grid. */
    protected static void tapTile(WelderioDashboard dashboard, String title) {
        GridView grid = dashboard.listDashboard;
        int i = 0;
        // The search has no end bound, so the title must match one tile exactly.
        while (!((Objects.DashboardItem) grid.getItemAtPosition(i)).getTitle().equals(title)) {
            i++;
        }
        // Selecting the tile and idling makes the grid lay out position i, so that it has a child
        // view.
        grid.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        // The child index is counted from the first visible position, and the id passed equals the
        // position.
        grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
