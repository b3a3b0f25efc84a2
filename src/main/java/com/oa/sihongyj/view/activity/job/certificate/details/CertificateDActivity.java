/*
 * Shows one personnel certificate record: the holder's details, the certificate fields, a list of
 * other certificates and an attachment fragment. initView adds AccFm to acc_fm_layout and keeps it
 * in accFragment. initData2 then requests the record, and the presenter's reply arrives in
 * showData, which fills the views and hands the attachment URLs to that fragment. No operation
 * menu is set up in this class, and showStatus does nothing.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CertificateDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CertificateDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.sex_tv)
    CBar1 sexTv;
    @BindView(R.id.id_card_tv)
    CBar1 idCardTv;
    @BindView(R.id.tel_tv)
    CBar1 telTv;
    @BindView(R.id.cbar)
    CBar cbar;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.social_security_state_tv)
    CBar1 socialSecurityStateTv;
    @BindView(R.id.out_state_tv)
    CBar1 outStateTv;
    @BindView(R.id.card_name_tv)
    CBar1 cardNameTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.seal_no_tv)
    CBar1 sealNoTv;
    @BindView(R.id.card_e_date_tv)
    CBar1 cardEDateTv;
    @BindView(R.id.card_state_tv)
    CBar1 cardStateTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.rv)
    PRecyclerView rv;

    private CertificateDBean detailBean;
    /**
     * Set in initView and used by showData, so the fragment must be added before any data arrives.
     */
    private AccFm accFragment;

    @Override
    protected void initView() {
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    @Override
    protected void initData2() {
        // Uses submitDetailWithRemark with the extra "cert" argument, and showData casts the reply
        // to CertificateDBean.
        getPre().submitDetailWithRemark(id, psType, psTypeKey, 1, "cert", new CertificateDBean());
    }

    @Override
    public <T> void showData(T bean) {
        detailBean = (CertificateDBean) bean;

        // sc_status sets the CBar state, while the separate status field fills cardStateTv below.
        cbar.setState(AppUiUtil.valueOrDash(detailBean.getData().getSc_status()));
        // The title joins sname and name with "-", for example "A-B", without the valueOrDash call
        // used on the other fields.
        titleTv.setContent(detailBean.getData().getSname() + "-" + detailBean.getData().getName());
        sexTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSex()));
        idCardTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getId_card()));
        telTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getPhone()));
        addressTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getAddress()));
        socialSecurityStateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getShebao()));
        outStateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getOut()));
        cardNameTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getName()));
        numberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCode()));
        sealNoTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getZy_code()));
        // The end date is styled by styleDeadline first, and the result then passes through
        // valueOrDash.
        cardEDateTv.setContent(AppUiUtil.valueOrDash(AppUiUtil.styleDeadline(detailBean.getData().getDate())));
        cardStateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getStatus()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemarks()));

        // The adapter is set only when the list has entries. A new anonymous adapter is built on
        // each call, and an empty list leaves whatever adapter rv already had.
        if (EmptyUtil.isNotEmpty(detailBean.getData().getList())) rv.setAdapter(new BaseQuickAdapter<CertificateDBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_person_card_d_adapter, detailBean.getData().getList()) {
            @Override
            protected void convert(BaseViewHolder helper, CertificateDBean.DataBean.ListBean item) {
                bindItem(helper,item);
            }

            // Each row is titled "其它证书" plus position + 1 and shows raw values without
            // valueOrDash.
            protected void bindItem(BaseViewHolder helper, CertificateDBean.DataBean.ListBean item) {
                ((CBar) helper.getView(R.id.title_tv)).setTitle("其它证书" + (helper.getAdapterPosition() + 1));
                ((CBar1) helper.getView(R.id.name_tv)).setContent(item.getName());
                ((CBar1) helper.getView(R.id.number_tv)).setContent(item.getCode());
                ((CBar1) helper.getView(R.id.seal_no_tv)).setContent(item.getZy_code());
                ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.styleDeadline(item.getEnd_day()));
                ((CBar1) helper.getView(R.id.state_tv1)).setContent((item.getStatus()));
                ((CBar2) helper.getView(R.id.remarks_tv)).setContent(item.getRemarks());
            }
        });
        // Runs even when the list is empty; accFragment is non-null here because initView created
        // it.
        accFragment.setAccessories(detailBean.getData().getAccessory_url());
    }

    @Override
    public void showProgress() {
        // Closes the screen after the fetch-failure toast, so no empty detail page stays open.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * No status update is applied on this screen.
     */
    @Override
    public void showStatus(boolean remove, String opinion, int status) {

    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_details;
    }
}
