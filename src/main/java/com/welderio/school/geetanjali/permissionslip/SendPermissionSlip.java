/*
 * Shows the screen for sending a permission slip. It has the same permission-slip header as
 * PermisiionSlipActivity plus two tiles, today and tomorrow, that behave as a single choice.
 * onCreate binds views with ButterKnife, fills the header from AppController, tints the header and
 * status bar, and attaches a click listener to each tile. Each listener recolors both tiles and
 * both indicator views and records the choice in Selectstatus. The class also declares the
 * ApiInterface callbacks requestCompleted and requestError.
 */
package com.welderio.school.geetanjali.permissionslip;

import Utils.ApiInterface;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.welderio.school.geetanjali.AppController;
import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendPermissionSlip extends AppCompatActivity implements ApiInterface {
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
    @BindView(R.id.viewtoday)
    View viewtoday;
    @BindView(R.id.viewtmrw)
    View viewtmrw;
    @BindView(R.id.laytoday)
    LinearLayout laytoday;
    @BindView(R.id.laytomorrow)
    LinearLayout laytomorrow;

    private String userType;
    String stateID = "";
    String schoolID = "";
  /**
   * Tile choice kept as a string: "0" means today and "1" means tomorrow. It starts at "0", so if
   * no tile is ever tapped the recorded choice is today.
   */
  String Selectstatus="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_permission_slip);
        // Binding has to follow setContentView; the header and tile fields are null until it runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        schoolID = AppController.getInstance().getSchoolID();
        // Any state string containing "AP & TS" is shortened to "AP", and all others are kept as
        // they are.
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


        // Uses the same class-line rules as PermisiionSlipActivity. For example, a teacher with
        // only a second subject "Science" gets "Science(Class Teacher)", and a teacher with no
        // subjects gets "Teacher".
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


       // Selecting today paints its indicator and its tile white and paints tomorrow's as
       // unselected (hashcolor indicator, hashcolorlight tile). Both tiles are reset on every tap,
       // so repeated taps leave the same state.
       laytoday.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               viewtoday.setBackgroundResource(R.color.white);
               viewtmrw.setBackgroundResource(R.color.hashcolor);

               laytoday.setBackgroundResource(R.color.white);
               laytomorrow.setBackgroundResource(R.color.hashcolorlight);
               Selectstatus="0";
           }
       });

        // Mirror of the today listener with the colors swapped. This is the only place
        // Selectstatus becomes "1".
        laytomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewtoday.setBackgroundResource(R.color.hashcolor);
                viewtmrw.setBackgroundResource(R.color.white);

                laytoday.setBackgroundResource(R.color.hashcolorlight);
                laytomorrow.setBackgroundResource(R.color.white);
                Selectstatus="1";
            }
        });


    }

    @Override
    public void requestCompleted(Object response, String url) {

    }

    @Override
    public void requestError(VolleyError error) {

    }
}
