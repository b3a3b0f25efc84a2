/*
 * Drives a three-tab list of won-bid projects. loadData sends the tab scope, search text and
 * filter values to JobModelImpl.hitBid, and onRequestSuccess binds the rows with a click that
 * opens HitBidDActivity plus a second listener that does nothing. The filter dialog has no bind
 * step: onFilterClick looks up the five filter views from the dialog on every click and stores
 * them in fields that loadData and resetFilters read. Work types are requested once the content is
 * set, and the type picker does nothing until they arrive.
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
import com.oa.sihongyj.model.model.job.HitBidListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.HitBidDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 类描述 : 中标项目的页面
 */

public class HitBidListActivity extends BaseJobListActivity {
    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 maps to "deal", page 2 to "all",
        // and any other page to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean init, boolean showLoading) {
        if (showLoading) showLoading();
        // The filter fields are handed to commSsV on every load. They stay null until the dialog
        // has received its first click.
        commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, typeTv);
        commSsV.setSearchEtHint("请输入关键词");
        // The type is sent by its numeric tag, and person, project and the dates as trimmed text.
        JobModelImpl.getInstance().hitBid(getContext(), getCurrentPage(), init, getPsType(), computePageCount(init), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(projectEt), getTagText(typeTv), getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean init, T bean) {
        HitBidListBean hitBidListBean = (HitBidListBean) bean;
        // The second listener is empty, so rows here have no action menu.
        bindList(page, init, new Adapter(hitBidListBean.getData()), hitBidListBean.getData(), (adapter, view, position) -> onItemDetailClick(adapter, view, position), (adapter12, view, i) -> {
        });
    }

    private void onItemDetailClick(BaseQuickAdapter adapter, View view, int position) {
        List<HitBidListBean.DataBean> dataBeanList = getAdapter2(getCurrentPage()).getData();
        // The row is read from the current page's adapter, so position must index that list.
        openDetail(position, dataBeanList.get(position).getId(), dataBeanList.get(position).getPstype(), -1);
    }


    public class Adapter extends BaseQuickAdapter<HitBidListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<HitBidListBean.DataBean> data) {
            super(R.layout.item_hit_bid_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HitBidListBean.DataBean item) {
            // Developers, bid date, price and area use plain concatenation, so a null value shows
            // as the text null. Architect and creator go through concatOrDash instead. The area is
            // converted by covBigDecimal and suffixed with 平方米.
            helper.setText(R.id.title_tv, item.getProject_name())
                    .setText(R.id.c_person_tv, "建设单位：" + item.getDevelopers())
                    .setText(R.id.s_date_tv, "中标日期：" + item.getWin_bid_date())
                    .setText(R.id.type_tv, "中标造价：" + StringUtil.niceBigMoney(item.getWin_bid_price()))
                    .setText(R.id.money_tv, "建筑面积：" + ConversionUtil.covBigDecimal(item.getBuilt_area()) + "平方米")
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("建造师：", item.getArchitect()))
                    .setText(R.id.people_tv, AppUiUtil.concatOrDash("创建人：", item.getSname()));
        }
    }


    @Override
    protected Class getDetailActivity() {
        return HitBidDActivity.class;
    }

    /*region 筛选*/
    private XEditText personEt, projectEt;
    private TextView startDateTv, endDateTv, typeTv;
    /**
     * Filled by the request in onContentChanged and null until it returns.
     */
    private BaseDataTypeBean typeBean;

    @Override
    protected ImmersionDialog createPresenter() {
        // Only the listed views send clicks to onFilterClick. The person and project fields are
        // read, not clicked.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_hit_bid_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener(this::onFilterClick)
                .build();
    }

    private void onFilterClick(com.timmy.tdialog.base.BindViewHolder dialogViewHolder, View view, TDialog bottomDialog) {
        // The views are fetched again from the current dialog on every click, so after any click
        // the fields point at that dialog's views.
        personEt = dialogViewHolder.getView(R.id.person_tv);
        projectEt = dialogViewHolder.getView(R.id.project_tv);
        typeTv = dialogViewHolder.getView(R.id.type_tv);
        startDateTv = dialogViewHolder.getView(R.id.s_date_tv);
        endDateTv = dialogViewHolder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.s_date_tv:
                // Each date picker also receives the other date's text, in swapped argument slots.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDateText);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDateText);
                break;
            case R.id.type_tv:
                // Skipped until the work-type list has loaded.
                if (typeBean != null)
                    PickerUtil.showListPicker(getActivity(), typeBean.getData(), typeTv.getText().toString(), this::setTypeFilter);
                break;
            case R.id.search_tv:
                // The dialog is dismissed first, then the list reloads with init and loading both
                // true, so loadData reads the new filter values.
                bottomDialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
        }
    }

    private void setTypeFilter(int position, BaseDataTypeBean.DataBean item) {
        typeTv.setText(item.toString());
        // The key must parse as an int, since it becomes the tag that loadData sends.
        typeTv.setTag(Integer.valueOf(item.getKey()));
    }

    private void setStartDateText(String year, String month, String day) {
        // The parts are joined with hyphens exactly as the picker supplies them.
        startDateTv.setText(year + "-" + month + "-" + day);
    }


    private void setEndDateText(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }


    @Override
    public void onContentChanged() {
        super.onContentChanged();
        /*主动请求数据*/
        ApplyModelImpl.getInstance().workType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean page1, T bean) {
                typeBean = (BaseDataTypeBean) bean;
            }
        });
    }

    /*endregion*/
    @Override
    protected void resetFilters() {
        // Clears the search selection and all five filter fields. The fields must already be set
        // by a dialog click.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt,projectEt, startDateTv, endDateTv, typeTv);
    }

    /*region 其他*/
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

    @Override
    protected String getTitleText() {
        return "中标工程项目";
    }
    /*endregion*/
}
