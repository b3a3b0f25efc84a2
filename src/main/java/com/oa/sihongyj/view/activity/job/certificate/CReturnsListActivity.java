/*
 * Lists certificate return requests in three tabs, with a filter dialog limited to state and
 * title. loadData sends the tab's psType, page count, search text, trimmed title and state tag to
 * JobCardModelImpl. onRequestSuccess wraps the response in an Adapter that shows the courier
 * number. A tap opens the detail screen. The row menu deletes through confirmDelete, or approves
 * and rejects in place through showEtDialog, whose callback rewrites the row's status.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.job.CReturnListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.CReturnsDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class CReturnsListActivity extends BaseJobListActivity {
    private TextView stateTv;
    /**
     * stateTv and titleEt are assigned only when the filter dialog binds, so they are null for any
     * load made before then.
     */
    private XEditText titleEt;

    @Override protected String[] getTabNames() {
        // Tab order matters: getPsType maps tab index 0, 1 and 2 to mine, deal and all.
        return new String[]{"我发起的", "由我审批的", "所有"};
    }

    @Override protected String getPsType() {
        // A non-empty slug takes precedence. Otherwise page 1 gives deal, page 2 gives all, and
        // any other index, such as 0, gives mine.
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
    }

    @Override protected void loadData(boolean isLoadMore, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        commSsV.setSelect(stateTv, titleEt);
        // Unlike the allocation lists, there is no type filter and no null argument. The state
        // goes as its tag, which holds the picker index, not the label.
        JobCardModelImpl.getInstance().cReturnList(getContext(), getCurrentPage(), isLoadMore, getPsType(),
                computePageCount(isLoadMore), commSsV.getSearchStr(), getTrimmedText(titleEt), getTagText(stateTv), resultCallback);
    }

    @Override protected <T> void onRequestSuccess(int requestCode, boolean isLoadMore, T bean) {
        CReturnListBean listBean = ((CReturnListBean) bean);
        // A new Adapter is created for each response and handed to bindList with the tap and et_rl
        // child-click handlers.
        bindList(requestCode, isLoadMore, new Adapter(listBean.getData()), listBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    /** 列表点击跳转详情页 */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the current tab's adapter, so position must index that tab's list.
        List<CReturnListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    /** 显示操作菜单 */
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<CReturnListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        // 删除 is added when isStaffCompany holds, and 同意 and 驳回 when isCurrentApprover holds. A row
        // passing both checks gets all three.
        initTabList();
        if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, string -> handleMenuAction(position, data, string));
    }

    /** 处理菜单操作 */
    private void handleMenuAction(int position, List<CReturnListBean.DataBean> data, String string) {
        // Every entry but 删除 goes to applyAction, with isSubmit true only for 同意.
        if (string.equals("删除")) confirmDelete(position, data.get(position).getId());
        else applyAction(position, data.get(position).getId(), string.equals("同意"));
    }

    /** 审批操作 */
    private void applyAction(int position, String id, boolean isSubmit) {
        // The callback's message becomes the row's new status through deleteItem.
        showEtDialog(position, id, isSubmit, (position1, msg) -> deleteItem(position1, msg));
    }

    /** 更新条目状态 */
    private void deleteItem(int position, String msg) {
        ((CReturnListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(msg);
        // The row is not removed. Rebinding just this position refreshes its status label and menu
        // button.
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override protected Class getDetailActivity() {
        return CReturnsDActivity.class;
    }

    @Override protected ImmersionDialog createPresenter() {
        // This uses a separate dialog layout with no type picker, so only reset, search and state
        // clicks are routed.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_c_returns_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv)
                .setBindListener((viewHolder, view, tDialog) -> bindScreenDialog(viewHolder, view, tDialog))
                .build();
    }

    /** 绑定筛选dialog */
    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder viewHolder, View view, TDialog tDialog) {
        // The views are looked up again on each click, so the fields match the dialog that is
        // showing.
        stateTv = viewHolder.getView(R.id.state_tv);
        titleEt = viewHolder.getView(R.id.title_tv);
        switch (view.getId()) {
            case R.id.reset_tv: resetFilters(); break;
            // The dialog is dismissed with the call that tolerates state loss, then the list
            // reloads with the loading indicator shown.
            case R.id.search_tv: tDialog.dismissAllowingStateLoss(); loadData(true, true); break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override public void onOptionPicked(int index, String item) {
                        // The tag stores the index, 0 to 2 in array order, for loadData. The text
                        // only shows the label.
                        stateTv.setTag(index);
                        stateTv.setText(item);
                    }
                });
                break;
        }
    }

    @Override protected void resetFilters() {
        commSsV.setSelect();
        // Clears the search selection and both filter views. The list reloads only when search is
        // tapped.
        AppUiUtil.clearTextViews(stateTv, titleEt);
    }

    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code is written as the status string, for
        // example 2 becomes "2" and shows as 已驳回.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((CReturnListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override protected String getTitleText() {
        return "证件归还";
    }

    public class Adapter extends BaseQuickAdapter<CReturnListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<CReturnListBean.DataBean> data) {
            super(R.layout.item_c_returns_list_adapter, data);
        }

        @Override protected void convert(BaseViewHolder helper, CReturnListBean.DataBean item) {
            bindItem(helper, item);
        }

        /** 绑定item */
        protected void bindItem(BaseViewHolder helper, CReturnListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, and other values show 审批中. The express number
            // takes the place of the allocation type. et_rl is visible only for rows whose status
            // is not "1" when isStaffCompany or isCurrentApprover holds.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" :
                            (item.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.number_tv, AppUiUtil.concatOrDash("快递单号：", item.getExpress()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("提交时间：", item.getAddtime()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
