/*
 * Displays one staff member's certificate record and the list of that person's certificates.
 * parseIntent stores the "id" extra, and initView sends it to OtherMImpl.staffCardDet with request
 * id 1 while a loading indicator is shown. The success callback fills the header state and the
 * personal fields, then hands the certificate list to the inner adapter, which lays out each entry
 * with its own item layout. initView reads staffId, so it depends on parseIntent having run first.
 */
package com.oa.sihongyj.view.activity.job.other.details;

import android.content.Intent;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.OtherMImpl;
import com.oa.sihongyj.model.model.job.other.StaffCardDetBean;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * 员工证件详情
 */
public class StaffCardDetailsActivity extends BaseActivity {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.c_b1)
    CBar cB1;
    @BindView(R.id.name_cb)
    CBar1 nameCb;
    @BindView(R.id.sex_cb)
    CBar1 sexCb;
    @BindView(R.id.id_card_cb)
    CBar1 idCardCb;
    @BindView(R.id.tel_cb)
    CBar1 telCb;
    @BindView(R.id.address_cb)
    CBar1 addressCb;
    @BindView(R.id.has_social_security_cb)
    CBar1 hasSocialSecurityCb;
    @BindView(R.id.out_cb)
    CBar1 outCb;
    @BindView(R.id.prv)
    PRecyclerView prv;
    private String staffId;

    @Override
    protected void parseIntent(Intent intent) {
        // Holds the value sent under "id". StaffComeOutDetailsActivity fills it with a staff
        // company id. getStringExtra leaves it null when the extra is absent.
        staffId = intent.getStringExtra("id");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_card_details;
    }

    @Override
    protected void initView() {
        // Both callbacks hide this indicator, so it is cleared whether the request succeeds or
        // fails.
        showProLoading();
        OtherMImpl.getInstance().staffCardDet(this, 1, staffId, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int id, boolean isMock, T data1) {
                hideProLoading();
                StaffCardDetBean data = (StaffCardDetBean) data1;
                // The status text goes through AppUiUtil.valueOrDash before it becomes the header
                // state.
                cB1.setState(AppUiUtil.valueOrDash((CharSequence) data.getData().getStatus_cn()));
                nameCb.setContent(data.getData().getName());
                // Only the exact string "1" maps to 男. Any other value, including an empty string,
                // shows 女.
                sexCb.setContent(data.getData().getSex().equals("1") ? "男" : "女");
                idCardCb.setContent(data.getData().getId_card());
                telCb.setContent(data.getData().getTelephone());
                addressCb.setContent(data.getData().getAddress());
                // Social security shows 有 only for "1" and 无 for anything else. The outing field
                // below follows the same rule with 能 and 不能.
                hasSocialSecurityCb.setContent(data.getData().getIf_shebao().equals("1") ? "有" : "无");
                outCb.setContent(data.getData().getIf_out().equals("1") ? "能" : "不能");
                // Each successful response installs a new adapter built over the response's
                // cert_info list, replacing any earlier one.
                prv.setAdapter(new StaffCardCertAdapter(data.getData().getCert_info()));
            }

            @Override
            public void onUnKnownError(int id) {
                // On an error only the indicator is hidden, so every field keeps whatever the
                // layout shows by default.
                hideProLoading();
            }
        });
    }

    @Override
    protected void initData2() {

    }

    /**
     * Lists certificate entries, inflating item_staff_card_det for each entry and filling it
     * through bindCert.
     */
    private class StaffCardCertAdapter extends BaseQuickAdapter<StaffCardDetBean.DataBean.CertInfoBean, BaseViewHolder> {
        public StaffCardCertAdapter(@Nullable List<StaffCardDetBean.DataBean.CertInfoBean> data) {
            super(R.layout.item_staff_card_det, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffCardDetBean.DataBean.CertInfoBean item) {
            bindCert(helper, item);
        }

        /**
         * The title counts from one using the adapter position. For example, the entry at position
         * 2 is titled 证书信息(3). The end day passes through AppUiUtil.styleDeadline before display,
         * and remarks go to a CBar2 rather than a CBar1.
         */
        protected void bindCert(BaseViewHolder helper, StaffCardDetBean.DataBean.CertInfoBean cert) {
            ((CBar) helper.getView(R.id.cb)).setTitle("证书信息(" + (helper.getAdapterPosition() + 1) + ")");
            ((CBar1) helper.getView(R.id.name_cb)).setContent(cert.getName());
            ((CBar1) helper.getView(R.id.num_cb)).setContent(cert.getCode());
            ((CBar1) helper.getView(R.id.seal_num_cb)).setContent(cert.getZy_code());
            ((CBar1) helper.getView(R.id.out_time_cb)).setContent(AppUiUtil.styleDeadline(cert.getEnd_day()));
            ((CBar1) helper.getView(R.id.states_cb)).setContent(cert.getStatus());
            ((CBar2) helper.getView(R.id.remark_cb)).setContent(cert.getRemarks());
        }
    }

}
