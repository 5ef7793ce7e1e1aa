/*
 * Timetable screen. onCreate builds a vertical list and, only when online, calls
 * Global.getAdminTimeTable with this activity as the callback. The TimeTable reply is passed
 * straight to AdminTeacherTimeTableAdapter.
 */
package com.welderio.school.geetanjali.timetable;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.welderio.school.geetanjali.R;

import java.util.ArrayList;

/**
 * The admin's view of the school's timetable.
 */
public class AdminTimeTableActivity extends AppCompatActivity implements ApiInterface {
    RecyclerView listTimeTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_time_table);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listTimeTable = findViewById(R.id.listTimeTable);
        listTimeTable.setLayoutManager(new LinearLayoutManager(this));
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getAdminTimeTable(this);
        }
    }

    @Override
    public void requestCompleted(Object response, String callId) {
        if (callId.equals("TimeTable")) {
            // Unchecked cast: the reply for this call id must be an ArrayList of TimetableBean, or
            // a ClassCastException is thrown.
            listTimeTable.setAdapter(new AdminTeacherTimeTableAdapter(this, (ArrayList<TimetableBean>) response));
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }
}
