/*
 * Shows the paged, tabbed list of pledged-certificate return requests by overriding the hooks of
 * BaseJobListActivity. loadData sends the tab's list type, the search text, the title filter and
 * the state filter to JobCardModelImpl, and resultCallback delivers each page to onRequestSuccess,
 * which wraps it in a new Adapter and passes it to bindList with a row-tap and an action-menu
 * handler. The filter dialog from createPresenter assigns titleEt and stateTv, which later
 * requests read. Delete, approve and reject are offered per row by ownership and approver status,
 * and outcomes from the menu or the detail screen update the loaded rows without a reload.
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
import com.oa.sihongyj.model.model.job.PledgesCReturnListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.PledgesCReturnsDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class PledgesCReturnsListActivity extends BaseJobListActivity {
    /**
     * Null until the filter dialog's first click; onFilterClick assigns both filter views from the
     * dialog.
     */
    private XEditText titleEt;
    private TextView stateTv;

    /**
     * Binds one return-request row with its status badge, applicant, express number and submit
     * time.
     */
    public class Adapter extends BaseQuickAdapter<PledgesCReturnListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<PledgesCReturnListBean.DataBean> data) {
            super(R.layout.item_pledges_c_returns_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PledgesCReturnListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, PledgesCReturnListBean.DataBean item) {
            // Status "2" maps to 已驳回, "1" to 已审批, and anything else to 审批中. An empty applicant
            // name is passed as "" so concatOrDash handles it. The et_rl area is shown only when
            // the row is not yet approved and the user owns it or is the current approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", EmptyUtil.isEmpty(item.getSname()) ? "" : item.getSname()))
                    .setText(R.id.number_tv, AppUiUtil.concatOrDash("快递单号：", item.getExpress()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("提交时间：", item.getAddtime()))
                    .setGone(R.id.et_rl, (!item.getStatus().equals("1") &&  (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))))
                    .addOnClickListener(R.id.et_rl);

        }
    }
    @Override
    protected String getTitleText() {
        return "押证归还";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "我审批的", "全部"};
    }

    // An explicit slug wins; otherwise the selected tab decides the list type.
    @Override
    protected String getPsType() {
        // Without a slug, tab 1 asks for "deal", tab 2 for "all", and tab 0 or any other index for
        // "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected Class getDetailActivity() {
        return PledgesCReturnsDActivity.class;
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        commSsV.setSelect(titleEt, stateTv);
        // The state filter goes out as stateTv's tag, the picker index 0 to 2; the title filter is
        // the trimmed text of titleEt.
        JobCardModelImpl.getInstance().pledgesCReturnList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(titleEt),  getTagText(stateTv),  resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int type, boolean isRefresh, T data) {
        PledgesCReturnListBean bean = (PledgesCReturnListBean) data;
        // Of the two handlers, the first opens the detail screen on a row tap and the second opens
        // the action menu from et_rl.
        bindList(type, isRefresh, new Adapter(bean.getData()), bean.getData(), (adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        }, (adapter1, view, position) -> {
            showItemMenu(adapter1, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Uses the current tab's adapter data, so position matches the rows of the visible tab
        // rather than those of adapter1.
        List<PledgesCReturnListBean.DataBean> list = (List<PledgesCReturnListBean.DataBean>) getAdapter2(getCurrentPage()).getData();
        openDetail(position, list.get(position).getId(), list.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter1, View view, int position) {
        List<PledgesCReturnListBean.DataBean> list = (List<PledgesCReturnListBean.DataBean>) getAdapter2(getCurrentPage()).getData();

        // tabTitleList is shared across menus, so initTabList runs before this row's options are
        // added.
        initTabList();
        // The owner company can delete, and the current approver can approve or reject; a row can
        // satisfy both and list three options.
        if (AppUiUtil.isStaffCompany(list.get(position).getSc_id())) {
            tabTitleList.add("删除");
        }
        if (AppUiUtil.isCurrentApprover(list.get(position).getStatus(), list.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, item -> {
            if (item.equals("删除")) {
                confirmDelete(position, list.get(position).getId());
            } else {
                // Every option except 删除 is an approval decision, and only 同意 sets isAgree to
                // true.
                submitApproval(position, list.get(position).getId(), item.equals("同意"));

            }
        });
    }
    private void submitApproval(int pos, String id, boolean isAgree) {
        // showEtDialog reports the row position and resulting status, and deleteItem writes them
        // into the list.
        showEtDialog(pos, id, isAgree, (position, state) -> {
            deleteItem(position,state);
        });

    }


    /**
     * Sets the row's status to the returned value and redraws that single item, which reruns
     * bindItem for the new badge and action area.
     */
    private void deleteItem(int i,String state) {
        List<PledgesCReturnListBean.DataBean> list =  getAdapter2(getCurrentPage()).getData();
        list.get(i).setStatus(state);
        getAdapter2(getCurrentPage()).notifyItemChanged(i);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Clicks on the reset, search and state views are routed to onFilterClick; other views in
        // the dialog are not registered.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_pledges_c_returns_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv)
                .setBindListener((holder, view1, dialogFragment) -> {
                    onFilterClick(holder, view1, dialogFragment);
                })
                .build();
    }


    private void onFilterClick(BindViewHolder holder, View view, TDialog dialogFragment) {
        // Reassigned on each click so the fields point at the views of whichever dialog instance
        // is open.
        stateTv = holder.getView(R.id.state_tv);
        titleEt = holder.getView(R.id.title_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // Dismissal comes first, then loadData(true, true) reloads from the first page
                // with the loading indicator.
                dialogFragment.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The tag holds the index that loadData sends, e.g. 已驳回 stores 2; the text
                        // holds the label the picker preselects next time.
                        stateTv.setTag(index);
                        stateTv.setText(item);
                    }
                });
                break;
        }
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, titleEt);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 from the detail screen removes the row.
        if (event.resultCode ==  -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((PledgesCReturnListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }


}
