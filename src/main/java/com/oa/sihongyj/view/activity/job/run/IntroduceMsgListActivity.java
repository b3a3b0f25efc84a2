/*
 * Lists introduction letters across three tabs, each mapped to a psType that is sent to
 * JobRunModelImpl.introduceMList together with filters chosen in a screening dialog. The dialog's
 * click handler stores its views in fields and opens date and option pickers, which write text and
 * integer tags into those views; loadData later reads that text and those tags into the request.
 * Each row has an action button whose menu offers delete, logout or restore, and approve or
 * reject, depending on the row's status and the current user. Outcomes are written into the row's
 * bean and only that row is redrawn, and results returned from the detail screen arrive through
 * onEventHandled and are applied the same way.
 */
package com.oa.sihongyj.view.activity.job.run;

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
import com.oa.sihongyj.model.impl.JobRunModelImpl;
import com.oa.sihongyj.model.model.job.IntroduceMListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.IntroduceMsgDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

/**
 * 介绍信-列表
 */

public class IntroduceMsgListActivity extends BaseJobListActivity {

    /**
     * Filter views taken from the screening dialog on each click; all of them are null until
     * onScreenDialogClick first runs.
     */
    private TextView startDateTv;
    private TextView endDateTv;
    private TextView loggedOutTv;
    private TextView overdueTv;
    private TextView approvalTv;
    private XEditText personEt;
    private XEditText projectEt;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; otherwise page 1 maps to "deal", page 2 maps to
        // "all", and any other page, such as 0, maps to "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowLoading) {
        if (isShowLoading) showLoading();

        commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, loggedOutTv, overdueTv, approvalTv);
        commSsV.setSearchEtHint("请输入授权员工全名");

        // The approval, logout and overdue filters go through getTagText, so they read the tags
        // that the option pickers set; person, project and the dates are sent as trimmed text, and
        // the argument after project is null.
        JobRunModelImpl.getInstance().introduceMList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh), commSsV.getSearchStr(),
                getTagText(approvalTv), getTagText(loggedOutTv), getTagText(overdueTv), getTrimmedText(personEt), getTrimmedText(projectEt), null,
                getTrimmedText(startDateTv), getTrimmedText(endDateTv), resultCallback);
    }


    @Override
    protected <T> void onRequestSuccess(int what, boolean isRefresh, T baseBean) {
        IntroduceMListBean bean = (IntroduceMListBean) baseBean;
        // Child clicks come from the et_rl button that bindItem registers with addOnClickListener.
        bindList(what, isRefresh, new Adapter(bean.getData()), bean.getData(), this::onItemClick, this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<IntroduceMListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the current page's adapter, and initTabList runs before any entries
        // are added; entries are appended in the order delete, logout or restore, then approve and
        // reject.
        IntroduceMListBean.DataBean dataBean = (IntroduceMListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        initTabList();

        // 删除
        if (AppUiUtil.isEditableByStaff(dataBean.getSc_id(), dataBean.getStatus())) {
            tabTitleList.add("删除");
        }
        // 注销/恢复
        if (dataBean.getStatus().equals("1")) {
            // This branch runs only for status "1"; a logout value of "0" offers 注销, and any other
            // value offers 恢复.
            tabTitleList.add(dataBean.getLogout().equals("0") ? "注销" : "恢复");
        }
        // 审批驳回
        if (AppUiUtil.isCurrentApprover(dataBean.getStatus(), dataBean.getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }

        // The chosen label selects the action: 注销 and 恢复 share one branch and pass whether the
        // label was 注销, and 同意 and 驳回 share one and pass whether it was 同意.
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, label -> {
            switch (label) {
                case "删除":
                    confirmDelete(position, dataBean.getId());
                    break;
                case "注销":
                case "恢复":
                    setLogoutState(position, dataBean, label.equals("注销"));
                    break;
                case "同意":
                case "驳回":
                    reviewItem(position, dataBean.getId(), label.equals("同意"));
                    break;
            }
        });
    }

    private void reviewItem(int position, String id, boolean isAgree) {
        // showEtDialog receives deleteItem as its completion callback, which is handed the row
        // position and the status to store.
        showEtDialog(position, id, isAgree, this::deleteItem);
    }

    private void deleteItem(int position, String deStatus) {
        IntroduceMListBean.DataBean bean = (IntroduceMListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        // The given status replaces the row's status and only that row is redrawn, so bindItem
        // recomputes the status label and button visibility; for example, "2" shows 已驳回.
        bean.setStatus(deStatus);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    private void setLogoutState(int position, IntroduceMListBean.DataBean dataBean, boolean isCancellation) {
        // The row's aid, pstype and current logout value are passed to confirmCancellation,
        // together with whether this is a logout.
        confirmCancellation(position, isCancellation, dataBean.getAid(), dataBean.getPstype(), dataBean.getLogout(), new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int what, boolean isRefresh, T baseBean) {
                // The callback's what value is used as the row index: a logout writes logout "1",
                // a restore writes "0", and only that row is redrawn.
                IntroduceMsgListActivity.this.hideProLoading();
                ((IntroduceMListBean.DataBean) IntroduceMsgListActivity.this.getCurrentAdapter(new Adapter(null)).getData().get(what)).setLogout(isCancellation ? "1" : "0");
                IntroduceMsgListActivity.this.getCurrentAdapter().notifyItemChanged(what);
            }
        });
    }

    @Override
    protected Class getDetailActivity() {
        return IntroduceMsgDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_introduce_msg_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv,
                        R.id.approval_tv, R.id.overdue_tv, R.id.logged_out_tv,
                        R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener(this::onScreenDialogClick)
                .build();
    }

    private void onScreenDialogClick(BindViewHolder holder, View v, TDialog dialog) {
        personEt = holder.getView(R.id.person_tv);
        projectEt = holder.getView(R.id.project_tv);
        loggedOutTv = holder.getView(R.id.logged_out_tv);
        approvalTv = holder.getView(R.id.approval_tv);
        overdueTv = holder.getView(R.id.overdue_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);

        switch (v.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.s_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDate);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDate);
                break;
            case R.id.logged_out_tv:
                // The tag holds the chosen index, so 未注销 is 0 and 已注销 is 1.
                PickerUtil.showOptionPicker(getActivity(), new String[]{"未注销", "已注销"}, loggedOutTv.getText().toString(), new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        loggedOutTv.setText(text);
                        loggedOutTv.setTag(index);
                    }
                });
                break;
            case R.id.overdue_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"即将到期", "已过期"}, overdueTv.getText().toString(), new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        overdueTv.setText(text);
                        // Unlike the other two pickers, this tag is shifted by one: 即将到期 is stored
                        // as 1 and 已过期 as 2.
                        overdueTv.setTag(index + 1);
                    }
                });
                break;
            case R.id.approval_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"未审批", "审批通过", "驳回"}, approvalTv.getText().toString(), new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String text) {
                        approvalTv.setText(text);
                        // The tag follows the option order: 未审批 is 0, 审批通过 is 1 and 驳回 is 2.
                        approvalTv.setTag(index);
                    }
                });
                break;
        }
    }


    private void setStartDate(String s1, String s2, String s3) {
        // The three picker parts are joined with hyphens, so Y, M and D become "Y-M-D".
        startDateTv.setText(s1 + "-" + s2 + "-" + s3);
    }

    private void setEndDate(String s1, String s2, String s3) {
        endDateTv.setText(s1 + "-" + s2 + "-" + s3);
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, loggedOutTv, overdueTv, approvalTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent message) {
        // A result code of -1 removes the row at the reported position; any other code is stored
        // as the row's status string, so 1 becomes "1" and shows 已审批.
        if (message.resultCode == -1) {
            getCurrentAdapter().remove(message.position);
        } else {
            IntroduceMListBean.DataBean dataBean = (IntroduceMListBean.DataBean) getCurrentAdapter().getData().get(message.position);
            dataBean.setStatus(String.valueOf(message.resultCode));
            getCurrentAdapter().notifyItemChanged(message.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "介绍信";
    }

    public class Adapter extends BaseQuickAdapter<IntroduceMListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<IntroduceMListBean.DataBean> data) {
            super(R.layout.item_introduce_msg_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntroduceMListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, IntroduceMListBean.DataBean item) {
            // Status "2" maps to 已驳回, "1" maps to 已审批, and every other value, including unknown
            // ones, maps to 审批中.
            String status = item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中";

            // 操作按钮是否显示
            boolean showEtRl = item.getStatus().equals("1") || AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus())
                    || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail());

            // The logout line is grey with 未注销 for "0" and red with 已注销 otherwise; setGone shows
            // et_rl when showEtRl is true and removes it from the layout when it is false.
            helper
                    .setText(R.id.state_tv, AppUiUtil.highlightStatus(status))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.project_tv, AppUiUtil.concatOrDash("工程名称：", item.getProject_name()))
                    .setText(R.id.company_tv, AppUiUtil.concatOrDash("接收单位：", item.getReceive_unit()))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("授权员工：", item.getAuthorization_staff()))
                    .setText(R.id.people_number_tv, AppUiUtil.concatOrDash("授权人数：", item.getAuthorized_number()))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("办理事宜：", item.getDispose_thing()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("有效期至：", item.getEffect_end_date()))
                    .setText(R.id.logout_state_tv, new SpanUtil()
                            .append("注销状态：")
                            .append(item.getLogout().equals("0") ? "未注销" : "已注销").setForegroundColor(item.getLogout().equals("0") ? Color.parseColor("#999999") : Color.RED)
                            .create())
                    .setGone(R.id.et_rl, showEtRl)
                    .addOnClickListener(R.id.et_rl);

        }

    }

}
