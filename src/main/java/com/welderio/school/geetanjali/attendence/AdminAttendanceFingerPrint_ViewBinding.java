/*
 * Binding for AdminAttendanceFingerPrint: the constructor stores each looked-up view in the
 * target's field, and unbind nulls the same fields. Constructors and unbind must run on the UI
 * thread. unbind can succeed only once per binding, because the target reference is cleared first.
 */
package com.welderio.school.geetanjali.attendence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Connects AdminAttendanceFingerPrint's header and picker fields to its layout. A missing id or a view of another type throws.
 */
public class AdminAttendanceFingerPrint_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes a second unbind throw.
   */
  private AdminAttendanceFingerPrint target;

  @UiThread
  public AdminAttendanceFingerPrint_ViewBinding(AdminAttendanceFingerPrint target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAttendanceFingerPrint_ViewBinding(AdminAttendanceFingerPrint target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The header fields read ids with a different spelling (imgPic reads imgHeaderPic,
    // imgLogoOuterRing reads imgHeaderLogoOuter). Renaming an id means updating the matching line
    // here.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.laydepartment = Utils.findRequiredViewAsType(source, R.id.laydepartment, "field 'laydepartment'", LinearLayout.class);
    // The department and designation fields are bound as EditText, so the layout must use an
    // EditText, or a subclass of it, at these ids.
    target.txtdepartment = Utils.findRequiredViewAsType(source, R.id.txtdepartment, "field 'txtdepartment'", EditText.class);
    target.laydesignation = Utils.findRequiredViewAsType(source, R.id.laydesignation, "field 'laydesignation'", LinearLayout.class);
    target.txtdesignation = Utils.findRequiredViewAsType(source, R.id.txtdesignation, "field 'txtdesignation'", EditText.class);
    // Unlike the other fields, viewheader is bound as a plain View with no type check, so any view
    // type at that id is accepted.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAttendanceFingerPrint target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; a field added there must also be nulled
    // here.
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtType = null;
    target.txtClass = null;
    target.laydepartment = null;
    target.txtdepartment = null;
    target.laydesignation = null;
    target.txtdesignation = null;
    target.viewheader = null;
    target.txtMainSchoolName = null;
  }
}
