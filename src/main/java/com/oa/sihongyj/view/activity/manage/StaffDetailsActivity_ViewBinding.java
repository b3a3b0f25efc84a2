/*
 * Connects a StaffDetailsActivity to its inflated layout. The constructor finds each required
 * child view by id in source, checks its type and stores it in the matching activity field, then
 * wires return_mv so that a click calls target.onViewClicked. unbind reverses this by clearing
 * every stored field and that click listener, so the activity no longer holds the views. The
 * constructor needs the layout to exist already, and unbind may be called only once because a
 * second call throws.
 */
package com.oa.sihongyj.view.activity.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;

import win.zwping.plib.frame.review.PImageView;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private StaffDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; it is not a field of the
   * activity.
   */
  private View returnView;

  @UiThread
  public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a layout change that drops or retypes one of these views fails here instead of
    // leaving a null field. The quoted string names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headImgPiv = Utils.findRequiredViewAsType(source, R.id.head_img_piv, "field 'headImgPiv'", PImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", TextView.class);
    target.sexC = Utils.findRequiredViewAsType(source, R.id.sex_c, "field 'sexC'", CBar1.class);
    target.telC = Utils.findRequiredViewAsType(source, R.id.tel_c, "field 'telC'", CBar1.class);
    target.loginRightsC = Utils.findRequiredViewAsType(source, R.id.login_rights_c, "field 'loginRightsC'", CBar1.class);
    target.stateC = Utils.findRequiredViewAsType(source, R.id.state_c, "field 'stateC'", CBar1.class);
    target.loginOutC = Utils.findRequiredViewAsType(source, R.id.login_out_c, "field 'loginOutC'", CBar1.class);
    target.hasSocialSecurityC = Utils.findRequiredViewAsType(source, R.id.has_social_security_c, "field 'hasSocialSecurityC'", CBar1.class);
    target.idCardC = Utils.findRequiredViewAsType(source, R.id.id_card_c, "field 'idCardC'", CBar1.class);
    target.maritalC = Utils.findRequiredViewAsType(source, R.id.marital_c, "field 'maritalC'", CBar1.class);
    target.birthC = Utils.findRequiredViewAsType(source, R.id.birth_c, "field 'birthC'", CBar1.class);
    target.nativePlaceC = Utils.findRequiredViewAsType(source, R.id.native_place_c, "field 'nativePlaceC'", CBar1.class);
    target.politicalOutlookC = Utils.findRequiredViewAsType(source, R.id.political_outlook_c, "field 'politicalOutlookC'", CBar1.class);
    target.contactTelC = Utils.findRequiredViewAsType(source, R.id.contact_tel_c, "field 'contactTelC'", CBar1.class);
    target.addressC = Utils.findRequiredViewAsType(source, R.id.address_c, "field 'addressC'", CBar1.class);
    target.urgentContactPeopleC = Utils.findRequiredViewAsType(source, R.id.urgent_contact_people_c, "field 'urgentContactPeopleC'", CBar1.class);
    target.urgentContactTelC = Utils.findRequiredViewAsType(source, R.id.urgent_contact_tel_c, "field 'urgentContactTelC'", CBar1.class);
    target.entryTimeC = Utils.findRequiredViewAsType(source, R.id.entry_time_c, "field 'entryTimeC'", CBar1.class);
    target.positiveTimeC = Utils.findRequiredViewAsType(source, R.id.positive_time_c, "field 'positiveTimeC'", CBar1.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", CBar1.class);
    target.payCheckC = Utils.findRequiredViewAsType(source, R.id.pay_check_c, "field 'payCheckC'", CBar1.class);
    target.bankC = Utils.findRequiredViewAsType(source, R.id.bank_c, "field 'bankC'", CBar1.class);
    target.educationC = Utils.findRequiredViewAsType(source, R.id.education_c, "field 'educationC'", CBar1.class);
    target.graduateSchoolC = Utils.findRequiredViewAsType(source, R.id.graduate_school_c, "field 'graduateSchoolC'", CBar1.class);
    target.majorC = Utils.findRequiredViewAsType(source, R.id.major_c, "field 'majorC'", CBar1.class);
    target.graduateTimeC = Utils.findRequiredViewAsType(source, R.id.graduate_time_c, "field 'graduateTimeC'", CBar1.class);
    // Looked up as a plain View because only its click is bound and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.return_mv, "method 'onViewClicked'");
    returnView = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts to the view
    // has run, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is nulled, so the
    // check above fails on every later call even if a step below throws.
    StaffDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleTv = null;
    target.headImgPiv = null;
    target.nameTv = null;
    target.departmentTv = null;
    target.sexC = null;
    target.telC = null;
    target.loginRightsC = null;
    target.stateC = null;
    target.loginOutC = null;
    target.hasSocialSecurityC = null;
    target.idCardC = null;
    target.maritalC = null;
    target.birthC = null;
    target.nativePlaceC = null;
    target.politicalOutlookC = null;
    target.contactTelC = null;
    target.addressC = null;
    target.urgentContactPeopleC = null;
    target.urgentContactTelC = null;
    target.entryTimeC = null;
    target.positiveTimeC = null;
    target.endTimeTv = null;
    target.payCheckC = null;
    target.bankC = null;
    target.educationC = null;
    target.graduateSchoolC = null;
    target.majorC = null;
    target.graduateTimeC = null;

    // Detaching the listener drops the anonymous class's reference to target, which would
    // otherwise stay reachable through this view after unbind.
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
