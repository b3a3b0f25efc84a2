/*
 * Wires CertificateDActivity's fifteen annotated view fields to the views in the layout passed as
 * source, and releases them again. The constructor finds each id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is absent or its type does not match the
 * field. R.id.acc_fm_layout, which the activity uses for the attachment fragment, is not bound
 * here.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;

import win.zwping.plib.natives.review.PRecyclerView;

public class CertificateDActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null after that marks the binding as released.
     */
    private CertificateDActivity target;

    @UiThread
    public CertificateDActivity_ViewBinding(CertificateDActivity target, View source) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", CBar1.class);
        target.idCardTv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'idCardTv'", CBar1.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", CBar1.class);
        // cbar is the only field typed CBar rather than CBar1 or CBar2, so the view behind
        // R.id.cbar must be of that class.
        target.cbar = Utils.findRequiredViewAsType(source, R.id.cbar, "field 'cbar'", CBar.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", CBar1.class);
        target.socialSecurityStateTv = Utils.findRequiredViewAsType(source, R.id.social_security_state_tv, "field 'socialSecurityStateTv'", CBar1.class);
        target.outStateTv = Utils.findRequiredViewAsType(source, R.id.out_state_tv, "field 'outStateTv'", CBar1.class);
        target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", CBar1.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", CBar1.class);
        target.sealNoTv = Utils.findRequiredViewAsType(source, R.id.seal_no_tv, "field 'sealNoTv'", CBar1.class);
        target.cardEDateTv = Utils.findRequiredViewAsType(source, R.id.card_e_date_tv, "field 'cardEDateTv'", CBar1.class);
        target.cardStateTv = Utils.findRequiredViewAsType(source, R.id.card_state_tv, "field 'cardStateTv'", CBar1.class);
        target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", CBar2.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificateDActivity target = this.target;
        // Calling unbind again throws instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.sexTv = null;
        target.idCardTv = null;
        target.telTv = null;
        target.cbar = null;
        target.addressTv = null;
        target.socialSecurityStateTv = null;
        target.outStateTv = null;
        target.cardNameTv = null;
        target.numberTv = null;
        target.sealNoTv = null;
        target.cardEDateTv = null;
        target.cardStateTv = null;
        target.remarksTv = null;
        // After this every bound field is null, so code that runs after unbind must not touch
        // them.
        target.rv = null;
    }
}
