/*
 * Runs the home screen after login. It builds a three-column grid of module tiles chosen by the
 * user type cached in AppController, fills a header for staff or for the selected child, and, for
 * SuperAdmin, offers a branch picker. Each network call goes through Global with this activity as
 * the ApiInterface callback, and requestCompleted routes every reply by its callId into shared
 * lists that later taps read. A tile does anything only after the mobile-modules reply has filled
 * mobileModulesList and ischecked, and a flag other than "true" leads to the package dialog built
 * from currentPackageList. Swipe-to-refresh and onResume repeat the fetches, and the options menu
 * leads to a confirmed logout.
 */
package com.welderio.school.geetanjali;

import Objects.DashboardItem;
import Objects.LoginParentdata;
import Objects.MultipleStudentsObject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.welderio.school.geetanjali.Students.StudentsActivity;
import com.welderio.school.geetanjali.adapters.DashBoardAdapter;
import com.welderio.school.geetanjali.admissions.Admissionslist;
import com.welderio.school.geetanjali.attendence.AdminAttendanceFingerPrint;
import com.welderio.school.geetanjali.attendence.AdminAttendceActivity;
import com.welderio.school.geetanjali.attendence.StuendtAttendenceActivity;
import com.welderio.school.geetanjali.attendence.TeacherAttendenceActivity;
import com.welderio.school.geetanjali.chat.ChatUserSelection;
import com.welderio.school.geetanjali.dashboard.GetStopPackagesAndSMS;
import com.welderio.school.geetanjali.dashboard.StudentsAdapter;
import com.welderio.school.geetanjali.events.EventsActivity;
import com.welderio.school.geetanjali.exams.AdminExamsactivity;
import com.welderio.school.geetanjali.exams.Examsactivity;
import com.welderio.school.geetanjali.feedback.FeedBackActivity;
import com.welderio.school.geetanjali.feedback.SendfeedBackActivity;
import com.welderio.school.geetanjali.firebase.MyHandler;
import com.welderio.school.geetanjali.firebase.NotificationSettings;
import com.welderio.school.geetanjali.firebase.RegistrationIntentService;
import com.welderio.school.geetanjali.holidays.SchoolHolidays;
import com.welderio.school.geetanjali.homework.BottomAdapter;
import com.welderio.school.geetanjali.homework.HomeWorkActivity;
import com.welderio.school.geetanjali.idcards.EmployeeIDCards;
import com.welderio.school.geetanjali.idcards.IdCardsActivity;
import com.welderio.school.geetanjali.inventory.InventoryActivity;
import com.welderio.school.geetanjali.leavemanagement.LeaveHistory;
import com.welderio.school.geetanjali.noticeboard.NoticeBoardActivity;
import com.welderio.school.geetanjali.notifications.NotificationActivity;
import com.welderio.school.geetanjali.payments.PaymentsActivity;
import com.welderio.school.geetanjali.permissionslip.PermisiionSlipActivity;
import com.welderio.school.geetanjali.profile.ProfileActivity;
import com.welderio.school.geetanjali.qrreader.DbHelper;
import com.welderio.school.geetanjali.qrreader.QRReaderActivity;
import com.welderio.school.geetanjali.reports.ParentCharts;
import com.welderio.school.geetanjali.reports.ReportsActivity;
import com.welderio.school.geetanjali.reports.ReportsCharts;
import com.welderio.school.geetanjali.superadmin.CurrentDayExpenditureActivity;
import com.welderio.school.geetanjali.superadmin.CurrentPayments;
import com.welderio.school.geetanjali.superadmin.ExpenditureActivity;
import com.welderio.school.geetanjali.superadmin.IncomeActivity;
import com.welderio.school.geetanjali.superadmin.StudentAndEmployeesActivity;
import com.welderio.school.geetanjali.superadmin.SuperAdminNotificationActivity;
import com.welderio.school.geetanjali.superadmin.SuperAdminSchoolsobject;
import com.welderio.school.geetanjali.superadmin.SuperadminSettingsActivity;
import com.welderio.school.geetanjali.superadmin.TransportationActivity;
import com.welderio.school.geetanjali.timetable.AdminTimeTableActivity;
import com.welderio.school.geetanjali.timetable.TimeTableActivity;
import com.welderio.school.geetanjali.tracking.AdminTrackingActivity;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface so that Global can hand results back: every Global call below receives
 * this activity, and its reply comes back through requestCompleted with a callId that names the
 * request type.
 */
public class WelderioDashboard extends AppCompatActivity implements ApiInterface {

    /**
     * Pixel width of one grid column. InitilizeGridLayout computes it and DashBoardAdapter
     * receives it when it is constructed, so it has to be set before the adapter is built.
     */
    int columnWidth;
    /**
     * Children of a Parent user. Each studentslist reply replaces the whole list, Studentposition
     * indexes into it, and both the child-strip tap and updateParentData read entries from it by
     * position.
     */
    ArrayList<MultipleStudentsObject> multipleStudentsList = new ArrayList<>();
    /**
     * SuperAdmin branches as category/value pairs. The SuperAdminSchools reply replaces them, and
     * spinnerList holds their category names in the same order, which is how chooseBranchDialog
     * maps a picked name back to its value.
     */
    ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjectArrayList = new ArrayList<>();
    /**
     * Module entries from the module-list replies. While this list is empty, every tile tap shows
     * the no-permission snackbar and no ischecked slot is read.
     */
    ArrayList<GetStopPackagesAndSMS> mobileModulesList = new ArrayList<>();
    /**
     * Filled by GetSMSReport from cached JSON. Each call appends to it, and nothing in this class
     * clears it.
     */
    ArrayList<GetStopPackagesAndSMS> smsReportList = new ArrayList<>();
    /**
     * Holds the SchoolCurrentPacakge response. Dialogpackage reads element 0 and shows nothing
     * while this is still empty.
     */
    ArrayList<GetStopPackagesAndSMS> currentPackageList = new ArrayList<>();
    /**
     * Tiles in grid order. The position the grid passes to its click listener is the index into
     * this list, so the click handler takes the tile's title from here rather than from the tapped
     * view.
     */
    ArrayList<DashboardItem> dashboardArray = new ArrayList<>();
    /**
     * Module ids and flags, rebuilt in step from mobileModulesList. Entry n of each list belongs
     * to the n-th module in the reply, so a module's flag sits at the same index in ischecked as
     * its id does here.
     */
    ArrayList<String> MobileModulesId = new ArrayList<>();
    /**
     * Each flag is compared with the exact string "true". Any other text, "false" included, sends
     * the tap to Dialogpackage instead of the module screen.
     */
    ArrayList<String> ischecked = new ArrayList<>();
    public static Boolean isVisible = false;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private SwipeRefreshLayout swipeToRefreshContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listDashboard)
    GridView listDashboard;
    @BindView(R.id.layoutHeadTeacher)
    RelativeLayout layoutTeacher;
    @BindView(R.id.laybranch)
    LinearLayout laybranch;
    @BindView(R.id.layoutHeadStudent)
    LinearLayout layoutStudnet;
    @BindView(R.id.listStudentsList)
    RecyclerView listStudents;
    @BindView(R.id.imgStudnent)
    CircleImageView studentImage;
    @BindView(R.id.imgHeadTeacherPic)
    CircleImageView imgTeacher;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.txtStudentSchoolName)
    TextView txtStudentSchool;
    @BindView(R.id.txtTeacherPhone)
    TextView txtTeacherPhone;
    @BindView(R.id.txtTeacherName)
    TextView txtTeacherName;
    @BindView(R.id.txtTeacherSection)
    TextView txtTeacherSection;
    @BindView(R.id.txtbranch)
    TextView txtbranch;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.cppackage1)
    TextView cppackage1;
    String[] spinnerList;
    /**
     * value and categeory hold the branch id and name last picked in chooseBranchDialog. They stay
     * null until the first pick but are still passed as intent extras and to the branch report
     * request.
     */
    String previewSelect = null, value,categeory,status;
    public static WelderioDashboard mainActivity;
    String userType = null;
    SharedPreferences preferences,preferencesbranches,preferencessmsreport;

    /**
     * Index of the child shown in the Parent header. It outlives each reload of the student list,
     * so when onResume fetches the list again the header keeps the child the user last tapped.
     */
    int Studentposition = 0;

    private GoogleCloudMessaging gcm;
    Intent mainIntent;
    Bitmap currentpaymentIcon,incomeicon;
    DashBoardAdapter dashBoardAdapter;
    int mCursor;
    private Boolean sendSMS = false;
    CoordinatorLayout coordinatorLayout;
    CarouselView carouselView;

    /**
     * Carousel pages. onCreate takes the page count from this array's length, so adding a drawable
     * here also adds a page.
     */
    int[] sampleImages = {R.drawable.admissions, R.drawable.notifications, R.drawable.tracking, R.drawable.inventory,
            R.drawable.feedback};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welderio_dashboard);
        // Binds every @BindView field. toolbar, listDashboard, the header views and cppackage1 are
        // all used further down, so this has to run right after setContentView and before any of
        // them.
        ButterKnife.bind(this);
        // Database helper kept for Logout, which empties the QR table through it.
        mHelper = new DbHelper(this);
        carouselView = findViewById(R.id.carouselView);
        carouselView.setPageCount(sampleImages.length);
        carouselView.setImageListener(imageListener);


        preferences = getSharedPreferences("getSuperAdminDataall", MODE_PRIVATE);

        swipeToRefreshContainer = findViewById(R.id.swip_refresh_layout);
        swipeToRefreshContainer.setColorSchemeResources(
                R.color.admissions,
                R.color.colorAccent,
                R.color.tracking);
        // On a pull, waits one second on the main thread, then stops the spinner. It re-requests
        // the package for Admin and Teacher and the module list for every role. The replies land
        // in requestCompleted, which updates ischecked and the package label without rebuilding
        // the tiles.
        swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        swipeToRefreshContainer.setRefreshing(false);
                        // userType is read when the refresh fires, not when the listener is
                        // attached, so it already holds the value set further down in onCreate.
                        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                                || userType.contentEquals("Teacher")){
                            if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)){
                                Global.getGetStopPackagesAndSMS(WelderioDashboard.this);
                            }}

                        if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                            Global.GetMobileModulesInSchool(WelderioDashboard.this);
                            Log.e("service", "GetMobileModulesInSchool-Executed");
                        }
                    }
                }, 1000);
            }
        });




        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtStudentSchool.setText(AppController.getInstance().getSectionName());
        // Every role check in this class compares this value with exact strings: "Admin",
        // "Teacher", "Parent" or "SuperAdmin". Any other value matches no tile condition except
        // the three unconditional ones.
        userType = AppController.getInstance().getUserType();



        // Colours the status bar with the timetable colour. setStatusBarColor exists only from
        // Lollipop, hence the version guard; the two flag changes run on every version.
        Window window = WelderioDashboard.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(WelderioDashboard.this, R.color.timetable));
        }

        // The header depends on the role and on being online. Admin, Teacher and SuperAdmin get
        // the staff header at once from cached AppController data, while a Parent's child header
        // waits for the studentslist reply. When offline, onCreate shows neither header.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            if (!TextUtils.isEmpty(userType) && userType.equals("Admin")
                    || userType.equals("Teacher")
                    || userType.equals("SuperAdmin")) {
                showTeachHeader();
            } else if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")) {
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.gettingStudentsList(this);
                    Log.e("service", "gettingStudentsList-executed12");
                } else {
                    Alert.shortMessage(getApplicationContext(), "No internet connection");
                }
            }
        }
        // Static handle to the most recently created instance, assigned once the headers are set
        // up.
        mainActivity = this;
        // Blanks DISPLAYUSERNAME in the loginterm preferences each time the activity is created.
        // commit writes synchronously before the grid setup continues.
        SharedPreferences.Editor edit = this.getSharedPreferences("loginterm", MODE_PRIVATE).edit();
        edit.putString("DISPLAYUSERNAME", "");
        edit.commit();

        // Has to run before the adapter is created, because it sets columnWidth, which the adapter
        // receives.
        InitilizeGridLayout();

        //Getting Bitmaps of all images for dashboard items
        Bitmap qrcode = BitmapFactory.decodeResource(getResources(), R.drawable.qrcodeicon);

        Bitmap ovvoice = BitmapFactory.decodeResource(getResources(), R.drawable.voice);
        Bitmap oninventory = BitmapFactory.decodeResource(getResources(), R.drawable.inventoryicon);
        Bitmap onnotify = BitmapFactory.decodeResource(getResources(), R.drawable.notifications);
        Bitmap onattendence = BitmapFactory.decodeResource(getResources(), R.drawable.attendance);
        Bitmap onfingerprint = BitmapFactory.decodeResource(getResources(), R.drawable.fingerprint);
        Bitmap onhomework = BitmapFactory.decodeResource(getResources(), R.drawable.homework);
        Bitmap ontimetable = BitmapFactory.decodeResource(getResources(), R.drawable.timetable);
        Bitmap onexams = BitmapFactory.decodeResource(getResources(), R.drawable.exams);
        Bitmap ontracking = BitmapFactory.decodeResource(getResources(), R.drawable.tracking);
        Bitmap onpermission = BitmapFactory.decodeResource(getResources(), R.drawable.certificates);
        Bitmap onevents = BitmapFactory.decodeResource(getResources(), R.drawable.gallery);
        Bitmap onreports = BitmapFactory.decodeResource(getResources(), R.drawable.reports);
        Bitmap onholidays = BitmapFactory.decodeResource(getResources(), R.drawable.holidays);
        Bitmap onprofile = BitmapFactory.decodeResource(getResources(), R.drawable.studentprofile);
        Bitmap onpayments = BitmapFactory.decodeResource(getResources(), R.drawable.payments);
        Bitmap onadmissions = BitmapFactory.decodeResource(getResources(), R.drawable.admissions);
        Bitmap onstudentids = BitmapFactory.decodeResource(getResources(), R.drawable.students);
        Bitmap onempids = BitmapFactory.decodeResource(getResources(), R.drawable.empidcards);
        currentpaymentIcon = BitmapFactory.decodeResource(getResources(), R.drawable.income);
        incomeicon = BitmapFactory.decodeResource(getResources(), R.drawable.income);
        Bitmap onexpenditure = BitmapFactory.decodeResource(getResources(), R.drawable.payments);
        Bitmap onstudentsandemployees = BitmapFactory.decodeResource(getResources(), R.drawable.studentprofile);
        Bitmap ontransport = BitmapFactory.decodeResource(getResources(), R.drawable.tracking);
        Bitmap onsettings = BitmapFactory.decodeResource(getResources(), R.drawable.settings);
        Bitmap onfeedback = BitmapFactory.decodeResource(getResources(), R.drawable.feedback);
        Bitmap onleaves = BitmapFactory.decodeResource(getResources(), R.drawable.leaveicon);
        Bitmap onlivschat = BitmapFactory.decodeResource(getResources(), R.drawable.chatilogo);
        Bitmap noticeboard = BitmapFactory.decodeResource(getResources(), R.drawable.noticeboard);
        Bitmap ccCam = BitmapFactory.decodeResource(getResources(), R.drawable.mycam);

        //Creating List and Adding bitmaps and names to the grid, based on the usertype

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            // Each condition adds one tile for the roles it names, and the order of these blocks
            // is the order on screen. For example, a Parent gets sixteen tiles, starting with
            // Notifications, Voice Calls, Attendance and Homework. A SuperAdmin gets eight:
            // Notifications, Gallery, Holidays, Income, Expenditure, Students and Employees
            // Attendance, Transportation and Settings.
            dashboardArray.add(new DashboardItem(onadmissions, "Admissions"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(onstudentids, "Students"));
        }
        // Notifications, Gallery and Holidays have no role condition, so every user type gets
        // them, SuperAdmin included.
        dashboardArray.add(new DashboardItem(onnotify, "Notifications"));
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Parent")) {
            dashboardArray.add(new DashboardItem(ovvoice, "Voice Calls"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Parent") || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onattendence, "Attendance"));
        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher")
                || userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(onfingerprint, "Teacher Finger Print"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Parent") || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onhomework, "Homework"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Parent")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(ontimetable, "Timetable"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Parent")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onexams, "Exams"));
        }
        dashboardArray.add(new DashboardItem(onevents, "Gallery"));

        // Update Marks and Reports share the reports icon but are separate tiles. Admin gets
        // Update Marks, while Teacher and Parent get Reports, and the click handler tells them
        // apart only by title.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(onreports, "Update Marks"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher") || userType.contentEquals("Parent")) {
            dashboardArray.add(new DashboardItem(onreports, "Reports"));
        }
        dashboardArray.add(new DashboardItem(onholidays, "Holidays"));
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(onempids, "Employee IdCards"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onstudentids, "Student IdCards"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Parent")) {
            dashboardArray.add(new DashboardItem(ontracking, "Tracking"));
        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")) {
            dashboardArray.add(new DashboardItem(onpayments, "Payments"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(oninventory, "Inventory"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(qrcode, "QR reader"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onleaves, "Leaves"));
        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")
                || userType.contentEquals("Admin")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onprofile, "Profile"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Parent")) {
            dashboardArray.add(new DashboardItem(onfeedback, "Feedback"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")
                || userType.contentEquals("Parent")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onlivschat, "Live Chat"));
        }
        // These five tiles are added only for SuperAdmin. Their click cases read txtbranch, value
        // or categeory, which the branch picker sets.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            dashboardArray.add(new DashboardItem(currentpaymentIcon, "Income"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            dashboardArray.add(new DashboardItem(onexpenditure, "Expenditure"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            dashboardArray.add(new DashboardItem(onstudentsandemployees, "Students and Employees Attendance"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            dashboardArray.add(new DashboardItem(ontransport, "Transportation"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            dashboardArray.add(new DashboardItem(onsettings, "Settings"));
        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")
                || userType.contentEquals("Admin")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(noticeboard, "Notice Board"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
            dashboardArray.add(new DashboardItem(ccCam, "CC Cam"));
        }
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")
                || userType.contentEquals("Admin")
                || userType.contentEquals("Teacher")) {
            dashboardArray.add(new DashboardItem(onpermission, "Permission Slip"));
        }
        // The adapter gets the finished list and columnWidth. dashboardArray is not changed after
        // this, so the set of tiles is fixed for the life of the activity, whatever later module
        // replies say.
        dashBoardAdapter = new DashBoardAdapter(WelderioDashboard.this, R.layout.item_dashboard_layout, dashboardArray, columnWidth);

        listDashboard.setAdapter(dashBoardAdapter);

        //For Parent Students List
        listStudents.addOnItemTouchListener(new RecyclerItemClickListener(WelderioDashboard.this, listStudents, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Tapping a child in the Parent strip updates the header and makes that child
                // current. Photo paths are normalised: "../../" becomes "/", otherwise "~/"
                // becomes "/", and spaces become %20, so "~/Photos/a b.jpg" loads from
                // Urls.ImageUrl + "/Photos/a%20b.jpg".
                String img = "";
                if (multipleStudentsList.get(position).getPhoto().contains("../../")) {
                    img = multipleStudentsList.get(position).getPhoto().replace("../../", "/");

                } else {
                    img = multipleStudentsList.get(position).getPhoto().replace("~/", "/");

                }
                img = img.replaceAll(" ", "%20");
                Log.e("inside Lv ", "" + img);
                // An empty path skips Picasso and shows the default image directly. A path that
                // fails to load shows the profile image through error(), after the no_media
                // placeholder.
                if (!img.equals("")) {
                    Picasso.get().load(Urls.ImageUrl + img)
                            .placeholder(R.drawable.no_media)
                            .error(R.drawable.profile_image)
                            .into(studentImage);
                } else {
                    studentImage.setImageResource(R.drawable.profile_image);
                }
                txtStudentName.setText(multipleStudentsList.get(position).getChildName());
                txtStudentSchool.setText(multipleStudentsList.get(position).getSectionName());
                // Remembered so that later studentslist replies, including the one onResume
                // triggers, show this child again instead of the first one.
                Studentposition = position;
                Log.e("Studentposition req", "" + Studentposition);
                txtMainSchoolName.setText(multipleStudentsList.get(position).getSchoolName());
                // updateParentData rewrites the parent session for this child. If it throws, the
                // exception is only logged, so the header change already made still stands.
                try {
                    updateParentData(position);
                } catch (Exception ex) {
                    Log.e("Exception list", "" + ex.toString());
                }
            }
        }));




        try {
            for (int i = 0; i< dashboardArray.size(); i++){

            }
        }catch (Exception e){
            Log.e("dashboaexceptoion", ""+e.toString());
        }


        try {
            listDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // position indexes dashboardArray, and the title, not the position, picks the
                    // case below. Each case reads a fixed ischecked slot tied to its title: a
                    // Parent's Notifications tile sits at grid position 0 yet reads
                    // ischecked.get(2).
                    DashboardItem object = dashboardArray.get(position);

                    // Until the module reply arrives, or when it yields an empty list, every tile
                    // shows the no-permission snackbar.
                    if (mobileModulesList.size() > 0) {

                        // The switch keys are the tile titles added in onCreate. Renaming a title
                        // there means changing its case label here too, or the tap silently does
                        // nothing. CC Cam and Permission Slip never read ischecked.
                        switch (object.getTitle()) {
                            case "Admissions":
                                // Each case reads one fixed slot, so the module reply has to
                                // contain at least as many entries as the slot needs, in the order
                                // the slots assume. Slot 0 needs one entry; Notice Board's slot 28
                                // needs twenty-nine.
                                status = ischecked.get(0);
                                if (status.equals("true")){

                                    mainIntent = new Intent(getApplicationContext(), Admissionslist.class);
                                    startActivity(mainIntent);
                                }else {
                                    Dialogpackage();
                                }

                                break;
                            case "Students":
                                status = ischecked.get(1);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, StudentsActivity.class);
                                    startActivity(mainIntent);
                                }else {
                                    Dialogpackage();
                                }
                                break;
                            case "Notifications":
                                status = ischecked.get(2);
                                if (status.equals("true")){
                                // A SuperAdmin goes to the branch-aware notification screen, with
                                // "from" set to "All" or "branch" from the picker text. Other
                                // roles open NotificationActivity with "from" set to
                                // "notifications", the same screen the Voice Calls tile opens with
                                // "Voice".
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
                                    if (txtbranch.getText().toString().equals("All")) {
                                        mainIntent = new Intent(WelderioDashboard.this, SuperAdminNotificationActivity.class);
                                        mainIntent.putExtra("from", "All");
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    } else {
                                        mainIntent = new Intent(WelderioDashboard.this, SuperAdminNotificationActivity.class);
                                        mainIntent.putExtra("from", "branch");
                                        mainIntent.putExtra("categeory", categeory);
                                        startActivity(mainIntent);
                                    }

                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, NotificationActivity.class);
                                    mainIntent.putExtra("from", "notifications");
                                    startActivity(mainIntent);
                                }

                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Voice Calls":
                                status = ischecked.get(3);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, NotificationActivity.class);
                                mainIntent.putExtra("from", "Voice");
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Attendance":
                                status = ischecked.get(4);
                                if (status.equals("true")){
                                // The checks run in order. Admin opens the admin screen, and a
                                // Teacher with a class-teacher value opens the teacher screen. Any
                                // user with an employee id but no class-teacher value is refused
                                // with a message. Anyone else, such as a Parent, opens the student
                                // attendance screen.
                                if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                    mainIntent = new Intent(getApplicationContext(), AdminAttendceActivity.class);
                                    startActivity(mainIntent);

                                } else if (!TextUtils.isEmpty(userType) && userType.equals("Teacher") && !AppController.getInstance().getClassTeacher().equals("")) {
                                    mainIntent = new Intent(getApplicationContext(), TeacherAttendenceActivity.class);
                                    startActivity(mainIntent);
                                } else if (!AppController.getInstance().getEmpId().equals("") && AppController.getInstance().getClassTeacher().equals("")) {
                                    Alert.shortMessage(getApplicationContext(), "You are not authorised to take attendance");
                                    Log.e("data", AppController.getInstance().getEmpId() + "---" + AppController.getInstance().getClassTeacher());
                                } else {
                                    mainIntent = new Intent(getApplicationContext(), StuendtAttendenceActivity.class);
                                    startActivity(mainIntent);
                                }

                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Teacher Finger Print":
                                status = ischecked.get(5);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, AdminAttendanceFingerPrint.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Homework":
                                status = ischecked.get(6);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, HomeWorkActivity.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Timetable":
                                status = ischecked.get(7);
                                if (status.equals("true")){
                                // Admin gets the admin timetable. Every other role holding the
                                // tile, Teacher or Parent, gets the shared timetable screen; the
                                // Exams case below splits the same way.
                                if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                    mainIntent = new Intent(WelderioDashboard.this, AdminTimeTableActivity.class);
                                    startActivity(mainIntent);
                                } else {

                                    mainIntent = new Intent(WelderioDashboard.this, TimeTableActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Exams":
                                status = ischecked.get(8);
                                if (status.equals("true")){
                                if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                    mainIntent = new Intent(WelderioDashboard.this, AdminExamsactivity.class);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, Examsactivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Gallery":
                                status = ischecked.get(9);
                                if (status.equals("true")){
                                // Gallery, like Holidays, passes the picked branch name as
                                // "categeory". It is null for users who never use the branch
                                // picker.
                                mainIntent = new Intent(WelderioDashboard.this, EventsActivity.class);
                                mainIntent.putExtra("categeory", categeory);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Update Marks":
                                status = ischecked.get(10);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, ReportsActivity.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Reports":
                                status = ischecked.get(11);
                                if (status.equals("true")){
                                // A Teacher opens the teacher charts. Any other role reaching this
                                // case gets the parent charts, and Parent is the only other role
                                // given this tile.
                                if (!TextUtils.isEmpty(userType) && userType.equals("Teacher")) {
                                    mainIntent = new Intent(WelderioDashboard.this, ReportsCharts.class);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, ParentCharts.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Holidays":
                                status = ischecked.get(12);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, SchoolHolidays.class);
                                mainIntent.putExtra("categeory", categeory);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Employee IdCards":
                                status = ischecked.get(13);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, EmployeeIDCards.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Student IdCards":
                                status = ischecked.get(14);
                                if (status.equals("true")){
                                // The role is checked again here. Only Admin and Teacher hold this
                                // tile, so the check passes whenever the flag does; any other role
                                // would do nothing after passing the flag check.
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Teacher") || userType.contentEquals("Admin")) {
                                    mainIntent = new Intent(getApplicationContext(), IdCardsActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Tracking":
                                status = ischecked.get(15);
                                if (status.equals("true")){
                                // Parent and Admin open different tracking screens. Any other role
                                // would pass the flag check and then do nothing, but only these
                                // two roles get the tile.
                                if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
                                    mainIntent = new Intent(getApplicationContext(), com.welderio.school.geetanjali.tracking.TrackingActivity.class);
                                    startActivity(mainIntent);

                                } else if (!TextUtils.isEmpty(userType) && userType.equals("Admin")) {
                                    mainIntent = new Intent(WelderioDashboard.this, AdminTrackingActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Payments":
                                status = ischecked.get(16);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, PaymentsActivity.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Inventory":
                                status = ischecked.get(17);
                                if (status.equals("true")){
                                // Inventory and QR reader also re-check the role after the flag. A
                                // role outside the listed ones would fall through without starting
                                // anything.
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("SuperAdmin")) {
                                    mainIntent = new Intent(WelderioDashboard.this, InventoryActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "QR reader":
                                status = ischecked.get(18);
                                if (status.equals("true")){
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Teacher")) {
                                    mainIntent = new Intent(WelderioDashboard.this, QRReaderActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Leaves":
                                status = ischecked.get(19);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, LeaveHistory.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Profile":
                                status = ischecked.get(20);
                                if (status.equals("true")){
                                mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Feedback":
                                status = ischecked.get(21);
                                if (status.equals("true")){
                                // These are two separate ifs, not if/else. A user has only one
                                // role, so at most one screen starts: Admin reads feedback, Parent
                                // sends it.
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin")) {
                                    mainIntent = new Intent(getApplicationContext(), FeedBackActivity.class);
                                    startActivity(mainIntent);
                                }
                                if (!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")) {
                                    mainIntent = new Intent(getApplicationContext(), SendfeedBackActivity.class);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Live Chat":
                                // Live Chat is gated by the mail id saved in the loginterm
                                // preferences, which is read on every tap, before the flag check.
                                // Admin and Parent need only a non-empty value. A Teacher also
                                // needs a class-teacher value, and anyone else gets a refusal.
                                SharedPreferences spe = getSharedPreferences("loginterm", MODE_PRIVATE);
                                String email = spe.getString("mailid", "");
                                Log.e("useremail", "" + email);
                                status = ischecked.get(22);
                                Log.e("satus", ""+status);
                                if (status.equals("true")){
                                if (!TextUtils.isEmpty(userType) && userType.equals("Admin") || userType.equals("Parent")) {
                                    if (!email.equals("")) {
                                        mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");

                                    }
                                } else if (!TextUtils.isEmpty(userType) && userType.equals("Teacher") && !AppController.getInstance().getClassTeacher().equals("")) {
                                    if (!email.equals("")) {
                                        mainIntent = new Intent(WelderioDashboard.this, ChatUserSelection.class);
                                        startActivity(mainIntent);
                                    } else {
                                        Alert.longMessage(WelderioDashboard.this, "EmailId is either in Wrong Format or not Provided\nPlease update your EmailId(***@***.com) in the Profile page");

                                    }
                                } else {
                                    Alert.shortMessage(getApplicationContext(), "You are not a Class Teacher to access Live Chat");
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Income":
                                status = ischecked.get(23);
                                if (status.equals("true")){
                                // The picker text decides the scope. "All" opens CurrentPayments
                                // with the category, while a single branch opens IncomeActivity
                                // with that branch's value under "branchid".
                                if (txtbranch.getText().toString().equals("All")) {
                                    mainIntent = new Intent(WelderioDashboard.this, CurrentPayments.class);
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, IncomeActivity.class);
                                    mainIntent.putExtra("branchid", value);
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Expenditure":
                                status = ischecked.get(24);
                                if (status.equals("true")){
                                // Expenditure switches screens on "All" just as Income does. The
                                // next two cases always open the same screen and pass the scope
                                // only through the "from" extra.
                                if (txtbranch.getText().toString().equals("All")) {
                                    mainIntent = new Intent(WelderioDashboard.this, CurrentDayExpenditureActivity.class);
                                    mainIntent.putExtra("from", "All");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, ExpenditureActivity.class);
                                    mainIntent.putExtra("from", "branch");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Students and Employees Attendance":
                                status = ischecked.get(25);
                                if (status.equals("true")){
                                if (txtbranch.getText().toString().equals("All")) {
                                    mainIntent = new Intent(WelderioDashboard.this, StudentAndEmployeesActivity.class);
                                    mainIntent.putExtra("from", "All");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, StudentAndEmployeesActivity.class);
                                    mainIntent.putExtra("from", "branch");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Transportation":
                                status = ischecked.get(26);
                                if (status.equals("true")){
                                if (txtbranch.getText().toString().equals("All")) {
                                    mainIntent = new Intent(WelderioDashboard.this, TransportationActivity.class);
                                    mainIntent.putExtra("from", "All");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                } else {
                                    mainIntent = new Intent(WelderioDashboard.this, TransportationActivity.class);
                                    mainIntent.putExtra("from", "branch");
                                    mainIntent.putExtra("categeory", categeory);
                                    startActivity(mainIntent);
                                }
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            case "Settings":
                                status = ischecked.get(27);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, SuperadminSettingsActivity.class);
                                // This extra key is "Branchid", while the Income case uses
                                // "branchid". Intent extra keys are case-sensitive, so each
                                // receiving screen has to read its own spelling.
                                mainIntent.putExtra("Branchid", value);
                                mainIntent.putExtra("categeory", categeory);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();
                                }
                                break;
                            case "Notice Board":
                                status = ischecked.get(28);
                                if (status.equals("true")){
                                mainIntent = new Intent(WelderioDashboard.this, NoticeBoardActivity.class);
                                startActivity(mainIntent);
                                }else {
                                    Dialogpackage();

                                }
                                break;
                            // CC Cam only shows a snackbar. Permission Slip opens its screen for
                            // every role that holds the tile.
                            case "CC Cam":
                                Snackbar.make(v, "Coming Soon...", Snackbar.LENGTH_LONG)
                                        .setAction("Action", null).show();
                                break;
                            case "Permission Slip":
                                mainIntent = new Intent(WelderioDashboard.this, PermisiionSlipActivity.class);
                                startActivity(mainIntent);
                                break;
                        }
                    }else {
                        Snackbar.make(v, "You Don't have Permission to Access this Modules", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("dashboardonclick", "" + e.toString());
        }

        // Both header photos open ProfileActivity, whether the header shows staff or a child.
        imgTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(mainIntent);

            }
        });
        studentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mainIntent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(mainIntent);

            }
        });
        // Only a SuperAdmin sees the branch bar, although the click listener below is attached for
        // every role.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            laybranch.setVisibility(View.VISIBLE);
        }
        laybranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // spinnerList is still null until a SuperAdminSchools reply arrives, so a tap
                    // before then throws on the length check; the catch logs it and no dialog
                    // opens. An empty branch list opens nothing either.
                    previewSelect = txtbranch.getText().toString();
                    if (spinnerList.length > 0) {
                        chooseBranchDialog();
                    }
                } catch (Exception e) {
                    Log.e("branche", "" + e.toString());
                }
            }
        });
        // Only SuperAdmin requests branches. The reply fills superAdminSchoolsobjectArrayList and
        // spinnerList for the picker.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getSuperAdminBranches(this);
                Log.e("service", "getSuperAdminBranches-Executed");
            }
        }

        // Every user type loads the package: Dialogpackage reads it for each of them.
        if(NetworkConncetion.CheckInternetConnection(this)) {
            Global.getGetStopPackagesAndSMS(WelderioDashboard.this);
        }
        // No branch has been picked yet, so txtbranch holds the layout's text. If that reads
        // "All", the aggregate data is fetched; otherwise the reports for the branch in value are
        // fetched.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            if (txtbranch.getText().toString().equals("All")) {
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.getSuperAdminData(this);
                    Log.e("service", "getSuperAdminData-Executed");
                }
            } else {
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetSuperAdminreportsBasedSchool(this, value);
                    Log.e("service", "GetSuperAdminreportsBasedSchool-Executed");
                }
            }
        }
            // Every role requests the module list. Its reply fills mobileModulesList and
            // ischecked, which every tile tap depends on.
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.GetMobileModulesInSchool(this);
                Log.e("service", "GetMobileModulesInSchool-Executed");
            }

// Reads only cached preferences, with no network call, so it runs whether or not the device is
// online.
GetSMSReport();
    }
    private DbHelper mHelper;
    private SQLiteDatabase dataBase;
    /**
     * CarouselView calls this for each page index from 0 to the page count minus one, which is 0
     * to 4 for the five sampleImages.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {

            imageView.setImageResource(sampleImages[position]);
        }


    };

    private void blink() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cppackage1.getVisibility() == View.VISIBLE) {
                            cppackage1.setVisibility(View.INVISIBLE);
                        } else {
                            cppackage1.setVisibility(View.VISIBLE);
                        }
                        blink();
                    }
                });
            }
        }).start();
    }
   /**
    * Parses the JSON cached under "getsmsreport" in the preferences of that name. It expects an
    * object whose listAllSchools array holds ClientStopSMS, StopNotifications and StopSMS strings,
    * and appends one entry per element to smsReportList. Missing data or unparsable text raises
    * JSONException, which is printed; elements added before the failure stay in the list.
    */
   private void GetSMSReport() {

        preferencessmsreport = getSharedPreferences("getsmsreport", MODE_PRIVATE);
       String data = preferencessmsreport.getString("getsmsreport", "");
       Log.e("getsmsreport",""+data );
        JSONObject obj = null;
       try {
           obj = new JSONObject(data);

           JSONArray jsonArray = obj.getJSONArray("listAllSchools");
           if (jsonArray.length() > 0) {

               for (int i = 0; i < jsonArray.length(); i++) {

                   GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();

                   JSONObject jsonObject = jsonArray.getJSONObject(i);

                       getStopPackagesAndSMS.setClientStopSMS(jsonObject.getString("ClientStopSMS"));
                   getStopPackagesAndSMS.setStopNotifications(jsonObject.getString("StopNotifications"));
                   getStopPackagesAndSMS.setStopSMS(jsonObject.getString("StopSMS"));
                   Log.e("StopSMS",""+jsonObject.getString("StopSMS"));

                   smsReportList.add(getStopPackagesAndSMS);
                   Log.e("Stopsmssize",""+smsReportList.size());

               }
           }

       } catch (JSONException e) {
           e.printStackTrace();
       }
   }
    /**
     * Back finishes this activity and every activity below it in the same task, so no earlier
     * screen of this task is shown again. finishAffinity needs API 16, hence the annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    private void SuperadminbranchesData() {
        preferencesbranches = getSharedPreferences("SuperAdminBranches", MODE_PRIVATE);
        String data = preferencesbranches.getString("Data", "");
        Log.e("branches", "" + data);
        superAdminSchoolsobjectArrayList.clear();
        try {
            JSONObject obj = new JSONObject(data);
            JSONObject jsonObjectsign = obj.getJSONObject("Response");
            JSONArray jsonArray = jsonObjectsign.getJSONArray("SuperAdminSchools");

            Log.e("test", "" + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i == jsonArray.length() - 1) {

                    superAdminSchoolsobject.setValue("9999");
                    superAdminSchoolsobject.setCategory("All");
                    superAdminSchoolsobjectArrayList.add(0, superAdminSchoolsobject);
                }
            }
            if (jsonArray.length() > 0) {

                for (int i = 0; i < jsonArray.length(); i++) {

                    SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    superAdminSchoolsobject.setCategory(jsonObject.getString("category"));
                    superAdminSchoolsobject.setValue(jsonObject.getString("value"));
                    superAdminSchoolsobjectArrayList.add(superAdminSchoolsobject);

                }
            }

            Log.e("size>>>>", "" + superAdminSchoolsobjectArrayList.size());
            spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
            for (int i = 0; i < superAdminSchoolsobjectArrayList.size(); i++) {
                spinnerList[i] = superAdminSchoolsobjectArrayList.get(i).getCategory();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the branch names from spinnerList in a bottom sheet. A pick copies the name into
     * txtbranch, finds the matching entry to set value and categeory, and then re-requests either
     * the all-branch data or the reports for that branch before closing.
     */
    private void chooseBranchDialog() {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        LinearLayout lay = view.findViewById(R.id.lay1);
        lay.setBackgroundColor(getResources().getColor(R.color.timetable));

        ImageView txtBottomOK = view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Branch");
        ListView branchList = view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(WelderioDashboard.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so back and outside taps leave the sheet open. The OK and cancel icons
        // below only dismiss it, without changing the branch.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBottomSheetDialog.dismiss();

            }
        });

        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });


        // The adapter shows spinnerList in order, so index i in the list maps to spinnerList[i] in
        // the click handler.
        branchList.setAdapter(new BottomAdapter(WelderioDashboard.this, R.layout.item_bottom, spinnerList));

        branchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                txtbranch.setText(spinnerList[i]);

                // The loop scans every entry without breaking, so if two branches share a name,
                // the last one's value and category win.
                for (int k = 0; k < superAdminSchoolsobjectArrayList.size(); k++) {
                    if (spinnerList[i].equals(superAdminSchoolsobjectArrayList.get(k).getCategory())) {
                        value = superAdminSchoolsobjectArrayList.get(k).getValue();
                        categeory = superAdminSchoolsobjectArrayList.get(k).getCategory();

                    }

                }
                // The re-fetch uses the fields just set. Choosing "All" calls getSuperAdminData,
                // which takes no branch value.
                if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
                    if (txtbranch.getText().toString().equals("All")) {
                        if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                            Global.getSuperAdminData(WelderioDashboard.this);
                            Log.e("service", "getSuperAdminData-Executed");
                        }
                    } else {
                        if (NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                            Global.GetSuperAdminreportsBasedSchool(WelderioDashboard.this, value);
                            Log.e("service", "GetSuperAdminreportsBasedSchool-Executed");
                        }
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });


    }


    /**
     * Builds a single LoginParentdata from the child at pos and hands a one-element list to the
     * session manager, so the session now describes this child. pos has to be a valid index into
     * multipleStudentsList.
     */
    public void updateParentData(int pos) {
        List<LoginParentdata> loginModelList = new ArrayList<>();

        LoginParentdata model = new LoginParentdata();
        model.setParentID(multipleStudentsList.get(pos).getParentID());
        model.setFatherFirstname(multipleStudentsList.get(pos).getFatherFirstname());
        model.setFatherLastname(multipleStudentsList.get(pos).getLastName());
        model.setMotherFirstname(multipleStudentsList.get(pos).getMotherFirstname());
        model.setMotherLastname(multipleStudentsList.get(pos).getMotherLastname());
        model.setStudentID(multipleStudentsList.get(pos).getStudentID());
        model.setSUIDAI(multipleStudentsList.get(pos).getSUIDAI());
        model.setPUIDAI(multipleStudentsList.get(pos).getPUIDAI());
        model.setStudentFirstName(multipleStudentsList.get(pos).getFirstName());
        model.setStudentLastName(multipleStudentsList.get(pos).getLastName());
        model.setSchoolShortName(multipleStudentsList.get(pos).getSchoolShortName());
        model.setSchoolID(multipleStudentsList.get(pos).getSchoolID());
        model.setSectionID(multipleStudentsList.get(pos).getSectionid());
        model.setSectionName(multipleStudentsList.get(pos).getSectionName());
        model.setClassID(multipleStudentsList.get(pos).getClassID());
        // Only "../../" is rewritten in the stored photo. The header code also rewrites "~/" and
        // encodes spaces.
        model.setPhoto((multipleStudentsList.get(pos).getPhoto().replace("../../", "/")));
        loginModelList.add(model);

        AppController.getInstance().getSessionManager().createParentSession(loginModelList);


    }


    /*Initilizing Grid Layout*/
    private void InitilizeGridLayout() {

        Resources r = getResources();
        // 8dp converted to pixels for the current density; on a 3.0-density screen that is 24 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, r.getDisplayMetrics());

        // three columns with four paddings around them
        columnWidth = (int) ((Global.getScreenWidth(WelderioDashboard.this) - (4.0F
                * padding)) / 3.0F);


        // Worked example: a 1080 px wide screen with 24 px padding gives (1080 - 96) / 3 = 328 px
        // per column. NO_STRETCH keeps that width, and the padding and spacing set below supply
        // the four 24 px gaps that were subtracted.
        listDashboard.setNumColumns(3);
        listDashboard.setColumnWidth(columnWidth);
        listDashboard.setStretchMode(GridView.NO_STRETCH);

        listDashboard.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
        listDashboard.setHorizontalSpacing((int) padding);
        listDashboard.setVerticalSpacing((int) padding);
    }

    /**
     * Fills the staff header from AppController's cached login data, not from a network reply. For
     * Admin and SuperAdmin the role line shows the admin role name. For a Teacher it joins the
     * subjects: "Maths" and "Science" give "Maths , Science (Class Teacher)", "Maths" alone gives
     * "Maths(Class Teacher)", and neither gives "Teacher".
     */
    public void showTeachHeader() {
        layoutTeacher.setVisibility(View.VISIBLE);
        txtTeacherName.setText(AppController.getInstance().getUserName().trim());
        try {
            if (userType.equals("Admin") || userType.equals("SuperAdmin")) {
                txtTeacherSection.setText(AppController.getInstance().getadminrollName());
            } else {
                if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtTeacherSection.setText("Teacher");
                } else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtTeacherSection.setText(AppController.getInstance().getfirstsubject() + " , " + AppController.getInstance().getsecondsubject() + " (Class Teacher)");
                } else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtTeacherSection.setText(AppController.getInstance().getfirstsubject() + "(Class Teacher)");
                } else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty()) {
                    txtTeacherSection.setText(AppController.getInstance().getsecondsubject() + "(Class Teacher)");
                }

            }
        } catch (Exception e) {
            // An exception while building the role line is only logged, so the phone and photo
            // below are still filled.
            Log.e("Exception", "" + e.toString());
        }
        txtTeacherPhone.setText(AppController.getInstance().getPhone());

        String img = "";
        // Uses the same path normalisation as the child strip: "../../" or else "~/" becomes "/",
        // then spaces become %20.
        if (AppController.getInstance().getPhoto().contains("../../")) {
            img = AppController.getInstance().getPhoto().replace("../../", "/");

        } else {
            img = AppController.getInstance().getPhoto().replace("~/", "/");

        }
        img = img.replaceAll(" ", "%20");
        Log.e("yppimage","" +img);
        // An empty path skips Picasso and sets the default image directly. A failed load shows the
        // same image through error().
        if (!img.equals("")) {
            Picasso.get().load(Urls.ImageUrl + img)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(imgTeacher);
        } else {
            imgTeacher.setImageResource(R.drawable.profile_image);
        }


    }


    /**
     * Runs after onCreate and on every return from a module screen, so profile edits show up here.
     * It reloads the name and photo, refetches the children for a Parent, refetches the SuperAdmin
     * data for the current branch, and requests the package for Admin and Teacher. The module list
     * is not refetched here, so ischecked keeps its last values.
     */
    @Override
    protected void onResume() {
        super.onResume();


        txtTeacherName.setText(AppController.getInstance().getUserName().trim());

        String img = "";
        if (AppController.getInstance().getPhoto().contains("../../")) {
            img = AppController.getInstance().getPhoto().replace("../../", "/");

        } else {
            img = AppController.getInstance().getPhoto().replace("~/", "/");

        }
        img = img.replaceAll(" ", "%20");


        // Each resume triggers a new studentslist reply, which redraws the child strip and header
        // for Studentposition and registers for notifications again.
        if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.gettingStudentsList(this);
                Log.e("service", "gettingStudentsList-executed");
            }
        }

        // Only Teacher and Admin photos are refreshed here. A SuperAdmin's photo is set only by
        // showTeachHeader in onCreate.
        if (!TextUtils.isEmpty(userType) && userType.equals("Teacher") || userType.equals("Admin")) {
            if (!img.equals("")) {
                Picasso.get().load(Urls.ImageUrl + img)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(imgTeacher);
            } else {
                imgTeacher.setImageResource(R.drawable.profile_image);
            }
        } else if (!TextUtils.isEmpty(userType) && userType.equals("Parent")) {
            Log.e("img path onResume", "" + img);

          // The path comes from AppController.getPhoto(). NO_CACHE makes Picasso skip its memory
          // cache for this load, so a photo replaced under the same path is fetched again.
          if(!img.equals(""))
            {
                Picasso.get()
                        .load(Urls.ImageUrl + img)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(studentImage);
            } else {
                studentImage.setImageResource(R.drawable.profile_image);
            }

        }

        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin")) {
            if (txtbranch.getText().toString().equals("All")) {
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.getSuperAdminData(this);
                    Log.e("service", "getSuperAdminData-Executed");
                }
            } else {
                if (NetworkConncetion.CheckInternetConnection(this)) {
                    Global.GetSuperAdminreportsBasedSchool(this, value);
                    Log.e("service", "GetSuperAdminreportsBasedSchool-Executed");
                }
            }

        }
        // The package is re-requested on resume only for Admin and Teacher, so only their
        // cppackage1 label and currentPackageList are refreshed here.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("Admin") || userType.contentEquals("Teacher")) {
            if(NetworkConncetion.CheckInternetConnection(WelderioDashboard.this)) {
                Global.getGetStopPackagesAndSMS(WelderioDashboard.this);
            }
        }
    }


    /**
     * Clears the app's cache directory when the activity is destroyed. Any exception is swallowed
     * so that destruction still completes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            deleteCache(this);
        } catch (Exception e) {
        }
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: each child is removed recursively before the directory itself, and the
     * method stops and returns false at the first entry that cannot be deleted. A plain file is
     * deleted directly. Null, or a path that is neither a file nor a directory, returns false.
     * When the cache directory's children all go, the directory itself is removed too.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Posts through runOnUiThread, so it can be called from a background thread and still show the
     * long toast on the main thread.
     */
    public void ToastNotify(final String notificationMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WelderioDashboard.this, notificationMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    /**
     * Only the logout item is handled here. Any other id falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_logout) {
            Logoutuser();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Asks for confirmation in a centred, non-cancelable dialog. Only Yes calls Logout; No just
     * closes the dialog.
     */
    private void Logoutuser() {

        View view = getLayoutInflater().inflate(R.layout.dialogalertyesrno, null);

        final TextView btnAlertNo = view.findViewById(R.id.txtno);
        final TextView btnAlertYes = view.findViewById(R.id.txtyes);
        TextView title = view.findViewById(R.id.txtinput);
        title.setText("Are you sure you want to Logout");


        final Dialog mBottomSheetDialog = new Dialog(this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        btnAlertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });


        btnAlertYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logout();
                mBottomSheetDialog.dismiss();
            }
        });


    }


    /**
     * Shown when a tile's module flag is not "true". It reads the package name from
     * currentPackageList.get(0); until the current-package response has arrived, the
     * tap shows nothing. Admin and SuperAdmin users also get a divider and a call button. Other
     * users only get the dismiss button.
     */
    private void Dialogpackage() {
        if (currentPackageList.isEmpty()) return;

        View view = getLayoutInflater().inflate(R.layout.dialog_package, null);

        TextView header = view.findViewById(R.id.txtheader);
        TextView desc = view.findViewById(R.id.txtdescription);
        TextView continu = view.findViewById(R.id.txtok);
        View divider = view.findViewById(R.id.dividecolor);
        TextView call = view.findViewById(R.id.txtcall);


        final Dialog mBottomSheetDialog = new Dialog(this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // The dialog cannot be cancelled, so the dismiss button, and for staff the call button,
        // are the only ways out.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();
        // Admin and SuperAdmin get the call button. It opens the dialer with the number filled in
        // and does not place the call; FLAG_ACTIVITY_NEW_TASK lets it start from the view's
        // context.
        if (!TextUtils.isEmpty(userType) && userType.contentEquals("SuperAdmin") || userType.contentEquals("Admin")) {
            divider.setVisibility(View.VISIBLE);
            call.setVisibility(View.VISIBLE);
            header.setText("Upgrade to Platinum *");
            desc.setText("Your are in  " + currentPackageList.get(0).getPackageName() + " package. Please call our cusotmer care 000-00000000 for upgrade to Platinum and get full access.");
            continu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callIntent.setData(Uri.parse("tel:000-00000000"));
                    view.getContext().startActivity(callIntent);
                    mBottomSheetDialog.dismiss();
                }
            });
        } else {
            header.setText("Upgrade to Platinum *");
            desc.setText("Your are in  " + currentPackageList.get(0).getPackageName() + " package. Please call your school Admin for upgrade to Platinum and get full access.");
            continu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });

        }
    }


    /**
     * Empties tbl_qrcodes_data through mHelper, and a failure there is only printed. It then ends
     * the session, stores the role under loginAs in the loginterm preferences, opens LoginActivity
     * and finishes. commit makes the role write synchronous, so it is saved before the login
     * screen starts.
     */
    private void Logout() {

        try {
            dataBase = mHelper.getWritableDatabase();
            dataBase.delete("tbl_qrcodes_data", null, null);
            mHelper.close();
            dataBase.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        AppController.getInstance().getSessionManager().logoutUser();
        Intent in = new Intent(getApplicationContext(), LoginActivity.class);
        Log.e("userType", "" + userType);
        SharedPreferences.Editor edit = this.getSharedPreferences("loginterm", MODE_PRIVATE).edit();
        edit.putString("loginAs", "" + userType);
        edit.commit();
        startActivity(in);
        finish();


    }


    /**
     * Dispatches each Global reply by its callId and casts response to the list type that call
     * produces. A callId that matches no branch is ignored. Each branch replaces its shared list
     * rather than merging into it, so the newest reply of a kind wins.
     */
    @Override
    public void requestCompleted(Object response, String callId) {
        if (callId.equals("studentslist")) {
            multipleStudentsList = (ArrayList<MultipleStudentsObject>) response;

            // With at least one child, shows the strip as a horizontal list laid out in reverse
            // order and redraws the header for Studentposition, keeping an earlier pick across
            // reloads. The session is rewritten for that child on every such reply.
            if (multipleStudentsList.size() > 0) {
                layoutStudnet.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(WelderioDashboard.this, LinearLayoutManager.HORIZONTAL, false);
                llm.setReverseLayout(true);
                listStudents.setLayoutManager(llm);
                listStudents.setHasFixedSize(true);
                StudentsAdapter studentsAdapter = new StudentsAdapter(getApplicationContext(), multipleStudentsList);
                listStudents.setAdapter(studentsAdapter);
                listStudents.setItemAnimator(new DefaultItemAnimator());

                String img = "";
                if (multipleStudentsList.get(Studentposition).getPhoto().contains("../../")) {
                    img = multipleStudentsList.get(Studentposition).getPhoto().replace("../../", "/");

                } else {
                    img = multipleStudentsList.get(Studentposition).getPhoto().replace("~/", "/");

                }
                img = img.replaceAll(" ", "%20");
                Log.e("img path rqstcmplt", "" + img);
                if (!img.equals("")) {
                    Picasso.get().load(Urls.ImageUrl + img)
                            .placeholder(R.drawable.profile_image)
                            .error(R.drawable.profile_image)
                            .into(studentImage);
                } else {
                    studentImage.setImageResource(R.drawable.profile_image);
                }



                txtStudentName.setText(multipleStudentsList.get(Studentposition).getChildName());
                txtStudentSchool.setText(AppController.getInstance().getSectionName());
                Log.e("Studentposition req", "" + Studentposition);
                updateParentData(Studentposition);

            }
            // All children's student ids go to Urls.studentsIDs, even when the list is empty,
            // before notification registration. This runs on every studentslist reply, including
            // those onResume triggers.
            ArrayList<String> studentIDsList = new ArrayList<>();
            for (int i = 0; i < multipleStudentsList.size(); i++) {
                studentIDsList.add(multipleStudentsList.get(i).getStudentID());
            }
            Urls.studentsIDs = studentIDsList;
            if (NetworkConncetion.CheckInternetConnection(this)) {
                // Registers the notification handler class, then starts RegistrationIntentService
                // only if Play services pass the check.
                NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
                registerWithNotificationHubs();
            } else {
                Alert.shortMessage(getApplicationContext(), "No internet connection");
            }
        } else if (callId.equals("teacher")) {
            layoutTeacher.setVisibility(View.VISIBLE);
            txtTeacherName.setText(AppController.getInstance().getUserName().trim());
            // This header puts the school name on the section line. showTeachHeader shows the role
            // or subjects there instead.
            txtTeacherSection.setText(AppController.getInstance().getSchoolName());
            txtTeacherPhone.setText(AppController.getInstance().getPhone());

            String img = "";
            if (AppController.getInstance().getPhoto().contains("../../")) {
                img = multipleStudentsList.get(0).getPhoto().replace("../../", "/");

            } else {
                img = multipleStudentsList.get(0).getPhoto().replace("~/", "/");

            }
            img = img.replaceAll(" ", "%20");
            if (!img.equals("")) {
                Picasso.get().load(Urls.ImageUrl + img)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(imgTeacher);
            } else {
                imgTeacher.setImageResource(R.drawable.profile_image);
            }


        } else if (callId.equals("SuperAdminSchools")) {
            // spinnerList is rebuilt from the new list in the same order, so entry i in the picker
            // is entry i here.
            superAdminSchoolsobjectArrayList.clear();
            superAdminSchoolsobjectArrayList = (ArrayList<SuperAdminSchoolsobject>) response;
            Log.e("branchessize", "" + superAdminSchoolsobjectArrayList.size());
            spinnerList = new String[superAdminSchoolsobjectArrayList.size()];
            for (int i = 0; i < superAdminSchoolsobjectArrayList.size(); i++) {
                spinnerList[i] = superAdminSchoolsobjectArrayList.get(i).getCategory();
            }
        }  else if (callId.equals("SchoolMobileModulesList")) {
            // Both lists are cleared and refilled in reply order, so the fixed slot each tile
            // reads follows that module's position in this reply.
            MobileModulesId.clear();
            ischecked.clear();
            mobileModulesList = (ArrayList<GetStopPackagesAndSMS>) response;
            Log.e("Modules",""+mobileModulesList.size());
            for (int i = 0; i < mobileModulesList.size(); i++) {
                MobileModulesId.add(mobileModulesList.get(i).getMobileModulesId());
                ischecked.add(mobileModulesList.get(i).getIsChecked());
            }

        }else if (callId.equals("SchoolMobileModulesListNodata")) {
            // Only mobileModulesList is replaced; ischecked keeps whatever an earlier reply put
            // there.
            mobileModulesList = (ArrayList<GetStopPackagesAndSMS>) response;
            Log.e("modulesnodata",""+mobileModulesList.size());



        }else if (callId.equals("SchoolCurrentPacakge")) {
            // cppackage1 shows the name of element 0, the same element Dialogpackage reads for its
            // message.
            currentPackageList = (ArrayList<GetStopPackagesAndSMS>) response;
            cppackage1.setText(""+currentPackageList.get(0).getPackageName());


        }

    }

    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable problem shows the
     * Play services error dialog with PLAY_SERVICES_RESOLUTION_REQUEST; any other problem shows a
     * toast and finishes the activity. Both failure paths return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                ToastNotify("This device is not supported by Google Play Services.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Starts RegistrationIntentService only when checkPlayServices passes. In this class it is
     * called from the studentslist reply, so it runs for Parent users after each list load.
     */
    public void registerWithNotificationHubs() {
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }
}
