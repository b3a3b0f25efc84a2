/*
 * Connects CompletionEDActivity to its views. The constructor looks up each view in source by id
 * and stores it in the matching activity field, cast to the declared type; unbind nulls the same
 * fields. The two lists must name the same eighteen fields, so that every view set here is
 * released.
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

public class CompletionEDActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set once by the constructor and cleared by unbind, which treats
     * null as already unbound.
     */
    private CompletionEDActivity target;

    /**
     * Meant for the UI thread. findRequiredViewAsType throws an IllegalStateException naming the
     * quoted field if an id is absent from source or the view has another type.
     */
    @UiThread
    public CompletionEDActivity_ViewBinding(CompletionEDActivity target, View source) {
        this.target = target;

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
        // Only remarksTv is a CBar2; the cast must match the field type in the activity.
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletionEDActivity target = this.target;
        // A repeated call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its own reference to the activity.
        this.target = null;

        // Nulling each field removes the activity's references to its views once unbound.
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
