/*
 * Screen listing SMS figures. onCreate sets up the toolbar and a vertical list and, only when a
 * connection is present, asks Global for the super admin data with this activity as the callback.
 * requestCompleted fills the list when the reply arrives. Without a connection, or after an error,
 * the list never gets an adapter.
 */
package com.welderio.school.geetanjali.superadmin;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.welderio.school.geetanjali.R;
import com.welderio.school.geetanjali.superadmin.notification.SMSAdapterAll;
import com.welderio.school.geetanjali.superadmin.notification.SMSAdapterAllobject;

import java.util.ArrayList;

/**
 * The SMS figures of every branch (extra "from" = "All") or of the branch named by extra
 * "categeory" (from = "branch").
 */
public class SuperAdminNotificationActivity extends AppCompatActivity implements ApiInterface {
    RecyclerView listSmsReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_admin_notification);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here only because the toolbar was installed on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listSmsReport = findViewById(R.id.listSmsReport);
        listSmsReport.setLayoutManager(new LinearLayoutManager(this));
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSuperAdminData(this);
        }
    }

    @Override
    public void requestCompleted(Object response, String callId) {
        // Replies with any other call id are ignored.
        if (callId.equals("SuperAdminDataAll")) {
            ArrayList<SMSAdapterAllobject> rows = (ArrayList<SMSAdapterAllobject>) response;
            // Calling equals on the literal means a missing extra gives false. Any value other
            // than "branch", including none at all, shows every row.
            if ("branch".equals(getIntent().getStringExtra("from"))) {
                String branch = getIntent().getStringExtra("categeory");
                ArrayList<SMSAdapterAllobject> chosen = new ArrayList<>();
                for (SMSAdapterAllobject row : rows) {
                    // An exact, case-sensitive name match. With two rows and "Green Valley Junior"
                    // chosen, one row remains; a name that matches nothing leaves an empty list.
                    if (row.getSchoolName().equals(branch)) {
                        chosen.add(row);
                    }
                }
                rows = chosen;
            }
            listSmsReport.setAdapter(new SMSAdapterAll(this, rows));
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }
}
