/*
 * Binds the views that SealListDActivity declares with @BindView. The constructor looks up each id
 * in the given source view and stores the cast view in the matching field, and unbind clears those
 * fields again. Only these seven view fields are touched; data and accFm are left alone.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.OperationRV;

public class SealListDActivity_ViewBinding implements Unbinder {
  private SealListDActivity target;

  /**
   * Runs on the UI thread. A missing id, or a view of another type, makes findRequiredViewAsType
   * fail, and its message names the quoted field.
   */
  @UiThread
  public SealListDActivity_ViewBinding(SealListDActivity target, View source) {
    this.target = target;
    target.cbar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cbar'", CBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
    target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealListDActivity target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target reference is cleared first, so a second unbind call reaches the exception above
      // instead of clearing the fields twice.
      this.target = null;
      target.cbar = null;
      target.titleTv = null;
      target.numberTv = null;
      target.cCTimeTv = null;
      target.personTv = null;
      target.remarksTv = null;
      target.operationRv = null;
    }
  }
}
