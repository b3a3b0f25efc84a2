/*
 * Lists certificate contracts in tabbed pages, with a filter dialog, a menu of actions on each row
 * and in-place row updates. createPresenter builds the filter dialog, and every click in it lands
 * in bindScreenDialog. A search there calls loadData, which sends the filter text and paging
 * values to JobContractModelImpl.cardCList together with resultCallback, and onRequestSuccess
 * hands the parsed rows to bindList with the click handlers. Row taps open CardContractDActivity.
 * The row menu offers delete, cancel or restore, and approve or reject; cancel, restore, approve
 * and reject update the row in the current adapter rather than reloading the page.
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
import com.oa.sihongyj.model.model.job.CardCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.CardContractDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class CardContractListActivity extends BaseJobListActivity {
    /**
     * Filter fields taken from the screening dialog. They are reassigned on every dialog click, so
     * they stay null until the dialog has delivered its first click, and until then loadData and
     * resetFilters pass null along.
     */
    private XEditText personEt;
    private XEditText aNameEt;
    private XEditText bNameEt;
    private TextView   startDateTv;
    private TextView   endDateTv;

    @Override protected Class getDetailActivity() {
        return CardContractDActivity.class;
    }

    /**
     * The dialog reports clicks on the four listed view ids (reset, search and the two date
     * fields) to bindScreenDialog, along with the dialog's view holder and the dialog itself.
     */
    @Override protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_card_contract_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener((viewHolder, iv, dialog) -> bindScreenDialog(viewHolder, iv, dialog)).build();
    }

    /**
     * Refreshes the five filter fields from the dialog's holder before acting on the click, so a
     * later loadData call reads the views now shown in the dialog.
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
                // The dialog is dismissed before loading, and loadData(true, true) asks for a
                // refresh with the loading indicator shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                // The start picker opens on the start text and passes null third and the end text
                // fourth; the end picker below swaps this, passing the start text third and null
                // fourth.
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
     * Joins the picked parts with hyphens and adds no padding, so the picker's strings appear
     * unchanged; for example, parts A, B and C give A-B-C.
     */
    private void setStartDateText(String year, String month, String day) {
        this.startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateText(String year, String month, String day) {
        this.endDateTv.setText(year + "-" + month + "-" + day);
    }

    /**
     * commSsV.setSelect is called here with no views, while loadData hands it all five filter
     * views; those same views are then emptied.
     */
    @Override protected void resetFilters() {
        this.commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, aNameEt, bNameEt, startDateTv, endDateTv);
    }

    /**
     * A resultCode of -1 from the detail screen removes the row at event.position. Any other code
     * becomes the row's status; for example, 2 is stored as "2", and convert then shows 已驳回 for
     * that row.
     */
    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((CardCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override protected String getTitleText() {
        return "证件合同";
    }

    @Override protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * A non-empty slug overrides the tab choice. Otherwise page 1 gives deal, page 2 gives all and
     * every other page value gives mine.
     */
    @Override protected String getPsType() {
        return EmptyUtil.isNotEmpty(slug) ? slug
                : getCurrentPage() == 1 ? "deal"
                : getCurrentPage() == 2 ? "all" : "mine";
    }

    /**
     * commSsV is given the filter views before the request is built. The request carries the
     * trimmed text of all five filters plus the search string, page, type and page count, and
     * resultCallback receives the result.
     */
    @Override protected void loadData(boolean isRefresh, boolean withDialog) {
        if (withDialog) showLoading();
        this.commSsV.setSelect(startDateTv, endDateTv, personEt, aNameEt, bNameEt);
        JobContractModelImpl.getInstance().cardCList(getContext(), getCurrentPage(), isRefresh
                , getPsType(), computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(personEt)
                , getTrimmedText(aNameEt), getTrimmedText(bNameEt), getTrimmedText(startDateTv)
                , getTrimmedText(endDateTv), resultCallback);
    }

    /**
     * The cast requires the result to be a CardCListBean. A new Adapter over its rows goes to
     * bindList with the row tap and child click handlers.
     */
    @Override protected <T> void onRequestSuccess(int currentPage, boolean isRefresh, T t) {
        final CardCListBean bean = (CardCListBean) t;
        bindList(currentPage, isRefresh, new Adapter(bean.getData()), bean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    /**
     * Looks the row up in the adapter for the current page, not in the adapter passed in, and
     * opens the detail screen with the row id, its pstype and -1 as the last argument.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CardCListBean.DataBean> mData = getAdapter2(getCurrentPage()).getData();
        openDetail(position, mData.get(position).getId(), mData.get(position).getPstype(), -1);
    }

    /**
     * Builds the action list from the row's state after initTabList: 删除 when isEditableByStaff
     * holds, 注销 or 恢复 when status is "1" (chosen by whether logout is "0"), and 同意 plus 驳回 when
     * isCurrentApprover holds. For example, an approved, not cancelled row that the user may
     * neither edit nor approve gets only 注销 added.
     */
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        CardCListBean.DataBean mData = (CardCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        initTabList();
        if (AppUiUtil.isEditableByStaff(mData.getSc_id(), mData.getStatus())) this.tabTitleList.add("删除");
        if (mData.getStatus().equals("1"))
            this.tabTitleList.add(mData.getLogout().equals("0") ? "注销" : "恢复");
        if (AppUiUtil.isCurrentApprover(mData.getStatus(), mData.getApprover_detail())) {
            this.tabTitleList.add("同意");
            this.tabTitleList.add("驳回");
        }
        // The chosen label picks the action, so these case labels must match the strings added
        // above.
        AppUiUtil.showStringListDialog(getActivity(), view, this.tabTitleList, item -> {
            switch (item) {
                case "删除":
                    confirmDelete(position, mData.getId());
                    break;
                case "注销":
                case "恢复":
                    changeLogoutState(position, mData, item.equals("注销"));
                    break;
                case "同意":
                case "驳回":
                    approvalAction(position, mData.getId(), item.equals("同意"));
                    break;
            }
        });
    }

    /**
     * isAgree is true for 同意 and false for 驳回. When showEtDialog reports back, deleteItem writes
     * the returned status onto that row.
     */
    private void approvalAction(int position, String id, boolean isAgree) {
        showEtDialog(position, id, isAgree, (integer, sTatus) -> deleteItem(integer, sTatus));
    }

    /**
     * Sets the status on the row at that index in the current page's adapter and redraws only that
     * row; no row is removed.
     */
    private void deleteItem(int integer, String status) {
        ((CardCListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(integer)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(integer);
    }

    /**
     * Passes the row's aid, pstype and current logout flag to confirmCancellation; isLogout is
     * true for 注销 and false for 恢复.
     */
    private void changeLogoutState(int position, CardCListBean.DataBean mData, boolean isLogout) {
        confirmCancellation(
                position
                , isLogout
                , mData.getAid()
                , mData.getPstype()
                , mData.getLogout()
                , new AbstractResultView(getActivity()) {
                    // On success the loading indicator is hidden and the flag is flipped locally,
                    // to "1" after 注销 and "0" after 恢复, so the row's label and colour change
                    // without a reload.
                    @Override public <T extends BaseBean> void onSuccess(int itemPosition, boolean isRefresh, T t) {
                        CardContractListActivity.this.hideProLoading();
                        ((CardCListBean.DataBean) CardContractListActivity.this.getCurrentAdapter(new Adapter(null))
                                .getData().get(itemPosition)).setLogout(isLogout ? "1" : "0");
                        CardContractListActivity.this.getCurrentAdapter().notifyItemChanged(itemPosition);
                    }
                });
    }

    public class Adapter extends BaseQuickAdapter<CardCListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<CardCListBean.DataBean> data) {
            super(R.layout.item_card_contract_list_adapter, data);
        }

        /**
         * Status "2" reads 已驳回, "1" reads 已审批 and any other value reads 审批中. The certificate
         * status turns red when it contains 过期, and the logout line is grey (#999999) for "0" and
         * red otherwise.
         */
        @Override protected void convert(BaseViewHolder h, CardCListBean.DataBean d) {
            h.setText(R.id.state_tv,
                    AppUiUtil.highlightStatus(d.getStatus().equals("2") ? "已驳回"
                            : d.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(d.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", d.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", d.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("证件类别：", d.getCert_type_name()))
                    .setText(R.id.card_name_tv, AppUiUtil.concatOrDash("证件姓名：", d.getCert_name()))
                    .setText(R.id.major_tv, AppUiUtil.concatOrDash("专业：", d.getMajor()))
                    .setText(R.id.pay_mode_tv, AppUiUtil.concatOrDash("付款方式：", d.getPay_way()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("合同开始日期：", d.getStart_date()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("合同结束日期：", d.getEnd_date()))
                    .setText(R.id.card_state_tv, d.getCert_status().contains("过期") ?
                            new SpanUtil().append("状态：").append(d.getCert_status()).setForegroundColor(Color.RED).create()
                            : "状态：" + d.getCert_status())
                    .setText(R.id.logout_state_tv, new SpanUtil()
                            .append("注销状态：")
                            .append(d.getLogout().equals("0") ? "未注销" : "已注销")
                            .setForegroundColor(d.getLogout().equals("0") ? Color.parseColor("#999999") : Color.RED)
                            .create())
                    // The menu button is shown only when at least one action applies
                    .setGone(R.id.et_rl, d.getStatus().equals("1")
                            || AppUiUtil.isEditableByStaff(d.getSc_id(), d.getStatus())
                            || AppUiUtil.isCurrentApprover(d.getStatus(), d.getApprover_detail()))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
