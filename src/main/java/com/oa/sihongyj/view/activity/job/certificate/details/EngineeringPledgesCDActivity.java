/*
 * Shows one engineering certificate-pledge record and lets the user delete, reject or approve it.
 * initData2 asks the presenter for the record, and the result comes back through showData.
 * showData stores it in bean and fills the header fields, the approver view, the list of pledged
 * staff and the operation buttons. An operation click opens a confirm or opinion dialog and then
 * calls the presenter, whose callbacks either change bean and redraw or show a toast and close the
 * screen. bean is the shared state: every handler except onMenuClick reads it with no null check,
 * so they depend on showData having run first.
 */
package com.oa.sihongyj.view.activity.job.certificate.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.EngineeringPledgesCDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 工程押证 - 详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class EngineeringPledgesCDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {

    /**
     * These views are assigned by EngineeringPledgesCDActivity_ViewBinding from the ids in the
     * annotations. They are null before binding and after unbind.
     */
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.project_tv)
    CBar1 projectTv;
    @BindView(R.id.pledges_title_tv)
    CBar1 pledgesTitleTv;
    @BindView(R.id.type_tv)
    CBar1 typeTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_pledges_c_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        // The menu button opens the approval flow of the loaded record.
        bar.setMenuListener(this::onMenuClick);
    }

    private void onMenuClick(View view) {
        // The menu can be tapped before showData has stored a response, so this guard shows 数据为空
        // ("data is empty") and stops.
        if (bean == null) {
            showToastInfo("数据为空");
            return;
        }
        FlowNavigator.startApproveFlow(bean.getData().getPstype(), bean.getData().getApprove_id());
    }

    @Override
    protected void initData2() {
        // id, psType and psTypeKey are inherited fields. The new, empty bean sets the expected
        // type, and showData casts its argument back to this same type.
        getPre().submitDetail(id, psType, psTypeKey, 1, new EngineeringPledgesCDBean());
    }

    /**
     * Holds the latest record. It is null until the first showData, and showStatus changes it in
     * place before redrawing.
     */
    private EngineeringPledgesCDBean bean;
    /**
     * Created on the first non-empty detail list and reused after that.
     */
    private EngineeringPledgesAdapter adapter;

    @Override
    public <T> void showData(T t) {
        // This is an unchecked cast, so an argument of any other type throws ClassCastException
        // here.
        bean = (EngineeringPledgesCDBean) t;
        // Status "2" picks the rejected icon and "1" the approved icon. Any other value, including
        // the "89" that showStatus can store, picks the pending icon. getStatus must not return
        // null, because equals is called on it.
        stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : (bean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon));
        // The project name becomes a clickable span only when related_module_id is non-empty and
        // not "0". A click opens the related detail page with that id. Otherwise the plain name is
        // shown, and both forms pass through valueOrDash.
        projectTv.enableLinks().setContent(AppUiUtil.valueOrDash(!EmptyUtil.isEmpty(bean.getData().getRelated_module_id()) && !bean.getData().getRelated_module_id().equals("0") ? new SpanUtil().append(bean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 项目信息
                FlowNavigator.startDetailPage(-1, bean.getData().getRelated_module_id(), "45", 404);
            }
        }).create() : bean.getData().getProject_name()));

        titleTv.setContent(AppUiUtil.valueOrDash(bean.getData().getTitle()));
        // The pledge title row shows the same title value as the row above.
        pledgesTitleTv.setContent(AppUiUtil.valueOrDash(bean.getData().getTitle()));
        // Type "1" maps to 中标已押证 ("bid won, certificate pledged") and "2" to 中标未押证 ("bid won, not
        // pledged"). An empty value, "0" or any other code gives null, which goes to valueOrDash
        // like a missing field.
        typeTv.setContent(AppUiUtil.valueOrDash(EmptyUtil.isEmpty(bean.getData().getType()) || bean.getData().getType().equals("0") ? null : (bean.getData().getType().equals("1") ? "中标已押证" : (bean.getData().getType().equals("2") ? "中标未押证" : null))));

        cPersonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDepartment_name()));
        remarksTv.setContent(AppUiUtil.valueOrDash(bean.getData().getRemarks()));

        // showStatus edits this same approver list and then calls showData again, so the edits
        // appear here.
        approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());

        // An empty or missing detail list leaves the adapter untouched, so rows from an earlier
        // call stay on screen. The first non-empty list creates the adapter, and later lists
        // replace its data.
        if (EmptyUtil.isNotEmpty(bean.getData().getDetail()))
            if (adapter == null) rv.setAdapter(adapter = new EngineeringPledgesAdapter(bean.getData().getDetail()));
            else adapter.setNewData(bean.getData().getDetail());


        // 操作项 (员工公司可删除), (审批人可操作)
        operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) || AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
        // The two setGone calls run in order, so this status-only check sets the final visibility:
        // true for any status other than "1".
        operationRv.setGone(!bean.getData().getStatus().equals("1"));
        // items is an inherited field, rebuilt on every call so the buttons follow the current
        // permissions. A user who is both staff company and approver gets 删除 (delete), 驳回 (reject)
        // and 同意 (approve), in that order.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(bean.getData().getSc_id()))
            items.add("删除");
        if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        // onOperationClick compares these exact label strings.
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    // operation item click
    private void onOperationClick(String item) {
        // Dispatches by label text, and an unknown label does nothing. Delete asks for
        // confirmation first; reject and approve collect an opinion string and pass it on.
        if (item.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteItem);
        else if (item.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectItem);
        else if (item.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveItem);
    }

    // 删除
    private void deleteItem() {
        // Passes the record id to the presenter's loadDetail.
        getPre().loadDetail(bean.getData().getId());
    }

    // 驳回
    private void rejectItem(String opinion) {
        // false marks a rejection here; approveItem passes true.
        getPre().updateStatus(bean.getData().getId(), false, opinion);
    }

    // 同意
    private void approveItem(String opinion) {
        getPre().updateStatus(bean.getData().getId(), true, opinion);
    }

    // -------------------------------------- impl ------------------------------------------------

    @Override
    public void showProgress() {
        // Shows 数据获取失败 ("fetching data failed") and closes the screen.
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * The loop starts at index 1. Each approver whose id passes AppUiUtil.isStaffCompany gets the
     * text 同意 or 驳回, the opinion and the current time. Status 0 is stored as "89", and resultCode
     * takes the parsed status. For example, status 2 gives "2", resultCode 2 and the rejected
     * icon; status 0 gives "89", resultCode 89 and the pending icon.
     */
    @Override
    public void showStatus(boolean agree, String opinion, int status) {
        // 更新审批人状态
        for (int i = 0; i < bean.getData().getApprover_detail().size(); i++) {
            // The entry at index 0 is never updated.
            if (i == 0) continue;
            if (AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i).getId())) {
                bean.getData().getApprover_detail().get(i).setStatus(agree ? "同意" : "驳回");
                bean.getData().getApprover_detail().get(i).setOpinion(opinion);
                bean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
            }
        }
        // The status is written before parsing, so resultCode always matches the stored string.
        bean.getData().setStatus(String.valueOf(status));
        if (status == 0)
            bean.getData().setStatus("89");
        // 状态
        resultCode = Integer.parseInt(bean.getData().getStatus());
        // 显示
        showData(bean);
    }

    @Override
    public void hideProgress() {
        // Shows 审批失败，请重试 ("approval failed, please retry") and keeps the screen open.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        // Shows 删除成功 ("deleted"). resultCode is set to -1 before finish().
        showToastInfo("删除成功");
        // 结果码
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        // Shows 删除失败，请重试 ("deletion failed, please retry") and leaves the screen open.
        showToastInfo("删除失败，请重试");
    }
    // -------------------------------------- impl ------------------------------------------------


    // adapter
    private class EngineeringPledgesAdapter extends BaseQuickAdapter<EngineeringPledgesCDBean.DataBean.DetailBean, BaseViewHolder> {
        /**
         * The given list becomes the adapter data until setNewData replaces it.
         */
        public EngineeringPledgesAdapter(@Nullable List<EngineeringPledgesCDBean.DataBean.DetailBean> data) {
            super(R.layout.item_pledges_c_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EngineeringPledgesCDBean.DataBean.DetailBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, EngineeringPledgesCDBean.DataBean.DetailBean item) {
            CBar tbar = holder.getView(R.id.title_tv);
            // The adapter position is zero-based, so the first row reads 已押证人员1.
            tbar.setTitle("已押证人员" + (holder.getAdapterPosition() + 1));
            ((CBar1) holder.getView(R.id.name_tv)).setContent(item.getStaff_name());
            ((CBar1) holder.getView(R.id.all_card_tv)).setContent(AppUiUtil.valueOrDash(joinCertNames(item.getCert_names())));
            ((CBar1) holder.getView(R.id.date_tv)).setContent(AppUiUtil.formatDate(item.getBack_day()));
        }

        // 证书名称由逗号分隔改为换行分隔
        private String joinCertNames(String names) {
            // names must not be null. For example, "A,B,C" becomes "A\nB\nC\n", and the substring
            // drops the last newline to give "A\nB\nC". For "A,", split drops the trailing empty
            // part, giving "A". A string with no comma is returned unchanged.
            if (names.contains(",")) {
                String[] strings = names.split(",");
                StringBuilder builder = new StringBuilder();
                for (String s : strings)
                    builder.append(s + "\n");
                String s = builder.toString();
                return s.substring(0, s.length() - 1);
            } else return names;
        }
    }
}
