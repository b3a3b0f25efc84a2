/*
 * Wires the customer detail activity's eleven view fields to its layout and clears them again. The
 * constructor looks up each id in source, casts the view to the field's type and assigns it. A
 * missing view or a type mismatch makes Utils.findRequiredViewAsType throw IllegalStateException.
 * unbind runs once after construction, setting every field and the target to null.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

public class CustomerLibraryDActivity_ViewBinding implements Unbinder {
  /**
   * The target stays non-null until unbind. Null means the bindings are cleared.
   */
  private CustomerLibraryDActivity target;

  @UiThread
  public CustomerLibraryDActivity_ViewBinding(CustomerLibraryDActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", CBar1.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
    target.qualityTv = Utils.findRequiredViewAsType(source, R.id.quality_tv, "field 'qualityTv'", CBar1.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    // The list is bound as the library's PRecyclerView, and operationRv as OperationRV, so the
    // layout must declare those view types.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLibraryDActivity target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.aPersonTv = null;
    target.aTimeTv = null;
    target.personTv = null;
    target.telTv = null;
    target.qualityTv = null;
    target.addressTv = null;
    target.remarksTv = null;
    target.rv = null;
    target.operationRv = null;
    target.bar = null;
  }
}
