/*
 * Lists engineering tax-receipt (工程税票) approval records in three tabs, with filtering, detail
 * view, deletion and approve or reject actions. loadData gathers the tab scope, the page count and
 * the filter values, and sends them to JobTaxModelImpl. The response reaches onRequestSuccess,
 * which builds a new Adapter and gives it to bindList along with the row and child click handlers.
 * The filter dialog built in createPresenter fills the filter view fields, and its department
 * picker uses departmentBean, which is loaded when the content view is set. Row status updates,
 * from the menu or from the detail screen, change the row's bean in place and redraw only that
 * row.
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
import com.oa.sihongyj.model.model.job.ETaxListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.ETaxReceiptDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 功能描述:工程税票
 */
public class ETaxReceiptListActivity extends BaseJobListActivity {

    /**
     * Set only in the filter dialog's bind listener, so null until the dialog has been used.
     */
    private XEditText personEdit, projectEdit;
    private TextView startDateView, endDateView, departmentView;
    /**
     * Filled by the department request in onContentChanged; stays null if that request has not
     * succeeded.
     */
    private DepartmentBean departmentBean;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // The slug, when not empty, wins; otherwise page 1 is "deal", page 2 is "all", and every
        // other page value is "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean restart, boolean showLoading) {
        if (showLoading) showLoading();
        // Registers the filter views with commSsV before getSearchStr is read for the request.
        commSsV.setSelect(personEdit, projectEdit, startDateView, endDateView, departmentView);
        // Argument order differs from the other filter order here: person, start date, end date,
        // project, then the department id taken from the view's tag.
        JobTaxModelImpl.getInstance().eTaxList(getContext(), getCurrentPage(), restart,
                getPsType(), computePageCount(restart),
                commSsV.getSearchStr(),
                getTrimmedText(personEdit),
                getTrimmedText(startDateView), getTrimmedText(endDateView), getTrimmedText(projectEdit),
                getTagText(departmentView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int id, boolean restart, T bean) {
        ETaxListBean data = (ETaxListBean) bean;
        // Each response gets a new Adapter; bindList also receives the rows and the restart flag.
        bindList(id, restart, new Adapter(data.getData()), data.getData(), (adapter, view, position) -> {
            onItemClick(adapter, view, position);
        }, (adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the current page's adapter rather than the adapter parameter; its id
        // and pstype open the detail screen.
        List data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, ((ETaxListBean.DataBean) data.get(position)).getId(), ((ETaxListBean.DataBean) data.get(position)).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        final List data = getAdapter2(getCurrentPage()).getData();
        // The menu is rebuilt per click: 删除 for staff-company records, and 同意 plus 驳回 when the
        // user is the current approver.
        initTabList();
        if (AppUiUtil.isStaffCompany(((ETaxListBean.DataBean) data.get(position)).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover((((ETaxListBean.DataBean) data.get(position)).getStatus()), (((ETaxListBean.DataBean) data.get(position)).getApprover_detail()))) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), v, tabTitleList, selStr -> {
            // Only 删除 deletes; every other selection calls changeStatus, with agree true just for
            // 同意.
            if (selStr.equals("删除")) {
                confirmDelete(position, (((ETaxListBean.DataBean) data.get(position)).getId()));
            } else
                changeStatus(position, (((ETaxListBean.DataBean) data.get(position)).getId()), selStr.equals("同意"));
        });
    }

    private void changeStatus(int position, String id, boolean agree) {
        // The dialog's callback passes back the row position and the new status string.
        showEtDialog(position, id, agree, (pla, s) -> {
            deleteItem(pla, s);
        });
    }

    /**
     * Sets the row's new status and redraws that row; nothing is removed from the list.
     */
    private void deleteItem(int pla, String s) {
        ((ETaxListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(pla)).setStatus(s);
        getAdapter2(getCurrentPage()).notifyItemChanged(pla);
    }

    @Override
    protected Class getDetailActivity() {
        return ETaxReceiptDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Reuses the screen_e_money_dialog layout. For each click on one of the five ids, the
        // listener re-fetches the filter views before switching on the clicked id.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_e_money_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((viewHolder, v, screenDialogFragment) -> {
                    personEdit = viewHolder.getView(R.id.person_tv);
                    projectEdit = viewHolder.getView(R.id.project_tv);
                    startDateView = viewHolder.getView(R.id.s_date_tv);
                    endDateView = viewHolder.getView(R.id.e_date_tv);
                    departmentView = viewHolder.getView(R.id.department_tv);
                    switch (v.getId()) {
                        case R.id.department_tv:
                            // The picker is skipped while the department list is still missing.
                            if (departmentBean == null) break;
                            PickerUtil.showListPicker(getActivity(), departmentBean.getData(), departmentView.getText().toString(), (position, item) -> {
                                // The tag holds the id sent by loadData, and the text shows the
                                // name.
                                departmentView.setTag(item.getId());
                                departmentView.setText(item.toString());
                            });
                            break;
                        case R.id.e_date_tv:
                            // The end-date picker gets the start date in the third slot and null
                            // in the fourth; the start-date picker below does the reverse.
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, (year, month, day) -> {
                                // No zero-padding is applied: 2021, 3 and 7 become "2021-3-7".
                                endDateView.setText(year + "-" + month + "-" + day);
                            });
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.s_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, (year, month, day) -> {
                                startDateView.setText(year + "-" + month + "-" + day);
                            });
                            break;
                        case R.id.search_tv:
                            // The dialog is closed before the list reloads with restart and
                            // loading both on.
                            screenDialogFragment.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }
                }).build();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Fetched once the content view is set. Because only onSuccess is handled, a failure
        // leaves the department picker inactive.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int id, boolean restart, T bean) {
                departmentBean = (DepartmentBean) bean;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // Calls setSelect without views, then clears all five filter views.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, projectEdit, startDateView, endDateView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // -1 means the item was deleted in the detail screen, anything else is its new status
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((ETaxListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "工程税票";
    }

    /**
     * Each row shows one tax-receipt record; et_rl is registered as a child view so its clicks
     * reach onItemChildClick.
     */
    public class Adapter extends BaseQuickAdapter<ETaxListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<ETaxListBean.DataBean> data) {
            super(R.layout.item_e_tax_receipt_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ETaxListBean.DataBean item) {
            // Status "2" maps to 已驳回, "1" to 已审批, and all else to 审批中. The et_rl area is visible
            // only when the status is not "1" and the user is staff-company or the current
            // approver, mirroring the menu checks.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", item.getProject_name()))
                    .setText(R.id.tax_money_tv, AppUiUtil.concatOrDash("税票金额：", item.getMoney()))
                    .setText(R.id.o_date_tv, AppUiUtil.concatOrDash("开具日期：", item.getOpen_date()))
                    .setText(R.id.a_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setGone(R.id.et_rl, (!item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover((item.getStatus()), (item.getApprover_detail())))))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
