/*
 * Shows one won-bid record, read-only. initData2 asks the presenter for the record, and showData
 * casts the reply to HitBidDBean. showData then fills the labels, makes the project name a link to
 * a related detail page and gives the attachments to the fragment added in initView. The only
 * presenter callback with an effect besides showData is showProgress, which reports a failed fetch
 * and closes the screen. The remaining callbacks are empty.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.HitBidDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class HitBidDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.cbar) CBar cbar;
    @BindView(R.id.title_tv) CBar1 titleTv;
    @BindView(R.id.date_tv) CBar1 dateTv;
    @BindView(R.id.teacher_tv) CBar1 teacherTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.area_tv) CBar1 areaTv;
    @BindView(R.id.c_person_tv) CBar1 cPersonTv;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Set by showData. The title link's click handler reads it at click time, so it must still
     * hold the rendered record then.
     */
    private HitBidDBean bidBean;
    private AccFm accessoryFm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hit_bid_d;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Kept in accessoryFm so that showData can pass it the attachments, which means initView
        // must run before showData.
        FragmentUtil.add(getSupportFragmentManager(),
                accessoryFm = new AccFm(),
                R.id.acc_fm_layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause on every pause, not only when the activity finishes.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // This is the only presenter request this activity makes. The empty bean passed in has the
        // same type that showData casts the reply to.
        getPre().submitDetail(id, psType, psTypeKey, 1, new HitBidDBean());
    }

    @Override
    public <T> void showData(T data) {
        bidBean = (HitBidDBean) data;
        // The click opens the detail page for this record's id and pstype, with the key obtained
        // from FlowNavigator.toPsTypeKey for that pstype.
        titleTv.enableLinks().setContent(new SpanUtil()
                .append(bidBean.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(
                                -1,
                                bidBean.getData().getId(),
                                bidBean.getData().getPstype(),
                                FlowNavigator.toPsTypeKey(bidBean.getData().getPstype()));
                    }
                })
                .create());
        dateTv.setContent(AppUiUtil.valueOrDash(bidBean.getData().getWin_bid_date()));
        teacherTv.setContent(AppUiUtil.valueOrDash(bidBean.getData().getArchitect()));
        // The price passes through niceBigMoney before the dash fallback is applied.
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(bidBean.getData().getWin_bid_price())));
        // The unit is appended only when an area is present, e.g. "120" is shown as "120平方米".
        String area = bidBean.getData().getBuilt_area();
        areaTv.setContent(AppUiUtil.valueOrDash(area == null || area.isEmpty() ? null : area + "平方米"));
        cPersonTv.setContent(AppUiUtil.valueOrDash(bidBean.getData().getSname()));
        remarksTv.setContent(AppUiUtil.valueOrDash(bidBean.getData().getRemark()));
        accessoryFm.setAccessories(bidBean.getData().getAccessory_url());
    }

    @Override
    public void showProgress() {
        // A failed fetch leaves nothing to show, so the screen closes after the toast.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Left empty because this activity sends no approve, reject or delete request.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSaveSuccess() {

    }

    /**
     * Empty for the same reason: this screen never asks the presenter for a status change.
     */
    @Override
    public void showStatus(boolean isApproved, String reason, int position) {

    }

}
