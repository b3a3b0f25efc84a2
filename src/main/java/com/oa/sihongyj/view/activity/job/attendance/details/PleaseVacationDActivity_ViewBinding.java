/*
 * Connects the eleven view fields of PleaseVacationDActivity to its layout and releases them
 * again. The constructor looks up each one by id, and unbind nulls the same eleven. Both lists
 * have to follow the @BindView fields of the activity, or a field will be left null or keep a
 * stale view.
 */
package com.oa.sihongyj.view.activity.job.attendance.details;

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

public class PleaseVacationDActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a repeated unbind be detected.
     */
    private PleaseVacationDActivity target;

    @UiThread
    public PleaseVacationDActivity_ViewBinding(PleaseVacationDActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different class; the quoted text names the
        // field in the error.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cATimeTv = Utils.findRequiredViewAsType(source, R.id.c_a_time_tv, "field 'cATimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.cSTimeTv = Utils.findRequiredViewAsType(source, R.id.c_s_time_tv, "field 'cSTimeTv'", CBar1.class);
        target.cETimeTv = Utils.findRequiredViewAsType(source, R.id.c_e_time_tv, "field 'cETimeTv'", CBar1.class);
        target.longTimeTv = Utils.findRequiredViewAsType(source, R.id.long_time_tv, "field 'longTimeTv'", CBar1.class);
        target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", CBar2.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        PleaseVacationDActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the activity no longer references its views after unbind.
        target.stateIv = null;
        target.titleTv = null;
        target.cATimeTv = null;
        target.departmentTv = null;
        target.cSTimeTv = null;
        target.cETimeTv = null;
        target.longTimeTv = null;
        target.reasonTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
