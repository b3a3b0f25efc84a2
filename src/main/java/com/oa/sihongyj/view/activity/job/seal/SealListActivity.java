/*
 * Lists seals in a single "all" tab, filtered in a dialog by a status picker and a name field, and
 * fetches pages with JobSealModelImpl.sealList. A row click opens SealListDActivity. A child click
 * on the action area asks to deactivate an idle seal (status "0") or restore any other. On success
 * the status is set to "9" or "0", and the adapter redraws the row with its label and button.
 * Detail-screen results are ignored.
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
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.JobSealModelImpl;
import com.oa.sihongyj.model.model.job.SealListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.seal.details.SealListDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

public class SealListActivity extends BaseJobListActivity {
    /**
     * Both filter views are taken from the dialog each time one of its views is clicked, and they
     * are null before that.
     */
    private TextView typeTv;
    private XEditText nameEt;
    @Override protected String[] getTabNames() {
        return new String[]{"全部"};
    }

    /**
     * No list type is used; the tab list holds only "全部" and sealList takes no type argument.
     */
    @Override protected String getPsType() { return null; }

    @Override protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        // Each load also sets the search box hint to ask for a seal name.
        commSsV.setSelect(typeTv, nameEt);commSsV.setSearchEtHint("请输入印章名称");
        JobSealModelImpl.getInstance()
                        .sealList(getContext(), getCurrentPage(), isRefresh, computePageCount(isRefresh),
                                  commSsV.getSearchStr(), getTrimmedText(nameEt), getTagText(typeTv), resultCallback);
    }

    @Override protected <T> void onRequestSuccess(int page, boolean isRefresh, T t) {
        SealListBean bean = ((SealListBean) t);
        bindList(page, isRefresh, new Adapter(bean.getData()),
                 bean.getData(),
                 (adapterz, view, position) -> onItemClicked(adapterz, view, position),
                 (adapterz, view, position) -> showActionMenu(adapterz, view, position));
    }

    private void onItemClicked(BaseQuickAdapter adapterz, View view, int position) {
        // The detail screen gets the row position, the seal id, a null type and the inherited
        // psTypeKey.
        openDetail(position, ((SealListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).getId(), null, psTypeKey);
    }

    private void showActionMenu(BaseQuickAdapter adapterz, View view, final int position) {
        SealListBean.DataBean dataBean = (SealListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        // Status "0" (idle) means the confirmation offers deactivation, and any other status
        // offers restoring.
        confirmCancel(position, dataBean.getStatus().equals("0"), dataBean.getId());
    }

    /**
     * The confirm text reads deactivate when isCancel is true and restore otherwise; cancelSeal
     * runs only after the user confirms.
     */
    protected void confirmCancel(final int position, final boolean isCancel, final String id) {
        AppUiUtil.showMessageConfirmDialog(this, isCancel ? "确定注销该条数据嘛?" : "确定恢复该条数据嘛?",
                                           () -> cancelSeal(position, isCancel, id));
    }

    private void cancelSeal(final int position, final boolean isCancel, String id) {
        showProLoading();
        // The position goes with the request and comes back as itemPosition, so the callback
        // updates the row the user acted on.
        JobSealModelImpl.getInstance().cancellation(getContext(), position, isCancel, id, new AbstractResultView(getActivity()) {
        @Override public <T extends BaseBean> void onSuccess(int itemPosition, boolean isRefresh, T t) {
            SealListActivity.this.hideProLoading();
                                                   // Deactivating sets status "9", which the adapter
                                                   // labels 已注销 with a 恢复 button; restoring sets "0",
                                                   // labelled 闲置中 with a 注销 button.
                                                   getCurrentAdapter(new Adapter(null)).getData().get(itemPosition).setStatus(isCancel ? "9" : "0");
                                                   getCurrentAdapter().notifyItemChanged(itemPosition);
                                               }
        });
    }

    @Override protected Class getDetailActivity() {return SealListDActivity.class;}

    @Override protected ImmersionDialog createPresenter() {
        // This uses the seal-list filter layout and registers only reset, search and the status
        // view.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                                  .setLayoutId(R.layout.screen_seal_list_dialog)
                                  .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv)
                .setBindListener((viewHolder, view, dialog) -> bindFilterDialog(viewHolder, view, dialog)).build();
    }

    private void bindFilterDialog(BindViewHolder viewHolder, View view, TDialog dialog) {
        typeTv = viewHolder.getView(R.id.type_tv);
        nameEt = viewHolder.getView(R.id.name_tv);
        switch (view.getId()) {
            case R.id.reset_tv: resetFilters(); break;
            // Closes the dialog and refreshes with the loading view, so the new status tag and
            // name apply to page one.
            case R.id.search_tv: dialog.dismissAllowingStateLoss();loadData(true, true);break;
            case R.id.type_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"闲置中", "使用中", "使用审批中", "已注销"},
                                            typeTv.getText().toString(),
                                            new OptionPicker.OnOptionPickListener() {
                    // The labels match the adapter's statuses: index 0 is idle "0", 1 is in use
                    // "1", and 2 and 3 become the codes 8 and 9 that the adapter reads.
                    @Override public void onOptionPicked(int i, String s) {
                        typeTv.setText(s);
                        // picker index to status code: 2 -> 8, 3 -> 9
                        typeTv.setTag(i == 2 ? 8 : i == 3 ? 9 : i);
                    }
                });
                break;
        }
    }

    @Override protected void resetFilters() {
        commSsV.setSelect();AppUiUtil.clearTextViews(typeTv, nameEt);
    }

    /**
     * Left empty, so changes made on the detail screen do not reach these rows.
     */
    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {}

    @Override protected String getTitleText() { return "印章列表";}

    public class Adapter extends BaseQuickAdapter<SealListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<SealListBean.DataBean> data) {super(R.layout.item_seal_list_list_adapter, data);}
        @Override protected void convert(BaseViewHolder helper, SealListBean.DataBean item) {
            bindItem(helper, item);
        }
        protected void bindItem(BaseViewHolder helper, SealListBean.DataBean item) {
            // Status "0" shows idle, "1" in use, "8" in use pending approval, and anything else
            // deactivated. The action area appears only for "0" or "9", labelled 注销 for "0" and 恢复
            // otherwise.
            helper.setText(R.id.title_tv, item.getName())
                  .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("0") ? "闲置中"
                          : item.getStatus().equals("1") ? "使用中" : item.getStatus().equals("8") ? "使用审核中" : "已注销"))
                  .setText(R.id.person_tv, AppUiUtil.concatOrDash("保管人：", item.getSaver_sc_id()))
                  .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("备案时间：", item.getBeian_time()))
                  .setText(R.id.number_tv, AppUiUtil.concatOrDash("印章编号", item.getCode()))
                  .setGone(R.id.et_rl, item.getStatus().equals("0") || item.getStatus().equals("9"))
                  .setText(R.id.operation_tv, item.getStatus().equals("0") ?"注销" : "恢复")
                  .addOnClickListener(R.id.et_rl);
        }
    }
}
