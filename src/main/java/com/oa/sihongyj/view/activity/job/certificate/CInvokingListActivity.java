/*
 * Shows certificate allocation requests in three tabs with a filter dialog, a per-row action menu
 * and a detail screen. loadData sends the tab's psType, page count, search text and the filter
 * views' values to JobCardModelImpl, and onRequestSuccess turns the response into an Adapter.
 * Unlike a plain tap, which opens the detail page, the menu's approve and reject entries are
 * handled in place through showEtDialog. Their callback then writes a new status into the row. The
 * type options load asynchronously after the content view is set, and the type picker waits for
 * them.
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
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.CInvokingListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvokingDActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class CInvokingListActivity extends BaseJobListActivity {
    private TextView stateTv, typeTv;
    private XEditText titleEt;
    /**
     * Filled by the invokingType request started in onContentChanged. It stays null, and the type
     * picker stays closed, until a successful response arrives.
     */
    private BaseDataTypeBean typeData;

    @Override protected String[] getTabNames() {
        // Tab order matters: getPsType maps tab index 0, 1 and 2 to mine, deal and all.
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override protected String getPsType() {
        // A non-empty slug wins over the tab. Otherwise page 1 gives deal, page 2 gives all, and
        // any other index, such as 0, gives mine.
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
    }

    @Override protected void loadData(boolean isLoadMore, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        // The filter fields are null until the filter dialog first binds, so an early load passes
        // nulls here and to the getters below.
        commSsV.setSelect(titleEt, typeTv, stateTv);
        // The state and type filters are sent as view tags (picker index and type key), not as
        // their labels, and the title as trimmed text. The argument after the search string is
        // always null.
        JobCardModelImpl.getInstance().cInvokingList(getContext(), getCurrentPage(), isLoadMore, getPsType(),
                computePageCount(isLoadMore), commSsV.getSearchStr(), null,
                getTrimmedText(titleEt), getTagText(stateTv), getTagText(typeTv), resultCallback);
    }

    @Override protected <T> void onRequestSuccess(int requestCode, boolean isLoadMore, T bean) {
        CInvokingListBean listBean = ((CInvokingListBean) bean);
        // bindList gets a new Adapter with the response list, plus the handlers for a row tap and
        // for the row's et_rl child click.
        bindList(requestCode, isLoadMore, new Adapter(listBean.getData()), listBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    /** 列表点击跳转详情页 */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the current tab's adapter, so position must index that tab's list.
        List<CInvokingListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    /** 显示操作菜单 */
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<CInvokingListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        // The menu is extended from what initTabList prepares. 删除 is added when isStaffCompany
        // holds, and 同意 and 驳回 when isCurrentApprover holds, so a row meeting both gets three
        // extra entries.
        initTabList();
        if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, string -> handleMenuAction(position, data, string));
    }

    /** 处理菜单操作 */
    private void handleMenuAction(int position, List<CInvokingListBean.DataBean> data, String string) {
        // Any entry other than 删除 goes to applyAction, with isSubmit true only for 同意. 驳回, or any
        // other entry, passes false.
        if (string.equals("删除")) confirmDelete(position, data.get(position).getId());
        else applyAction(position, data.get(position).getId(), string.equals("同意"));
    }

    /** 审批操作 */
    private void applyAction(int position, String id, boolean isSubmit) {
        // showEtDialog handles the entry and reports back a position and a message. deleteItem
        // then uses that message as the row's new status.
        showEtDialog(position, id, isSubmit, (position1, msg) -> deleteItem(position1, msg));
    }

    /** 更新条目状态 */
    private void deleteItem(int position, String msg) {
        ((CInvokingListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(msg);
        // Despite its name, deleteItem keeps the row. Only that position is rebound, so bindItem
        // re-derives the label and the menu button from the new status.
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override protected Class getDetailActivity() {
        return CInvokingDActivity.class;
    }

    @Override protected ImmersionDialog createPresenter() {
        // Only reset, search, state and type clicks are routed to bindScreenDialog. The title
        // field is read there but is not clickable.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_c_invoking_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv, R.id.type_tv)
                .setBindListener((viewHolder, view, tDialog) -> bindScreenDialog(viewHolder, view, tDialog))
                .build();
    }

    /** 绑定筛选dialog */
    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder viewHolder, View view, TDialog tDialog) {
        // The views are looked up on every click, so the fields follow the dialog that is showing.
        stateTv = viewHolder.getView(R.id.state_tv);
        titleEt = viewHolder.getView(R.id.title_tv);
        typeTv = viewHolder.getView(R.id.type_tv);
        switch (view.getId()) {
            case R.id.type_tv:
                // 类型数据异步加载，未返回前不弹出
                if (typeData != null) {
                    PickerUtil.showListPicker(getActivity(), typeData.getData(), typeTv.getText().toString(),
                            ((index, item) -> onTypeSelected(index, item)));
                }
                break;
            case R.id.reset_tv: resetFilters(); break;
            // The dialog is dismissed with the call that tolerates state loss, then the list
            // reloads with the loading indicator shown.
            case R.id.search_tv: tDialog.dismissAllowingStateLoss(); loadData(true, true); break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override public void onOptionPicked(int index, String item) {
                        // The index, 0 to 2 in array order, goes into the tag that loadData sends.
                        // The text only displays the choice.
                        stateTv.setTag(index);
                        stateTv.setText(item);
                    }
                });
                break;
        }
    }

    private void onTypeSelected(int index, BaseDataTypeBean.DataBean item) {
        typeTv.setText(item.toString());
        // The type key is kept as an Integer tag for the request, and the visible text comes from
        // the item's toString.
        typeTv.setTag(Integer.valueOf(item.getKey()));
    }

    @Override protected void resetFilters() {
        // Resets the search view and clears the state, title and type filters without reloading.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, titleEt, typeTv);
    }

    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 from the detail screen drops the row. Any other code is stored as
        // the status string, for example 1 becomes "1" and shows as 已审批.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((CInvokingListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, so the type list is requested again
        // each time. Only a successful response sets typeData.
        ApplyCertificateModelImpl.getInstance().invokingType(getContext(), 1, new AbstractResultView() {
            @Override public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadMore, T bean) {
                typeData = (BaseDataTypeBean) bean;
            }
        });
    }

    @Override protected String getTitleText() {
        return "证件调配";
    }

    public class Adapter extends BaseQuickAdapter<CInvokingListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<CInvokingListBean.DataBean> data) {
            super(R.layout.item_card_invoice_list_adapter, data);
        }

        @Override protected void convert(BaseViewHolder helper, CInvokingListBean.DataBean item) {
            bindItem(helper, item);
        }

        /** 绑定item */
        protected void bindItem(BaseViewHolder helper, CInvokingListBean.DataBean item) {
            // Status "2" maps to 已驳回, "1" to 已审批, and any other value to 审批中. et_rl is shown only
            // when status is not "1" and isStaffCompany or isCurrentApprover holds, so an approved
            // row never offers the menu.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" :
                            (item.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("提交时间：", item.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("调配类型：", item.getType()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);

        }
    }

}
