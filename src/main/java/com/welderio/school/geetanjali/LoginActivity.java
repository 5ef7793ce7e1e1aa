/*
 * Collects the user name and password, checks that both are filled and a network is up, and then
 * asks Global.login to sign in. The answer returns through requestCompleted. It stores the user in
 * SessionManager, and for a parent also the first child. It then records the email and replaces
 * this screen with WelderioDashboard. A refused login shows the server's message and leaves the
 * user here; a failed request shows a fixed message.
 */
package com.welderio.school.geetanjali;

import Objects.LoginParentdata;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: signs the user in with the server and opens the dashboard with that session.
 */
public class LoginActivity extends AppCompatActivity implements ApiInterface {
    EditText edtUserName, edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edtUserName = findViewById(R.id.edtUserName);
        edtPassword = findViewById(R.id.edtPassword);
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // never sent.
                String userName = edtUserName.getText().toString().trim();
                String password = edtPassword.getText().toString().trim();
                if (userName.isEmpty() || password.isEmpty()) {
                    Alert.shortMessage(LoginActivity.this, "Please enter user name and password");
                } else if (!NetworkConncetion.CheckInternetConnection(LoginActivity.this)) {
                    Alert.shortMessage(LoginActivity.this, "No internet connection");
                } else {
                    Global.login(LoginActivity.this, userName, password);
                }
            }
        });
    }

    @Override
    public void requestCompleted(Object response, String callId) {
        // Only login calls back to this screen, so the response is always the raw JSONObject that
        // Global.login passes on.
        JSONObject answer = (JSONObject) response;
        // Any Status other than "Success", including a missing one, counts as a refusal, and no
        // session is written.
        if (!"Success".equals(answer.optString("Status"))) {
            Alert.longMessage(this, answer.optString("Message"));
            return;
        }
        SessionManager session = AppController.getInstance().getSessionManager();
        // The login keys are written first so that the parent session written next replaces
        // SchoolID, SectionName and Photo with the child's values.
        session.createLoginSession(answer);
        JSONArray students = answer.optJSONArray("Students");
        // Only a Parent with at least one student gets a child session; other user types and empty
        // lists go straight to the dashboard.
        if ("Parent".equals(answer.optString("UserType")) && students != null && students.length() > 0) {
            try {
                session.createParentSession(firstChild(students.getJSONObject(0)));
            } catch (JSONException e) {
                // A child entry missing a key is reported like a failed request and the user stays
                // here, although the login session is already stored.
                requestError(new VolleyError(e));
                return;
            }
        }
        getSharedPreferences("loginterm", MODE_PRIVATE).edit().putString("mailid", answer.optString("Email")).commit();
        startActivity(new Intent(this, WelderioDashboard.class));
        // finish removes the login screen, so going back from the dashboard does not return here.
        finish();
    }

    private static List<LoginParentdata> firstChild(JSONObject s) throws JSONException {
        LoginParentdata child = new LoginParentdata();
        child.setParentID(s.getString("ParentID"));
        child.setFatherFirstname(s.getString("FatherFirstname"));
        child.setFatherLastname(s.getString("LastName"));
        child.setMotherFirstname(s.getString("MotherFirstname"));
        child.setMotherLastname(s.getString("MotherLastname"));
        child.setStudentID(s.getString("StudentID"));
        child.setSUIDAI(s.getString("SUIDAI"));
        child.setPUIDAI(s.getString("PUIDAI"));
        child.setStudentFirstName(s.getString("FirstName"));
        child.setStudentLastName(s.getString("LastName"));
        child.setSchoolShortName(s.getString("SchoolShortName"));
        child.setSchoolID(s.getString("SchoolID"));
        child.setSectionID(s.getString("Sectionid"));
        child.setSectionName(s.getString("SectionName"));
        child.setClassID(s.getString("ClassID"));
        // "../../" in the photo path becomes "/", so "../../img/a.jpg" turns into "/img/a.jpg",
        // ready to append to Urls.ImageUrl.
        child.setPhoto(s.getString("Photo").replace("../../", "/"));
        List<LoginParentdata> list = new ArrayList<>();
        list.add(child);
        return list;
    }

    @Override
    public void requestError(VolleyError error) {
        Alert.shortMessage(this, "Unable to reach the school server");
    }
}
