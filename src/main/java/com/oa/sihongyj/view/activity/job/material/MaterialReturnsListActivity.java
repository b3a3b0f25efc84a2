/*
 * Lists material return applications under three tabs: mine, awaiting my approval, and all.
 * loadData combines the tab, the search bar and the screen dialog's applicant and date-range
 * fields into a JobMaterialModelImpl.mReturnList request. Each page is bound through an Adapter by
 * the base bindList. A row tap opens MaterialReturnsDActivity, and the row button opens a menu
 * whose delete, agree and reject entries depend on company and approver checks. Approval results
 * and detail-screen events update the row's status, and a detail result of -1 removes the row.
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
import com.oa.sihongyj.model.model.job.MReturnListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.material.details.MaterialReturnsDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class MaterialReturnsListActivity extends BaseJobListActivity {
    /**
     * The filter views are taken from the screen dialog on each click. They are null before the
     * dialog is first used.
     */
    private XEditText personEt;
    private TextView startDateTv;
    private TextView endDateTv;

    @Override
    protected String[] getTabNames() {
        // Tab order fixes the psType chosen in getPsType: index 0 is "mine", 1 is "deal" and 2 is
        // "all".
        return new String[]{"我的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug wins over the tab. Otherwise page 2 gives "all", page 1 gives "deal",
        // and every other page gives "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        // The filter views are handed to commSsV before the search text is read for the request.
        commSsV.setSelect(personEt, startDateTv, endDateTv);
        // The request carries the page, the refresh flag, psType, the page count, the search text,
        // and the trimmed applicant and date-range values. The reply goes to resultCallback.
        JobMaterialModelImpl.getInstance().mReturnList(getContext(), getCurrentPage(),
                isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(startDateTv),
                getTrimmedText(endDateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isRefresh, T bean) {
        MReturnListBean listBean = (MReturnListBean) bean;
        // A fresh Adapter wraps each response. The second handler serves the row's et_rl button.
        bindList(position, isRefresh, new Adapter(listBean.getData()), listBean.getData(),
                (q, v, p) -> onItemClick(q, v, p),
                (q, v, p) -> showItemMenu(q, v, p));
    }

    private void onItemClick(BaseQuickAdapter q, View v, int p) {
        List<MReturnListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // The record's own pstype goes to the detail screen, with -1 in the last slot.
        openDetail(p, list.get(p).getId(), list.get(p).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter q, View v, int p) {
        List<MReturnListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // Entries are appended to the list reset by initTabList. 删除 needs the record's sc_id to
        // pass isStaffCompany, and 同意 and 驳回 need the user to be the current approver.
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
                    // Choosing 删除 asks for delete confirmation. Either other entry submits an
                    // approval, and it counts as agreement only for 同意.
                    if (item.equals("删除"))
                        confirmDelete(p, list.get(p).getId());
                    else
                        submitApproval(p, list.get(p).getId(), item.equals("同意"));

                });
    }

    private void submitApproval(int p, String id, boolean isAgree) {
        // After showEtDialog completes, its callback hands a position and a new status string to
        // deleteItem.
        showEtDialog(p, id, isAgree, (m, n) -> deleteItem(m, n));
    }

    private void deleteItem(int position, String status) {
        ((MReturnListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return MaterialReturnsDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The same dialog layout as the requisition list is reused, with reset, search and both
        // date fields clickable.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_material_apply_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener((h, v, d) -> bindScreenDialog(h, v, d)).build();
    }

    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder holder, View v, TDialog dialog) {
        personEt = holder.getView(R.id.person_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        switch (v.getId()) {
            case R.id.search_tv:// 搜索
                // The dialog closes first, and then a refresh with a loading indicator reloads
                // from the current filters. dismissAllowingStateLoss does not throw after the
                // activity state has been saved.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:// 重置
                resetFilters();
                break;
            case R.id.e_date_tv:// 结束日期
                // The end-date picker opens on the current end text and is given the start date.
                // The start-date picker below receives the end date one slot later.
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
        // The text is y, m and d joined by hyphens, left exactly as the picker supplies them.
        startDateTv.setText(y + "-" + m + "-" + d);
    }

    private void setEndDateText(String y, String m, String d) {
        endDateTv.setText(y + "-" + m + "-" + d);
    }

    @Override
    protected void resetFilters() {
        // The search bar's selection is reset with no views, and the applicant and both date
        // fields are cleared.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, startDateTv, endDateTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // Code -1 removes the row. Any other code is stored as its decimal string, so 2 becomes
        // "2" and the row then shows 已驳回.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((MReturnListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "物资归还";
    }

    public class Adapter extends BaseQuickAdapter<MReturnListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<MReturnListBean.DataBean> data) {
            super(R.layout.item_material_returns_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder h, MReturnListBean.DataBean b) {
            bindItem(h, b);
        }

        protected void bindItem(BaseViewHolder h, MReturnListBean.DataBean m) {
            // Status "1" or "2" maps to 已审批 or 已驳回, and anything else to 审批中. An empty applicant
            // or department is replaced with "" before concatOrDash. The title is shown as-is.
            // et_rl is hidden once the status is "1", and is also hidden when the user neither
            // belongs to the record's company nor is its current approver.
            h.setText(R.id.state_tv, AppUiUtil.highlightStatus(m.getStatus().equals("2") ? "已驳回" : m.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, m.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", EmptyUtil.isEmpty(m.getSname()) ? "" : m.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", m.getAddtime()))
                    .setText(R.id.department_tv, AppUiUtil.concatOrDash("部门：", EmptyUtil.isEmpty(m.getD_name()) ? "" : m.getD_name()))
                    .setText(R.id.remarks_tv, AppUiUtil.concatOrDash("备注：", m.getReason()))
                    .setGone(R.id.et_rl, m.getStatus().equals("1") || (!AppUiUtil.isStaffCompany(m.getSc_id()) && !AppUiUtil.isCurrentApprover(m.getStatus(), m.getApprover_detail())) ? false : true).addOnClickListener(R.id.et_rl);
        }
    }
}
