/*
 * Opens the permission slip list from the Permission Slip tile and checks what each role gets. An
 * admin's send button opens SendPermissionSlip, where the Today and Tomorrow tabs swap highlight
 * colours and set the private Selectstatus. A teacher gets no send button. openSlips does the
 * login, the tile tap and the activity setup. colour reads a view's plain colour background.
 */
package com.welderio.school.geetanjali;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.welderio.school.geetanjali.permissionslip.PermisiionSlipActivity;
import com.welderio.school.geetanjali.permissionslip.SendPermissionSlip;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Permission slips from the Permission Slip tile. */
public class PermissionSlipTest extends SchoolAppTest {

    /**
     * The tile must start PermisiionSlipActivity, which is then built from that same intent so it
     * receives the dashboard's extras.
     */
    private PermisiionSlipActivity openSlips(String user, String password) throws Exception {
        WelderioDashboard dashboard = loginAs(user, password);
        tapTile(dashboard, "Permission Slip");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PermisiionSlipActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PermisiionSlipActivity.class, next).setup().get();
    }

    private static int colour(SendPermissionSlip send, int id) {
        // The cast assumes each tab's indicator view has a ColorDrawable background.
        return ((ColorDrawable) send.findViewById(id).getBackground()).getColor();
    }

    /** Admin: send button opens the send screen; Today/Tomorrow switch highlight and choice. */
    @Test
    public void adminSendsAndTabsSwitch() throws Exception {
        PermisiionSlipActivity slips = openSlips("admin", "admin123");
        assertEquals("Ravi Kumar", ((TextView) slips.findViewById(R.id.txtHeaderName)).getText().toString());
        View send = slips.findViewById(R.id.btnsendnotices);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        Intent next = shadowOf(slips).getNextStartedActivity();
        assertEquals(SendPermissionSlip.class.getName(), next.getComponent().getClassName());
        SendPermissionSlip screen = Robolectric.buildActivity(SendPermissionSlip.class, next).setup().get();
        // Selectstatus is private, so it is read by reflection. It holds "0" for Today and "1" for
        // Tomorrow.
        Field choice = SendPermissionSlip.class.getDeclaredField("Selectstatus");
        choice.setAccessible(true);

        // Tomorrow is tapped first, so the later Today tap proves that highlight and choice move
        // back. The chosen tab's indicator turns white and the other grey.
        screen.findViewById(R.id.laytomorrow).performClick();
        assertEquals(0xFFFFFFFF, colour(screen, R.id.viewtmrw));
        assertEquals(0xFF9E9E9E, colour(screen, R.id.viewtoday));
        assertEquals("1", choice.get(screen));
        screen.findViewById(R.id.laytoday).performClick();
        assertEquals(0xFFFFFFFF, colour(screen, R.id.viewtoday));
        assertEquals(0xFF9E9E9E, colour(screen, R.id.viewtmrw));
        assertEquals("0", choice.get(screen));
    }

    /** A teacher gets no send button. */
    @Test
    public void teacherHasNoSendButton() throws Exception {
        PermisiionSlipActivity slips = openSlips("teacher", "teach123");
        // assertNotEquals accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, slips.findViewById(R.id.btnsendnotices).getVisibility());
    }
}
