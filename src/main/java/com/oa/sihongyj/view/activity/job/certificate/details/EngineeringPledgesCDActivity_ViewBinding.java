/*
 * Ties the views of EngineeringPledgesCDActivity's layout to that activity's fields and later
 * releases them. The constructor looks up each id in source and casts it to the field's type, so
 * the layout and the field list must stay in step. unbind may run only once and clears every view
 * reference.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class EngineeringPledgesCDActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private EngineeringPledgesCDActivity target;

  @UiThread
  public EngineeringPledgesCDActivity_ViewBinding(EngineeringPledgesCDActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type. The
    // quoted field name goes into that error message.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
    target.pledgesTitleTv = Utils.findRequiredViewAsType(source, R.id.pledges_title_tv, "field 'pledgesTitleTv'", CBar1.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineeringPledgesCDActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.stateIv = null;
    target.titleTv = null;
    target.cPersonTv = null;
    target.aTimeTv = null;
    target.departmentTv = null;
    target.remarksTv = null;
    target.projectTv = null;
    target.pledgesTitleTv = null;
    target.typeTv = null;
    target.rv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
