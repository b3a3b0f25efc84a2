/*
 * Shows one bid-notice record, read-only, in the same way as the won-bid screen. initData2
 * requests the record, and showData casts it to HitBidNoticeDBean. showData then fills the labels,
 * links the project name and passes the attachments to the fragment added in initView. Only
 * showProgress acts on the presenter's callbacks, reporting a failed fetch and closing the screen.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.HitBidNoticeDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class HitBidNoticeDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    @BindView(R.id.cbar) CBar cbar;
    @BindView(R.id.project_tv) CBar1 projectTv;
    @BindView(R.id.hit_date_tv) CBar1 hitDateTv;
    @BindView(R.id.teacher_tv) CBar1 teacherTv;
    @BindView(R.id.money_tv) CBar1 moneyTv;
    @BindView(R.id.area_tv) CBar1 areaTv;
    @BindView(R.id.person_tv) CBar1 personTv;
    @BindView(R.id.remarks_tv) CBar2 remarksTv;
    @BindView(R.id.bar) DefaultBar bar;

    /**
     * Set in showData and read again when the project link is clicked.
     */
    private HitBidNoticeDBean noticeBean;
    private AccFm accessoryFm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hit_bid_notice_d;
    }

    @Override
    protected void initView() {
        // Kept in accessoryFm for showData, so initView must run before the first showData.
        FragmentUtil.add(getSupportFragmentManager(),
                accessoryFm = new AccFm(),
                R.id.acc_fm_layout);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters from EventBus on every pause, after super.onPause.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        // The empty bean has the same type that showData casts the reply to.
        getPre().submitDetail(id, psType, psTypeKey, 1, new HitBidNoticeDBean());
    }

    @Override
    public <T> void showData(T data) {
        noticeBean = (HitBidNoticeDBean) data;
        // The link opens a detail page for this record's id with the fixed arguments "42" and 801
        // rather than values taken from the record.
        projectTv.enableLinks().setContent(new SpanUtil()
                .append(noticeBean.getData().getProject_name())
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        FlowNavigator.startDetailPage(
                                -1,
                                noticeBean.getData().getId(),
                                "42",
                                801);
                    }
                })
               .create());
        hitDateTv.setContent(AppUiUtil.valueOrDash(noticeBean.getData().getWin_bid_date()));
        teacherTv.setContent(AppUiUtil.valueOrDash(noticeBean.getData().getArchitect()));
        moneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(noticeBean.getData().getWin_bid_price())));
        // The area goes through covBigDecimal and gets no unit suffix before the dash fallback.
        areaTv.setContent(AppUiUtil.valueOrDash(ConversionUtil.covBigDecimal(noticeBean.getData().getBuilt_area())));
        personTv.setContent(AppUiUtil.valueOrDash(noticeBean.getData().getSname()));
        remarksTv.setContent(AppUiUtil.valueOrDash(noticeBean.getData().getRemark()));
        accessoryFm.setAccessories(noticeBean.getData().getAccessory_url());
    }

    @Override
    public void showProgress() {
        // Closing after the toast keeps an empty detail screen from staying open.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Empty because this screen makes no request besides submitDetail, so there is no approve or
     * delete reply to handle.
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

    @Override
    public void showStatus(boolean isApproved, String reason, int position) {

    }
}
