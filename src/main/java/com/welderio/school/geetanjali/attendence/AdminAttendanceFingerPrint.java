/*
 * Shows an attendance screen whose header describes the signed-in user and whose two fields let
 * the user pick a department and a designation from bottom-sheet lists. onCreate binds the views,
 * fills the header from AppController and wires the tap handlers. When online, it asks
 * Global.getDepartmentandDesignation to load both lists. Results come back through
 * requestCompleted, tagged "Departments" or "Designations", which fill the object lists and
 * parallel name arrays that the pickers read. Choosing a row writes the name into the field and
 * looks up its ID by matching names. Admin users also get a settings menu entry that opens
 * AttendanceSettings.
 */
package com.welderio.school.geetanjali.attendence;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.geetanjali.AppController;
import com.welderio.school.geetanjali.R;
import com.welderio.school.geetanjali.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements ApiInterface so Global can hand the loaded lists back through requestCompleted,
 * passing this activity as the callback.
 */
public class AdminAttendanceFingerPrint extends AppCompatActivity implements ApiInterface {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.laydepartment)
    LinearLayout laydepartment;
    @BindView(R.id.txtdepartment)
    EditText txtdepartment;

    @BindView(R.id.laydesignation)
    LinearLayout laydesignation;
    @BindView(R.id.txtdesignation)
    EditText txtdesignation;

    @BindView(R.id.viewheader)
    View viewheader;

    /**
     * These lists start empty and are replaced wholesale by each matching response. The name
     * arrays below are rebuilt from them in the same index order.
     */
    ArrayList<DepartmentandDesignationobject> arrayListdepartment = new ArrayList<>();
    ArrayList<DepartmentandDesignationobject> arrayListdesignation = new ArrayList<>();

    /**
     * Both arrays stay null until their response arrives, and the pickers depend on that.
     * SelectDepartment checks for null, while SelectDesignation relies on its catch block.
     */
    String[] spinnerdepartment;
    String[] spinnerdesignation;

    String previewdepartment, previewdesignation;
    /**
     * Hold the last row picked in each sheet. They stay null until the user chooses a row whose
     * name matches a list entry.
     */
    String designation, designationid;
    String department, departmentid;

    private String userType;
    String stateID = "";
    String schoolID = "";

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    /**
     * Marked as needing API 21 because setShowSoftInputOnFocus, called further down, exists only
     * from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendance_finger_print);
        // Binding has to follow setContentView. Before it, every @BindView field is null.
        ButterKnife.bind(this);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();

        // Any state ID containing "AP & TS" is reduced to "AP"; any other value, such as "KA", is
        // kept unchanged.
        if (AppController.getInstance().getStateId().contains("AP & TS")) {
            stateID = "AP";
        } else {
            stateID = AppController.getInstance().getStateId();
        }
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtType.setText(getResources().getString(R.string.adminattendance));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.attendance));
        imgLogo.setBackgroundResource(R.drawable.attendance);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.attendance));
        viewheader.setBackgroundResource(R.color.attendance);

        Window window = getWindow();
        // A custom status bar colour shows only when the window draws system bar backgrounds and
        // the translucent status flag is cleared, so both flags are set before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(AdminAttendanceFingerPrint.this, R.color.attendance));
        }


        // Picks the header subtitle by user type. Parent shows the section name, and Admin or
        // SuperAdmin shows the admin role name. Anyone else is treated as a teacher: "Teacher"
        // with no subjects, "Maths , Science (Class Teacher)" with both, and "Maths(Class
        // Teacher)" with only the first. Any exception raised here is only logged, leaving
        // txtClass as it was.
        try {

            if (AppController.getInstance().getUserType().equals("Parent"))
                txtClass.setText(AppController.getInstance().getSectionName());
            else if (AppController.getInstance().getUserType().equals("Admin") || AppController.getInstance().getUserType().equals("SuperAdmin"))
                txtClass.setText(AppController.getInstance().getadminrollName());
            else if (AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty())
                txtClass.setText("Teacher");
            else if (!AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty())
                txtClass.setText(AppController.getInstance().getfirstsubject() +" , "+AppController.getInstance().getsecondsubject()+" (Class Teacher)");
            else if (!AppController.getInstance().getfirstsubject().isEmpty() && AppController.getInstance().getsecondsubject().isEmpty())
                txtClass.setText(AppController.getInstance().getfirstsubject()+"(Class Teacher)");
            else if (AppController.getInstance().getfirstsubject().isEmpty() && !AppController.getInstance().getsecondsubject().isEmpty())
                txtClass.setText(AppController.getInstance().getsecondsubject()+"(Class Teacher)");

        } catch (Exception ex) {
            Log.e("Exception", "" + ex.toString());
        }


        imgPic.setVisibility(View.GONE);

        // The keyboard is suppressed so these fields act as picker triggers. A tap opens the
        // bottom sheet instead of starting text entry.
        txtdepartment.setShowSoftInputOnFocus(false);
        txtdesignation.setShowSoftInputOnFocus(false);


        // Both the surrounding layout and the field itself open the same picker, so a tap on
        // either one works.
        laydepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDepartment();
            }
        });
        txtdepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDepartment();
            }
        });
        laydesignation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDesignation();
            }
        });
        txtdesignation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDesignation();
            }
        });


        // Lists are requested only when a connection is detected. Offline, both arrays stay null
        // and neither picker opens.
        if (NetworkConncetion.CheckInternetConnection(AdminAttendanceFingerPrint.this)) {
            Global.getDepartmentandDesignation(this);
        }


    }

    private void SelectDepartment() {

        // The list stays null until the departments have been loaded
        if (spinnerdepartment != null && spinnerdepartment.length > 0) {
            previewdepartment = txtdepartment.getText().toString();
            Choosedepartment();

        }
    }

    /**
     * If the designations have not loaded, the length check on the null array throws. The
     * exception is only logged and no sheet opens.
     */
    private void SelectDesignation() {
        try {

            previewdesignation = txtdesignation.getText().toString();
            if (spinnerdesignation.length > 0) {
                Choosedesignation();

            }
        } catch (Exception ex) {
            Log.e("Exception ", "" + ex.toString());
        }
    }

    /**
     * Builds a bottom-anchored dialog over the department names. It cannot be cancelled, so back
     * presses and outside touches do not close it. OK and Cancel both just dismiss it, and only
     * tapping a row changes the field and the stored selection.
     */
    private void Choosedepartment() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView txtBottomOK = sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = sheetView.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Department");
        final ListView listDialog = sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminAttendanceFingerPrint.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show(); // <-- show the dialog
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


        // Row positions match spinnerdepartment indexes, which is what lets the click handler
        // index that array by position.
        listDialog.setAdapter(new BottomAdapter(AdminAttendanceFingerPrint.this, R.layout.item_bottom, spinnerdepartment));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtdepartment.setText(spinnerdepartment[position]);

                // The ID is found by matching the display name. The loop does not stop at the
                // first hit, so with two "Admin" entries holding IDs 3 and 7, departmentid ends as
                // 7. If no entry matches, the previous ID and name stay.
                for (int i = 0; i < arrayListdepartment.size(); i++) {
                    if (spinnerdepartment[position].equals(arrayListdepartment.get(i).getDepartment())) {
                        departmentid = arrayListdepartment.get(i).getDeptID();
                        department = arrayListdepartment.get(i).getDepartment();


                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Same dialog as the department picker, built over spinnerdesignation and updating the
     * designation field and selection instead.
     */
    private void Choosedesignation() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);

        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.attendance));

        ImageView txtBottomOK = sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = sheetView.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Designation");
        final ListView listDialog = sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(AdminAttendanceFingerPrint.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show(); // <-- show the dialog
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

        listDialog.setAdapter(new BottomAdapter(AdminAttendanceFingerPrint.this, R.layout.item_bottom, spinnerdesignation));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtdesignation.setText(spinnerdesignation[position]);

                // As with departments, the last entry whose name matches wins, and no match leaves
                // the earlier designation ID in place.
                for (int j = 0; j < arrayListdesignation.size(); j++) {
                    if (spinnerdesignation[position].equals(arrayListdesignation.get(j).getDesignation())) {
                        designationid = arrayListdesignation.get(j).getDesignationID();
                        designation = arrayListdesignation.get(j).getDesignation();
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the exact type "Admin" gets the settings menu; SuperAdmin and other users see none.
        // Returning true either way lets the menu be shown.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            getMenuInflater().inflate(R.menu.activity_main_chat_settings, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_settings) {

            Intent i = new Intent(AdminAttendanceFingerPrint.this, AttendanceSettings.class);
            startActivity(i);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestCompleted(Object response, String calledFrom) {
        // The response is cast unchecked to a list of DepartmentandDesignationobject, so any other
        // type would throw ClassCastException here. The name array is rebuilt at the new size on
        // each response, with index i holding the name of list entry i.
        if (calledFrom.equals("Departments")) {

            arrayListdepartment = (ArrayList<DepartmentandDesignationobject>) response;
            Log.e("departsize", "" + arrayListdepartment.size());
            spinnerdepartment = new String[arrayListdepartment.size()];
            for (int i = 0; i < arrayListdepartment.size(); i++) {
                spinnerdepartment[i] = arrayListdepartment.get(i).getDepartment();
            }


        }
        // Checked separately from the department tag, so each response updates only the list and
        // array that match its tag.
        if (calledFrom.equals("Designations")) {
            arrayListdesignation = (ArrayList<DepartmentandDesignationobject>) response;
            Log.e("desisize", "" + arrayListdesignation.size());
            spinnerdesignation = new String[arrayListdesignation.size()];
            for (int k = 0; k < arrayListdesignation.size(); k++) {
                spinnerdesignation[k] = arrayListdesignation.get(k).getDesignation();
            }


        }
    }



    @Override
    public void requestError(VolleyError error) {

    }
}
