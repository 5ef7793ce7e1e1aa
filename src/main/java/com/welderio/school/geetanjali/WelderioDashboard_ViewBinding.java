/*
 * Binding for WelderioDashboard: the constructor looks up each view by id in a source view and
 * stores it in the matching field of the target, and unbind sets those same fields back to null.
 * The one-argument constructor searches the activity's whole window, so it must run after the
 * content view is set. Each binding can be unbound once only, because unbind clears its own target
 * reference before it touches the fields.
 */
package com.welderio.school.geetanjali;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Connects the dashboard's fields to its layout. A missing id or a view of another type throws.
 */
public class WelderioDashboard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how a second unbind call is
   * detected.
   */
  private WelderioDashboard target;

  @UiThread
  public WelderioDashboard_ViewBinding(WelderioDashboard target) {
    // Searches from the window's decor view, so the layout must already be set with
    // setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelderioDashboard_ViewBinding(WelderioDashboard target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listDashboard = Utils.findRequiredViewAsType(source, R.id.listDashboard, "field 'listDashboard'", GridView.class);
    // Field and id names differ here and in several lines below (layoutTeacher reads
    // layoutHeadTeacher, studentImage reads imgStudnent). A rename on either side must keep these
    // pairs matched.
    target.layoutTeacher = Utils.findRequiredViewAsType(source, R.id.layoutHeadTeacher, "field 'layoutTeacher'", RelativeLayout.class);
    target.laybranch = Utils.findRequiredViewAsType(source, R.id.laybranch, "field 'laybranch'", LinearLayout.class);
    target.layoutStudnet = Utils.findRequiredViewAsType(source, R.id.layoutHeadStudent, "field 'layoutStudnet'", LinearLayout.class);
    target.listStudents = Utils.findRequiredViewAsType(source, R.id.listStudentsList, "field 'listStudents'", RecyclerView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.imgStudnent, "field 'studentImage'", CircleImageView.class);
    target.imgTeacher = Utils.findRequiredViewAsType(source, R.id.imgHeadTeacherPic, "field 'imgTeacher'", CircleImageView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    target.txtStudentSchool = Utils.findRequiredViewAsType(source, R.id.txtStudentSchoolName, "field 'txtStudentSchool'", TextView.class);
    target.txtTeacherPhone = Utils.findRequiredViewAsType(source, R.id.txtTeacherPhone, "field 'txtTeacherPhone'", TextView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", TextView.class);
    target.txtTeacherSection = Utils.findRequiredViewAsType(source, R.id.txtTeacherSection, "field 'txtTeacherSection'", TextView.class);
    target.txtbranch = Utils.findRequiredViewAsType(source, R.id.txtbranch, "field 'txtbranch'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.cppackage1 = Utils.findRequiredViewAsType(source, R.id.cppackage1, "field 'cppackage1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelderioDashboard target = this.target;
    // The target is copied to a local and the field is cleared before any view field is nulled. A
    // repeated call therefore finds null and throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added there must also be
    // added to this list.
    target.toolbar = null;
    target.listDashboard = null;
    target.layoutTeacher = null;
    target.laybranch = null;
    target.layoutStudnet = null;
    target.listStudents = null;
    target.studentImage = null;
    target.imgTeacher = null;
    target.txtStudentName = null;
    target.txtStudentSchool = null;
    target.txtTeacherPhone = null;
    target.txtTeacherName = null;
    target.txtTeacherSection = null;
    target.txtbranch = null;
    target.txtMainSchoolName = null;
    target.cppackage1 = null;
  }
}
