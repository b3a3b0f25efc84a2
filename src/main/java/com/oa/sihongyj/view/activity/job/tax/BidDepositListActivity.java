/*
 * Shows bid-deposit requests in three tabs, lets the user filter them through a dialog, and acts
 * on single rows. loadData gathers the filter views' text and tags and passes them, with the page
 * index and a list type, to JobTaxModelImpl. The result comes back through onRequestSuccess and is
 * bound to a new Adapter. Row clicks open BidDepositDActivity, while a row's action area opens a
 * menu that leads to the delete or audit flows. The filter view fields are assigned only after the
 * dialog's bind listener has run, and the department picker needs the list fetched in
 * onContentChanged.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.BidDepositListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.BidDepositDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 投标保证金
 */
public class BidDepositListActivity extends BaseJobListActivity {

    /**
     * Filter inputs from the search dialog. They stay null until onFilterDialogBound first runs,
     * and loadData reads their text and tags.
     */
    private XEditText personEt, projectEt;
    private TextView typeTv, startDateTv, endDateTv, departmentTv;
    /**
     * Department options fetched in onContentChanged. The field stays null until that request
     * succeeds, and while it is null the department picker does not open.
     */
    private DepartmentBean department;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise the page index follows the order of
        // getTabNames: 0 gives "mine", 1 gives "deal" and 2 gives "all". Any other index also
        // falls through to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowProgress) {
        if (isShowProgress) showLoading();
        // Marks the filter views as the search sources before commSsV.getSearchStr is read for the
        // request below.
        commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, typeTv, departmentTv);
        // Type and department are sent by their tags (the picked index or id). The other filters
        // are sent as trimmed text.
        JobTaxModelImpl.getInstance().bidDepositList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTagText(typeTv), getTrimmedText(projectEt), getTrimmedText(startDateTv),
                getTrimmedText(endDateTv), getTrimmedText(personEt), getTagText(departmentTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int type, boolean isRefresh, T o) {
        // The cast is unchecked, so the callback for this request must deliver a
        // BidDepositListBean.
        BidDepositListBean listBean = (BidDepositListBean) o;
        // A fresh Adapter wraps each response's data before bindList attaches it for the given
        // request type and refresh mode.
        bindList(type, isRefresh, new Adapter(listBean.getData()), listBean.getData()
                , ((adapter, view, position) -> onItemClick(adapter, view, position))
                , ((adapter, view, position) -> showItemMenu(adapter, view, position)));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current tab's adapter, so position must index that tab's data.
        List<BidDepositListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        openDetail(position, list.get(position).getId(), list.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<BidDepositListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // Entries are appended after initTabList, based on this row alone. Delete is added when
        // the row's sc_id passes isStaffCompany, and agree and reject are added when the user is
        // the row's current approver.
        initTabList();
        if (AppUiUtil.isStaffCompany(list.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(list.get(position).getStatus(), list.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList
                , tabText -> {
                    // Any entry other than delete goes to auditItem. Only the agree text sets
                    // isAgree, so reject is passed as false.
                    if (tabText.equals("删除"))
                        confirmDelete(position, list.get(position).getId());
                    else
                        auditItem(position, list.get(position).getId(), tabText.equals("同意"));
                });
    }

    private void auditItem(int position, String id, boolean isAgree) {
        // showEtDialog collects the user's input, and its callback hands the position and
        // resulting text to deleteItem.
        showEtDialog(position, id, isAgree, (pos, eText) -> deleteItem(pos, eText));
    }

    private void deleteItem(int pos, String eText) {
        List<BidDepositListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // Writes the returned text into the row's status and redraws only that row, so convert
        // re-derives the status label and the action area's visibility.
        list.get(pos).setStatus(eText);
        getAdapter2(getCurrentPage()).notifyItemChanged(pos);
    }

    @Override
    protected Class getDetailActivity() {
        return BidDepositDActivity.class;
    }

    public class Adapter extends BaseQuickAdapter<BidDepositListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<BidDepositListBean.DataBean> data) {
            super(R.layout.item_bid_deposit_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BidDepositListBean.DataBean item) {
            // Status "2" renders as rejected and "1" as approved; any other value shows as in
            // progress. Money fields pass through StringUtil.niceBigMoney before concatOrDash adds
            // the label. The visibility of the et_rl action area depends on two conditions: the
            // row is not approved, and the user either passes isStaffCompany or is the current
            // approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回"
                            : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash((CharSequence) "项目名称：", (CharSequence) item.getProject_name()))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash((CharSequence) item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash((CharSequence) "申请人：", (CharSequence) item.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash((CharSequence) "申请日期：", (CharSequence) item.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash((CharSequence) "保证金类型：", (CharSequence) item.getDeposit_type_name()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash((CharSequence) "工程造价：", (CharSequence) StringUtil.niceBigMoney(item.getEngineer_cost())))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash((CharSequence) "收款人：", (CharSequence) item.getAccept()))
                    .setText(R.id.total_money_tv, AppUiUtil.concatOrDash((CharSequence) "保证金总金额：", (CharSequence) StringUtil.niceBigMoney(item.getTotal_money())))
                    .setText(R.id.have_pay_tv, AppUiUtil.concatOrDash((CharSequence) "已支付：", (CharSequence) StringUtil.niceBigMoney(item.getPaid())))
                    .setText(R.id.returned_tv, AppUiUtil.concatOrDash((CharSequence) "已退回：", (CharSequence) StringUtil.niceBigMoney(item.getReturn_paid())))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }

    @Override
    protected String getTitleText() {
        return "投标保证金";
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the filter dialog. A click on any id listed in setViewIds is routed to
        // onFilterDialogBound.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bid_deposit_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((viewHolder, view, tDialog) -> onFilterDialogBound(viewHolder, view, tDialog))
                .build();
    }

    private void onFilterDialogBound(com.timmy.tdialog.base.BindViewHolder viewHolder, View view, TDialog tDialog) {
        // The fields are reassigned from the holder on every click, so loadData and resetFilters
        // act on the views of the dialog currently shown.
        personEt = viewHolder.getView(R.id.person_tv);
        projectEt = viewHolder.getView(R.id.project_tv);
        typeTv = viewHolder.getView(R.id.type_tv);
        startDateTv = viewHolder.getView(R.id.s_date_tv);
        endDateTv = viewHolder.getView(R.id.e_date_tv);
        departmentTv = viewHolder.getView(R.id.department_tv);
        switch (view.getId()) {
            case R.id.type_tv:
                PickerUtil.showOptionPicker(getActivity(),
                        new String[]{"汇投标保证金", "退投标保证金"}, typeTv.getText().toString(),
                        new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int i, String s) {
                                typeTv.setText(s);
                                // The tag stores a 1-based index, so the first option gives 1 and
                                // the second gives 2. loadData sends this tag, not the text.
                                typeTv.setTag(i + 1);
                            }
                        });
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // Dismisses the dialog first, then refreshes the list with the current filters and
                // a progress indicator.
                tDialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.department_tv:
                // Does nothing until the department request in onContentChanged has succeeded.
                if (department == null) break;
                PickerUtil.showListPicker(getActivity(), department.getData(),
                        departmentTv.getText().toString(),
                        (position, object) -> onDepartmentPicked(position, object));
                break;
            case R.id.s_date_tv:
                // The start picker receives the current end text, and the end picker receives the
                // start text in the mirrored argument slot. Each choice is therefore bounded by
                // the other date.
                PickerUtil.showDatePickerFromString(getActivity(),
                        startDateTv.getText().toString(), null, endDateTv.getText().toString(), false,
                        (year, month, day) -> onStartDatePicked(year, month, day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(),
                        endDateTv.getText().toString(), startDateTv.getText().toString(), null, false,
                        (year, month, day) -> onEndDatePicked(year, month, day));
                break;
        }
    }

    private void onDepartmentPicked(int position, DepartmentBean.DataBean object) {
        // The id goes into the tag for the request, and the text is for display only.
        departmentTv.setTag(object.getId());
        departmentTv.setText(object.toString());
    }

    private void onStartDatePicked(String year, String month, String day) {
        // The date is stored as year, month and day joined by hyphens. loadData sends this text
        // unchanged apart from trimming.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void onEndDatePicked(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Requests departments once the content view is set. Only a successful response assigns
        // department.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1
                , new AbstractResultView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int type, boolean isRefresh, T o) {
                        department = (DepartmentBean) o;
                    }
                });
    }

    @Override
    protected void resetFilters() {
        // setSelect is called with no views, unlike in loadData, before the filter views' text is
        // cleared.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, typeTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent message) {
        // A resultCode of -1 from the detail screen removes the row. Any other code becomes the
        // row's status; for example, 2 makes the Adapter show the row as rejected.
        if (message.resultCode == -1) {
            getCurrentAdapter().remove(message.position);
        } else {
            ((BidDepositListBean.DataBean) getCurrentAdapter().getData().get(message.position)).setStatus(String.valueOf(message.resultCode));
            getCurrentAdapter().notifyItemChanged(message.position);
        }
    }
}
