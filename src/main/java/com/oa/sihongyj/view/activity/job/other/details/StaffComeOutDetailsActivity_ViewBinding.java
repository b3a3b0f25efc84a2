/*
 * Connects StaffComeOutDetailsActivity's seven view fields to views inside a source view and
 * releases them on unbind. The constructor looks up each id and assigns the matching field. unbind
 * clears the stored activity and then nulls each of those fields. The instance keeps its target
 * from construction until unbind.
 */
package com.oa.sihongyj.view.activity.job.other.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;

public class StaffComeOutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private StaffComeOutDetailsActivity target;

    @UiThread
    public StaffComeOutDetailsActivity_ViewBinding(StaffComeOutDetailsActivity target, View source) {
        this.target = target;

        // The lookup fails when the id is missing from source or the view is not the requested
        // class. The quoted field name appears in that failure.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.nameCb = Utils.findRequiredViewAsType(source, R.id.name_cb, "field 'nameCb'", CBar1.class);
        target.cardNameCb = Utils.findRequiredViewAsType(source, R.id.card_name_cb, "field 'cardNameCb'", CBar1.class);
        target.comeOutAddressCb = Utils.findRequiredViewAsType(source, R.id.come_out_address_cb, "field 'comeOutAddressCb'", CBar1.class);
        target.comeOutTimeCb = Utils.findRequiredViewAsType(source, R.id.come_out_time_cb, "field 'comeOutTimeCb'", CBar1.class);
        target.projectNameCb = Utils.findRequiredViewAsType(source, R.id.project_name_cb, "field 'projectNameCb'", CBar1.class);
        // Remarks are bound as CBar2 to match the activity's field type.
        target.remarksCb = Utils.findRequiredViewAsType(source, R.id.remarks_cb, "field 'remarksCb'", CBar2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffComeOutDetailsActivity target = this.target;
        // Clearing works once; calling unbind() again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields are touched.
        this.target = null;

        // Nulling these fields lets the activity stop referring to the views once they are
        // unbound.
        target.bar = null;
        target.nameCb = null;
        target.cardNameCb = null;
        target.comeOutAddressCb = null;
        target.comeOutTimeCb = null;
        target.projectNameCb = null;
        target.remarksCb = null;
    }
}
