/*
 * Shows seal-return requests in three tabs. Each page is fetched through
 * JobSealModelImpl.sealReturnList, using a type string from getPsType and filter values read from
 * the filter dialog's views. Results go to bindList with an Adapter over the returned rows and two
 * click handlers. A row's action area opens a menu whose choices either delete the row or lead to
 * an agree/reject dialog, which writes the new status back into that row. The stateTv and titleEt
 * fields are assigned by the dialog's bind listener, read by loadData and cleared by resetFilters.
 */
package com.oa.sihongyj.view.activity.job.seal;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobSealModelImpl;
import com.oa.sihongyj.model.model.job.SealReturnListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.seal.details.SealReturnsDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class SealReturnsListActivity extends BaseJobListActivity {

    /**
     * Assigned from the filter dialog on each of its bound clicks; its tag holds the index of the
     * picked state.
     */
    private TextView stateTv;
    private XEditText titleEt;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug wins over the tab; otherwise tab index 1 maps to "deal", 2 to "all",
        // and any other index, tab 0 included, to "mine", matching the order of getTabNames, so
        // with an empty slug the second tab sends "deal".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isUpdate) {
        // An update shows the loading dialog while the request runs.
        if (isUpdate)
            showLoading();
        // Hands the filter views to commSsV before the request reads the search string and the
        // filter values.
        commSsV.setSelect(stateTv, titleEt);
        JobSealModelImpl.getInstance()
                .sealReturnList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                        commSsV.getSearchStr(), null,
                        getTrimmedText(titleEt), getTagText(stateTv), resultCallback
                );
    }

    @Override
    protected <T> void onRequestSuccess(int qMuiId, boolean isRef, T e) {
        SealReturnListBean sealReturnsListBean = (SealReturnListBean) e;
        // The same row list feeds both the new Adapter and bindList, together with both click
        // handlers, for the tab given by qMuiId.
        bindList(qMuiId, isRef, new Adapter(sealReturnsListBean.getData()),
                sealReturnsListBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> onItemChildClick(adapter, view, position)
        );
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current tab's adapter rather than the adapter argument, so the
        // position indexes that tab's list.
        List<SealReturnListBean.DataBean> data = (List<SealReturnListBean.DataBean>) getAdapter(getCurrentPage()).getData();
        // The row's own pstype is passed along with its id, and -1 fills the last argument.
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<SealReturnListBean.DataBean> data = (List<SealReturnListBean.DataBean>) getAdapter(getCurrentPage()).getData();
        // The menu list is rebuilt on each click, so options from an earlier row do not carry
        // over.
        initTabList();
        // Delete is offered when the row's sc_id passes isStaffCompany; agree and reject are added
        // together only when the row's status and approver details make the user the current
        // approver, so a row can show zero, one, two or three options.
        if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil
                .showStringListDialog(getActivity(), view, tabTitleList, s -> onMenuSelected(position, data, s));
    }

    private void onMenuSelected(int position, List<SealReturnListBean.DataBean> data, String s) {
        if (s.equals("删除")) {
            confirmDelete(position, data.get(position).getId());
        } else {
            // Any choice other than delete reaches here, so agree gives true and reject gives
            // false.
            approveItem(position, data.get(position).getId(), s.equals("同意"));
        }
    }

    private void approveItem(int position, String id, boolean agree) {
        showEtDialog(position, id, agree, (integer, s) -> updateStatus(integer, s));
    }

    private void updateStatus(int position, String status) {
        ((SealReturnListBean.DataBean) getAdapter(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return SealReturnsDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_seal_returns_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv)
                .setBindListener((holder, view, tDialog) -> {
                    // The views are looked up again on every click, so the fields point at the
                    // dialog's current views.
                    stateTv = holder.getView(R.id.state_tv);
                    titleEt = holder.getView(R.id.title_tv);
                    switch (view.getId()) {
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // Both flags are true: the first page is loaded again with the new
                            // filters, its rows replacing the old ones, under the loading dialog.
                            tDialog.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                        case R.id.state_tv:
                            PickerUtil
                                    .showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(),
                                            new OptionPicker.OnOptionPickListener() {
                                                @Override
                                                public void onOptionPicked(int i, String s) {
                                                    // Stores the picked index, e.g. 1 for the approved
                                                    // option, while the text shows the label; getTagText
                                                    // reads the tag when loading.
                                                    stateTv.setTag(i);
                                                    stateTv.setText(s);
                                                }
                                            });
                            break;
                    }
                }).build();
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, titleEt);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code becomes the row's status text, e.g.
        // 2 becomes "2", which the adapter shows as rejected.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((SealReturnListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "印章归还";
    }

    public class Adapter extends BaseQuickAdapter<SealReturnListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<SealReturnListBean.DataBean> data) {
            super(R.layout.item_seal_returns_list_adapter, data);
        }

        /**
         * Fills one row; the action area stays visible only for rows whose status is not "1" and
         * where the user passes isStaffCompany for the row or is its current approver, and its
         * clicks reach onItemChildClick through addOnClickListener.
         */
        @Override
        protected void convert(BaseViewHolder helper, SealReturnListBean.DataBean item) {
            // Status "2" shows as rejected, "1" as approved, and any other value as under
            // approval.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(
                    item.getStatus().equals("2") ? "已驳回" : // 2驳回 1已审批 其他审批中
                            item.getStatus().equals("1") ? "已审批" : "审批中"
            ))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：",
                            item.getStaff_name()))
                    .setText(R.id.number, AppUiUtil.concatOrDash("快递单号：",
                            item.getExpress()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("提交时间：",
                            item.getAddtime()))
                    .setGone(R.id.et_rl,
                            !item.getStatus().equals("1") &&
                                    (AppUiUtil.isStaffCompany(item.getSc_id())
                                            || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
