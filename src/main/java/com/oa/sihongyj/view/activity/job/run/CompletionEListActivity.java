/*
 * Shows a single-tab list of completed projects that can be searched and filtered by person,
 * project, type and a date range. loadData registers the filter views with the search bar and
 * sends their values to the completion-project request. onRequestSuccess binds the rows with an
 * item click that opens details and a child click that does nothing. The filter view fields are
 * taken from the dialog holder at the start of every dialog click, so they stay null until the
 * user first clicks inside the dialog. Results from the detail screen do not change the list.
 */
package com.oa.sihongyj.view.activity.job.run;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.CompletionEListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.CompletionEDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 竣工工程项目
 */
public class CompletionEListActivity extends BaseJobListActivity {

    /**
     * Filter views, which are null until the first dialog click assigns them. Person and project
     * are read as text, type by tag, and dates as text.
     */
    private XEditText personEdit, projectEdit;
    private TextView startDateTv, endDateTv, typeTv;

    /**
     * Work types from onContentChanged. This is null until that request succeeds, and the type
     * picker is inert while it is null.
     */
    private BaseDataTypeBean workTypeBean;

    @Override
    protected String[] getTabNames() {
        // With one tab the current page is always that tab.
        return new String[]{"全部"};
    }

    @Override
    protected void loadData(final boolean more, boolean showDia) {
        if (showDia) showLoading();
        // Only person, project, dates and type are registered. There are no approval or task-state
        // filters, and no list type is sent.
        commSsV.setSelect(personEdit, projectEdit, startDateTv, endDateTv, typeTv);
        JobModelImpl.getInstance()
                .completionE(getContext(), getCurrentPage(), more, computePageCount(more), commSsV.getSearchStr(),
                        getTrimmedText(personEdit), getTrimmedText(projectEdit), getTagText(typeTv), getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int resultCode, boolean more, T t) {
        CompletionEListBean bean = (CompletionEListBean) t;
        // Child clicks are accepted but ignored.
        bindList(resultCode, more, new Adapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> openDetail(adapter, view, position),
                (adapter, view, position) -> ignoreItemClick(adapter, view, position));
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the current page's adapter, so position must index that adapter's
        // data.
        List list = getAdapter2(getCurrentPage()).getData();
        openDetail(position, ((CompletionEListBean.DataBean) list.get(position)).getId(),
                ((CompletionEListBean.DataBean) list.get(position)).getPstype(), -1);
    }

    private static void ignoreItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected Class getDetailActivity() {
        return CompletionEDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // With no bind listener, the views are captured in onFilterClick instead.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_hit_bid_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> onFilterClick(holder, view, dialog))
                .build();
    }

    private void onFilterClick(BindViewHolder holder, View view, TDialog dialog) {
        // The views are re-read from the holder on every click, so reset, search and the pickers
        // all act on the views of the open dialog.
        personEdit = holder.getView(R.id.person_tv);
        projectEdit = holder.getView(R.id.project_tv);
        typeTv = holder.getView(R.id.type_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // The dialog is dismissed first, then the list reloads with the loading indicator
                // shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                // The type picker is skipped until the work types have loaded.
                if (workTypeBean == null) break;
                PickerUtil.showListPicker(getActivity(), workTypeBean.getData(), typeTv.getText().toString(), (position, data) -> setTypeValue(position, data));
                break;
            case R.id.s_date_tv:
                // The start picker is given the current end date, and the end picker below is
                // given the current start date.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false,
                        (year, month, day) -> setStartDateValue(year, month, day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false,
                        (year, month, day) -> setEndDateValue(year, month, day));
                break;
        }
    }

    private void setTypeValue(int position, BaseDataTypeBean.DataBean bean) {
        typeTv.setText(bean.toString());
        // The type key must parse as an integer; a non-numeric key makes Integer.valueOf throw
        // NumberFormatException.
        typeTv.setTag(Integer.valueOf(bean.getKey()));
    }

    private void setStartDateValue(String year, String month, String day) {
        // The date parts are joined year-month-day with hyphens, exactly as the picker passes
        // them; no padding is added.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateValue(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Work types are requested with argument 1. The result replaces workTypeBean each time
        // this request succeeds.
        ApplyModelImpl.getInstance().workType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int resultCode, boolean more, T t) {
                workTypeBean = (BaseDataTypeBean) t;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // setSelect is called with no views, then the filter views are cleared.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, projectEdit, startDateTv, endDateTv, typeTv);
    }


    @Override
    protected String getPsType() {
        // loadData never reads this, because completionE takes no list type.
        return null;
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

    @Override
    protected String getTitleText() {
        return "竣工工程项目";
    }

    public class Adapter
            extends BaseQuickAdapter<CompletionEListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<CompletionEListBean.DataBean> data) {
            super(R.layout.item_completion_e_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompletionEListBean.DataBean bean) {
            bindItem(holder, bean);
        }

        protected void bindItem(BaseViewHolder holder, CompletionEListBean.DataBean bean) {
            // The title has no dash fallback. When acreage is null, null is passed to
            // concatOrDash; otherwise the value is converted with covBigDecimal and suffixed with
            // 平方米.
            holder.setText(R.id.title_tv, bean.getProject_name())
                    .setText(R.id.company_tv, AppUiUtil.concatOrDash("建设单位：", bean.getDeveloper()))
                    .setText(R.id.area_tv, AppUiUtil.concatOrDash("建筑面积：", bean.getAcreage() == null ? null : ConversionUtil.covBigDecimal(bean.getAcreage()) + "平方米"))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("实际造价：", StringUtil.niceBigMoney(bean.getReal_cost())))
                    .setText(R.id.date_tv, AppUiUtil.concatOrDash("开工时间：", bean.getStart_date()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("验收时间：", bean.getCheck_time()));
        }
    }
}
