/*
 * Lists tax payment voucher records in three tabs and lets the user filter, open, delete, approve
 * or reject them. Each load reads the search bar and the filter views of the screen dialog, then
 * sends them with the tab index and type to JobTaxModelImpl.taxPVList. The result arrives in
 * onRequestSuccess, which binds a fresh Adapter. Row taps open TaxPVoucherDActivity, and results
 * coming back from it arrive in onEventHandled, which removes or updates the row. The department
 * list is fetched once when the content is set and feeds the picker in the filter dialog.
 */
package com.oa.sihongyj.view.activity.job.tax;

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
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.TaxPVListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ScreenDialog;
import com.oa.sihongyj.view.activity.job.tax.details.TaxPVoucherDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class TaxPVoucherListActivity extends BaseJobListActivity {
    /**
     * Department choices for the filter picker. It is null until the request started in
     * onContentChanged succeeds, and the picker stays closed while it is null.
     */
    private DepartmentBean departments;
    /**
     * Filter inputs of the screen dialog. They are assigned only in onScreenClick, so they stay
     * null until that dialog gets its first click, and loadData and resetFilters read whatever
     * they hold at that moment.
     */
    private XEditText personEt, projectEt;
    private TextView startDateTv, endDateTv, departmentTv;

    @Override
    protected String[] getTabNames() {
        // The order must match getPsType(): index 0 maps to "mine", 1 to "deal" and 2 to "all".
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    // An explicitly given type wins over the selected tab
    @Override
    protected String getPsType() {
        // With slug empty, tab index 1 gives "deal", 2 gives "all", and any other index, 0
        // included, falls through to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Only the success callback is overridden, so a failed request leaves departments null and
        // the department filter inert.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int code, boolean is_part, T data) {
                departments = (DepartmentBean) data;
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "完税凭证";
    }

    @Override
    protected void loadData(boolean part, boolean isF) {
        // A fresh load (isF) shows the loading dialog while the request runs.
        if (isF) showLoading();
        // The filter views are handed to the search bar before its search string is read on the
        // next line.
        commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, departmentTv);
        // Arguments in order: tab index, part flag, type from getPsType, page count for this load,
        // search text, person, project, start date, end date, and the department id kept in the
        // view's tag rather than its label. The response reaches onRequestSuccess through
        // resultCallback.
        JobTaxModelImpl.getInstance().taxPVList(getContext(), getCurrentPage(), part, getPsType(), computePageCount(part), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(projectEt), getTrimmedText(startDateTv), getTrimmedText(endDateTv), getTagText(departmentTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int code, boolean is_part, T data) {
        TaxPVListBean bean = (TaxPVListBean) data;
        // A new Adapter is built from the response rows on each success. Row taps go to
        // onItemClick and taps on the operation area go to onItemChildClick.
        bindList(code, is_part, new Adapter(bean.getData()), bean.getData(), (adapter, view, position) ->
                onItemClick(adapter, view, position), (adapter, view, position) ->
                onItemChildClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter of the current tab, so position indexes the list the user
        // is looking at.
        List<TaxPVListBean.DataBean> byData = getAdapter2(getCurrentPage()).getData();
        // The row id and the row's own type go to the details screen, and -1 is passed as given.
        openDetail(position, byData.get(position).getId(), byData.get(position).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<TaxPVListBean.DataBean> byData = getAdapter2(getCurrentPage()).getData();
        // Options start from initTabList and are extended per row. Delete is added when
        // isStaffCompany accepts the row's sc_id, and agree and reject are added when
        // isCurrentApprover accepts its status and approvers. A row passing both checks offers all
        // three after the base entries.
        initTabList();
        if (AppUiUtil.isStaffCompany(byData.get(position).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(byData.get(position).getStatus(), byData.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, s -> onOperationSelected(position, byData, s));
    }

    private void onOperationSelected(int position, List<TaxPVListBean.DataBean> byData, String s) {
        // Any choice other than delete goes to approval, and only "同意" counts as agreement, so
        // "驳回" or any base entry is sent as a rejection.
        if (s.equals("删除")) {
            confirmDelete(position, byData.get(position).getId());
        } else approveItem(position, byData.get(position).getId(), s.equals("同意"));
    }

    private void approveItem(int position, String msg, boolean isA) {
        // The row id arrives here as msg. The callback's first value is passed on to updateStatus
        // as the row position, together with the new status text.
        showEtDialog(position, msg, isA, (status, s) ->
                updateStatus(status, s));
    }

    private void updateStatus(int position, String s) {
        ((TaxPVListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(s);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return TaxPVoucherDActivity.class;
    }

    @Override
    protected ScreenDialog createPresenter() {
        // Each click on the five listed ids in the filter layout is routed to onScreenClick
        // together with the dialog's holder.
        return new ScreenDialog.Builder(this, getSupportFragmentManager())
                .layout(R.layout.screen_e_money_dialog)
                .clickIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .onViewClick((holder, view, tDialog) -> onScreenClick(holder, view, tDialog)).build();
    }

    /**
     * Views are fetched from the holder on every click, so the fields point at the dialog now
     * shown. loadData and resetFilters read these same fields.
     */
    private void onScreenClick(BindViewHolder holder, View v, TDialog tDialog) {
        personEt = holder.getView(R.id.person_tv);
        projectEt = holder.getView(R.id.project_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        departmentTv = holder.getView(R.id.department_tv);
        switch (v.getId()) {
            case R.id.department_tv: {
                // Opens with the current label as the preselection. Nothing happens until the
                // department list has arrived.
                if (departments != null)
                    PickerUtil.showListPicker(getActivity(), departments.getData(), departmentTv.getText().toString(), (position, department) -> onDepartmentSelected(position, department));
            }
            break;
            case R.id.reset_tv: {
                resetFilters();
            }
            break;
            case R.id.search_tv: {
                // The dialog is dismissed before loading, and the load is a fresh one, so the
                // loading dialog appears.
                tDialog.dismissAllowingStateLoss();
                loadData(true, true);
            }
            break;
            case R.id.e_date_tv: {
                // Each date picker opens on its own field's current text and also receives the
                // other field's text, in opposite argument slots for start and end.
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, (year, month, day) -> onEndDateSelected(year, month, day));
            }
            break;
            case R.id.s_date_tv: {
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, (year, month, day) -> onStartDateSelected(year, month, day));
            }
            break;

        }
    }

    private void onDepartmentSelected(int position, DepartmentBean.DataBean data) {
        // The department id goes into the tag, which loadData sends through getTagText. The text is
        // only for display.
        departmentTv.setTag(data.getId());
        departmentTv.setText(data.toString());
    }

    private void onStartDateSelected(String year, String month, String day) {
        // The three parts are joined with hyphens exactly as the picker supplies them, and no
        // padding is added here. The end date uses the same format.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void onEndDateSelected(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    protected void resetFilters() {
        // Clears the search bar selection and every filter view. The next loadData reads the
        // cleared views.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent d) {
        // -1 is what a details screen reports after deleting, as TaxPVoucherDActivity.showError
        // sets it. In that case the row is removed, not updated.
        if (d.resultCode == -1)
            getCurrentAdapter().remove(d.position);
        else {
            ((TaxPVListBean.DataBean) getCurrentAdapter().getData().get(d.position)).setStatus(String.valueOf(d.resultCode));
            // Any other code becomes the row's status string. For example, 89 becomes "89", which
            // the Adapter shows as 审批中 because only "1" and "2" have labels of their own.
            getCurrentAdapter().notifyItemChanged(d.position);
        }
    }

    /**
     * Binds each voucher row into item_tax_p_voucher_list_adapter.
     */
    public class Adapter extends BaseQuickAdapter<TaxPVListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<TaxPVListBean.DataBean> data) {
            super(R.layout.item_tax_p_voucher_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaxPVListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, and anything else shows 审批中. Both amounts are
            // formatted with niceBigMoney before the label is added. The operation area et_rl is
            // visible only for rows whose status is not "1" and for which isStaffCompany accepts
            // sc_id or isCurrentApprover accepts the row. Clicks on it reach onItemChildClick.
            helper.setText(R.id.state_tv,
                    AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", item.getProject_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.date_tv, AppUiUtil.concatOrDash("填发日期：", item.getOpen_date()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("销售金额(不含税)：", StringUtil.niceBigMoney(item.getSale_money())))
                    .setText(R.id.total_tax_tv, AppUiUtil.concatOrDash("税额统计：", StringUtil.niceBigMoney(item.getTax_money())))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }

}
