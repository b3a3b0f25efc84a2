/*
 * Shows one material stock record: name, code, asset, current number, remark and a list of stock
 * movements, loaded through the DetailAcPreImpl presenter into showData. Its only operation, 删除,
 * asks for confirmation and then calls JobMaterialModelImpl.del directly rather than going through
 * the presenter. On success it calls showError, which toasts and closes with resultCode -1.
 * detailData holds the last loaded record, and the delete handler reads its id.
 */
package com.oa.sihongyj.view.activity.job.material.details;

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
import com.oa.sihongyj.model.impl.JobMaterialModelImpl;
import com.oa.sihongyj.model.model.job.d.MaterialDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.OperationRV;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(DetailAcPreImpl.class)
public class MaterialDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
        implements DetailAcContract.DetailView{

    @BindView(R.id.title_tv)
    CBar1 titleTv;
    @BindView(R.id.number_tv)
    CBar1 numberTv;
    @BindView(R.id.nature_tv)
    CBar1 natureTv;
    @BindView(R.id.cur_number_tv)
    CBar1 curNumberTv;
    @BindView(R.id.remarks_tv)
    CBar2 remarksTv;
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.operation_rv)
    OperationRV operationRv;

    private MaterialDBean detailData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Passes an empty MaterialDBean along, matching the cast in showData.
        getPre().submitDetail(id, psType, psTypeKey, 1, new MaterialDBean());
    }

    @Override
    public <T> void showData(T data) {
        // The cast expects a MaterialDBean; any other type throws ClassCastException.
        detailData = (MaterialDBean) data;

        titleTv.setContent(AppUiUtil.valueOrDash(detailData.getData().getName()));
        numberTv.setContent(AppUiUtil.valueOrDash(detailData.getData().getCode()));
        natureTv.setContent(AppUiUtil.valueOrDash(detailData.getData().getAsset()));
        curNumberTv.setContent(AppUiUtil.valueOrDash(detailData.getData().getNum()));
        remarksTv.setContent(AppUiUtil.valueOrDash(detailData.getData().getRemark()));

        // Creates the movement adapter on the first non-empty list and swaps data on later calls;
        // an empty list leaves the previous rows shown.
        if(EmptyUtil.isNotEmpty(detailData.getData().getDetail())) {
            if(adapter == null)
                rv.setAdapter(adapter = new MaterialDetailAdapter(detailData.getData().getDetail()));
            else adapter.setNewData(detailData.getData().getDetail());
        }

        // Only the single label 删除 is ever offered, rebuilt on each showData.
        items = new ArrayList<>();
        items.add("删除");
        operationRv.setItemsWithCallback(items, this::onOperationClick);
    }

    private void onOperationClick(String item) {
        if(item.equals("删除")) confirmDelete(detailData.getData().getId());
    }

    /**
     * Shows the message that deleted data cannot be recovered and deletes only when the user
     * confirms.
     */
    protected void confirmDelete(String id) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> deleteApply(id));
    }

    /**
     * Shows the loading indicator, then deletes the record by psTypeKey and id. onSuccess hides
     * the indicator and calls showError, which toasts success, sets resultCode -1 and finishes.
     * Other outcomes fall to AbstractResultView's own handling.
     */
    private void deleteApply(String id) {
        showProLoading();
        JobMaterialModelImpl.getInstance().del(getContext2(), psTypeKey, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int code, boolean isCache, T data) {
                MaterialDActivity.this.hideProLoading();
                MaterialDActivity.this.showError();
            }
        });
    }

    @Override
    public void showProgress() {
        showToastInfo("数据获取失败");
        finish();
    }

    /**
     * Left empty: this screen keeps no approval state to update.
     */
    @Override
    public void showStatus(boolean isPass, String opinion, int status) {

    }

    @Override
    public void hideProgress() {
        showToastInfo("审批失败，请重试");
    }

    @Override
    public void showError() {
        showToastInfo("删除成功");
        resultCode = -1;
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("删除失败，请重试");
    }

    /**
     * Created by the first showData whose detail list is non-empty, then reused.
     */
    private MaterialDetailAdapter adapter;
    private class MaterialDetailAdapter extends BaseQuickAdapter<MaterialDBean.DataBean.DetailBean, BaseViewHolder> {

        public MaterialDetailAdapter(@Nullable List<MaterialDBean.DataBean.DetailBean> data) {
            super(R.layout.item_erp_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialDBean.DataBean.DetailBean item) {
            bindItem(helper, item);
        }

        /**
         * Row titles read 出入库记录 plus a 1-based position. Type "1" is labelled 入库单据 and any other
         * value 出库单据, while a null type throws. create_time goes through AppUiUtil.formatDateTime;
         * the other fields are shown as received.
         */
        protected void bindItem(BaseViewHolder helper, MaterialDBean.DataBean.DetailBean item) {
            ((CBar) helper.getView(R.id.title_tv)).setTitle("出入库记录" + (helper.getAdapterPosition() + 1));
            ((CBar1) helper.getView(R.id.type_tv)).setContent(item.getType().equals("1") ? "入库单据" : "出库单据");
            ((CBar1) helper.getView(R.id.number_tv)).setContent(item.getCode());
            ((CBar1) helper.getView(R.id.date_tv)).setContent(AppUiUtil.formatDateTime(item.getCreate_time()));
            ((CBar1) helper.getView(R.id.numbers_tv)).setContent(item.getNum_in());
            ((CBar1) helper.getView(R.id.money_tv)).setContent(item.getPrice());
            ((CBar1) helper.getView(R.id.remark_cb1)).setContent(item.getRemark());
        }
    }
}
