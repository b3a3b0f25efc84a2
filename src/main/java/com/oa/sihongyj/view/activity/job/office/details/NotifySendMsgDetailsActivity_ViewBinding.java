/*
 * Sets and clears the seven ButterKnife view fields of NotifySendMsgDetailsActivity. The
 * constructor takes each required view from the inflated layout by id and checks its type.
 * unbind() nulls the same fields and works only once per binding.
 */
package com.oa.sihongyj.view.activity.job.office.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

public class NotifySendMsgDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind(); a null value means the binding has already been released.
     */
    private NotifySendMsgDetailsActivity target;

    /**
     * Each lookup is required, so activity_notify_send_msg must contain all seven ids, or binding
     * throws with the quoted field name.
     */
    @UiThread
    public NotifySendMsgDetailsActivity_ViewBinding(NotifySendMsgDetailsActivity target, View source) {
        this.target = target;

        // cContentTv is the only CBar2 field here; the rest are CBar1 apart from operationRv and
        // bar.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cCPersonTv = Utils.findRequiredViewAsType(source, R.id.c_c_person_tv, "field 'cCPersonTv'", CBar1.class);
        target.cCTimeTv = Utils.findRequiredViewAsType(source, R.id.c_c_time_tv, "field 'cCTimeTv'", CBar1.class);
        target.cContentTv = Utils.findRequiredViewAsType(source, R.id.c_content_tv, "field 'cContentTv'", CBar2.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    /**
     * Subclasses overriding this must call super so the fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NotifySendMsgDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes the null check above fail on any later call.
        this.target = null;

        target.titleTv = null;
        target.cCPersonTv = null;
        target.cCTimeTv = null;
        target.cContentTv = null;
        target.cPersonTv = null;
        target.operationRv = null;
        target.bar = null;
    }
}
