/*
 * Ties the views of PledgesCReturnsDActivity's layout to that activity's fields and releases them
 * in unbind. Each lookup requires the id to exist with the declared view type. unbind may run only
 * once.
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

public class PledgesCReturnsDActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set to null by unbind so that a repeated call is detected.
   */
  private PledgesCReturnsDActivity target;

  @UiThread
  public PledgesCReturnsDActivity_ViewBinding(PledgesCReturnsDActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the type differs. The field name
    // quoted here appears in that message.
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.cTimeTv = Utils.findRequiredViewAsType(source, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgesCReturnsDActivity target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the views.
    target.stateIv = null;
    target.titleTv = null;
    target.cPersonTv = null;
    target.cTimeTv = null;
    target.departmentTv = null;
    target.numberTv = null;
    target.remarksTv = null;
    target.rv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
