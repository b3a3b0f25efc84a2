/*
 * Binds the labor-contract detail screen's views onto a LaborContractDActivity and later releases
 * them. The constructor looks up each required view under the given root by id and assigns it,
 * cast to its declared widget type, to the matching activity field. ButterKnife's
 * findRequiredViewAsType fails at bind time if an id is absent or holds another widget type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

public class LaborContractDActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, held until unbind. A null value marks a binding that is already cleared.
     */
    private LaborContractDActivity target;

    @UiThread
    public LaborContractDActivity_ViewBinding(LaborContractDActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the view is missing or of
        // the wrong type.
        target.aNameTv = Utils.findRequiredViewAsType(source, R.id.a_name_tv, "field 'aNameTv'", CBar1.class);
        target.aTelTv = Utils.findRequiredViewAsType(source, R.id.a_tel_tv, "field 'aTelTv'", CBar1.class);
        target.aAddressTv = Utils.findRequiredViewAsType(source, R.id.a_address_tv, "field 'aAddressTv'", CBar1.class);
        target.cNumberTv = Utils.findRequiredViewAsType(source, R.id.c_number_tv, "field 'cNumberTv'", CBar1.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", CBar1.class);
        target.idCardTv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'idCardTv'", CBar1.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
        target.workTv = Utils.findRequiredViewAsType(source, R.id.work_tv, "field 'workTv'", CBar1.class);
        target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salary_tv, "field 'salaryTv'", CBar1.class);
        target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
        target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
        target.singDataTv = Utils.findRequiredViewAsType(source, R.id.sing_data_tv, "field 'singDataTv'", CBar1.class);
        // Two views use other widget types: operationRv is an OperationRV and bar is a DefaultBar.
        // All the views above are CBar1 rows.
        target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", OperationRV.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaborContractDActivity target = this.target;
        // A second call to unbind throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding keeps no link to
        // the activity after unbind.
        this.target = null;

        // Nulling each field stops the activity from keeping its old view tree after unbind.
        target.aNameTv = null;
        target.aTelTv = null;
        target.aAddressTv = null;
        target.cNumberTv = null;
        target.nameTv = null;
        target.idCardTv = null;
        target.telTv = null;
        target.addressTv = null;
        target.workTv = null;
        target.salaryTv = null;
        target.sDateTv = null;
        target.eDateTv = null;
        target.singDataTv = null;
        target.operationRv = null;
        target.bar = null;
    }
}
