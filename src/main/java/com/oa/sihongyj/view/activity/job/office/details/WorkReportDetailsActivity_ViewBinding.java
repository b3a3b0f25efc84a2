/*
 * Binds the ten view fields of WorkReportDetailsActivity to views in its inflated layout and
 * releases them. The constructor finds each required id under the source view and checks its type,
 * storing it in the activity. unbind() sets the same fields back to null and can run only once.
 */
package com.oa.sihongyj.view.activity.job.office.details;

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
import com.oa.sihongyj.view.custom.OperationRV;

public class WorkReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * A null value means unbind() has already run.
     */
    private WorkReportDetailsActivity target;

    /**
     * activity_work_report_details must contain all ten ids; a missing one or a view of the wrong
     * type throws with the quoted field name.
     */
    @UiThread
    public WorkReportDetailsActivity_ViewBinding(WorkReportDetailsActivity target, View source) {
        this.target = target;

        // cbar is the only CBar field; it shows the report status set in showData.
        target.cbar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cbar'", CBar.class);
        target.cCPersonTv = Utils.findRequiredViewAsType(source, R.id.c_c_person_tv, "field 'cCPersonTv'", CBar1.class);
        target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
        target.cTypeTv = Utils.findRequiredViewAsType(source, R.id.c_type_tv, "field 'cTypeTv'", CBar1.class);
        target.cContentTv = Utils.findRequiredViewAsType(source, R.id.c_content_tv, "field 'cContentTv'", CBar2.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.titleCb1 = Utils.findRequiredViewAsType(source, R.id.title_cb1, "field 'titleCb1'", CBar1.class);
        target.reportDateCb1 = Utils.findRequiredViewAsType(source, R.id.report_date_cb1, "field 'reportDateCb1'", CBar1.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    /**
     * Overrides must call super so the activity's view references are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkReportDetailsActivity target = this.target;
        // Calling unbind twice throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so any repeat call fails the check
        // above.
        this.target = null;

        // The fields are cleared in the order the constructor set them; a newly bound field needs
        // its own line here.
        target.cbar = null;
        target.cCPersonTv = null;
        target.cCTimeTv = null;
        target.cTypeTv = null;
        target.cContentTv = null;
        target.cPersonTv = null;
        target.titleCb1 = null;
        target.reportDateCb1 = null;
        target.operationRv = null;
        target.bar = null;
    }
}
