/*
 * Keeps the session as string values in one private preference file, so it lasts across restarts
 * until logoutUser clears it. createLoginSession must run before createParentSession, because both
 * write SchoolID, SectionName and Photo and the later write wins. Readers use get, which never
 * returns null.
 */
package com.welderio.school.geetanjali;

import Objects.LoginParentdata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's session, kept in the preferences "session" under the server's own keys.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    /**
     * The keys of the login answer that the screens read back.
     */
    private static final String[] LOGIN_KEYS = {"UserID", "UserType", "UserName", "Phone", "Photo", "Email",
            "SchoolID", "SchoolName", "StateID", "SectionName", "EmpID", "ClassTeacher", "AdminRoleName",
            "FirstSubject", "SecondSubject"};

    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the user of a successful login answer.
     */
    public void createLoginSession(JSONObject login) {
        SharedPreferences.Editor editor = pref.edit();
        for (String key : LOGIN_KEYS) {
            // optString gives an empty string for a missing key, so every listed key is written on
            // each login and any value left by an earlier user is replaced.
            editor.putString(key, login.optString(key));
        }
        // commit writes synchronously, so the dashboard started right after login reads the new
        // values.
        editor.commit();
    }

    /**
     * The first child of the list becomes the one the parent's session is about.
     */
    public void createParentSession(List<LoginParentdata> children) {
        // Only the first element is used, and an empty list throws IndexOutOfBoundsException
        // before anything is written.
        LoginParentdata child = children.get(0);
        pref.edit()
                .putString("ParentID", child.getParentID())
                .putString("FatherFirstname", child.getFatherFirstname())
                .putString("FatherLastname", child.getFatherLastname())
                .putString("MotherFirstname", child.getMotherFirstname())
                .putString("MotherLastname", child.getMotherLastname())
                .putString("StudentID", child.getStudentID())
                .putString("SUIDAI", child.getSUIDAI())
                .putString("PUIDAI", child.getPUIDAI())
                .putString("StudentFirstName", child.getStudentFirstName())
                .putString("StudentLastName", child.getStudentLastName())
                .putString("SchoolShortName", child.getSchoolShortName())
                .putString("SchoolID", child.getSchoolID())
                .putString("SectionID", child.getSectionID())
                .putString("SectionName", child.getSectionName())
                .putString("ClassID", child.getClassID())
                .putString("Photo", child.getPhoto())
                .commit();
    }

    /**
     * A stored value, or "" when it is not set.
     */
    public String get(String key) {
        String value = pref.getString(key, "");
        // A stored null also becomes an empty string, so callers can use the result without a null
        // check.
        return value == null ? "" : value;
    }

    public void logoutUser() {
        // Removes every key, login and parent values alike.
        pref.edit().clear().commit();
    }
}
