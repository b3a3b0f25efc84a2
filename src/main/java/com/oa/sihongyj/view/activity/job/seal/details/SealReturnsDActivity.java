/*
 * Shows a seal-return request and lets the user act on it. initData2 asks the presenter's
 * submitDetail for the record. showData fills the header, status icon, approval chain and
 * returned-seal list, then rebuilds the operation menu from sc_id and the approver list. Menu
 * choices go through dialogs to the presenter: loadDetail for delete and updateStatus for reject
 * or agree. showStatus writes an approval result into the cached record and redraws it through
 * showData. All of these share the data field, and every action except the menu-bar click
 * dereferences it without a check.
 */
package com.oa.sihongyj.view.activity.job.seal.details;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.SealReturnsDBean;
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
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class SealReturnsDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {


    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.c_person_tv)
    CBar1 cPersonTv;
    @BindView(R.id.c_time_tv)
    CBar1 cTimeTv;
    @BindView(R.id.department_tv)
    CBar1 departmentTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.approval_r_v)
    ApprovalRView approvalRV;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    /**
     * Null until the first showData call; onMenuClick checks for that.
     */
    private SealReturnsDBean data;

    /**
     * Created for the first non-empty return list and reused after that through setNewData.
     */
    private SealReturnsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seal_returns_details;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::onMenuClick);
    }

    private void onMenuClick(View v) {
        // Without loaded data only a toast appears; otherwise the approval flow opens with the
        // record's pstype and approve_id.
        if (data == null) showToastInfo("数据为空");
        else FlowNavigator.startApproveFlow(data.getData().getPstype(), data.getData().getApprove_id());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters from the event bus on every pause.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData2() {
        getPre().submitDetail(id, psType, psTypeKey, 1, new SealReturnsDBean());
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public <T> void showData(T d) {
        data = (SealReturnsDBean) d;
        // Status "2" picks one icon, "1" picks another, and any other value, such as "0", picks
        // the third.
        stateIv.setImageResource(data.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon : data.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
        titleTv.setContent(AppUiUtil.valueOrDash(data.getData().getTitle()));
        cPersonTv.setContent(AppUiUtil.valueOrDash(data.getData().getSname()));
        cTimeTv.setContent(AppUiUtil.valueOrDash(data.getData().getAddtime()));
        departmentTv.setContent(AppUiUtil.valueOrDash(data.getData().getDepartment_name()));
        numberTv.setContent(AppUiUtil.valueOrDash(data.getData().getExpress()));
        remarksTv.setContent(AppUiUtil.valueOrDash(data.getData().getRemarks()));
        approvalRV.setData(data.getData().getApprove_order(), data.getData().getApprover_detail());
        operationRv.setGone(AppUiUtil.isStaffCompany(data.getData().getSc_id()) || AppUiUtil.checkApproverList(data.getData().getApprover_detail()));
        // Runs after the line above: status "1" passes false here, and any other status passes
        // true.
        operationRv.setGone(!data.getData().getStatus().equals("1"));
        // An empty or null return list leaves the adapter and its rows as they were. The else
        // belongs to the inner null check, so setNewData runs only for a non-empty list when an
        // adapter already exists.
        if (EmptyUtil.isNotEmpty(data.getData().getSealusing_back()))
            if (adapter == null) rv.setAdapter(adapter = new SealReturnsAdapter(data.getData().getSealusing_back()));
            else adapter.setNewData(data.getData().getSealusing_back());

        // Rebuilt on every showData call, including the one from showStatus. For example, a record
        // that passes both checks yields delete, reject and agree, and one that passes neither
        // yields an empty list.
        items = new ArrayList<>();
        if (AppUiUtil.isStaffCompany(data.getData().getSc_id())) items.add("删除");
        if (AppUiUtil.checkApproverList(data.getData().getApprover_detail())) {
            items.add("驳回");
            items.add("同意");
        }
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String content) {
        // The labels compared here must match exactly the strings added to items in showData.
        if (content.equals("删除"))
            AppUiUtil.showDeleteConfirmDialog(this, this::deleteSeal);
        else if (content.equals("驳回"))
            AppUiUtil.showOpinionDialog(this, this::rejectSeal);
        else if (content.equals("同意"))
            AppUiUtil.showOpinionDialog(this, this::approveSeal);
    }

    private void deleteSeal() {
        // Delete goes through the presenter's loadDetail and passes only the record id.
        getPre().loadDetail(data.getData().getId());
    }

    /**
     * Passes the opinion typed in the dialog together with false; approveSeal passes true instead.
     */
    private void rejectSeal(String opinion) {
        getPre().updateStatus(data.getData().getId(), false, opinion);
    }

    private void approveSeal(String opinion) {
        getPre().updateStatus(data.getData().getId(), true, opinion);
    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    @Override
    public void showStatus(boolean isAgree, String message, int postPosition) {
        // write the decision onto the matching approver entries, skipping the first one
        for (int i = 0; i < data.getData().getApprover_detail().size(); i++) {
            if (i == 0) continue;
            // An entry counts as matching when isStaffCompany accepts its id. Each such entry gets
            // the decision label, the message and the current time.
            if (!AppUiUtil.isStaffCompany(data.getData().getApprover_detail().get(i).getId()))
                continue;
            data.getData().getApprover_detail().get(i).setStatus(isAgree ? "同意" : "驳回");
            data.getData().getApprover_detail().get(i).setOpinion(message);
            data.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
        }
        // postPosition becomes the new status, except 0, which is stored as "89". resultCode is
        // parsed from that string, so postPosition 2 gives status "2" and resultCode 2, while 0
        // gives "89" and 89.
        data.getData().setStatus(String.valueOf(postPosition));
        if (postPosition == 0) data.getData().setStatus("89");
        resultCode = Integer.parseInt(data.getData().getStatus());
        // Redraws the screen and rebuilds the menu from the updated record.
        showData(data);
    }

    @Override
    public void hideProgress() {
        // Only a toast is shown; the screen stays open.
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        // Sets the inherited resultCode to -1 before closing.
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Binds each returned-seal entry to the item_select_seal_adapter layout.
     */
    private class SealReturnsAdapter extends BaseQuickAdapter<SealReturnsDBean.DataBean.SealusingBackBean, BaseViewHolder> {
        public SealReturnsAdapter(@Nullable List<SealReturnsDBean.DataBean.SealusingBackBean> data) {
            super(R.layout.item_select_seal_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SealReturnsDBean.DataBean.SealusingBackBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, SealReturnsDBean.DataBean.SealusingBackBean bean) {
            // Numbering starts at 1, so adapter position 0 shows suffix 1 and position 2 shows
            // suffix 3.
            helper.<CBar>getView(R.id.title_tv).setTitle("要归还的印章" + (helper.getAdapterPosition() + 1));
            helper.<CBar1>getView(R.id.seal_tv).setContent(bean.getName());
            helper.<CBar1>getView(R.id.number_tv).setContent(bean.getCode());
            helper.<CBar1>getView(R.id.name_tv).setContent(bean.getSaver_sc_id());
            helper.<CBar1>getView(R.id.date_tv).setContent(bean.getBack_day());
        }
    }
}
