/*
 * Binds PcTemplateDActivity's title bar and its eleven detail rows by id, in the Butter Knife
 * pattern. The constructor assigns each field from the source view, and unbind sets each one back
 * to null. target is kept only so that unbind can reach those fields later and can tell whether it
 * already ran.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;

public class PcTemplateDActivity_ViewBinding implements Unbinder {
  private PcTemplateDActivity target;

  @UiThread
  public PcTemplateDActivity_ViewBinding(PcTemplateDActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not the
    // stated type, and the quoted field name appears in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.nameCb1 = Utils.findRequiredViewAsType(source, R.id.name_cb1, "field 'nameCb1'", CBar1.class);
    target.departmentCb2 = Utils.findRequiredViewAsType(source, R.id.department_cb2, "field 'departmentCb2'", CBar2.class);
    target.modeCb1 = Utils.findRequiredViewAsType(source, R.id.mode_cb1, "field 'modeCb1'", CBar1.class);
    target.firstTime1Bar = Utils.findRequiredViewAsType(source, R.id.first_time1_bar, "field 'firstTime1Bar'", CBar1.class);
    target.firstTime2Bar = Utils.findRequiredViewAsType(source, R.id.first_time2_bar, "field 'firstTime2Bar'", CBar1.class);
    target.secondTime1Bar = Utils.findRequiredViewAsType(source, R.id.second_time1_bar, "field 'secondTime1Bar'", CBar1.class);
    target.secondTime2Bar = Utils.findRequiredViewAsType(source, R.id.second_time2_bar, "field 'secondTime2Bar'", CBar1.class);
    target.thirdTime1Bar = Utils.findRequiredViewAsType(source, R.id.third_time1_bar, "field 'thirdTime1Bar'", CBar1.class);
    target.thirdTime2Bar = Utils.findRequiredViewAsType(source, R.id.third_time2_bar, "field 'thirdTime2Bar'", CBar1.class);
    target.rangeCb1 = Utils.findRequiredViewAsType(source, R.id.range_cb1, "field 'rangeCb1'", CBar1.class);
    target.addressCb2 = Utils.findRequiredViewAsType(source, R.id.address_cb2, "field 'addressCb2'", CBar2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcTemplateDActivity target = this.target;
    // target acts as the bound flag. It is nulled before the fields, so a second unbind throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.nameCb1 = null;
    target.departmentCb2 = null;
    target.modeCb1 = null;
    target.firstTime1Bar = null;
    target.firstTime2Bar = null;
    target.secondTime1Bar = null;
    target.secondTime2Bar = null;
    target.thirdTime1Bar = null;
    target.thirdTime2Bar = null;
    target.rangeCb1 = null;
    target.addressCb2 = null;
  }
}
