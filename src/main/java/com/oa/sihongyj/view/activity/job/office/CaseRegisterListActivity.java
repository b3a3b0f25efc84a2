/*
 * Lists case registrations in three tabs and lets the user filter, open, delete, reject or approve
 * them. loadData sends the current tab's page, type, search text and filter-dialog values to
 * JobOfficeModelImpl, and onRequestSuccess hands each result page to bindList with a fresh Adapter
 * and the click handlers. The filter dialog's views are captured into fields when it binds, and
 * the case types for its picker are loaded once the content view is set. Row actions either change
 * a row's status in place or, through onEventHandled, apply the result code sent back by the
 * detail screen.
 */
package com.oa.sihongyj.view.activity.job.office;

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
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.CaseRegisterListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.office.details.CaseRegisterDetailsActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

// 案件登记
public class CaseRegisterListActivity extends BaseJobListActivity {
    /**
     * Case types for the type picker. It is null until the request in onContentChanged succeeds,
     * and while it is null, tapping the type field does nothing.
     */
    private BaseDataTypeBean typeData;

    /**
     * Filter inputs taken from the dialog. They are assigned only in bindFilterDialog, so they
     * stay null until the dialog has bound.
     */
    private TextView typeView, startDateView, endDateView;
    private XEditText personEdit;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise tab 2 maps to "all", tab 1 to "deal" and
        // any other index to "mine"; for example, tab 1 with no slug requests "deal".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 2 ? "all" : getCurrentPage() == 1 ? "deal" : "mine";
    }

    @Override
    protected void loadData(boolean isShowLoading, boolean isShowFooter) {
        if (isShowFooter) showLoading();
        commSsV.setSelect(personEdit, typeView, startDateView, endDateView);
        // The type filter is sent as the view's tag, which the type picker sets to the chosen key
        // as an Integer. The person and date filters are sent as trimmed text.
        JobOfficeModelImpl.getInstance().caseRegisterList(this, getCurrentPage(), isShowLoading, getPsType(), computePageCount(isShowLoading),
                commSsV.getSearchStr(),
                getTrimmedText(personEdit),
                getTagText(typeView),
                getTrimmedText(startDateView),
                getTrimmedText(endDateView),
                resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean isLoadMore, T t) {
        CaseRegisterListBean bean = (CaseRegisterListBean) t;
        // A new Adapter is built for every page, and bindList receives both it and the raw list
        // together with the page number and the load-more flag.
        bindList(page, isLoadMore, new Adapter(bean.getData()), bean.getData(), this::onItemClick, this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current tab's adapter, so position must index into that tab's
        // data.
        List<CaseRegisterListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<CaseRegisterListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        // Approved rows (status "1") get no action menu. Delete is offered when isStaffCompany
        // accepts the row's sc_id, and reject and approve when isCurrentApprover accepts its
        // status and approvers; tabTitleList is rebuilt on each tap.
        if (!data.get(position).getStatus().equals("1")) {
            tabTitleList = new ArrayList<>();
            if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) tabTitleList.add("删除");
            if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
                tabTitleList.add("驳回");
                tabTitleList.add("同意");
            }
            // Any label other than 删除 counts as a decision, and only 同意 maps to true, so 驳回 sends
            // false.
            AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, s -> {
                // 执行删除 | 同意 | 拒绝按钮回调
                if (s.equals("删除"))
                    confirmDelete(position, data.get(position).getId());
                else approveItem(position, data.get(position).getId(), s.equals("同意"));
            });
        }
    }

    private void approveItem(int position, String id, boolean status) {
        // The opinion dialog calls deleteItem back with the row position and the row's new status
        // string.
        showEtDialog(position, id, status, this::deleteItem);
    }

    /**
     * Writes the returned status into the row and refreshes only that row instead of reloading the
     * page.
     */
    private void deleteItem(int position, String status) {
        ((CaseRegisterListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // -1 from the detail screen removes the row, and any other code becomes its status text.
        // For example, code 89 sets status "89", which the adapter shows as 审批中 because it is
        // neither "1" nor "2".
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((CaseRegisterListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected Class getDetailActivity() {
        return CaseRegisterDetailsActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The ids listed here are the clicks routed to bindFilterDialog; the person field is read
        // but does not take clicks.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_case_register_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener(this::bindFilterDialog)
                .build();
    }

    private void bindFilterDialog(BindViewHolder holder, View v, TDialog dialog) {
        // The dialog views are re-read on every click, so the filter fields point at the views of
        // the holder passed in.
        typeView = holder.getView(R.id.type_tv);
        startDateView = holder.getView(R.id.s_date_tv);
        endDateView = holder.getView(R.id.e_date_tv);
        personEdit = holder.getView(R.id.person_et);
        switch (v.getId()) {
            case R.id.search_tv:
                // The dialog is dismissed before reloading with both flags true, so loadData also
                // calls showLoading.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                if (typeData == null) break;
                PickerUtil.showListPicker(getActivity(), typeData.getData(), typeView.getText().toString(), (position, bean) -> {
                    // The key goes into the tag and the label into the visible text; loadData
                    // reads the tag, not the text.
                    typeView.setTag(Integer.valueOf(bean.getKey()));
                    typeView.setText(bean.toString());
                });
                break;
            case R.id.s_date_tv:
                // The end date bounds the start picker, and the start date bounds the end picker
                // the other way. The chosen parts are joined with hyphens as plain integers, with
                // no zero padding.
                PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, (year, month, day) -> startDateView.setText(year + "-" + month + "-" + day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, (year, month, day) -> endDateView.setText(year + "-" + month + "-" + day));
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
        }
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(typeView, startDateView, endDateView, personEdit);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after the content view is set, so the case types start loading
        // while the screen is built. Only success is handled, which leaves typeData null on
        // failure.
        ApplyWorkModelImpl.getInstance().caseType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean isLoadMore, T t) {
                typeData = (BaseDataTypeBean) t;
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "案件登记";
    }

    public class Adapter extends BaseQuickAdapter<CaseRegisterListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<CaseRegisterListBean.DataBean> data) {
            super(R.layout.item_case_register_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CaseRegisterListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, CaseRegisterListBean.DataBean s) {
            // Status "2" shows 已驳回, "1" shows 已审批, and every other value shows 审批中.
            boolean data = s.getStatus().equals("2");
            // The action area is visible only for rows not yet approved that the user may delete
            // or decide on, matching the menu built in onItemChildClick. Its clicks reach that
            // handler through addOnClickListener.
            holder
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(s.getTitle()))
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(data ? "已驳回" :
                            s.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("登记人：", s.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("案件接收日期：", s.getReceive_case_date()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("案件开庭日期：", s.getOpen_case_date()))
                    .setText(R.id.city_tv, AppUiUtil.concatOrDash("案发城市：", s.getCase_city()))
                    // [判断时候有权限删除该条数据]
                    .setGone(R.id.et_rl, !s.getStatus().equals("1") && (AppUiUtil.isStaffCompany(s.getSc_id()) || AppUiUtil.isCurrentApprover(s.getStatus(), s.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
