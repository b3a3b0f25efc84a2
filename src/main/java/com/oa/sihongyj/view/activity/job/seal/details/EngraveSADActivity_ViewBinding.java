/*
 * Attaches EngraveSADActivity's view fields to the views of its inflated layout and later detaches
 * them. The constructor looks up each id in the given root view with Butter Knife's
 * findRequiredViewAsType, which throws when a view is absent or of another type. unbind clears its
 * own activity reference first and then nulls every field, so the activity stops holding its
 * views.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

public class EngraveSADActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null value is how a second unbind is detected.
     */
    private EngraveSADActivity activity;

    @UiThread
    public EngraveSADActivity_ViewBinding(EngraveSADActivity activity, View view) {
        this.activity = activity;
        // Every lookup is required, so the layout must contain all twelve ids with the listed view
        // types. The string names the field in the error message if a lookup fails.
        activity.operationRv = Utils.findRequiredViewAsType(view, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        activity.stateIv = Utils.findRequiredViewAsType(view, R.id.state_iv, "field 'stateIv'", ImageView.class);
        activity.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", CBar1.class);
        activity.cPersonTv = Utils.findRequiredViewAsType(view, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        activity.cTimeTv = Utils.findRequiredViewAsType(view, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
        activity.departmentTv = Utils.findRequiredViewAsType(view, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        activity.moduleTv = Utils.findRequiredViewAsType(view, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        activity.textTv = Utils.findRequiredViewAsType(view, R.id.text_tv, "field 'textTv'", CBar1.class);
        activity.typeTv = Utils.findRequiredViewAsType(view, R.id.type_tv, "field 'typeTv'", CBar1.class);
        activity.remarksTv = Utils.findRequiredViewAsType(view, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        activity.approvalRV = Utils.findRequiredViewAsType(view, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        activity.bar = Utils.findRequiredViewAsType(view, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EngraveSADActivity activity = this.activity;
        // A second call throws IllegalStateException instead of silently doing nothing.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulls each field that the constructor assigned, so the activity no longer references the
        // views after unbind.
        activity.operationRv = null;
        activity.stateIv = null;
        activity.titleTv = null;
        activity.cPersonTv = null;
        activity.cTimeTv = null;
        activity.departmentTv = null;
        activity.moduleTv = null;
        activity.textTv = null;
        activity.typeTv = null;
        activity.remarksTv = null;
        activity.approvalRV = null;
        activity.bar = null;
    }
}
