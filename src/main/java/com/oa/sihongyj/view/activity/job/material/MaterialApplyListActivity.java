/*
 * Lists material requisition applications under three tabs and lets the user search, filter, open,
 * delete and approve them. loadData builds a query from the current tab, the search bar and the
 * screen dialog's applicant and date fields, and sends it through JobMaterialModelImpl.mApplyList.
 * onRequestSuccess wraps each returned page in an Adapter via the base bindList. Taps on a row
 * open MaterialApplyDActivity, and taps on its et_rl button open a menu. The menu's delete, agree
 * and reject entries depend on company and approver checks. Approval results and events from the
 * detail screen change the row's status in place, or remove the row when the result code is -1.
 */
package com.oa.sihongyj.view.activity.job.material;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobMaterialModelImpl;
import com.oa.sihongyj.model.model.job.MApplyListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.material.details.MaterialApplyDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class MaterialApplyListActivity extends BaseJobListActivity {
    /**
     * These filter views belong to the screen dialog. They stay null until bindScreenDialog first
     * runs, and they are reassigned on every dialog click.
     */
    private XEditText personEt;
    private TextView startDateTv;
    private TextView endDateTv;

    @Override
    protected String[] getTabNames() {
        // Tab index 0, 1 and 2 map to the psType values "mine", "deal" and "all" in getPsType.
        return new String[]{"我的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 gives "deal", page 2 gives "all",
        // and any other page, including 0, gives "mine". Example: with an empty slug on the second
        // tab (page 1), the request asks for "deal".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        // The filter views are handed to commSsV before the request reads commSsV.getSearchStr().
        commSsV.setSelect(personEt, startDateTv, endDateTv);
        // The arguments are the page, the refresh flag, psType, the page count, the search text,
        // and the trimmed applicant, start date and end date. The reply goes to the shared
        // resultCallback.
        JobMaterialModelImpl.getInstance().mApplyList(getContext(), getCurrentPage(),
                isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(startDateTv),
                getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isRefresh, T bean) {
        MApplyListBean listBean = (MApplyListBean) bean;
        // Each response gets a new Adapter over its data. The first handler opens the detail
        // screen, and the second opens the row menu.
        bindList(position, isRefresh, new Adapter(listBean.getData()), listBean.getData(),
                (q, v, p) -> onItemClick(q, v, p),
                (q, v, p) -> showItemMenu(q, v, p));
    }

    private void onItemClick(BaseQuickAdapter q, View v, int p) {
        // The list comes from the current tab's adapter, so p indexes the rows being shown.
        List<MApplyListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // The record's own pstype is forwarded, together with -1 as the last argument.
        // MaterialListActivity passes psTypeKey in that slot instead.
        openDetail(p, list.get(p).getId(), list.get(p).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter q, View v, int p) {
        List<MApplyListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // Menu entries are appended after initTabList. The delete entry needs the record's sc_id
        // to pass isStaffCompany, and agree and reject need the user to be the current approver. A
        // record can show both groups.
        initTabList();
        if (AppUiUtil.isStaffCompany(list.get(p).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(list.get(p).getStatus(), list.get(p).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), v, tabTitleList,
                item -> {
                    // Any entry other than 删除 is an approval call. isAgree is true only for 同意, so
                    // 驳回 submits a rejection.
                    if (item.equals("删除"))
                        confirmDelete(p, list.get(p).getId());
                    else
                        submitApproval(p, list.get(p).getId(), item.equals("同意"));

                });
    }

    private void submitApproval(int p, String id, boolean isAgree) {
        // showEtDialog's callback passes back a row position and a status string, and deleteItem
        // writes them into that row.
        showEtDialog(p, id, isAgree, (m, n) -> deleteItem(m, n));
    }

    /**
     * The row stays in the list. Only its status changes, and only that one item is redrawn.
     */
    private void deleteItem(int position, String status) {
        ((MApplyListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return MaterialApplyDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The dialog uses screen_material_apply_dialog. The four ids are the ones bindScreenDialog
        // switches on.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_material_apply_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener((h, v, d) -> bindScreenDialog(h, v, d)).build();
    }

    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder holder, View v, TDialog dialog) {
        // The views are looked up again on each click, so the fields always point at the dialog
        // currently shown.
        personEt = holder.getView(R.id.person_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        switch (v.getId()) {
            case R.id.search_tv:// 搜索
                // The dialog is closed before the refresh. dismissAllowingStateLoss does not throw
                // if the activity state has already been saved.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:// 重置
                resetFilters();
                break;
            case R.id.e_date_tv:// 结束日期
                // The end-date picker gets the start date in the slot where the start-date picker
                // passes null, and the start-date picker gets the end date in the next slot. So
                // each picker receives the opposite end of the range.
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(),
                        startDateTv.getText().toString(), null, false, (y, m, d) -> {
                            setEndDateText(y, m, d);
                        });
                break;
            case R.id.s_date_tv:// 开始日期
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(),
                        null, endDateTv.getText().toString(), false, (y, m, d) -> {
                            setStartDateText(y, m, d);
                        });
                break;
        }
    }

    private void setStartDateText(String y, String m, String d) {
        // The parts are joined with hyphens exactly as the picker supplies them; no padding is
        // added here.
        startDateTv.setText(y + "-" + m + "-" + d);
    }

    private void setEndDateText(String y, String m, String d) {
        endDateTv.setText(y + "-" + m + "-" + d);
    }

    @Override
    protected void resetFilters() {
        // setSelect is called with no views, and the three filter fields are cleared.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(startDateTv, endDateTv, personEt);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code becomes the status text. For
        // example, code 1 becomes "1", which bindItem shows as 已审批.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((MApplyListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "物资领用";
    }

    public class Adapter extends BaseQuickAdapter<MApplyListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<MApplyListBean.DataBean> data) {
            super(R.layout.item_material_apply_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder h, MApplyListBean.DataBean b) {
            bindItem(h, b);
        }

        protected void bindItem(BaseViewHolder h, MApplyListBean.DataBean m) {
            // Status "2" shows 已驳回, "1" shows 已审批, and anything else shows 审批中. setGone hides
            // et_rl when the status is "1", or when the user is neither in the record's company
            // nor its current approver. That matches the cases in which showItemMenu would offer
            // no entries.
            h.setText(R.id.state_tv, AppUiUtil.highlightStatus(m.getStatus().equals("2") ? "已驳回" : m.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(m.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", m.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", m.getAddtime()))
                    .setText(R.id.department_tv, AppUiUtil.concatOrDash("部门：", m.getD_name()))
                    .setText(R.id.remarks_tv, AppUiUtil.concatOrDash("备注：", m.getReason()))
                    .setGone(R.id.et_rl, m.getStatus().equals("1") || (!AppUiUtil.isStaffCompany(m.getSc_id()) && !AppUiUtil.isCurrentApprover(m.getStatus(), m.getApprover_detail())) ? false : true).addOnClickListener(R.id.et_rl);
        }
    }
}
