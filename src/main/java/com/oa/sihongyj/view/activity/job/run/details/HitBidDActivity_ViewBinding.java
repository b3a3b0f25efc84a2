/*
 * Attaches HitBidDActivity's @BindView fields to views found by id in source and clears them again
 * in unbind. Each lookup requires the id to exist with the declared type, otherwise construction
 * fails with a message naming the field.
 */
package com.oa.sihongyj.view.activity.job.run.details;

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

public class HitBidDActivity_ViewBinding implements Unbinder {

    private HitBidDActivity target;

    @UiThread
    public HitBidDActivity_ViewBinding(HitBidDActivity target, View source) {
        // target must stay set until unbind, which uses it to tell a first call from a repeated
        // one.
        this.target = target;

        target.cbar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cbar'", CBar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", CBar1.class);
        target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        HitBidDActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view lets the old view tree be freed even if this binding object outlives
        // it.
        target.cbar = null;
        target.titleTv = null;
        target.dateTv = null;
        target.teacherTv = null;
        target.moneyTv = null;
        target.areaTv = null;
        target.cPersonTv = null;
        target.remarksTv = null;
        target.bar = null;
    }
}
