/*
 * Connects StaffCardDetailsActivity's view fields to views inside a given source view and later
 * releases them. The constructor looks up each id and assigns the matching field. unbind drops the
 * activity reference and nulls every field it set. The instance keeps its target from construction
 * until unbind, and unbind succeeds only once.
 */
package com.oa.sihongyj.view.activity.job.other.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PRecyclerView;

public class StaffCardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, which unbind checks.
     */
    private StaffCardDetailsActivity target;

    @UiThread
    public StaffCardDetailsActivity_ViewBinding(StaffCardDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view has a
        // different class. The quoted field name identifies the field in that failure.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.cB1 = Utils.findRequiredViewAsType(source, R.id.c_b1, "field 'cB1'", CBar.class);
        target.nameCb = Utils.findRequiredViewAsType(source, R.id.name_cb, "field 'nameCb'", CBar1.class);
        target.sexCb = Utils.findRequiredViewAsType(source, R.id.sex_cb, "field 'sexCb'", CBar1.class);
        target.idCardCb = Utils.findRequiredViewAsType(source, R.id.id_card_cb, "field 'idCardCb'", CBar1.class);
        target.telCb = Utils.findRequiredViewAsType(source, R.id.tel_cb, "field 'telCb'", CBar1.class);
        target.addressCb = Utils.findRequiredViewAsType(source, R.id.address_cb, "field 'addressCb'", CBar1.class);
        target.hasSocialSecurityCb = Utils.findRequiredViewAsType(source, R.id.has_social_security_cb, "field 'hasSocialSecurityCb'", CBar1.class);
        target.outCb = Utils.findRequiredViewAsType(source, R.id.out_cb, "field 'outCb'", CBar1.class);
        // The list view is typed as PRecyclerView, matching the field that receives the
        // certificate adapter.
        target.prv = Utils.findRequiredViewAsType(source, R.id.prv, "field 'prv'", PRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffCardDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the null check above rejects
        // any later call.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity no longer holds its
        // views after unbinding.
        target.bar = null;
        target.cB1 = null;
        target.nameCb = null;
        target.sexCb = null;
        target.idCardCb = null;
        target.telCb = null;
        target.addressCb = null;
        target.hasSocialSecurityCb = null;
        target.outCb = null;
        target.prv = null;
    }
}
