/*
 * Lists branch-company contracts in three tabs, with search filters, opening of details, deletion,
 * approve/reject and a 注销/恢复 toggle on approved rows. loadData sends the search text and the five
 * filter fields with the tab's type to JobContractModelImpl. onRequestSuccess binds each
 * BranchCCListBean reply to a fresh Adapter. The filter fields are assigned only inside the filter
 * dialog's click handler, so they stay null until a button in that dialog is clicked. Menu actions
 * and detail-screen results change the current tab's row in place and redraw it, except a -1
 * result, which removes the row.
 */
package com.oa.sihongyj.view.activity.job.contract;

import android.graphics.Color;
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
import com.oa.sihongyj.model.impl.JobContractModelImpl;
import com.oa.sihongyj.model.model.job.BranchCCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.BCContactDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 分公司合同列表
 */
public class BCContactListActivity extends BaseJobListActivity {
    /**
     * Filter inputs, looked up again from the dialog holder on each click inside the dialog rather
     * than when the dialog is built.
     */
    private XEditText personEt, aNameEt, bNameEt;
    /**
     * Start and end dates, written by the pickers as hyphen-joined year-month-day text.
     */
    private TextView startDateTv, endDateTv;

    @Override
    protected String[] getTabNames() {
        // The order of these names fixes which index getPsType maps to each request type.
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override // 取类型
    protected String getPsType() {
        // A non-empty slug wins. Otherwise tab 1 gives "deal", tab 2 gives "all", and any other
        // index, including 0, gives "mine", following getTabNames.
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean isShow) {
        // The loading indicator is shown before the filter views are handed to the search bar and
        // before the request is sent.
        if (isShow) showLoading();
        commSsV.setSelect(startDateTv, endDateTv, personEt, aNameEt, bNameEt);
        // Sends the page, type, page count, search text and the trimmed text of each filter; the
        // reply goes to resultCallback.
        JobContractModelImpl.getInstance().branchCCList(getContext(), getCurrentPage(), isLoadMore,
                getPsType(), computePageCount(isLoadMore),
                commSsV.getSearchStr(),
                getTrimmedText(personEt), getTrimmedText(aNameEt), getTrimmedText(bNameEt),
                getTrimmedText(startDateTv), getTrimmedText(endDateTv),
                resultCallback);

    }

    @Override
    protected <T> void onRequestSuccess(int tabPosition, boolean isLoadMore, T data) {
        // The cast expects a BranchCCListBean here; the same list backs both the new Adapter and
        // bindList's data argument.
        BranchCCListBean mData = (BranchCCListBean) data;
        bindList(tabPosition, isLoadMore, new Adapter(mData.getData()), mData.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position)
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the current tab's list, not the adapter passed in; -1 is passed as openDetail's
        // last argument.
        List<BranchCCListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(),
                -1
        );
    }

    // 列表项操作菜单
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        // The labels are appended after initTabList runs. An approved row (status "1") gets 注销
        // when logout is "0" and 恢复 otherwise, so exactly one of the two is added. 删除 and 同意/驳回
        // follow the same checks as in the adapter.
        BranchCCListBean.DataBean item = (BranchCCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        initTabList();
        if (AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus())) {
            tabTitleList.add("删除");
        }
        if (item.getStatus().equals("1"))
            tabTitleList.add(item.getLogout().equals("0") ? "注销" : "恢复");
        if (AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList,
                stringItem -> itemMenuAction(position, item, stringItem)
        );
    }

    private void itemMenuAction(int position, BranchCCListBean.DataBean item, String stringItem) {
        // Matches the exact labels built in showItemMenu; any unmatched label does nothing.
        switch (stringItem) {
            case "删除":
                confirmDelete(position, item.getId());
                break;
            case "注销":
            case "恢复":
                // The flag is true for 注销, which asks to cancel the contract; 恢复 passes false.
                setLogoutState(position, item, stringItem.equals("注销"));
                break;
            case "同意":
            case "驳回":
                submitApproval(position, item.getId(), stringItem.equals("同意"));
                break;
        }
    }

    // 提交审批
    private void submitApproval(int position, String apid, boolean isSuccess) {
        // On success showEtDialog's callback returns the row position and the new status, which
        // deleteItem writes into that row.
        showEtDialog(position, apid, isSuccess, (positionSuccessCall, status) -> deleteItem(positionSuccessCall, status));
    }

    // 列表项，提交审批成功后处理
    private void deleteItem(int position, String status) {
        ((BranchCCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        // The row is kept and only its status changes; the redraw recomputes the status label and
        // the et_rl visibility.
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    // 注销/恢复
    private void setLogoutState(int position, BranchCCListBean.DataBean item, boolean isNotLogout) {
        // Passes the requested direction together with the row's aid, pstype and current logout
        // value. On success the flag is set locally: a row at "0" chosen with 注销 becomes "1", so
        // it shows 已注销 in red and its next menu offers 恢复. Nothing is fetched again.
        confirmCancellation(position, isNotLogout, item.getAid(), item.getPstype(), item.getLogout(),
                new AbstractResultView(getActivity()) {
                    @Override
                    public <T extends BaseBean> void onSuccess(int positionSuccessCall, boolean isLoadMore, T result) {
                        BCContactListActivity.this.hideProLoading();
                        // This getCurrentAdapter overload is given a new empty Adapter, and its
                        // result exposes DataBean directly, so setLogout needs no cast.
                        getCurrentAdapter(new BCContactListActivity.Adapter(null))
                                .getData().get(positionSuccessCall).setLogout(isNotLogout ? "1" : "0");
                        getCurrentAdapter().notifyItemChanged(positionSuccessCall);
                    }
                });
    }

    @Override
    protected Class getDetailActivity() {
        return BCContactDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // No bind listener is set, so the filter views are looked up inside the click handler;
        // clicks on the four listed ids are routed there.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bc_contract_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, v, tDialog) -> {
                    // Reassigning the five fields on each click points them at this dialog's
                    // views; before the first click they remain null.
                    personEt = holder.getView(R.id.person_tv);
                    aNameEt = holder.getView(R.id.a_name_tv);
                    bNameEt = holder.getView(R.id.b_name_tv);
                    startDateTv = holder.getView(R.id.s_date_tv);
                    endDateTv = holder.getView(R.id.e_date_tv);
                    switch (v.getId()) {
                        case R.id.s_date_tv:
                            // Each picker opens at its own field's text and is given the other
                            // field's text as its bound; the result is written back joined with
                            // hyphens, with no padding added.
                            PickerUtil.showDatePickerFromString(getActivity(),
                                    startDateTv.getText().toString(), null, endDateTv.getText().toString(), false
                                    , (year, month, day) -> {
                                        startDateTv.setText(year + "-" + month + "-" + day);
                                    }
                            );
                            break;
                        case R.id.e_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(),
                                    endDateTv.getText().toString(), startDateTv.getText().toString(), null, false
                                    , (year, month, day) -> {
                                        endDateTv.setText(year + "-" + month + "-" + day);
                                    }
                            );
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // Dismisses the dialog without the state-saved exception, then reloads
                            // with isLoadMore true and the loading indicator shown.
                            tDialog.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }

                }).build();
    }

    @Override
    protected void resetFilters() {
        // Clears the search bar's selection and all five filter fields without sending a request.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, aNameEt, bNameEt, startDateTv, endDateTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // -1 from the detail screen removes the row; any other code is stored as the status text,
        // e.g. 2 becomes "2" and convert shows 已驳回.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((BranchCCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "分公司合同";
    }

    /**
     * Non-static inner adapter, built from each reply's list and, empty, as the argument to
     * getCurrentAdapter in setLogoutState.
     */
    public class Adapter extends BaseQuickAdapter<BranchCCListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<BranchCCListBean.DataBean> data) {
            super(R.layout.item_bc_contract_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BranchCCListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, any other value 审批中; both price and valid_time
            // go through niceBigMoney. The logout line reads 未注销 in grey (#999999) when logout is
            // "0" and 已注销 in red (#ff0000) otherwise. et_rl is visible when status is "1", the
            // staff edit check passes or the user is the current approver; each of these
            // conditions also adds at least one entry in showItemMenu.
            helper
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : (item.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.bc_name_tv, AppUiUtil.concatOrDash("分公司名称：", item.getBcompany_name()))
                    .setText(R.id.bc_main_person_tv, AppUiUtil.concatOrDash("分公司负责人：", item.getBcompany_ownner()))
                    .setText(R.id.min_money_tv, AppUiUtil.concatOrDash("承包费(保底)/年：", StringUtil.niceBigMoney(item.getPrice())))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("承包期/年：", StringUtil.niceBigMoney(item.getValid_time())))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("合同开始日期：", item.getStart_date()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("合同截止日期：", item.getEnd_date()))
                    .setText(R.id.remarks_tv, AppUiUtil.concatOrDash("备注：", item.getRemark()))
                    .setText(R.id.logout_state_tv, new SpanUtil().append("注销状态：").append(item.getLogout().equals("0") ? "未注销" : "已注销")
                            .setForegroundColor(item.getLogout().equals("0") ? Color.parseColor("#999999") :
                                    Color.parseColor("#ff0000")).create())
                    .setGone(R.id.et_rl,
                            item.getStatus().equals("1") || AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus()) ||
                                    AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())
                    )
                    .addOnClickListener(R.id.et_rl)
            ;
        }
    }


}
