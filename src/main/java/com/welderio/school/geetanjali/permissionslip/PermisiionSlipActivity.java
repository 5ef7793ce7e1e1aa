/*
 * Shows the permission-slip screen header for the signed-in user and, for admins, offers a button
 * that opens SendPermissionSlip. onCreate reads everything from the AppController singleton:
 * school and state IDs, school name, user name, user type and subjects. It fills the header views
 * that ButterKnife binds, and no view is touched before that binding runs. The header, the outer
 * logo ring and the status bar are all tinted with the permissionslip color. The class line shown
 * depends on the user type, and the send button is made visible only for the exact type "Admin".
 */
package com.welderio.school.geetanjali.permissionslip;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welderio.school.geetanjali.AppController;
import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PermisiionSlipActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.btnsendnotices)
    ImageButton btnsendnotices;
    private String userType;
    private SwipeRefreshLayout swipeToRefreshContainer;
     /**
      * State ID from AppController, except that any value containing "AP & TS" is reduced to "AP".
      */
     String stateID = "";
     String schoolID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permisiion_slip);
        // Must come after setContentView so the annotated fields resolve against the inflated
        // layout; every view access below depends on it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar is present here because the toolbar was installed as the support action
        // bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();
        // The check uses contains rather than equals, so a longer state string that merely
        // includes "AP & TS" also maps to "AP"; every other value passes through unchanged.
        if (AppController.getInstance().getStateId().contains("AP & TS")) {
            stateID = "AP";
        } else {
            stateID = AppController.getInstance().getStateId();
        }

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.permissionslip));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.permissionslip));
        imgLogo.setBackgroundResource(R.drawable.feedback);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.permissionslip));
        viewheader.setBackgroundResource(R.color.permissionslip);


        Window window = getWindow();
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.permissionslip));
        }

        // Picks the class line: "Parent" gets the section name, "Admin" or "SuperAdmin" gets the
        // admin role name, and any other type gets a teacher label built from two subjects. For
        // example, "Maths" and "Science" give "Maths , Science (Class Teacher)", "Maths" and ""
        // give "Maths(Class Teacher)" with no space, and two empty subjects give "Teacher".
        try {
            if (AppController.getInstance().getUserType().equals("Parent")) {
                txtClass.setText(AppController.getInstance().getSectionName());
            } else {
                if (AppController.getInstance().getUserType().equals("Admin") ||
                        AppController.getInstance().getUserType().equals("SuperAdmin")) {
                    txtClass.setText(AppController.getInstance().getadminrollName());
                } else {
                    if (AppController.getInstance().getfirstsubject().isEmpty() &&
                            AppController.getInstance().getsecondsubject().isEmpty()) {
                        txtClass.setText("Teacher");
                    } else {
                        if (!AppController.getInstance().getfirstsubject().isEmpty() &&
                                !AppController.getInstance().getsecondsubject().isEmpty()) {
                            txtClass.setText(AppController.getInstance().getfirstsubject() + " , "
                                    + AppController.getInstance().getsecondsubject() + " (Class Teacher)");
                        } else {
                            if (!AppController.getInstance().getfirstsubject().isEmpty() &&
                                    AppController.getInstance().getsecondsubject().isEmpty()) {
                                txtClass.setText(AppController.getInstance().getfirstsubject() + "(Class Teacher)");
                            } else {
                                if (AppController.getInstance().getfirstsubject().isEmpty() &&
                                        !AppController.getInstance().getsecondsubject().isEmpty()) {
                                    txtClass.setText(AppController.getInstance().getsecondsubject() + "(Class Teacher)");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }

        imgPic.setVisibility(View.GONE);

        // The match is exact, so "SuperAdmin" does not turn the button on; for every other type
        // its visibility stays as the layout defines it.
        if(AppController.getInstance().getUserType().equals("Admin")) {
            btnsendnotices.setVisibility(View.VISIBLE);
        }

        // The listener is attached for every user type, but it can only be tapped when the button
        // is visible.
        btnsendnotices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PermisiionSlipActivity.this,SendPermissionSlip.class);
                startActivity(i);
            }
        });


    }
}
