/*
 * Connects WorkTaskDetailsActivity's view fields to the views with matching ids under a source
 * view, then releases them again. The constructor looks up each id and casts the view to the
 * field's type. unbind sets all ten fields back to null so the activity no longer holds the views.
 */
package com.oa.sihongyj.view.activity.job.office.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

public class WorkTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and a cleared target marks the binding as
   * released.
   */
  private WorkTaskDetailsActivity target;

  @UiThread
  public WorkTaskDetailsActivity_ViewBinding(WorkTaskDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view is of another type.
    target.cBar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cBar'", CBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.cCPersonTv = Utils.findRequiredViewAsType(source, R.id.c_c_person_tv, "field 'cCPersonTv'", CBar1.class);
    target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
    target.cETimeTv = Utils.findRequiredViewAsType(source, R.id.c_e_time_tv, "field 'cETimeTv'", CBar1.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", CBar2.class);
    target.cMPersonTv = Utils.findRequiredViewAsType(source, R.id.c_m_person_tv, "field 'cMPersonTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTaskDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field that the constructor set is cleared here.
    target.cBar = null;
    target.titleTv = null;
    target.cCPersonTv = null;
    target.cCTimeTv = null;
    target.cETimeTv = null;
    target.contentTv = null;
    target.cMPersonTv = null;
    target.cPersonTv = null;
    target.operationRv = null;
    target.bar = null;
  }
}
