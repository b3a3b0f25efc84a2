/*
 * Shows seal-borrowing applications in three tabs, filtered by a state picker and a title field in
 * a dialog, and pages results from JobSealModelImpl.sealBorrowsList. Server rows reach bindList
 * from onRequestSuccess. A row click opens SealBorrowsDActivity with the row's own pstype. A child
 * click builds a delete, agree or reject menu from the row's company and approver data. Status
 * changes from the approval dialog or the detail screen are written into the row and only that row
 * is redrawn.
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
import com.oa.sihongyj.model.model.job.SealBorrowsListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.seal.details.SealBorrowsDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class SealBorrowsListActivity extends BaseJobListActivity {
    /**
     * These filter views are set from the dialog's holder on each dialog click and stay null until
     * then.
     */
    private TextView stateTv;
    private XEditText titleEt;
    @Override protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * A non-empty slug overrides the tab. Otherwise tab 1 gives "deal", tab 2 gives "all", and any
     * other index gives "mine".
     */
    @Override protected String getPsType() {
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        commSsV.setSelect(stateTv, titleEt);
        // The content filter is sent as null, so only the search text, the title and the state tag
        // narrow the list.
        JobSealModelImpl.getInstance(). sealBorrowsList(getContext(), getCurrentPage(), isRefresh, getPsType(),
                                                        computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(titleEt),
                                                        null, getTagText(stateTv), resultCallback);
    }

    @Override protected <T> void onRequestSuccess(int page, boolean isRefresh, T t) {
        SealBorrowsListBean bean = ((SealBorrowsListBean) t);
        bindList(page, isRefresh, new Adapter(bean.getData()),
                 bean.getData(),
                 (adapterz, view, position) -> onItemClicked(adapterz, view, position),
                 (adapterz, view, position) -> showActionMenu(adapterz, view, position));
    }

    private void onItemClicked(BaseQuickAdapter adapterz, View view, int position) {
        List<SealBorrowsListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // The detail screen gets the row position, the row id and the row's own pstype, with -1 as
        // the last argument.
        openDetail(position, list.get(position).getId(), list.get(position).getPstype(), -1);
    }

    /**
     * The list is captured once here, so the dialog callback acts on the same list object the menu
     * was built from.
     */
    private void showActionMenu(BaseQuickAdapter adapterz, View view, final int position) {
        final List<SealBorrowsListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        initTabList();
        // "删除" appears when isStaffCompany holds for the row's sc_id, and "同意" and "驳回" appear
        // when isCurrentApprover holds; both pairs can appear together.
        if (AppUiUtil.isStaffCompany(list.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(list.get(position).getStatus(), list.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList,
                                       s -> handleAction(position, list, s));
    }

    /**
     * Only "删除" deletes; any other choice submits a decision that is an approval only for "同意".
     */
    private void handleAction(int position, final List<SealBorrowsListBean.DataBean> list, String s) {
        if (s.equals("删除")) confirmDelete(position, list.get(position).getId());
        else submitApproval(position, list.get(position).getId(), s.equals("同意"));
    }

    private void submitApproval(int position, String aid, boolean status) {
        // The dialog's callback returns the position and the new status code, and deleteItem
        // applies them to the row.
        showEtDialog(position, aid, status, (integer, s) -> deleteItem(integer, s));
    }

    /**
     * Despite its name, this stores the returned code as the row status and redraws that row;
     * nothing is removed.
     */
    private void deleteItem(int position, String resultCode) {
        ((SealBorrowsListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(resultCode);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override protected Class getDetailActivity() {return SealBorrowsDActivity.class;}

    @Override protected ImmersionDialog createPresenter() {
        // This reuses the borrowing filter layout but registers only reset, search and state, so
        // the title field is read but never clicked.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_seal_borrows_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv)
                .setBindListener((viewHolder, view, dialog) -> bindFilterDialog(viewHolder, view, dialog)).build();
    }

    private void bindFilterDialog(BindViewHolder viewHolder, View view, TDialog dialog) {
        stateTv = viewHolder.getView(R.id.state_tv);
        titleEt = viewHolder.getView(R.id.title_tv);
        switch (view.getId()) {
            case R.id.reset_tv: resetFilters(); break;
            // The dialog closes before a refresh with the loading view, and loadData then reads
            // the chosen state and title.
            case R.id.search_tv: dialog.dismissAllowingStateLoss();loadData(true, true);break;
            case R.id.state_tv:
                // The tag is the picked index, 0 pending, 1 approved, 2 rejected, which matches
                // the status codes the adapter checks.
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"},
                                            stateTv.getText().toString(),
                                            new OptionPicker.OnOptionPickListener() {
                    @Override public void onOptionPicked(int i, String s) {
                        stateTv.setTag(i);
                        stateTv.setText(s);
                    }
                });
                break;
        }
    }

    /**
     * Clears the search selection and empties both filter views; no request is sent until the next
     * search.
     */
    @Override protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, titleEt);
    }

    /**
     * -1 removes the row. Any other code is stored as its status string, so 1 becomes "1" and
     * shows as approved.
     */
    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((SealBorrowsListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }
    @Override protected String getTitleText() { return "印章调配";}

    public class Adapter extends BaseQuickAdapter<SealBorrowsListBean.DataBean, BaseViewHolder> {
    public Adapter(@Nullable List<SealBorrowsListBean.DataBean> data) {super(R.layout.item_seal_borrows_list_adapter, data);}
    @Override protected void convert(BaseViewHolder helper, SealBorrowsListBean.DataBean item) {
        bindItem(helper, item);
    }
    protected void bindItem(BaseViewHolder helper, SealBorrowsListBean.DataBean item) {
        // Status "2" shows rejected, "1" approved and anything else pending. The action area is
        // visible only for rows not yet approved whose company or approver check passes.
        helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回"
                : item.getStatus().equals("1") ? "已审批" : "审批中"))
              .setText(R.id.title_tv, item.getTitle())
              .setText(R.id.c_person_tv, "申请人：" + item.getSname())
              .setText(R.id.s_date_tv, "提交时间：" + item.getAddtime())
              .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id())
                      || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
              .addOnClickListener(R.id.et_rl);
        }
    }
}
