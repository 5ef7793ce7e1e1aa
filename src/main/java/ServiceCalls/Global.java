/*
 * Sends each request to the school's server as a Volley request on AppController's shared queue
 * and returns at once. GET calls go through get, which joins Urls.BaseUrl, a path and one encoded
 * query parameter, usually read from the session. The answer text reaches listener, which parses
 * it into a JSONObject and passes it to a Parser. The Parser builds the app's objects and calls
 * the caller's requestCompleted with a fixed call id. Network failures reach requestError through
 * errorListener, and a JSONException reaches it as a ParseError. Every method casts its Context to
 * ApiInterface, so only such screens may call them.
 */
package ServiceCalls;

import Objects.MultipleStudentsObject;

import Utils.ApiInterface;
import Utils.Urls;

import android.content.Context;
import android.net.Uri;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welderio.school.geetanjali.AppController;
import com.welderio.school.geetanjali.SessionManager;
import com.welderio.school.geetanjali.attendence.DepartmentandDesignationobject;
import com.welderio.school.geetanjali.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.geetanjali.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.geetanjali.superadmin.notification.SMSAdapterAllobject;
import com.welderio.school.geetanjali.superadmin.notification.SMSTotalObject;
import com.welderio.school.geetanjali.timetable.TimetableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls to the school's server. Each answer is parsed into the app's objects and handed to
 * the caller's ApiInterface.requestCompleted with its call id; a failure goes to requestError.
 */
public class Global {

    /**
     * What to do with a JSON answer; a JSONException becomes a ParseError for the caller.
     */
    private interface Parser {
        /**
         * Runs inside the Volley response callback; throwing JSONException stops the parse at that
         * point, so requestCompleted is not reached for anything not yet sent.
         */
        void parse(JSONObject answer) throws JSONException;
    }

    public static void login(Context context, final String userName, final String password) {
        // A Context that is not an ApiInterface fails here with ClassCastException before any
        // request is queued.
        final ApiInterface caller = (ApiInterface) context;
        // Login is a form POST: Volley calls getParams below to build the url-encoded body from
        // UserName and Password.
        StringRequest request = new StringRequest(Request.Method.POST, Urls.BaseUrl + "api/Login",
                listener(caller, new Parser() {
                    @Override
                    public void parse(JSONObject answer) {
                        // The answer goes back untouched, and judging success from its Status
                        // field is left to the caller, so only a reply that is not JSON becomes a
                        // ParseError.
                        caller.requestCompleted(answer, "login");
                    }
                }), errorListener(caller)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("UserName", userName);
                params.put("Password", password);
                return params;
            }
        };
        // Queuing only schedules the request; the answer arrives later through the listeners,
        // after this method has returned.
        AppController.getInstance().addToRequestQueue(request);
    }

    public static void gettingStudentsList(Context context) {
        // ParentID is read from the session that createParentSession wrote at login, so this list
        // follows a parent's sign-in.
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/StudentsList", "ParentID", session().get("ParentID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // getJSONArray and each getString throw if a key is missing, which drops the whole
                // list and reports a ParseError rather than a partial list.
                JSONArray students = answer.getJSONArray("Students");
                ArrayList<MultipleStudentsObject> list = new ArrayList<>();
                for (int i = 0; i < students.length(); i++) {
                    JSONObject s = students.getJSONObject(i);
                    MultipleStudentsObject student = new MultipleStudentsObject();
                    student.setParentID(s.getString("ParentID"));
                    student.setStudentID(s.getString("StudentID"));
                    student.setFirstName(s.getString("FirstName"));
                    student.setLastName(s.getString("LastName"));
                    student.setChildName(s.getString("ChildName"));
                    student.setFatherFirstname(s.getString("FatherFirstname"));
                    student.setMotherFirstname(s.getString("MotherFirstname"));
                    student.setMotherLastname(s.getString("MotherLastname"));
                    student.setSUIDAI(s.getString("SUIDAI"));
                    student.setPUIDAI(s.getString("PUIDAI"));
                    student.setSchoolID(s.getString("SchoolID"));
                    student.setSchoolName(s.getString("SchoolName"));
                    student.setSchoolShortName(s.getString("SchoolShortName"));
                    student.setSectionid(s.getString("Sectionid"));
                    student.setSectionName(s.getString("SectionName"));
                    student.setClassID(s.getString("ClassID"));
                    student.setPhoto(s.getString("Photo"));
                    list.add(student);
                }
                // Sent only after every student has parsed; an empty Students array still
                // completes, with an empty list.
                caller.requestCompleted(list, "studentslist");
            }
        });
    }

    public static void GetMobileModulesInSchool(Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/MobileModules", "SchoolID", session().get("SchoolID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                JSONArray modules = answer.getJSONArray("listModules");
                ArrayList<GetStopPackagesAndSMS> list = new ArrayList<>();
                for (int i = 0; i < modules.length(); i++) {
                    GetStopPackagesAndSMS module = new GetStopPackagesAndSMS();
                    module.setMobileModulesId(modules.getJSONObject(i).getString("MobileModulesId"));
                    module.setIsChecked(modules.getJSONObject(i).getString("IsChecked"));
                    list.add(module);
                }
                // The call id tells the caller whether the school has any modules. An empty
                // listModules array yields "SchoolMobileModulesListNodata" with an empty list;
                // otherwise the id is "SchoolMobileModulesList".
                caller.requestCompleted(list, list.isEmpty() ? "SchoolMobileModulesListNodata" : "SchoolMobileModulesList");
            }
        });
    }

    public static void getGetStopPackagesAndSMS(final Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/StopPackagesAndSMS", "SchoolID", session().get("SchoolID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // The raw answer is saved before any field is read. So even when listAllSchools is
                // missing and the caller gets a ParseError, the getsmsreport preference already
                // holds the new text. commit writes it synchronously on this thread.
                context.getSharedPreferences("getsmsreport", Context.MODE_PRIVATE).edit()
                        .putString("getsmsreport", answer.toString()).commit();
                JSONArray schools = answer.getJSONArray("listAllSchools");
                ArrayList<GetStopPackagesAndSMS> list = new ArrayList<>();
                for (int i = 0; i < schools.length(); i++) {
                    GetStopPackagesAndSMS current = new GetStopPackagesAndSMS();
                    // Only PackageName is read from each entry; the other fields of the
                    // GetStopPackagesAndSMS object stay unset.
                    current.setPackageName(schools.getJSONObject(i).getString("PackageName"));
                    list.add(current);
                }
                caller.requestCompleted(list, "SchoolCurrentPacakge");
            }
        });
    }

    /**
     * The branches come back as the dashboard's chooser lists them: "All" (value 9999) first.
     */
    public static void getSuperAdminBranches(final Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/SuperAdminBranches", "UserID", session().get("UserID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // As in getGetStopPackagesAndSMS, the raw answer is cached under Data before
                // parsing, whatever the parse outcome.
                context.getSharedPreferences("SuperAdminBranches", Context.MODE_PRIVATE).edit()
                        .putString("Data", answer.toString()).commit();
                // The branch array sits one level deeper, inside the Response object, while the
                // other answers keep their arrays at the top level.
                JSONArray branches = answer.getJSONObject("Response").getJSONArray("SuperAdminSchools");
                ArrayList<SuperAdminSchoolsobject> list = new ArrayList<>();
                // The "All" entry is added only when there is at least one branch, so an empty
                // answer gives an empty list rather than a lone "All". Two branches give three
                // entries: All, then the branches in server order.
                if (branches.length() > 0) {
                    SuperAdminSchoolsobject all = new SuperAdminSchoolsobject();
                    all.setCategory("All");
                    all.setValue("9999");
                    list.add(all);
                }
                for (int i = 0; i < branches.length(); i++) {
                    SuperAdminSchoolsobject branch = new SuperAdminSchoolsobject();
                    branch.setCategory(branches.getJSONObject(i).getString("category"));
                    branch.setValue(branches.getJSONObject(i).getString("value"));
                    list.add(branch);
                }
                caller.requestCompleted(list, "SuperAdminSchools");
            }
        });
    }

    public static void getSuperAdminData(final Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/SuperAdminData", "UserID", session().get("UserID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // Cached in getSuperAdminDataall under Data before parsing, so the stored text is
                // the latest answer even if parsing then fails.
                context.getSharedPreferences("getSuperAdminDataall", Context.MODE_PRIVATE).edit()
                        .putString("Data", answer.toString()).commit();
                JSONArray schools = answer.getJSONArray("listAllSchools");
                ArrayList<SMSAdapterAllobject> list = new ArrayList<>();
                for (int i = 0; i < schools.length(); i++) {
                    JSONObject s = schools.getJSONObject(i);
                    SMSAdapterAllobject row = new SMSAdapterAllobject();
                    row.setSchoolName(s.getString("SchoolName"));
                    row.setTotalSMS(s.getString("TotalSMS"));
                    row.setAvailable(s.getString("Available"));
                    row.setTodaysent(s.getString("Todaysent"));
                    list.add(row);
                }
                caller.requestCompleted(list, "SuperAdminDataAll");
            }
        });
    }

    /**
     * The SchoolID sent is the caller's value, not the session's, so one signed-in user can ask
     * for the report of any branch value it holds.
     */
    public static void GetSuperAdminreportsBasedSchool(Context context, String value) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/SuperAdminSchoolReport", "SchoolID", value, new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // The answer is a single object, not an array, so one SMSTotalObject is built from
                // its top-level keys.
                SMSTotalObject total = new SMSTotalObject();
                total.setSchoolname(answer.getString("Schoolname"));
                total.setTotalSMS(answer.getString("TotalSMS"));
                total.setAvailable(answer.getString("Available"));
                total.setTodaysent(answer.getString("Todaysent"));
                caller.requestCompleted(total, "SuperAdminSchoolReport");
            }
        });
    }

    public static void getDepartmentandDesignation(Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/DepartmentsAndDesignations", "SchoolID", session().get("SchoolID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // Both arrays are looked up before any list is built, so if either key is missing
                // neither list is delivered.
                JSONArray departments = answer.getJSONArray("Departments");
                JSONArray designations = answer.getJSONArray("Designations");
                ArrayList<DepartmentandDesignationobject> departmentList = new ArrayList<>();
                for (int i = 0; i < departments.length(); i++) {
                    DepartmentandDesignationobject department = new DepartmentandDesignationobject();
                    department.setDeptID(departments.getJSONObject(i).getString("DeptID"));
                    department.setDepartment(departments.getJSONObject(i).getString("Department"));
                    departmentList.add(department);
                }
                ArrayList<DepartmentandDesignationobject> designationList = new ArrayList<>();
                for (int i = 0; i < designations.length(); i++) {
                    DepartmentandDesignationobject designation = new DepartmentandDesignationobject();
                    designation.setDesignationID(designations.getJSONObject(i).getString("DesignationID"));
                    designation.setDesignation(designations.getJSONObject(i).getString("Designation"));
                    designationList.add(designation);
                }
                // One request produces two callbacks, in this order: "Departments" and then
                // "Designations". Both lists are fully built before the first call. Each object
                // carries only its department fields or only its designation fields.
                caller.requestCompleted(departmentList, "Departments");
                caller.requestCompleted(designationList, "Designations");
            }
        });
    }

    public static void getAdminTimeTable(Context context) {
        final ApiInterface caller = (ApiInterface) context;
        get(caller, "api/TimeTable", "SchoolID", session().get("SchoolID"), new Parser() {
            @Override
            public void parse(JSONObject answer) throws JSONException {
                // Each TimeTable row becomes one TimetableBean with six fields, and a single
                // missing key fails the whole table.
                JSONArray rows = answer.getJSONArray("TimeTable");
                ArrayList<TimetableBean> list = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.getJSONObject(i);
                    TimetableBean bean = new TimetableBean();
                    bean.setDescription(r.getString("Description"));
                    bean.setTimePeriod(r.getString("TimePeriod"));
                    bean.setEmpID(r.getString("EmpID"));
                    bean.setSection(r.getString("Section"));
                    bean.setClassSubject(r.getString("ClassSubject"));
                    bean.setPhoto(r.getString("Photo"));
                    list.add(bean);
                }
                caller.requestCompleted(list, "TimeTable");
            }
        });
    }

    /**
     * The display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // Reads the width from the Context's current display metrics, so the value differs between
        // portrait and landscape.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static SessionManager session() {
        // Looked up on every call, so a request uses whatever the session holds when it is built,
        // not when the screen opened.
        return AppController.getInstance().getSessionManager();
    }

    private static void get(ApiInterface caller, String path, String name, String value, Parser parser) {
        // Uri.encode percent-escapes the value, so "a b" is sent as "a%20b". The path and
        // parameter name are joined as given, and only one query parameter is ever added.
        String url = Urls.BaseUrl + path + "?" + name + "=" + Uri.encode(value);
        AppController.getInstance().addToRequestQueue(
                new StringRequest(Request.Method.GET, url, listener(caller, parser), errorListener(caller)));
    }

    private static Response.Listener<String> listener(final ApiInterface caller, final Parser parser) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A JSONException from the response text or from the Parser becomes a ParseError,
                // so callers see only VolleyError types. Other exceptions from the parser or from
                // requestCompleted are not caught here.
                try {
                    parser.parse(new JSONObject(response));
                } catch (JSONException e) {
                    caller.requestError(new ParseError(e));
                }
            }
        };
    }

    private static Response.ErrorListener errorListener(final ApiInterface caller) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, timeout and HTTP error failures are passed on from Volley unchanged.
                caller.requestError(error);
            }
        };
    }
}
