/*
 * Shows the details of one seal record. initData2 asks the presenter's submitDetail for the record
 * named by the inherited id, psType and psTypeKey. The result arrives in showData, which fills the
 * header bars and hands the attachment URLs to an AccFm fragment added in initView. The remaining
 * view callbacks each show a toast, and some of them also close the screen.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.SealListDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.FragmentUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class SealListDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.cbar)
    CBar cbar;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.c_c_time_tv)
    CBar1 cCTimeTv;
    @BindView(R.id.person_tv)
    CBar1 personTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;


    private SealListDBean data;

    /**
     * Created and attached in initView; showData calls it directly, so it has to be set before any
     * data arrives.
     */
    private AccFm accFm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_list_details;
    }

    @Override
    protected void initView() {
        FragmentUtil.add(getSupportFragmentManager(), accFm = new AccFm(), R.id.acc_fm_layout);
    }

    @Override
    protected void initData2() {
        // The fourth argument is passed as 1, and showData casts whatever it later receives to
        // SealListDBean.
        getPre().submitDetail(id, psType, psTypeKey, 1, new SealListDBean());
    }

    @Override
    public <T> void showData(T d) {
        data = (SealListDBean) d;
        // Status "0", "1" and "8" each pick their own label, and any other value, for example "3",
        // falls through to the fourth label.
        cbar.setState(AppUiUtil.highlightStatus(data.getData().getStatus().equals("0")?"闲置中":data.getData().getStatus().equals("1")?"使用中":data.getData().getStatus().equals("8")?"使用审核中":"已注销"));
        // Each text field goes through AppUiUtil.valueOrDash before it is shown.
        titleTv.setContent(AppUiUtil.valueOrDash(data.getData().getName()));
        numberTv.setContent(AppUiUtil.valueOrDash(data.getData().getCode()));
        cCTimeTv.setContent(AppUiUtil.valueOrDash(data.getData().getBeian_time()));
        personTv.setContent(AppUiUtil.valueOrDash(data.getData().getSaver_sc_id()));
        remarksTv.setContent(AppUiUtil.valueOrDash(data.getData().getRemark()));
        accFm.setAccessories(data.getData().getAccessory_url());
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public void showStatus(boolean isAgree, String message, int postPosition) {

    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Sets the inherited resultCode to -1 just before finish.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

}
