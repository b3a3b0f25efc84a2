/*
 * Lists materials with their stock counts under a single tab and supports searching by name and
 * deleting a material. loadData sends the search text and the screen dialog's name filter to
 * JobMaterialModelImpl.mList, and onRequestSuccess wraps each page in an Adapter. Tapping a row
 * opens MaterialDActivity. The row's et_rl button leads to a confirmation dialog and then to a
 * delete request. A successful delete, or a -1 result event from the detail screen, removes the
 * row.
 */
package com.oa.sihongyj.view.activity.job.material;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.JobMaterialModelImpl;
import com.oa.sihongyj.model.model.job.MListBean;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.material.details.MaterialDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

public class MaterialListActivity extends BaseJobListActivity {
    /**
     * Name filter from the screen dialog. It stays null until bindScreenDialog first runs.
     */
    private XEditText nameEt;

    @Override
    protected String[] getTabNames() {
        return new String[]{"全部"};
    }

    @Override
    protected String getPsType() {
        // This list has no type filter. loadData also passes null directly instead of calling
        // getPsType.
        return null;
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        commSsV.setSelect(nameEt);
        // The hint is reapplied on every load, after the filter view is handed to commSsV.
        commSsV.setSearchEtHint("请输入物资名称");
        JobMaterialModelImpl.getInstance().mList(getContext(), getCurrentPage(),
                isRefresh, null, computePageCount(isRefresh),
                commSsV.getSearchStr(), getTrimmedText(nameEt), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isRefresh, T bean) {
        MListBean mListBean = (MListBean) bean;
        bindList(position, isRefresh, new Adapter(mListBean.getData()), mListBean.getData(),
                (q, v, p) -> onItemClick(q, v, p),
                (q, v, p) -> onDeleteClick(q, v, p));
    }

    private void onItemClick(BaseQuickAdapter q, View v, int p) {
        List<MListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        // No pstype is sent. psTypeKey fills the last argument, where the approval lists pass -1.
        openDetail(p, list.get(p).getId(), null, psTypeKey);
    }

    /**
     * The row button has no menu here and goes straight to the delete confirmation.
     */
    private void onDeleteClick(BaseQuickAdapter q, View v, int p) {
        List<MListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        confirmDelete(p, list.get(p).getId());
    }

    @Override
    protected void confirmDelete(int p, String id) {
        // This override shows a fixed warning that deletion cannot be undone. The request runs
        // only after the user confirms.
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> deleteItem(p, id));
    }

    private void deleteItem(int position, String id) {
        // The progress indicator shown here is hidden again in onSuccess.
        showProLoading();
        JobMaterialModelImpl.getInstance().del(getContext(), position, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isRefresh, T bean) {
                MaterialListActivity.this.hideProLoading();
                // The position comes from the callback, which receives the position passed to del.
                // It removes that row from the current tab's adapter.
                MaterialListActivity.this.getAdapter2(MaterialListActivity.this.getCurrentPage()).remove(position);
            }
        });
    }

    @Override
    protected Class getDetailActivity() {
        return MaterialDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The name-search dialog has only reset and search buttons.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_material_list_view)
                .setViewIds(R.id.reset_tv, R.id.search_tv)
                .setBindListener((h, v, d) -> bindScreenDialog(h, v, d)).build();
    }

    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder holder, View v, TDialog dialog) {
        // The field is looked up again on each click, so it tracks the dialog currently shown.
        nameEt = holder.getView(R.id.name_tv);
        switch (v.getId()) {
            case R.id.search_tv:// 搜索
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:// 重置
                resetFilters();
                break;
        }
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(nameEt);
    }

    /**
     * A material deleted on the detail screen (result code -1) leaves the list.
     */
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
    }

    @Override
    protected String getTitleText() {
        return "物资列表";
    }

    public class Adapter extends BaseQuickAdapter<MListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<MListBean.DataBean> data) {
            super(R.layout.item_material_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder h, MListBean.DataBean b) {
            bindItem(h, b);
        }

        protected void bindItem(BaseViewHolder h, MListBean.DataBean m) {
            // Total stock is getNum_use() + getNum() + "", evaluated left to right. When both
            // values are numbers they are summed before becoming text; for example, 3 used and 5
            // available give "8".
            h.setText(R.id.title_tv, m.getName() + "")
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("物资编号：", m.getCode()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("性质：", m.getAsset()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("可用库存：", m.getNum() + ""))
                    .setText(R.id.main_person_tv, AppUiUtil.concatOrDash("已用库存：", m.getNum_use() + ""))
                    .setText(R.id.person_tv, AppUiUtil.concatOrDash("总库存：", m.getNum_use() + m.getNum() + ""))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
