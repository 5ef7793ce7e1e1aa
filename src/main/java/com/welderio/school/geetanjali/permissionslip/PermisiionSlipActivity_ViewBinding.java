/*
 * Connects PermisiionSlipActivity's annotated view fields to views found by ID under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it must run after the content view is set. Each lookup is required: a
 * missing ID, or a view of the wrong class, fails binding at once with the field name in the
 * message.
 */
package com.welderio.school.geetanjali.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PermisiionSlipActivity_ViewBinding implements Unbinder {
  private PermisiionSlipActivity target;

  @UiThread
  public PermisiionSlipActivity_ViewBinding(PermisiionSlipActivity target) {
    // Uses the whole window hierarchy as the search root, so every ID below must exist somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermisiionSlipActivity_ViewBinding(PermisiionSlipActivity target, View source) {
    this.target = target;

    target.btnsendnotices = Utils.findRequiredViewAsType(source, R.id.btnsendnotices, "field 'btnsendnotices'", ImageButton.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is fetched without a type check because the field is a plain View and is only
    // used for its background.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PermisiionSlipActivity target = this.target;
    // unbind works only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released, so the
    // activity no longer holds the views after unbind.
    this.target = null;

    target.btnsendnotices = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
  }
}
