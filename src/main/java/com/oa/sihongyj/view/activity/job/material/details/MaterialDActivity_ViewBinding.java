/*
 * Connects MaterialDActivity's seven @BindView fields to its layout views when constructed and
 * clears them again in unbind, which may run only once.
 */
package com.oa.sihongyj.view.activity.job.material.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class MaterialDActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set to null by unbind to mark the binding cleared.
   */
  private MaterialDActivity target;

  @UiThread
  public MaterialDActivity_ViewBinding(MaterialDActivity target, View source) {
    this.target = target;

    // Required lookups fail with the field name if an id is absent or has the wrong view class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
    target.natureTv = Utils.findRequiredViewAsType(source, R.id.nature_tv, "field 'natureTv'", CBar1.class);
    target.curNumberTv = Utils.findRequiredViewAsType(source, R.id.cur_number_tv, "field 'curNumberTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the field be cleared first, so a second unbind throws IllegalStateException.
    MaterialDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.numberTv = null;
    target.natureTv = null;
    target.curNumberTv = null;
    target.remarksTv = null;
    target.rv = null;
    target.operationRv = null;
  }
}
