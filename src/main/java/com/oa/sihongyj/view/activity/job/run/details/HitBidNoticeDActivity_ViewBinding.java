/*
 * Wires the nine widget fields of HitBidNoticeDActivity to views inside a given root view and
 * releases them again later. The constructor resolves each id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another class, and names
 * the field in its message. unbind then nulls the same fields, so the activity no longer holds the
 * views.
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

public class HitBidNoticeDActivity_ViewBinding implements Unbinder {
    private HitBidNoticeDActivity target;

    @UiThread
    public HitBidNoticeDActivity_ViewBinding(HitBidNoticeDActivity target, View source) {
        this.target = target;

        // The quoted field description only feeds the error message. Each id must exist in the
        // layout the source view came from, or construction fails at the first missing one.
        target.cbar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cbar'", CBar.class);
        target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", CBar1.class);
        target.hitDateTv = Utils.findRequiredViewAsType(source, R.id.hit_date_tv, "field 'hitDateTv'", CBar1.class);
        target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", CBar1.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", CBar1.class);
        target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HitBidNoticeDActivity target = this.target;
        // A second unbind call arrives here with target already null, so it throws instead of
        // quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding holds no activity reference once
        // unbind returns.
        this.target = null;

        target.cbar = null;
        target.projectTv = null;
        target.hitDateTv = null;
        target.teacherTv = null;
        target.moneyTv = null;
        target.areaTv = null;
        target.personTv = null;
        target.remarksTv = null;
        target.bar = null;
    }
}
