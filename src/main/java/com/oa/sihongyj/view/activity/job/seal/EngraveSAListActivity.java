/*
 * Shows the engraving-application list in three tabs (mine, to approve, all) and filters it
 * through a dialog of state, type, title and content. loadData reads the current filter views and
 * tab and asks JobSealModelImpl.engraveSA for a page; onRequestSuccess hands the rows to bindList
 * with a click handler that opens the detail screen and a child-click handler for the action menu.
 * That menu can delete a row or start an approve or reject, and each result is written back into
 * the row's status. The type picker uses dataTypeBean, which is filled asynchronously from
 * onContentChanged.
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
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.impl.JobSealModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.EngraveSAListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.seal.details.EngraveSADActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

public class EngraveSAListActivity extends BaseJobListActivity {
    /**
     * These filter views are looked up again from the dialog's holder on every dialog click, so
     * they stay null until the filter dialog has reported its first click.
     */
    private TextView stateTv;
    private TextView typeTv;
    private XEditText contentEt;
    private XEditText titleEt;
    /**
     * Holds the seal types for the type picker; it stays null until the request made in
     * onContentChanged succeeds.
     */
    private BaseDataTypeBean dataTypeBean;

    @Override protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * Maps tab index to the list type sent to the server: 0 gives "mine", 1 gives "deal", and any
     * other index gives "all".
     */
    @Override protected String getPsType() { return getCurrentPage() == 0 ? "mine" : getCurrentPage() == 1 ? "deal" : "all"; }

    /**
     * Sends the tab, the list type, the paging value from computePageCount, the search box text,
     * the trimmed title and content text, and the state and type tags; resultCallback then routes
     * the response to onRequestSuccess.
     */
    @Override protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        commSsV.setSelect(stateTv, typeTv, titleEt, contentEt);
        JobSealModelImpl.getInstance()
                .engraveSA(getContext(), getCurrentPage(), isRefresh, getPsType(),
                           computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(titleEt),
                           getTrimmedText(contentEt), getTagText(stateTv), getTagText(typeTv), resultCallback);
    }

    /**
     * The same data list is passed both inside a new Adapter and on its own, and the two lambdas
     * become the row-click and child-click handlers.
     */
    @Override protected <T> void onRequestSuccess(int page, boolean isRefresh, T t) {
        EngraveSAListBean bean = ((EngraveSAListBean) t);
        bindList(page, isRefresh, new Adapter(bean.getData()), bean.getData(), (adapterz, view, position) -> onItemClicked(adapterz, view, position),
                 (adapterz, view, position) -> showActionMenu(adapterz, view, position));
    }

    /**
     * Passes the current tab index rather than the row position, together with the row id and the
     * fixed values "19" and 606.
     */
    private void onItemClicked(BaseQuickAdapter adapterz, View view, int position) {
        openDetail(getCurrentPage(), getCurrentAdapter(new Adapter(null)).getData().get(position).getId(),
                   "19", 606);
    }

    /**
     * The menu items are appended after initTabList: "删除" when isStaffCompany holds for the row's
     * sc_id, and "同意" and "驳回" when isCurrentApprover holds for its status and approver details.
     */
    private void showActionMenu(BaseQuickAdapter adapterz, View view, final int position) {
        List<EngraveSAListBean.DataBean> list = getCurrentAdapter(new Adapter(null)).getData();
        initTabList();
        if (AppUiUtil.isStaffCompany(list.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(list.get(position).getStatus(), list.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList,
                                       s -> handleAction(position, list, s));
    }

    /**
     * Any choice other than delete counts as an approval decision, with agree true only for "同意";
     * so "驳回" submits a rejection.
     */
    private void handleAction(int position, final List<EngraveSAListBean.DataBean> list, String s) {
        if (s.equals("删除")) confirmDelete(position, list.get(position).getId());
        else submitApproval(position, list.get(position).getId(), s.equals("同意"));
    }

    /**
     * showEtDialog takes the decision, and its callback passes the position and the new status
     * code on to deleteItem.
     */
    private void submitApproval(int position, String aid, boolean status) {
        showEtDialog(position, aid, status, (integer, s) -> deleteItem(integer, s));
    }

    /**
     * Overwrites the row's status with the returned code and redraws only that row, so its state
     * label and action area are rebuilt from the new status.
     */
    private void deleteItem(int position, String resultCode) {
        ((EngraveSAListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(resultCode);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override protected Class getDetailActivity() { return EngraveSADActivity.class; }

    @Override protected ImmersionDialog createPresenter() {
        // Each of the four listed view ids sends its clicks to bindFilterDialog along with the
        // dialog's view holder.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_seal_borrows_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv, R.id.type_tv)
                .setBindListener((viewHolder, view, dialog) -> bindFilterDialog(viewHolder, view, dialog)).build();
    }

    private void bindFilterDialog(BindViewHolder viewHolder, View view, TDialog dialog) {
        stateTv = viewHolder.getView(R.id.state_tv);
        typeTv = viewHolder.getView(R.id.type_tv);
        contentEt = viewHolder.getView(R.id.text_tv);
        titleEt = viewHolder.getView(R.id.title_tv);
        switch (view.getId()) {
            case R.id.reset_tv: resetFilters(); break;
            // The dialog is dismissed first, then a refresh runs with the loading indicator shown,
            // using the filter values that were just picked.
            case R.id.search_tv: dialog.dismissAllowingStateLoss();loadData(true, true);break;
            case R.id.state_tv:
                // The picked index becomes the tag: 0 for pending, 1 for approved and 2 for
                // rejected. These match the status codes the adapter reads ("1" approved, "2"
                // rejected).
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"},
                                            stateTv.getText().toString(),
                                            new OptionPicker.OnOptionPickListener() {
                                                @Override public void onOptionPicked(int i, String s) {
                                                    stateTv.setTag(i);
                                                    stateTv.setText(s);
                                                }
                                            });
                break;
            case R.id.type_tv:
                // Tapping type does nothing until the types have loaded.
                if (dataTypeBean == null) break;
                PickerUtil
                        .showListPicker(getActivity(), dataTypeBean.getData(), typeTv.getText().toString(), (i, s) -> {
                            typeTv.setText(s.toString());
                            // The tag holds the chosen entry's key parsed as an Integer, and the
                            // text shows the entry's string form.
                            typeTv.setTag(Integer.valueOf(s.getKey()));
                        });
                break;
        }
    }

    @Override public void onContentChanged() {
        super.onContentChanged();
        // Requests the seal types (argument 1) each time the content view changes; only success is
        // handled, and it replaces dataTypeBean.
        ApplySealModelImpl.getInstance().type(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean isRefresh, T t) { dataTypeBean = ((BaseDataTypeBean) t); }
        });
    }

    @Override protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, typeTv, titleEt, contentEt);
    }

    /**
     * A result code of -1 from the detail screen removes the row; any other code becomes the row's
     * status string, for example 2 becomes "2", which shows as rejected.
     */
    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((EngraveSAListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override protected String getTitleText() { return "刻印申请"; }

    public class Adapter extends BaseQuickAdapter<EngraveSAListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<EngraveSAListBean.DataBean> data) { super(R.layout.item_seal_borrows_list_adapter, data); }
        @Override protected void convert(BaseViewHolder helper, EngraveSAListBean.DataBean item) { bindItem(helper, item); }
        protected void bindItem(BaseViewHolder helper, EngraveSAListBean.DataBean item) {
            // The state text is "2" rejected, "1" approved, otherwise pending. setGone shows the
            // action area only when the row is not approved and the user is either its staff
            // company or its current approver.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回"
                                                                            : item.getStatus().equals("1") ? "已审批" : "审批中"))
                  .setText(R.id.title_tv, item.getTitle())
                  .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getStaff_name()))
                  .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("刻印文字：", item.getStaff_name()))
                  .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("刻印类型：", item.getStaff_name()))
                  .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("提交时间：", item.getAddtime()))
                  .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id())
                          || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                  .addOnClickListener(R.id.et_rl);
        }
    }

}
