/*
 * Serves as the process-wide singleton that the screens and ServiceCalls.Global reach through
 * getInstance. The instance is recorded in onCreate, so getInstance returns null before the
 * application has been created. The Volley queue and the SessionManager are each built on first
 * use and then reused, so all requests share one queue and all screens read the same session. Each
 * get accessor reads one session key and returns an empty string for a key that is not stored.
 */
package com.welderio.school.geetanjali;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the Volley queue and the session, and reads the session for the screens.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private SessionManager mSessionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built with the application context rather than a screen's, so the queue does not
            // keep an activity alive.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public SessionManager getSessionManager() {
        if (mSessionManager == null) {
            // Tied to this application, so the same session instance lasts across screen changes
            // and is the one Global reads.
            mSessionManager = new SessionManager(this);
        }
        return mSessionManager;
    }

    public String getUserType() {
        return getSessionManager().get("UserType");
    }

    public String getUserName() {
        return getSessionManager().get("UserName");
    }

    public String getSchoolID() {
        return getSessionManager().get("SchoolID");
    }

    public String getSchoolName() {
        return getSessionManager().get("SchoolName");
    }

    public String getSectionName() {
        return getSessionManager().get("SectionName");
    }

    public String getStateId() {
        return getSessionManager().get("StateID");
    }

    public String getEmpId() {
        return getSessionManager().get("EmpID");
    }

    public String getClassTeacher() {
        return getSessionManager().get("ClassTeacher");
    }

    public String getadminrollName() {
        return getSessionManager().get("AdminRoleName");
    }

    public String getfirstsubject() {
        return getSessionManager().get("FirstSubject");
    }

    public String getsecondsubject() {
        return getSessionManager().get("SecondSubject");
    }

    public String getPhone() {
        return getSessionManager().get("Phone");
    }

    public String getPhoto() {
        return getSessionManager().get("Photo");
    }
}
