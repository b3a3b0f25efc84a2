/*
 * Looks up the views of a CInvoking2DActivity layout by resource id, stores them in the activity's
 * fields, and wires three add buttons to the activity's single onViewClicked(View) handler. The
 * constructor does all the binding in one pass, on the UI thread, once the layout exists. unbind()
 * reverses it once: it clears every field and listener so the views stop referring to the
 * activity.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * ButterKnife Unbinder whose target field also records whether the binding is live: it is non-null
 * from the constructor until the first unbind() call, and null afterwards.
 */
public class CInvoking2DActivity_ViewBinding implements Unbinder {
    private CInvoking2DActivity target;

    /**
     * These are kept as plain View references so unbind() can detach the click listeners set on
     * them; the typed TextView fields for the same views live on the activity and are nulled
     * separately.
     */
    private View addPcNeedView;

    private View addBuildingNeedView;

    private View addCompanyNeedView;

    @UiThread
    public CInvoking2DActivity_ViewBinding(CInvoking2DActivity target, View source) {
        this.target = target;

        // Every lookup is required: if the layout lacks the id, or the view has a different type,
        // ButterKnife throws IllegalStateException quoting the field text given here, so
        // construction fails as a whole instead of leaving some fields null.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
        target.aTimeTv = Utils.findRequiredViewAsType(source, R.id.a_time_tv, "field 'aTimeTv'", CBar1.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.outLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'outLl'", LinearLayout.class);
        target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", CBar1.class);
        target.outAddressTv = Utils.findRequiredViewAsType(source, R.id.out_address_tv, "field 'outAddressTv'", CBar1.class);
        target.moduleTv = Utils.findRequiredViewAsType(source, R.id.module_tv, "field 'moduleTv'", CBar1.class);
        target.returnTimeCb = Utils.findRequiredViewAsType(source, R.id.return_time_cb, "field 'returnTimeCb'", CBar1.class);
        target.personRv = Utils.findRequiredViewAsType(source, R.id.person_rv, "field 'personRv'", PRecyclerView.class);
        target.buildingRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'buildingRv'", PRecyclerView.class);
        target.companyRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'companyRv'", PRecyclerView.class);
        target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.pcNeedTv = Utils.findRequiredViewAsType(source, R.id.pc_need_tv, "field 'pcNeedTv'", TextView.class);
        // The clickable view is fetched once as a plain View so the same instance can be cast into
        // the typed field and given a listener; the description names both the field and the
        // method because a missing view breaks both.
        addPcNeedView = Utils.findRequiredView(source, R.id.add_pc_need_tv, "field 'addPcNeedTv' and method 'onViewClicked'");
        target.addPcNeedTv = Utils.castView(addPcNeedView, R.id.add_pc_need_tv, "field 'addPcNeedTv'", TextView.class);
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, so a quick
        // double tap reaches the handler once. All three add buttons call the same
        // onViewClicked(v), so the activity must tell them apart by v's id: add_pc_need_tv,
        // add_building_need_tv or add_company_need_tv.
        addPcNeedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.buildingNeedTv = Utils.findRequiredViewAsType(source, R.id.building_need_tv, "field 'buildingNeedTv'", TextView.class);
        addBuildingNeedView = Utils.findRequiredView(source, R.id.add_building_need_tv, "field 'addBuildingNeedTv' and method 'onViewClicked'");
        target.addBuildingNeedTv = Utils.castView(addBuildingNeedView, R.id.add_building_need_tv, "field 'addBuildingNeedTv'", TextView.class);
        addBuildingNeedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.companyNeedTv = Utils.findRequiredViewAsType(source, R.id.company_need_tv, "field 'companyNeedTv'", TextView.class);
        addCompanyNeedView = Utils.findRequiredView(source, R.id.add_company_need_tv, "field 'addCompanyNeedTv' and method 'onViewClicked'");
        target.addCompanyNeedTv = Utils.castView(addCompanyNeedView, R.id.add_company_need_tv, "field 'addCompanyNeedTv'", TextView.class);
        addCompanyNeedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yazhengLl = Utils.findRequiredViewAsType(source, R.id.yazheng_ll, "field 'yazhengLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local and this.target is cleared at once, so the lines below
        // can still write to the activity while any later unbind() sees null.
        CInvoking2DActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.stateIv = null;
        target.titleTv = null;
        target.cPersonTv = null;
        target.aTimeTv = null;
        target.departmentTv = null;
        target.typeTv = null;
        target.remarksTv = null;
        target.outLl = null;
        target.outTimeTv = null;
        target.outAddressTv = null;
        target.moduleTv = null;
        target.returnTimeCb = null;
        target.personRv = null;
        target.buildingRv = null;
        target.companyRv = null;
        target.approvalRV = null;
        target.operationRv = null;
        target.pcNeedTv = null;
        target.addPcNeedTv = null;
        target.buildingNeedTv = null;
        target.addBuildingNeedTv = null;
        target.companyNeedTv = null;
        target.addCompanyNeedTv = null;
        target.yazhengLl = null;

        // The anonymous listeners capture the activity, so removing them from the views releases
        // that reference; only then are the holder fields dropped.
        addPcNeedView.setOnClickListener(null);
        addPcNeedView = null;
        addBuildingNeedView.setOnClickListener(null);
        addBuildingNeedView = null;
        addCompanyNeedView.setOnClickListener(null);
        addCompanyNeedView = null;
    }
}
