/*
 * Shows the detail page for one customer-library record and lets the user delete or edit it.
 * initView adds the attachment fragment and a project-experience list adapter with an empty-state
 * text. initData2 asks the presenter for the data. showData fills the rows, the list and the
 * attachments, and puts "删除" (delete) and "修改" (modify) into the operation bar. Delete goes
 * through two confirmation dialogs before JobRunModelImpl.clDel runs; on success the page toasts,
 * sets resultCode and finishes. Modify opens CustomerLibraryActivity with the record id and the
 * inherited position.
 */
package com.oa.sihongyj.view.activity.job.run.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.impl.JobRunModelImpl;
import com.oa.sihongyj.model.model.job.d.CustomerLibraryDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.view.activity.flow.run.CustomerLibraryActivity;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * description: 客户库-详情
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class CustomerLibraryDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter> implements DetailAcContract.DetailView {
    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.a_person_tv)
    CBar1 aPersonTv;
    @BindView(R.id.a_time_tv)
    CBar1 aTimeTv;
    @BindView(R.id.person_tv)
    CBar1 personTv;
    @BindView(R.id.tel_tv)
    CBar1 telTv;
    @BindView(R.id.quality_tv)
    CBar1 qualityTv;
    @BindView(R.id.address_tv)
    CBar1 addressTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;
    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * The attachment fragment is assigned in initView and filled in showData.
     */
    private AccFm accFragment;
    /**
     * The loaded bean is kept so that the operation handlers can read the record id after showData
     * has returned.
     */
    private CustomerLibraryDBean customerBean;
    /**
     * The adapter is created in initView and gets its data in showData.
     */
    private ExperienceAdapter adapter;

    @Override protected boolean isImmersionDisabled() {return false;}

    @Override protected int getLayoutId() {
        return R.layout.activity_customer_library_details;
    }

    @Override protected void initView() {
        FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
        // The adapter starts with null data, so its empty view showing "暂无项目经验" (no project
        // experience) stays visible until showData supplies a non-empty list.
        rv.setAdapter(adapter = new ExperienceAdapter(null));
        adapter.setEmptyView(new EmptyView(getContext2()).setEmptyText("暂无项目经验"));
    }

    @Override protected void initData2() {
        // psTypeKey is not set here, so the inherited value goes into the request.
        getPre().submitDetail(id, psType, psTypeKey, 1, new CustomerLibraryDBean());
    }

    @Override public <T> void showData(T bean) {
        customerBean = (CustomerLibraryDBean) bean;
        // The title uses the customer name directly, without valueOrDash.
        titleTv.setContent(customerBean.getData().getCustomer_name());
        aPersonTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getSname()));
        aTimeTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getAddtime()));
        personTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getLiaison()));
        telTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getTel()));
        // Quality is a number followed by "星" (star); for example, quality 3 shows as "3星".
        qualityTv.setContent(customerBean.getData().getQuality() + "星");
        addressTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getAddress()));
        remarksTv.setContent(AppUiUtil.valueOrDash(customerBean.getData().getRemark()));
        accFragment.setAccessories(customerBean.getData().getAccessory_url());
        // 项目经验
        if (EmptyUtil.isNotEmpty(customerBean.getData().getDetail())) {
            // Data is replaced only when the list is non-empty. A null or empty detail list keeps
            // the empty view.
            adapter.setNewData(customerBean.getData().getDetail());
        }
        // 操作栏
        items = new ArrayList<>();
        // items is an inherited field that is rebuilt on each showData call, so repeated calls do
        // not pile up duplicate entries.
        items.addAll(Arrays.asList(new String[]{"删除", "修改"}));
        // The labels given here must match the case strings in onOperationSelected exactly. A
        // label that matches no case does nothing.
        operationRv.setItemsWithCallback(items, this::onOperationSelected);
    }

    private void onOperationSelected(String operation) {
        switch (operation) {
            case "删除": AppUiUtil.showDeleteConfirmDialog(this, this::deleteCustomer); break;
            case "修改":
                Bundle bundle = new Bundle();
                bundle.putString("id", customerBean.getData().getId());
                // position is an inherited field that is passed on to the edit screen unchanged.
                bundle.putInt("position", position);
                ActivityUtil.startActivity(bundle, CustomerLibraryActivity.class);
                break;
        }
    }

    /**
     * Position is passed as -1 because this page deletes a single record rather than a row in a
     * list.
     */
    private void deleteCustomer() {
        confirmDelete(-1, customerBean.getData().getId());
    }

    private void confirmDelete(int position, String id) {
        // This is the second confirmation, after the delete dialog. It warns that deleted data
        // cannot be recovered, and requestDelete runs only when the user confirms.
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?",
                () -> requestDelete(position, id));
    }

    private void requestDelete(int position, String id) {
        // The loading indicator is shown before the request and hidden in onSuccess.
        showLoading();
        JobRunModelImpl.getInstance().clDel(getContext2(), position, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int code, boolean isAppErr, T bean) {
                // Only onSuccess is overridden. It hides the loading indicator and then calls
                // showError, which ends the page.
                CustomerLibraryDActivity.this.hideProLoading();
                CustomerLibraryDActivity.this.showError();
            }
        });
    }

    @Override public void showStatus(boolean async, String msg, int code) { }

    /**
     * Shows the toast "删除成功" (deleted), sets the inherited resultCode to -1 (the value of
     * Activity.RESULT_OK) and finishes.
     */
    @Override public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    /**
     * Shows the toast "数据获取失败" (data fetch failed) and closes the page.
     */
    @Override public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Shows the toast "删除失败，请重试" (delete failed, please retry) without closing the page.
     */
    @Override public void showSaveSuccess() { showToastInfo("删除失败，请重试"); }

    @Override public void hideProgress() {
        // Shows the toast "审批失败，请重试" (approval failed, please retry) without closing the page.
        showToastInfo("审批失败，请重试");
    }

    /**
     * Binds each project-experience entry to item_experience_adapter. Every field passes through
     * valueOrDash.
     */
    private class ExperienceAdapter extends BaseQuickAdapter<CustomerLibraryDBean.DataBean.DetailBean, BaseViewHolder> {
        public ExperienceAdapter(@Nullable List<CustomerLibraryDBean.DataBean.DetailBean> data) {
            super(R.layout.item_experience_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerLibraryDBean.DataBean.DetailBean item) {
            bindItem(helper, item);
        }

        /**
         * The heading is numbered from the adapter position plus one; for example, the second item
         * reads "项目经验2". Money goes through niceBigMoney, and both dates go through
         * AppUiUtil.formatDate before valueOrDash.
         */
        protected void bindItem(BaseViewHolder holder, CustomerLibraryDBean.DataBean.DetailBean item) {
            ((CBar) holder.getView(R.id.title_tv)).setTitle("项目经验" + (holder.getAdapterPosition() + 1));
            ((CBar1) holder.getView(R.id.name_tv)).setContent(AppUiUtil.valueOrDash(item.getName()));
            ((CBar1) holder.getView(R.id.type_tv)).setContent(AppUiUtil.valueOrDash(item.getProject_type()));
            ((CBar1) holder.getView(R.id.money_tv)).setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(item.getMoney())));
            ((CBar1) holder.getView(R.id.o_date_tv)).setContent(AppUiUtil.valueOrDash(AppUiUtil.formatDate(item.getStart_date())));
            ((CBar1) holder.getView(R.id.e_date_tv)).setContent(AppUiUtil.valueOrDash(AppUiUtil.formatDate(item.getEnd_date())));
            ((CBar1) holder.getView(R.id.state_tv1)).setContent(AppUiUtil.valueOrDash(item.getFinish()));
            ((CBar1) holder.getView(R.id.person_tv)).setContent(AppUiUtil.valueOrDash(item.getOwner()));
        }
    }
}
