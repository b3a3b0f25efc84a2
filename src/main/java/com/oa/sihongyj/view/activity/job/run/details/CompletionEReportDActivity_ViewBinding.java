/*
 * Wires the detail activity's view fields to the views in its inflated layout, and clears them
 * again later. The constructor stores the target and, for each id, looks up the view in source,
 * casts it to the field's type and assigns it to the field. ButterKnife's
 * Utils.findRequiredViewAsType throws IllegalStateException when a view is missing or has the
 * wrong type, so the layout must contain every id listed here. unbind must come after construction
 * and may run only once: it drops the target and sets every field to null, so the activity no
 * longer holds onto its views.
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

public class CompletionEReportDActivity_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind. Null means the bindings have been
   * cleared.
   */
  private CompletionEReportDActivity target;

  @UiThread
  public CompletionEReportDActivity_ViewBinding(CompletionEReportDActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if the lookup fails.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.aPersonTv = Utils.findRequiredViewAsType(source, R.id.a_person_tv, "field 'aPersonTv'", CBar1.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
    target.devCompanyTv = Utils.findRequiredViewAsType(source, R.id.dev_company_tv, "field 'devCompanyTv'", CBar1.class);
    target.layerNumberTv = Utils.findRequiredViewAsType(source, R.id.layer_number_tv, "field 'layerNumberTv'", CBar1.class);
    target.implementCompanyTv = Utils.findRequiredViewAsType(source, R.id.implement_company_tv, "field 'implementCompanyTv'", CBar1.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", CBar1.class);
    target.seeCompanyTv = Utils.findRequiredViewAsType(source, R.id.see_company_tv, "field 'seeCompanyTv'", CBar1.class);
    target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
    target.uiCompanyTv = Utils.findRequiredViewAsType(source, R.id.ui_company_tv, "field 'uiCompanyTv'", CBar1.class);
    target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
    target.inCompanyTv = Utils.findRequiredViewAsType(source, R.id.in_company_tv, "field 'inCompanyTv'", CBar1.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.range_tv, "field 'rangeTv'", CBar1.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", CBar1.class);
    // remarks_tv is bound as CBar2 while the other rows use CBar1. The class passed here must
    // match the field's declared type.
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be set to null after
    // this.target is cleared.
    CompletionEReportDActivity target = this.target;
    // A second unbind finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.aPersonTv = null;
    target.addressTv = null;
    target.devCompanyTv = null;
    target.layerNumberTv = null;
    target.implementCompanyTv = null;
    target.areaTv = null;
    target.seeCompanyTv = null;
    target.sDateTv = null;
    target.uiCompanyTv = null;
    target.eDateTv = null;
    target.inCompanyTv = null;
    target.rangeTv = null;
    target.numberTv = null;
    target.moneyTv = null;
    target.contentTv = null;
    target.remarksTv = null;
    target.bar = null;
  }
}
