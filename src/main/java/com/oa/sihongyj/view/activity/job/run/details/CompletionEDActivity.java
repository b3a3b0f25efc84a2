/*
 * Shows a read-only completion record. initView wires the title-bar menu and attaches an AccFm
 * fragment. initData2 requests the record with key 806, and showData fills each bar from the
 * returned CompletionEDBean and passes the attachments to the fragment. The menu opens the
 * approval flow of the loaded record, and tapping the project name opens that project's detail
 * page. completionData holds the loaded record for these click handlers.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CompletionEDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CompletionEDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {


    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.dev_company_tv)
    CBar1 devCompanyTv;
    @BindView(R.id.layer_number_tv)
    CBar1 layerNumberTv;
    @BindView(R.id.implement_company_tv)
    CBar1 implementCompanyTv;
    @BindView(R.id.area_tv)
    CBar1 areaTv;
    @BindView(R.id.see_company_tv)
    CBar1 seeCompanyTv;
    @BindView(R.id.s_date_tv)
    CBar1 sDateTv;
    @BindView(R.id.ui_company_tv)
    CBar1 uiCompanyTv;
    @BindView(R.id.e_date_tv)
    CBar1 eDateTv;
    @BindView(R.id.in_company_tv)
    CBar1 inCompanyTv;
    @BindView(R.id.range_tv)
    CBar1 rangeTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.money_tv)
    CBar1 moneyTv;
    @BindView(R.id.content_tv)
    CBar1 contentTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * Set by showData. It is null until the first result, which onMenuClick guards against.
     */
    private CompletionEDBean completionData;
    /**
     * Created in initView and used by showData, so initView must run first.
     */
    private AccFm accFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_completion_ed;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Taps on the bar's menu go to onMenuClick.
        bar.setMenuListener(this::onMenuClick);
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    private void onMenuClick(View v) {
        // Without a loaded record there is no approve_id, so it only toasts 数据为空 and returns.
        if (completionData == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(completionData.getData().getPstype(), completionData.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // Overwrites the inherited psTypeKey with 806 before the request, so any value held before
        // this call is not used for it.
        psTypeKey = 806;
        getPre().submitDetail(id, psType, psTypeKey, 1, new CompletionEDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast assumes the presenter delivers a CompletionEDBean, the type passed in
        // initData2.
        completionData = (CompletionEDBean) data;
        // The title bar shows project_name as a clickable span. A tap opens a detail page with the
        // record's own id, the string "45" and key 404, reading completionData at tap time.
        titleTv.enableLinks().setContent(new SpanUtil().append(completionData.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(-1, completionData.getData().getId(), "45", 404);
                    }
                })
                .create());
        // Every text value here passes through AppUiUtil.valueOrDash before display.
        aPersonTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getCreater()));
        addressTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getProject_address()));
        devCompanyTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getDesign_unit()));
        layerNumberTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getStructure()));
        implementCompanyTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getBuild_unit()));
        // A null acreage gives "" before valueOrDash. Otherwise the unit is appended, so 120
        // becomes "120平方米".
        areaTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getAcreage() == null ? "" : completionData.getData().getAcreage() + "平方米"));
        seeCompanyTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getControl_unit()));
        sDateTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getStart_date()));
        uiCompanyTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getDesign_unit()));
        eDateTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getCheck_time()));
        inCompanyTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getSurvey_unit()));
        rangeTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getRange()));
        numberTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getBuild_license_no()));
        // The cost is formatted by StringUtil.niceBigMoney first, and that result then goes
        // through valueOrDash.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(completionData.getData().getReal_cost())));
        contentTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getProgram()));
        remarksTv.setContent(AppUiUtil.valueOrDash(completionData.getData().getRemark()));
        // Hands the attachment list to the fragment created in initView.
        accFragment.setAccessories(completionData.getData().getAccessory_url());
    }

    @Override
    public void showProgress() {
        // Toasts 数据获取失败 and closes the page.
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean res, String remark, int status) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSaveSuccess() {

    }
}
