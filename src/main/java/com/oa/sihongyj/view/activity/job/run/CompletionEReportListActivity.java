/*
 * Lists completion reports under a single "全部" tab and opens CompletionEReportDActivity when a row
 * is tapped. loadData registers the filter fields with commSsV and sends the search text, project
 * and date range to JobModelImpl.completionE. onRequestSuccess casts the response to
 * CompletionEListBean and binds it as a new Adapter. A filter dialog built in createPresenter
 * fills the three filter fields, and its search button calls loadData again.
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
import com.oa.sihongyj.model.model.job.CompletionEListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.CompletionEReportDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 竣工报告
 */
public class CompletionEReportListActivity extends BaseJobListActivity {


    /**
     * Row adapter on item_completion_e_adapter; convert only delegates to convertItem, so all row
     * binding lives in one method.
     */
    public class Adapter extends BaseQuickAdapter<CompletionEListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<CompletionEListBean.DataBean> data) {
            super(R.layout.item_completion_e_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompletionEListBean.DataBean item) {
            convertItem(helper, item);
        }

        /**
         * The project name is set as is, while developer, area, real cost, check time and set time
         * each go through concatOrDash with a Chinese label. Area is converted first by
         * ConversionUtil.covBigDecimal, and cost is formatted by StringUtil.niceBigMoney.
         */
        protected void convertItem(BaseViewHolder helper, CompletionEListBean.DataBean item) {
            helper.setText(R.id.title_tv, item.getProject_name())
                    .setText(R.id.company_tv, AppUiUtil.concatOrDash((CharSequence) "建设单位：", (CharSequence) item.getDeveloper()))
                    .setText(R.id.area_tv, AppUiUtil.concatOrDash((CharSequence) "建筑面积/平方米：", (CharSequence) ConversionUtil.covBigDecimal(item.getAcreage())))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash((CharSequence) "实际造价：", (CharSequence) StringUtil.niceBigMoney(item.getReal_cost())))
                    .setText(R.id.date_tv, AppUiUtil.concatOrDash((CharSequence) "验收时间：", (CharSequence) item.getCheck_time()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash((CharSequence) "开工时间：", (CharSequence) item.getSet_time()));
        }
    }


    @Override
    protected String getTitleText() {
        return "竣工报告";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"全部"};
    }

    /**
     * Null here: this list has one tab, and loadData never calls getPsType, so the value does not
     * reach the request.
     */
    @Override
    protected String getPsType() {
        return null;
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean showLoading) {
        if (showLoading)
            showLoading();
        // Registers the three filter views with the search bar before each request; resetFilters
        // calls setSelect with no views.
        commSsV.setSelect(projectEt, startDateTv, endDateTv);
        commSsV.setSearchEtHint("请输入工程标题");
        // Argument order is page, load-more flag, page count, search text, null, project, null,
        // start date, end date, callback. The filter fields stay null until the filter dialog has
        // been clicked once.
        JobModelImpl.getInstance().completionE(getContext(), getCurrentPage(), isLoadMore, computePageCount(isLoadMore), commSsV.getSearchStr(), null, getTrimmedText(projectEt), null, getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int currentPage, boolean isLoadMore, T bean) {
        // The cast is unchecked, so the callback must deliver a CompletionEListBean. Row clicks go
        // to onItemClick and child clicks to onItemChildClick.
        CompletionEListBean nearbyWorkerListBean = (CompletionEListBean) bean;
        bindList(currentPage, isLoadMore, new Adapter(nearbyWorkerListBean.getData()), nearbyWorkerListBean.getData(),
                (adapter, view1, position) -> onItemClick(nearbyWorkerListBean, adapter, view1, position),
                (adapter, view1, position) -> onItemChildClick(adapter, view1, position));
    }

    /**
     * Indexes the live adapter data, so position refers to the rows currently shown. The key
     * argument is -1.
     */
    private void onItemClick(CompletionEListBean nearbyWorkerListBean, BaseQuickAdapter adapter, View view, int position) {
        // Reads both id and pstype from the row at position in the adapter for the current page,
        // then passes them to openDetail with that position.
        List<?> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, ((CompletionEListBean.DataBean) data.get(position)).getId(), ((CompletionEListBean.DataBean) data.get(position)).getPstype(), -1);
    }

    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected Class getDetailActivity() {
        return CompletionEReportDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the dialog on screen_hit_bid_dialog. The bind listener hides rows this list does
        // not use, and clicks on reset, search and both date fields all go to onFilterClick.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_hit_bid_dialog)
                .setBindListener(helper -> hideFilterItems(helper))
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> onFilterClick(holder, view, dialog))
                .build();
    }

    /**
     * Hides the type and person rows of the dialog layout, leaving the project and date fields.
     */
    private static void hideFilterItems(BindViewHolder holder) {
        holder.setVisible(R.id.type_ll, false);
        holder.setVisible(R.id.person_ll, false);
    }

    /**
     * Filter views inside the dialog; they are assigned only in onFilterClick, so they are null
     * before its first call.
     */
    private XEditText projectEt;
    private TextView startDateTv;
    private TextView endDateTv;

    private void onFilterClick(BindViewHolder holder, View view, TDialog dialog) {
        // Re-fetched from the holder on every click, before any branch uses them.
        projectEt = holder.getView(R.id.project_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                // Reloads after closing the dialog, with isLoadMore true and the loading indicator
                // shown.
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                // Opens the picker on the start field's text and also passes the end field's text;
                // the picked date is written back by setStartDateText.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, (year, month, day) -> setStartDateText(year, month, day));
                break;
            case R.id.e_date_tv:
                // Mirror of the start case: opens on the end field's text, passes the start
                // field's text in the other slot, and writes back through setEndDateText.
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, (year, month, day) -> setEndDateText(year, month, day));
                break;
        }
    }

    private void setStartDateText(String year, String month, String day) {
        // Joins the three picker strings with hyphens as given; nothing here pads or validates
        // them.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateText(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }


    @Override
    protected void resetFilters() {
        // Clears the search bar's filter selection by passing no views, then empties the three
        // filter fields.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(projectEt, startDateTv, endDateTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

}
