/*
 * Shows a read-only detail page for one record that the presenter fetches. initData2 sets
 * psTypeKey and calls submitDetail with an empty CompletionEReportDBean. The presenter's result
 * arrives in showData, which fills every bound row from the bean's data and hands the attachment
 * list to the AccFm fragment that initView added. The project-name row is a clickable span that
 * opens another detail page through FlowNavigator. Of the status callbacks, only showProgress does
 * anything: it shows a fetch-failure toast and closes the page.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.CompletionEReportDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class CompletionEReportDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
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
     * The attachment fragment is created in initView and filled at the end of showData.
     */
    private AccFm accFragment;
    /**
     * The loaded bean is kept in a field, not a local, because the title span's click listener
     * reads the record id from it when the tap happens.
     */
    private CompletionEReportDBean detailBean;

    @Override protected boolean isImmersionDisabled() {return false;}

    @Override protected int getLayoutId() { return R.layout.activity_completion_ed; }

    @Override protected void initView() {
        // The fragment is kept in accFragment because showData(T) passes the attachment list to it, so
        // showData(T) depends on this method having run first.
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
    }

    @Override protected void initData2() {
        // psTypeKey is an inherited field. It is set here, before submitDetail, so that the
        // request carries this value rather than the inherited default.
        psTypeKey = 806;
        getPre().submitDetail(id, psType, psTypeKey, 1, new CompletionEReportDBean());
    }

    @Override
    public <T> void showData(T bean) {
        // The cast only holds for the CompletionEReportDBean passed to submitDetail in initData2(); any
        // other type throws ClassCastException.
        detailBean = (CompletionEReportDBean) bean;
        // The whole project name is one clickable span. Tapping it opens a detail page for the
        // same data id.
        titleTv.enableLinks().setContent(new SpanUtil().append(detailBean.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // detailBean is read when the click happens, so the id always comes from
                        // the bean that showData stored last.
                        FlowNavigator.startDetailPage(-1, detailBean.getData().getId(), "45", 404);
                    }
                }).create());
        // Every row passes its value through AppUiUtil.valueOrDash, so formatting helpers run
        // first and their result is what valueOrDash receives.
        aPersonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCreater()));
        addressTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProject_address()));
        devCompanyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDesign_unit()));
        layerNumberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getStructure()));
        implementCompanyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBuild_unit()));
        // The acreage is converted by ConversionUtil.covBigDecimal before it is checked for a
        // value.
        areaTv.setContent(AppUiUtil.valueOrDash(ConversionUtil.covBigDecimal(detailBean.getData().getAcreage())));
        seeCompanyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getControl_unit()));
        // A start date that isEmptyOrZero is swapped for the empty string before valueOrDash, so a
        // zero date never appears as it stands.
        sDateTv.setContent(AppUiUtil.valueOrDash(AppUiUtil.isEmptyOrZero(detailBean.getData().getStart_date()) ? "" : detailBean.getData().getStart_date()));
        uiCompanyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getDesign_unit()));
        eDateTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCheck_time()));
        inCompanyTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getSurvey_unit()));
        rangeTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRange()));
        numberTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getBuild_license_no()));
        // The real cost is formatted by StringUtil.niceBigMoney before it is checked for a value.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getReal_cost())));
        contentTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getProgram()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
        // This line depends on accFragment, which initView assigns. If showData ran before
        // initView, this call would throw NullPointerException.
        accFragment.setAccessories(detailBean.getData().getAccessory_url());
    }

    /**
     * These status callbacks do nothing on this page.
     */
    @Override public void showStatus(boolean async, String msg, int code) { }
    @Override public void showError() { }
    /**
     * Shows the toast "数据获取失败" (data fetch failed) and then finishes the activity, so the user
     * never sees a half-empty page.
     */
    @Override public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }
    @Override public void showSaveSuccess() { }
    @Override public void hideProgress() { }
}
