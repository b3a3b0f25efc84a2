/*
 * Lists performance bond applications in three tabs, narrowed by a filter dialog and a search box,
 * and lets a row be opened, deleted, approved or rejected. loadData passes the tab's ps type, the
 * search text and six filter values to JobTaxModelImpl, and the base class routes the reply to
 * onRequestSuccess, which binds a new Adapter for the current page. Filter view fields exist only
 * after the dialog's bind listener has run, and the department list is loaded separately in
 * onContentChanged. Approval results from the menu and from the detail screen both rewrite the
 * row's status in place and redraw that single row.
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
import com.oa.sihongyj.model.model.job.PerformanceBondListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.PerformanceBondDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class PerformanceBondListActivity extends BaseJobListActivity {
    /**
     * Department reply kept for the picker; null until the request in onContentChanged succeeds.
     */
    private DepartmentBean selectedDepartment;
    /**
     * Shows the chosen bond type; its tag holds the numeric code that is sent as the filter.
     */
    private TextView typeView;
    private TextView startDateView;
    private TextView endDateView;
    private XEditText personEdit;
    private XEditText projectEdit;
    private TextView departmentView;

    @Override
    protected String[] getTabNames() {
        return new String[]{
                "我发起的",
                "由我审批的",
                "全部"
        };
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; without one, page 1 gives "deal", page 2 gives
        // "all", and any other page, for example 0, gives "mine".
        return EmptyUtil.isNotEmpty(super.slug) ? super.slug : ((getCurrentPage() == 1) ? "deal" : (
                getCurrentPage()
                        == 2) ? "all" : "mine");
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowAnim) {
        if (isShowAnim) showLoading();
        // The six filter views go to commSsV before its search string is read for this request.
        super.commSsV.setSelect(personEdit, projectEdit, startDateView, endDateView,
                typeView, departmentView);
        // Order matters to performanceBondList: page, refresh flag, ps type, page count, search
        // text, person, project, start date, end date, then the type code and department id from
        // the views' tags.
        JobTaxModelImpl.getInstance().performanceBondList(getContext(), getCurrentPage(), isRefresh, getPsType(),
                computePageCount(isRefresh), super.commSsV.getSearchStr(), getTrimmedText(personEdit), getTrimmedText(projectEdit),
                getTrimmedText(startDateView), getTrimmedText(endDateView), getTagText(typeView), getTagText(departmentView),
                super.resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean isRefresh, T result) {
        PerformanceBondListBean performanceBondListBean = (PerformanceBondListBean) result;
        // A new Adapter wraps each reply's list; bindList also receives the row-click handler and
        // the menu handler.
        bindList(page, isRefresh, new Adapter(performanceBondListBean.getData()), performanceBondListBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position), (adapter, view, position) -> showItemMenu(adapter, view,
                        position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the current page's adapter data, not the adapter argument, so position must
        // match that list.
        List<PerformanceBondListBean.DataBean> dataBeans = getAdapter2(getCurrentPage()).getData();
        openDetail(position, dataBeans.get(position).getId(), dataBeans.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<PerformanceBondListBean.DataBean> beans = getAdapter2(getCurrentPage()).getData();
        // tabTitleList starts from initTabList; delete is added when sc_id passes isStaffCompany,
        // and agree plus reject when the user is the current approver, so one bill can offer all
        // three.
        initTabList();
        if (AppUiUtil.isStaffCompany(beans.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(beans.get(position).getStatus(),
                beans.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, text -> {
            // Delete goes to confirmDelete; any other pick is an approval, and only agree sets
            // sign to true.
            if (text.equals("删除"))
                confirmDelete(position, beans.get(position).getId());
            else
                submitApproval(position, beans.get(position).getId(), text.equals("同意"));
        });
    }

    private void submitApproval(int position, String id, boolean sign) {
        // The dialog returns the row position and the status string to store.
        showEtDialog(position, id, sign, (integer, aBoolean) -> {
            deleteItem(integer, aBoolean);
        });
    }

    private void deleteItem(int position, String abool) {
        ((PerformanceBondListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(abool);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return PerformanceBondDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Clickable ids are those in setViewIds; the person and project fields are edit boxes read
        // from the holder without a click case.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bid_deposit_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv,
                        R.id.e_date_tv, R.id.department_tv)
                .setBindListener((holder, view, dialog) -> {
                    // All six fields are reassigned on each call, so later reads use the views the
                    // dialog last supplied.
                    personEdit = holder.getView(R.id.person_tv);
                    projectEdit = holder.getView(R.id.project_tv);
                    typeView = holder.getView(R.id.type_tv);
                    startDateView = holder.getView(R.id.s_date_tv);
                    endDateView = holder.getView(R.id.e_date_tv);
                    departmentView = holder.getView(R.id.department_tv);
                    switch (view.getId()) {
                        case R.id.search_tv:
                            // The dialog is dismissed first, then the list reloads from the
                            // refreshed first page with the spinner, using the values just
                            // captured.
                            dialog.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.type_tv:
                            // The two options map to tags by position plus one: the first picks
                            // tag 1 and the second tag 2, and that tag, not the text, is what
                            // loadData sends.
                            PickerUtil.showOptionPicker(getActivity(), new String[]{
                                            "汇履约保证金",
                                            "退履约保证金"},
                                    typeView.getText().toString(), new OptionPicker.OnOptionPickListener() {
                                        @Override
                                        public void onOptionPicked(int position, String ket) {
                                            typeView.setText(ket);
                                            typeView.setTag(position + 1);
                                        }
                                    });
                            break;
                        case R.id.s_date_tv:
                            // The start picker gets null where the end picker passes the start
                            // text, and the end text where the end picker passes null, so each
                            // date is bounded by the other field.
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(),
                                    null,
                                    endDateView.getText().toString(), false, (year, month, day) -> {
                                        startDateView.setText(year + "-" + month + "-" + day);
                                    });
                            break;
                        case R.id.e_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(),
                                    startDateView.getText().toString(),
                                    null, false, (year, month, day) -> {
                                        endDateView.setText(year + "-" + month + "-" + day);
                                    });
                            break;
                        case R.id.department_tv:
                            // departments may not have loaded yet
                            if (selectedDepartment != null) {
                                PickerUtil.showListPicker(getActivity(), selectedDepartment.getData(),
                                        departmentView.getText().toString(), (poi, name) -> {
                                            // The department id is stored in the tag for the
                                            // request, while the text shows the name.
                                            departmentView.setTag(name.getId());
                                            departmentView.setText(name.toString());
                                        });
                            }
                            break;
                    }
                }).build();
    }


    public class Adapter extends BaseQuickAdapter<PerformanceBondListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<PerformanceBondListBean.DataBean> data) {
            super(R.layout.item_performance_bond_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PerformanceBondListBean.DataBean item) {
            fillItem(helper, item);
        }

        protected void fillItem(BaseViewHolder helper, PerformanceBondListBean.DataBean dataBean) {
            // Status "2" shows rejected, "1" approved, and any other value pending.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(dataBean.getStatus().equals("2") ? "已驳回" :
                    dataBean.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(dataBean.getTitle())) //标题
                    .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", dataBean.getProject_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", dataBean.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", dataBean.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("保证金类型：", dataBean.getDeposit_type_name()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("收款人：", dataBean.getAccept()))
                    .setText(R.id.total_money_tv, AppUiUtil.concatOrDash("保证金总金额：", StringUtil.niceBigMoney(dataBean.getTotal_money())))
                    .setText(R.id.have_pay_tv, AppUiUtil.concatOrDash("已支付：", dataBean.getPaid()))  //已支付
                    .setText(R.id.returned_tv, AppUiUtil.concatOrDash("已退回：", dataBean.getReturn_paid())) //已退回
                    .setGone(R.id.et_rl, !dataBean.getStatus().equals("1") &&
                            (AppUiUtil.isStaffCompany(dataBean.getSc_id()) ||
                                    AppUiUtil.isCurrentApprover(dataBean.getStatus(), dataBean.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }


    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Requests page 1 of departments whenever content is set; success only stores the reply,
        // so the picker stays inactive until it comes back.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean isRefresh, T result) {
                selectedDepartment = (DepartmentBean) result;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // Calls setSelect with no views and blanks all six dialog fields, including the type tag's
        // visible text; no request is sent until the next search.
        super.commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, projectEdit, startDateView, endDateView,
                typeView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 drops the row; any other code is stored as its string form, so 1
        // makes the row read as approved and hides its edit area.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((PerformanceBondListBean.DataBean) getCurrentAdapter().getData().get(event.position))
                    .setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "履约保证金";
    }
}
