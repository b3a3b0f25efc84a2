/*
 * Lists engineering supplementary contracts in three tabs, with search filters, opening of
 * details, deletion and approve/reject actions. loadData sends the search text, the five filter
 * fields held here and the tab's type to JobContractModelImpl. onRequestSuccess binds each
 * AddedCListBean reply to a fresh Adapter, together with row-tap and child-tap handlers. The
 * filter fields are assigned by the bind listener of the dialog built in createPresenter, so they
 * stay null until that layout is bound. Menu results and results from the detail screen change the
 * current tab's row in place and redraw only that row.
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
import com.oa.sihongyj.model.model.AddedCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.AddedCDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 工程补充合同列表
 */
public class AddedCListActivity extends BaseJobListActivity {
    /**
     * Filter inputs from the search dialog; the dialog's bind listener assigns them, loadData
     * reads their trimmed text and resetFilters clears them.
     */
    private XEditText personEt, aNameEt, bNameEt;
    /**
     * Date range filters holding the hyphen-joined year-month-day text that the date pickers in
     * createPresenter write.
     */
    private TextView startDateTv, endDateTv;

    /**
     * Uses slug whenever it is non-empty. Otherwise it maps the tab index: 1 gives "deal", 2 gives
     * "all", and any other index, including 0, gives "mine". This follows the tab order in
     * getTabNames.
     */
    @Override // 取类型
    protected String getPsType() {
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected String[] getTabNames() {
        // The order of these names fixes which index getPsType maps to each request type, so
        // reordering them changes what each tab requests.
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean isShow) {
        // Hands the filter views to the shared search bar and sets its hint on every load, before
        // the request reads the search string.
        commSsV.setSelect(personEt, aNameEt, bNameEt, startDateTv, endDateTv);
        commSsV.setSearchEtHint("请输入申请人关键字");
        if (isShow) showLoading();
        // Sends the current tab, its type, the page count, the search text and the trimmed text of
        // each of the five filters; empty fields are sent as they are, and the reply goes to
        // resultCallback.
        JobContractModelImpl.getInstance().addedCList(getContext(), getCurrentPage(), isLoadMore, getPsType(),
                computePageCount(isLoadMore), commSsV.getSearchStr(),
                getTrimmedText(personEt), getTrimmedText(aNameEt), getTrimmedText(bNameEt),
                getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int tabPosition, boolean isLoadMore, T data) {
        // The cast expects an AddedCListBean for this screen; the same list backs both the new
        // Adapter and the data argument given to bindList.
        AddedCListBean mData = (AddedCListBean) data;
        bindList(tabPosition, isLoadMore, new AddedCListActivity.Adapter(mData.getData()), mData.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position)
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the current tab's adapter, not from the adapter passed in, so
        // position indexes that tab's list; -1 is passed as openDetail's last argument.
        List<AddedCListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    // 列表项操作菜单
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        // The labels are appended to tabTitleList after initTabList runs. 删除 is added when the
        // staff edit check passes, and 同意/驳回 when the user is the current approver for this
        // status.
        AddedCListBean.DataBean item = (AddedCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        initTabList();
        if (AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList,
                stringItem -> itemMenuAction(position, item, stringItem)
        );
    }

    private void itemMenuAction(int position, AddedCListBean.DataBean item, String stringItem) {
        // Matches the exact labels added in showItemMenu, so a label changed there must be changed
        // here too; any other label falls through and does nothing.
        switch (stringItem) {
            case "删除":
                confirmDelete(position, item.getId());
                break;
            case "同意":
            case "驳回":
                // isSuccess is true only for 同意, so 驳回 goes down the same path with false.
                submitApproval(position, item.getId(), stringItem.equals("同意"));
                break;
        }
    }

    // 提交审批
    private void submitApproval(int position, String apid, boolean isSuccess) {
        // showEtDialog handles the input and the request; on success its callback hands back the
        // row position and the new status, which are applied to that row.
        showEtDialog(position, apid, isSuccess, (positionSuccessCall, status) -> deleteItem(positionSuccessCall, status));
    }

    // 列表项，提交审批成功后处理
    private void deleteItem(int position, String status) {
        ((AddedCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        // Only the status changes and the row stays in the list; redrawing that one row makes
        // convert recompute the status label and the et_rl visibility.
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return AddedCDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The dialog owns the filter form: its bind listener stores the five views into the
        // fields, and clicks on the four listed ids are routed to the dismiss listener below.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_added_c_list_dialog)
                .setBindListener(holder -> {
                    personEt = holder.getView(R.id.person_tv);
                    aNameEt = holder.getView(R.id.a_name_tv);
                    bNameEt = holder.getView(R.id.b_name_tv);
                    startDateTv = holder.getView(R.id.s_date_tv);
                    endDateTv = holder.getView(R.id.e_date_tv);
                })
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, v, tDialog) -> {
                    switch (v.getId()) {
                        case R.id.s_date_tv:
                            // The start picker opens at the current start text and is given the
                            // end text as its other bound, while the end picker is given the start
                            // text. The chosen date is written back joined with hyphens, with no
                            // padding added.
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
                            // The dialog is dismissed before reloading; dismissAllowingStateLoss
                            // avoids the exception a plain dismiss can throw after the activity's
                            // state is saved. The reload runs with isLoadMore true and the loading
                            // indicator shown.
                            tDialog.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                    }

                }).build();
    }

    @Override
    protected void resetFilters() {
        // Clears the search bar's selection by passing no views and empties all five filter
        // fields; no request is made here.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, aNameEt, bNameEt, startDateTv, endDateTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 from the detail screen removes the row. Any other code is stored as
        // the status text, e.g. 1 becomes "1" and convert then shows 已审批.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((AddedCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "工程补充合同";
    }

    /**
     * Non-static inner adapter; onRequestSuccess builds a new one from each reply's list.
     */
    public class Adapter extends BaseQuickAdapter<AddedCListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<AddedCListBean.DataBean> data) {
            super(R.layout.item_added_c_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddedCListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批 and any other value shows 审批中; an empty related
            // module shows 无. setGone shows et_rl only while the status is not "1" and either the
            // staff-company check passes or the user is the current approver. addOnClickListener
            // reports taps on et_rl as child clicks, separate from row taps.
            helper
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" :
                            (item.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.professional_type_tv, AppUiUtil.concatOrDash("专业类型：", item.getClass_type_name()))
                    .setText(R.id.contract_type_tv, AppUiUtil.concatOrDash("合同类型：", item.getContract_type_name()))
                    .setText(R.id.sing_data_tv, AppUiUtil.concatOrDash("签约日期：", item.getSign_date()))
                    .setText(R.id.sing_tv, AppUiUtil.concatOrDash("签约方：", item.getContract_party_name()))
                    .setText(R.id.our_leader_tv, AppUiUtil.concatOrDash("我方负责人：", item.getLeader()))
                    .setText(R.id.contract_money_tv, AppUiUtil.concatOrDash("合同金额：", StringUtil.niceBigMoney(item.getContract_price())))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", EmptyUtil.isEmpty(item.getRelated_module_name()) ? "无" : item.getRelated_module_name()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") &&
                            (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))
                    )
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
