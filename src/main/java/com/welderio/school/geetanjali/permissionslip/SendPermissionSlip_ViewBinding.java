/*
 * Connects SendPermissionSlip's header views, its today and tomorrow tiles, and their indicator
 * views to views found by ID under a root view, and sets them back to null on unbind. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set. Every lookup is required: a missing ID, or a view of the wrong class, stops binding with
 * an error naming the field.
 */
package com.welderio.school.geetanjali.permissionslip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welderio.school.geetanjali.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendPermissionSlip_ViewBinding implements Unbinder {
  private SendPermissionSlip target;

  @UiThread
  public SendPermissionSlip_ViewBinding(SendPermissionSlip target) {
    // The decor view contains the whole content layout, so IDs from the header and from the tile
    // section resolve from the same root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPermissionSlip_ViewBinding(SendPermissionSlip target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    // The indicator views are fetched untyped because only their background is changed.
    target.viewtoday = Utils.findRequiredView(source, R.id.viewtoday, "field 'viewtoday'");
    target.viewtmrw = Utils.findRequiredView(source, R.id.viewtmrw, "field 'viewtmrw'");
    // The tiles are cast to LinearLayout, so a view of another class under these IDs fails binding
    // instead of failing later.
    target.laytoday = Utils.findRequiredViewAsType(source, R.id.laytoday, "field 'laytoday'", LinearLayout.class);
    target.laytomorrow = Utils.findRequiredViewAsType(source, R.id.laytomorrow, "field 'laytomorrow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPermissionSlip target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so the binding marks itself spent even
    // though every field is cleared after it.
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.viewtoday = null;
    target.viewtmrw = null;
    target.laytoday = null;
    target.laytomorrow = null;
  }
}
