/*
 * Lists the approval flows the user launched in three tabs, and lets the user open a row or
 * delete, approve or reject it from a popup menu. The tab index picks the server filter. loadData
 * sends the current tab, paging, search text and the filter dialog's values to JobModelImpl, and
 * onRequestSuccess builds an Adapter for the rows that come back. The filter dialog from
 * createPresenter writes its views into the fields that loadData reads, and its type picker needs
 * dataType, which onContentChanged loads. Status changes, whether from the inline approve dialog
 * or from a returned PositionResultEvent, are written into the adapter's item and redrawn in
 * place.
 */
package com.oa.sihongyj.view.activity.job;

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
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.MeLauncherListBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.util.PickerUtil;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class MeLaunchedListActivity extends BaseJobListActivity {
    /**
     * Filter dialog views. bindDialogView assigns them whenever a dialog view is clicked, and they
     * are null until then when loadData passes them on.
     */
    private XEditText personEt;
    private TextView typeTv, startDateTv, endDateTv;
    /**
     * Type list for the type picker, set by the callback started in onContentChanged.
     */
    private BaseDataTypeBean dataType;

    @Override
    protected void initView() {
        super.initView();
        showScreenBar();
    }


    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "未完结的", "已完结的"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise tab 1 maps to "no_end", tab 2 to "end",
        // and tab 0 or any other index to "all", so with an empty slug and tab 2 selected the
        // request asks for "end".
        return EmptyUtil.isNotEmpty(slug) ? slug
                : getCurrentPage() == 1 ? "no_end"
                : getCurrentPage() == 2 ? "end"
                : "all";
    }

    @Override
    protected void loadData(boolean cacheFristPage, boolean getOldCache) {
        // Only a call with getOldCache set shows the loading indicator; the search button passes
        // true here.
        if (getOldCache) showLoading();
        updateScreenState(personEt, startDateTv, endDateTv, typeTv);
        // The type filter is sent as the tag set by setTypeText, not the visible label, while
        // person and dates are sent as trimmed text.
        JobModelImpl.getInstance().meLauncher(getContext(), getCurrentPage(), cacheFristPage,
                getPsType(), computePageCount(cacheFristPage),
                commSsV.getSearchStr(), getTagText(typeTv), getTrimmedText(personEt),
                getTrimmedText(startDateTv), getTrimmedText(endDateTv),
                resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int method, boolean from, T data) {
        MeLauncherListBean m = (MeLauncherListBean) data;
        // A fresh Adapter is built for each response. Item taps open the detail page, and taps on
        // the et_rl child open the action menu.
        bindList(method, from, new Adapter(m.getData()), m.getData(),
                (adapter, view, position) -> openDetail(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current tab's adapter, not from the adapter handed to the
        // listener.
        List<MeLauncherListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
        FlowNavigator.startDetailPage(position,
                list.get(position).getId(), list.get(position).getPstype(),
                list.get(position).getPstype_key());
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        MeLauncherListBean.DataBean bean = (MeLauncherListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        // tabTitleList is shared, so initTabList runs before entries are appended to give each
        // menu the same starting list.
        initTabList();
        if (AppUiUtil.isEditableByStaff(bean.getSc_id(), bean.getStatus()))
            tabTitleList.add("删除");
        // Reject and agree are offered together, and only when isEditableByStaff accepts the
        // status and approver detail.
        if (AppUiUtil.isEditableByStaff(bean.getStatus(), bean.getApprover_detail())) {
            tabTitleList.add("驳回");
            tabTitleList.add("同意");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, str -> {
            switch (str) {
                case "删除":
                    confirmDelete(position, bean.getId());
                    break;
                case "同意":
                case "驳回":
                    List<MeLauncherListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
                    // Rows whose pstype_key is 508 are not approved inline; both choices open the
                    // detail page instead.
                    if (list.get(position).getPstype_key() == 508) {
                        FlowNavigator.startDetailPage(position,
                                list.get(position).getId(), list.get(position).getPstype(),
                                list.get(position).getPstype_key());
                        return;
                    }
                    // The agree flag is true only for "同意", so "驳回" sends false.
                    approve(position, bean.getId(), str.equals("同意"));
            }
        });
    }

    private void approve(int position, String id, boolean agreeTrue) {
        // When the dialog completes, its callback hands back a position and a new status string,
        // and deleteItem writes them into the row.
        showEtDialog(position, id, agreeTrue, (o, u) -> deleteItem(o, u));
    }

    /**
     * The row stays in the list; only its status changes, and the row is redrawn.
     */
    private void deleteItem(int position, String status) {
        ((MeLauncherListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    public class Adapter extends BaseQuickAdapter<MeLauncherListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<MeLauncherListBean.DataBean> data) {
            super(R.layout.item_me_launched_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeLauncherListBean.DataBean item) {
            // Status "2" shows the rejected label, "1" the approved label, and any other value the
            // in-progress label.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(
                    item.getStatus().equals("2") ? "已驳回" :
                            item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, item.getPstype_cn())
                    .setText(R.id.c_person_tv, "发起人：" + item.getName())
                    .setText(R.id.s_date_tv, "提交时间：" + AppUiUtil.formatDateTime(item.getAddtime()))
                    .addOnClickListener(R.id.et_rl);
            boolean hadApproved = false;
            int pstype_key = item.getPstype_key();
            // setGone hides et_rl when this is false, so approved rows offer no menu. It is true
            // only for rows not yet approved ("1") whose sc_id passes isStaffCompany or whose
            // status and approver detail pass isEditableByStaff.
            hadApproved = !(item.getStatus().equals("1"))
                    && (AppUiUtil.isStaffCompany(item.getSc_id())
                    || AppUiUtil.isEditableByStaff(item.getStatus(), item.getApprover_detail()));
            helper.setGone(R.id.et_rl, hadApproved);
        }
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The listener passed to setDismissListener receives the clicked view, and bindDialogView
        // switches on the ids listed in setViewIds.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_todo_dialog)
                .setBindListener(MeLaunchedListActivity::hidePersonRow)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> bindDialogView(holder, view, dialog))
                .build();
    }

    private static void hidePersonRow(com.timmy.tdialog.base.BindViewHolder holder) {
        // The person row is hidden in this screen's dialog, though loadData still sends personEt's
        // trimmed text.
        holder.setVisible(R.id.person_ll, false);
    }

    private void bindDialogView(com.timmy.tdialog.base.BindViewHolder holder, View view, TDialog dialog) {
        // The views are read from the holder again on every click, so the fields follow whichever
        // dialog is shown.
        personEt = holder.getView(R.id.person_tv);
        typeTv = holder.getView(R.id.type_tv);
        startDateTv = holder.getView(R.id.s_date_tv);
        endDateTv = holder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // The dialog is dismissed before reloading. Both loadData flags are true, so the
                // loading indicator is shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                // dataType is filled asynchronously in onContentChanged; a tap before it arrives
                // opens no picker.
                if (dataType == null) break;
                // The current label is passed as the picker's starting choice.
                PickerUtil.showListPicker(getActivity(), dataType.getData(), typeTv.getText().toString(),
                        (i, p) -> setTypeText(i, p));
                break;
            case R.id.s_date_tv:
                // Each date picker also gets the other field's current text: the start picker as
                // its third argument, the end picker as its second, with null in the remaining
                // slot.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(),
                        null, endDateTv.getText().toString(), false,
                        (y, m, d) -> setStartDate(y, m, d));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(),
                        startDateTv.getText().toString(), null, false,
                        (y, m, d) -> setEndDate(y, m, d));
        }
    }

    private void setTypeText(int i, BaseDataTypeBean.DataBean p) {
        typeTv.setText(p.toString());
        // The key is kept as an Integer tag, and loadData reads it through getTagText instead of
        // the label.
        typeTv.setTag(Integer.valueOf(p.getKey()));
    }

    private void setStartDate(String year, String month, String day) {
        // The parts are joined year-month-day with "-", and no padding is added here.
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDate(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // The type list is fetched when the content view is set. The callback only fills dataType
        // and has no error branch.
        JobModelImpl.getInstance().projectType(getContext(), 1,
                new AbstractResultView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int method, boolean cache, T data) {
                        dataType = (BaseDataTypeBean) data;
                    }
                });
    }

    @Override
    protected void resetFilters() {
        // The four filter views are cleared after updateScreenState runs with no arguments; no
        // reload happens here.
        updateScreenState();
        AppUiUtil.clearTextViews(personEt, startDateTv, endDateTv, typeTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 removes the row. Any other code becomes the row's status string, so
        // code 2 becomes "2" and the row shows as rejected.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((MeLauncherListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(event.resultCode + "");
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "我发起的流程";
    }

    @Override
    protected Class getDetailActivity() {
        return null;
    }
}
