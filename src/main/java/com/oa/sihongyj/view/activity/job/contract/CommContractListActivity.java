/*
 * Lists general contracts in tabbed pages, with a filter dialog, paging, and a menu of actions on
 * each row. createPresenter builds the filter dialog, whose clicks go to bindScreenDialog. A
 * search calls loadData, which sends the filters and paging values to
 * JobContractModelImpl.commCList with resultCallback, and onRequestSuccess hands the CommCListBean
 * rows to bindList. Row taps open CommContractDActivity. The row menu offers only delete and
 * approve or reject, and an approval result is written onto the row in place.
 */
package com.oa.sihongyj.view.activity.job.contract;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobContractModelImpl;
import com.oa.sihongyj.model.model.job.CommCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.CommContractDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class CommContractListActivity extends BaseJobListActivity {
    /**
     * Filter fields reassigned from the dialog on each of its clicks. They stay null until the
     * first click, and loadData and resetFilters pass them along as they are.
     */
    private XEditText personEt;
    private XEditText aNameEt;
    private XEditText bNameEt;
    private TextView   startDateTv;
    private TextView   endDateTv;

    @Override protected Class getDetailActivity() {
        return CommContractDActivity.class;
    }

    @Override protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_comm_contract_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener((viewHolder, iv, dialog) -> bindScreenDialog(viewHolder, iv, dialog)).build();
    }

    /**
     * Reloads the five filter fields from the holder before acting on the click, so loadData reads
     * the dialog's current views.
     */
    private void bindScreenDialog(BindViewHolder viewHolder, View iv, TDialog dialog) {
        this.personEt = viewHolder.getView(R.id.person_tv);
        this.aNameEt = viewHolder.getView(R.id.a_name_tv);
        this.bNameEt = viewHolder.getView(R.id.b_name_tv);
        this.startDateTv = viewHolder.getView(R.id.s_date_tv);
        this.endDateTv = viewHolder.getView(R.id.e_date_tv);
        switch (iv.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                // The start picker passes null third and the end text fourth; the end picker
                // passes the start text third and null fourth.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null
                        , endDateTv.getText().toString(), false
                        , (year, month, day) -> setStartDateText(year, month, day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString()
                        , startDateTv.getText().toString(), null, false
                        , (year, month, day) -> setEndDateText(year, month, day));
                break;
        }
    }

    /**
     * Parts are joined with hyphens and no padding; for example, parts A, B and C give A-B-C.
     */
    private void setStartDateText(String year, String month, String day) {
        this.startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateText(String year, String month, String day) {
        this.endDateTv.setText(year + "-" + month + "-" + day);
    }

    /**
     * commSsV.setSelect is called here with no views, while loadData hands it all five; the five
     * filter views are then emptied.
     */
    @Override protected void resetFilters() {
        this.commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, bNameEt, aNameEt, startDateTv, endDateTv);
    }

    /**
     * A resultCode of -1 removes the row. Any other code is stored as the row's status; for
     * example, 1 becomes "1" and the row then reads 已审批.
     */
    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((CommCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override protected String getTitleText() {
        return "通用合同";
    }

    @Override protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * A non-empty slug wins. Otherwise page 1 maps to deal, page 2 to all and any other page value
     * to mine.
     */
    @Override protected String getPsType() {
        return EmptyUtil.isNotEmpty(slug) ? slug
                : getCurrentPage() == 1 ? "deal"
                : getCurrentPage() == 2 ? "all" : "mine";
    }

    /**
     * The filter views go to commSsV first; the request then carries the search string and the
     * trimmed text of each filter, and resultCallback receives the outcome.
     */
    @Override protected void loadData(boolean isRefresh, boolean withDialog) {
        if (withDialog) showLoading();
        this.commSsV.setSelect(startDateTv, endDateTv, personEt, aNameEt, bNameEt);
        JobContractModelImpl.getInstance().commCList(
                getContext(), getCurrentPage(), isRefresh
                , getPsType(), computePageCount(isRefresh)
                , commSsV.getSearchStr()
                , getTrimmedText(personEt)
                , getTrimmedText(aNameEt)
                , getTrimmedText(bNameEt)
                , getTrimmedText(startDateTv)
                , getTrimmedText(endDateTv)
                , resultCallback);
    }

    /**
     * The result must be a CommCListBean. A new Adapter over its rows is given to bindList with
     * the tap and child click handlers.
     */
    @Override protected <T> void onRequestSuccess(int currentPage, boolean isRefresh, T t) {
        final CommCListBean bean = (CommCListBean) t;
        bindList(currentPage, isRefresh, new Adapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    /**
     * Reads the row from the current page's adapter and opens the detail screen with its id, its
     * pstype and -1.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CommCListBean.DataBean> mData = getAdapter2(getCurrentPage()).getData();
        openDetail(position, mData.get(position).getId(), mData.get(position).getPstype(), -1);
    }

    /**
     * 删除 appears when isStaffCompany holds for the row's sc_id, and 同意 plus 驳回 appear when
     * isCurrentApprover holds; this list has no cancel or restore action.
     */
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<CommCListBean.DataBean> mData = getAdapter2(getCurrentPage()).getData();

        initTabList();
        if (AppUiUtil.isStaffCompany(mData.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(mData.get(position).getStatus(), mData.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        // Any label other than 删除 is treated as an approval choice, so 驳回 reaches approvalAction
        // with isAgree false.
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, item -> {
            if (item.equals("删除")) {
                confirmDelete(position, mData.get(position).getId());
            } else {
                approvalAction(position, mData.get(position).getId(), item.equals("同意"));
            }
        });
    }

    /**
     * When showEtDialog reports back, deleteItem stores the returned status on the row at that
     * position.
     */
    private void approvalAction(int position, String id, boolean isAgree) {
        showEtDialog(position, id, isAgree, (integer, sTatus) -> deleteItem(integer, sTatus));
    }

    /**
     * Updates the status of that row in the current page's adapter and redraws only that row.
     */
    private void deleteItem(int integer, String status) {
        ((CommCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(integer)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(integer);
    }

    public class Adapter extends BaseQuickAdapter<CommCListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<CommCListBean.DataBean> data) {
            super(R.layout.item_comm_contract_list_adapter, data);
        }

        /**
         * Status "2" reads 已驳回, "1" reads 已审批 and any other value reads 审批中. The signing date goes
         * through AppUiUtil.formatDate and the amount through StringUtil.niceBigMoney before the
         * label is prefixed.
         */
        @Override protected void convert(BaseViewHolder h, CommCListBean.DataBean d) {
            h.setText(R.id.state_tv,
                    AppUiUtil.highlightStatus(d.getStatus().equals("2") ? "已驳回"
                            : d.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(d.getContract_name()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", d.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", d.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("合同类型：", d.getContract_type_name()))
                    .setText(R.id.sing_data_tv, AppUiUtil.concatOrDash("签约日期：", AppUiUtil.formatDate(d.getSign_date())))
                    .setText(R.id.parties_name_tv, AppUiUtil.concatOrDash("签约方名称：", d.getContract_party_leader()))
                    .setText(R.id.main_leader_tv, AppUiUtil.concatOrDash("我方负责人：", d.getLeader()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("合同金额：", StringUtil.niceBigMoney(d.getMoney())))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", d.getRelated_module_name()))
                    // The menu button is shown only for unapproved items with at least one action
                    .setGone(R.id.et_rl, !d.getStatus().equals("1")
                            && (AppUiUtil.isStaffCompany(d.getSc_id())
                            || AppUiUtil.isCurrentApprover(d.getStatus(), d.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
