/*
 * Wires a CaseRegisterDetailsActivity's view fields to the views in its inflated layout, and later
 * clears them. The constructor looks up each id under the source view with ButterKnife's
 * Utils.findRequiredViewAsType and stores the result in the matching activity field. The
 * description string passed with each lookup names the field in the exception raised when an id is
 * missing or the view has another type. unbind() nulls those same fields and may run once per
 * binding.
 */
package com.oa.sihongyj.view.activity.job.office.details;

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

public class CaseRegisterDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind() sets it to null, and that null marks the binding as
     * already cleared.
     */
    private CaseRegisterDetailsActivity target;

    /**
     * Must run on the UI thread after the layout is inflated. Every lookup is required, so a
     * layout lacking any one of the 15 ids stops binding with an exception instead of leaving a
     * field null.
     */
    @UiThread
    public CaseRegisterDetailsActivity_ViewBinding(CaseRegisterDetailsActivity target, View source) {
        this.target = target;

        // The class argument makes the lookup check the view's type as well as its presence, so an
        // id pointing at a different widget fails here rather than at a later cast.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cCPersonTv = Utils.findRequiredViewAsType(source, R.id.c_c_person_tv, "field 'cCPersonTv'", CBar1.class);
        target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
        target.receiveDateTv = Utils.findRequiredViewAsType(source, R.id.receive_date_tv, "field 'receiveDateTv'", CBar1.class);
        target.openTimeTv = Utils.findRequiredViewAsType(source, R.id.open_time_tv, "field 'openTimeTv'", CBar1.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
        // remarksTv is the only field looked up as CBar2; every other text row in this binding is
        // a CBar1.
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", CBar1.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    /**
     * Clears every field set in the constructor so the activity stops holding view references
     * after teardown. Subclasses overriding it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        CaseRegisterDetailsActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its target before clearing fields, which is what makes a repeat call
        // hit the check above.
        this.target = null;

        // The fields are cleared in the same order the constructor assigned them; a field added to
        // the constructor needs a matching line here.
        target.stateIv = null;
        target.titleTv = null;
        target.cCPersonTv = null;
        target.cCTimeTv = null;
        target.departmentTv = null;
        target.typeTv = null;
        target.receiveDateTv = null;
        target.openTimeTv = null;
        target.addressTv = null;
        target.remarksTv = null;
        target.moduleTv = null;
        target.describeTv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.bar = null;
    }
}
