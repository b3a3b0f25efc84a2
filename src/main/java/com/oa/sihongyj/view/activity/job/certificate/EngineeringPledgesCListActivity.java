/*
 * Shows the paged, tabbed list of engineering certificate-pledge applications by overriding the
 * hooks of BaseJobListActivity. loadData sends the current tab's list type, the search text and
 * the dialog filters to JobCardModelImpl, and results arrive through resultCallback at
 * onRequestSuccess, which wraps the page in a new Adapter and passes it to bindList with a row-tap
 * and an action-menu handler. The filter dialog from createPresenter fills stateTv and titleEt,
 * which later requests read. Approval decisions and results from the detail screen are applied to
 * the loaded rows in place instead of reloading the list.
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
import com.oa.sihongyj.model.model.job.EPledgesCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.EngineeringPledgesCDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class EngineeringPledgesCListActivity extends BaseJobListActivity {
    /**
     * Null until the filter dialog reports its first click; onFilterClick then assigns it from the
     * dialog's own views.
     */
    private TextView stateTv;
    private XEditText titleEt;
    /**
     * Binds one application row; onRequestSuccess creates a fresh instance for every page it
     * receives.
     */
    public class Adapter extends BaseQuickAdapter<EPledgesCListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<EPledgesCListBean.DataBean> data) {
            super(R.layout.item_engineering_pledges_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EPledgesCListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, EPledgesCListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, and any other value shows 审批中. The et_rl action
            // area shows only for a row that is not approved whose user is either the owner
            // company or the current approver, e.g. status "2" with a matching sc_id shows it.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, "申请人：" + item.getStaff_name())
                    .setText(R.id.s_date_tv, "提交时间：" + item.getAddtime())
                    .setGone(R.id.et_rl, (!item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))))
                    .addOnClickListener(R.id.et_rl);

        }
    }
    @Override
    protected String getTitleText() {
        return "工程押证";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "我审批的", "全部"};
    }

    // An explicit slug wins; otherwise the selected tab decides the list type.
    @Override
    protected String getPsType() {
        // With no slug, tab 1 gives "deal", tab 2 gives "all", and tab 0 or any other index falls
        // through to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected Class getDetailActivity() {
        return EngineeringPledgesCDActivity.class;
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        commSsV.setSelect(stateTv, titleEt);
        // The state filter is sent as stateTv's tag, which the picker sets to the option index (0
        // 审批中, 1 已审批, 2 已驳回).
        JobCardModelImpl.getInstance().ePledgesCList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(titleEt), getTagText(stateTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int type, boolean isRefresh, T data) {
        EPledgesCListBean bean = (EPledgesCListBean) data;
        // The first lambda handles a tap on the row and the second handles a tap on the et_rl area
        // that bindItem registers as a child click.
        bindList(type, isRefresh, new Adapter(bean.getData()), bean.getData(), (adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        }, (adapter1, view, position) -> {
            showItemMenu(adapter1, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reads the current tab's adapter instead of adapter1, so position indexes the rows shown
        // on the visible tab.
        List<EPledgesCListBean.DataBean> list = (List<EPledgesCListBean.DataBean>) getAdapter2(getCurrentPage()).getData();
        openDetail(position, list.get(position).getId(),list.get(position).getPstype(), -1);
    }
    private void showItemMenu(BaseQuickAdapter adapter1, View view, int position) {
        List<EPledgesCListBean.DataBean> list = (List<EPledgesCListBean.DataBean>) getAdapter2(getCurrentPage()).getData();

        // tabTitleList is a shared field, so initTabList runs before any option is added for this
        // row.
        initTabList();
        // An owner gets 删除 and the current approver gets 同意 and 驳回; one row can meet both tests
        // and show all three.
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
                // Any choice other than 删除 is an approval decision, with isAgree true only for 同意,
                // so 驳回 passes false.
                submitApproval(position, list.get(position).getId(), item.equals("同意"));

            }
        });
    }
    private void submitApproval(int pos, String id, boolean isAgree) {
        // The dialog's callback returns the row position and its new status, which deleteItem
        // applies locally.
        showEtDialog(pos, id, isAgree, (position, state) -> {
            deleteItem(position,state);
        });
    }
    /**
     * Writes the returned status into the row and redraws only that item, so bindItem recomputes
     * its badge and action area.
     */
    private void deleteItem(int i,String state) {
        List<EPledgesCListBean.DataBean> list =  getAdapter2(getCurrentPage()).getData();
        list.get(i).setStatus(state);
        getAdapter2(getCurrentPage()).notifyItemChanged(i);
    }


    @Override
    protected ImmersionDialog createPresenter() {
        // Only the reset, search and state views have their clicks routed to onFilterClick.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_engineering_pledges_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv)
                .setBindListener((holder, view1, dialogFragment) -> {
                    onFilterClick(holder, view1, dialogFragment);
                })
                .build();
    }


    private void onFilterClick(BindViewHolder holder, View view, TDialog dialogFragment) {
        // The view references are refreshed on every click, so loadData and resetFilters read the
        // views of the current dialog.
        stateTv = holder.getView(R.id.state_tv);
        titleEt = holder.getView(R.id.title_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // The dialog is dismissed first, and loadData(true, true) then reloads from a
                // refresh with the loading indicator shown.
                dialogFragment.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The tag keeps the index that loadData sends, while the text keeps the
                        // label shown and preselected next time.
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
        // A resultCode of -1 removes the row. Any other code is the new status, e.g. 2 becomes "2"
        // and shows 已驳回.
        if (event.resultCode ==  -1) getCurrentAdapter().remove(event.position);
        else {
            ((EPledgesCListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }


}
