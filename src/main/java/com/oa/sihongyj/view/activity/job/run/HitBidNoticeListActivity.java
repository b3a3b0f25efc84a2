/*
 * Shows a single-tab list of winning-bid notices, fetched page by page through JobModelImpl.hitBid
 * with psType "all" and the filters entered in a screening dialog. The dialog's click handler
 * stores its person, project and date views in fields, and loadData reads those fields when it
 * builds the request. A successful response is bound through bindList with the nested Adapter.
 * Tapping a row opens HitBidNoticeDActivity with that row's id and pstype.
 */
package com.oa.sihongyj.view.activity.job.run;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.job.HitBidListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.HitBidNoticeDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 中标通知书-列表
 */

public class HitBidNoticeListActivity extends BaseJobListActivity {

    /**
     * Filter views from the screening dialog; they stay null until onScreenDialogClick first runs,
     * and they are fetched from the holder again on every click.
     */
    private XEditText personEt;
    private XEditText projectEt;
    private TextView startDateTv;
    private TextView endDateTv;

    @Override
    protected String[] getTabNames() {
        return new String[]{"全部"};
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        commSsV.setSelect(projectEt, personEt, startDateTv, endDateTv);

        // The argument after the project text is null; both date filters are sent as the trimmed
        // text of the date views, which the pickers fill in hyphen-joined form.
        JobModelImpl.getInstance().hitBid(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(projectEt), null,
                getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int what, boolean isRefresh, T baseBean) {
        HitBidListBean bean = (HitBidListBean) baseBean;
        // The response list is used both as the adapter data and as the bound page data, and row
        // clicks are routed to onItemClick.
        bindList(what, isRefresh, new Adapter(bean.getData()), bean.getData(), this::onItemClick, HitBidNoticeListActivity::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter of the current page rather than from a response, so it
        // is whatever that page shows at click time.
        List<HitBidListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(),-1);
    }

    @Override
    protected Class getDetailActivity() {
        return HitBidNoticeDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_hit_bid_dialog)
                .setBindListener(HitBidNoticeListActivity::hideTypeFilter)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener(this::onScreenDialogClick)
                .build();
    }

    private static void hideTypeFilter(BindViewHolder holder) {
        holder.setVisible(R.id.type_ll, false);
    }

    private void onScreenDialogClick(BindViewHolder holder, View v, TDialog dialog) {
        personEt = holder.getView(R.id.person_tv);
        projectEt = holder.getView(R.id.project_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);

        switch (v.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                // The start picker opens at the current start text and receives the end text as
                // its fourth argument, while the end picker receives the start text as its third;
                // in each the other slot is null.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDate);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDate);
                break;
        }
    }

    private void setStartDate(String s1, String s2, String s3) {
        // The picker supplies three parts that are joined with hyphens, so parts Y, M and D become
        // "Y-M-D".
        startDateTv.setText(s1 + "-" + s2 + "-" + s3);
    }

    private void setEndDate(String s1, String s2, String s3) {
        endDateTv.setText(s1 + "-" + s2 + "-" + s3);
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, startDateTv, endDateTv, projectEt);
    }

    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent message) {
    }

    @Override
    protected String getTitleText() {
        return "中标通知书";
    }

    @Override
    protected String getPsType() {
        return "all";
    }

    public class Adapter extends BaseQuickAdapter<HitBidListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<HitBidListBean.DataBean> data) {
            super(R.layout.item_hit_bid_notice_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HitBidListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder viewHolder, HitBidListBean.DataBean item) {

            // The winning price is formatted with StringUtil.niceBigMoney into type_tv and the
            // built area with ConversionUtil.covBigDecimal into money_tv, so those view ids do not
            // name what they show.
            viewHolder
                    .setText(R.id.title_tv, item.getProject_name())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("创建人：", item.getSname()))
                    .setText(R.id.s_date_tv, "中标日期：" + AppUiUtil.formatDate(item.getWin_bid_date()))
                    .setText(R.id.type_tv, "中标造价/元：" + StringUtil.niceBigMoney(item.getWin_bid_price()))
                    .setText(R.id.money_tv, "建筑面积/平方：" + ConversionUtil.covBigDecimal(item.getBuilt_area()));

        }

    }

}
