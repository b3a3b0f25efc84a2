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
import com.oa.sihongyj.model.model.job.TodoMatterListBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.util.PickerUtil;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class TodoListActivity extends BaseJobListActivity {
    private XEditText personEdit;
    private TextView typeView;
    private TextView startDateView;
    private TextView endDateView;
    /**
     * Filled by the request in onContentChanged; while it is null the type picker does not open.
     */
    private BaseDataTypeBean typeBean;

    @Override
    protected void initView() {
        super.initView();
        showScreenBar();
    }

    // 审批完成后更新列表视图
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code is stored as the row's status
        // string, e.g. 1 becomes "1", which Adapter shows as approved.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((TodoMatterListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{
                "待审批",
                "已审批未完结"
        };
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; otherwise tab 1 asks for "done", and tab 0 or any
        // other index asks for "will".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "done" : "will";
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean isLoading) {
        if (isLoading) showLoading();
        updateScreenState(personEdit, startDateView, endDateView, typeView);
        // The current tab index is sent with the request and also chooses the type string through
        // getPsType.
        JobModelImpl.getInstance().todoMatter(getContext(), getCurrentPage(), isLoadMore, getPsType(), computePageCount(isLoadMore), commSsV.getSearchStr(),
                getTagText(typeView), getTrimmedText(personEdit), getTrimmedText(startDateView), getTrimmedText(endDateView), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean isLoadMore, T data) {
        TodoMatterListBean bean = ((TodoMatterListBean) data);
        // The page given to Adapter decides whether a row's edit button can show; the first
        // listener opens details and the second opens the action menu.
        bindList(page, isLoadMore, new TodoListActivity.Adapter(page, bean.getData()), bean.getData(),
                (adapter, view, position) -> openDetail(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    // 打开详情页面
    private void openDetail(BaseQuickAdapter adapter, View v, int position) {
        // Rows are read from the current tab's adapter, so position must index that tab's data.
        List<TodoMatterListBean.DataBean> datas = getAdapter2(getCurrentPage()).getData();
        FlowNavigator.startDetailPage(position, datas.get(position).getId(), datas.get(position).getPstype(), datas.get(position).getPstype_key());
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<TodoMatterListBean.DataBean> datas = getAdapter2(getCurrentPage()).getData();
        List<String> list = new ArrayList<>();
        // Delete is offered only when isStaffCompany accepts the row's sc_id, and reject and
        // approve only while the status is "0"; the dialog is requested even when neither
        // condition adds an entry.
        if (AppUiUtil.isStaffCompany(datas.get(position).getSc_id()))
            list.add("删除");
        if (datas.get(position).getStatus().equals("0")) {
            list.add("驳回");
            list.add("同意");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, list, item -> onMenuAction(position, datas, item));
    }

    private void onMenuAction(int position, List<TodoMatterListBean.DataBean> datas, String text) {
        if (text.equals("删除")) {
            confirmDelete(position, datas.get(position).getId());
            return;
        }
        List<TodoMatterListBean.DataBean> allDatas = getAdapter2(getCurrentPage()).getData();
        // Rows with pstype_key 508 open the detail page whichever of approve or reject was picked;
        // other rows are audited inline.
        if (allDatas.get(position).getPstype_key() == 508)
            FlowNavigator.startDetailPage(position, allDatas.get(position).getId(), allDatas.get(position).getPstype(), allDatas.get(position).getPstype_key());
        else if (text.equals("同意")) auditMatter(position, datas.get(position).getId(), true);
        else if (text.equals("驳回")) auditMatter(position, datas.get(position).getId(), false);
    }

    private void auditMatter(int position, String id, boolean agree) {
        // showEtDialog receives deleteItem as its callback, which writes the returned status into
        // the row and redraws it; the row stays in the list.
        showEtDialog(position, id, agree, this::deleteItem);
    }

    private void deleteItem(int position, String status) {
        TodoMatterListBean.DataBean dataBean = (TodoMatterListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
        dataBean.setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Clicks on the five listed ids go to bindFilterDialog; the three-argument lambda matches
        // OnViewClickListener, so setDismissListener stores it as the click listener.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_todo_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setDismissListener((holder, view, dialog) -> bindFilterDialog(holder, view, dialog))
                .build();
    }

    private void bindFilterDialog(com.timmy.tdialog.base.BindViewHolder holder, View v, TDialog dialog) {
        // The views are fetched again on every click, so the fields point at the views of the
        // dialog now showing; loadData and resetFilters read these fields.
        personEdit = holder.getView(R.id.person_tv);
        typeView = holder.getView(R.id.type_tv);
        startDateView = holder.getView(R.id.s_date_tv);
        endDateView = holder.getView(R.id.e_date_tv);
        switch (v.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // Dismissing with state loss allowed still works after the activity has saved its
                // state; the reload then shows the loading indicator and passes isLoadMore as
                // true.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                // The picker opens only after the type list has loaded.
                if (typeBean != null)
                    PickerUtil.showListPicker(getActivity(), typeBean.getData(), typeView.getText().toString(), this::onTypeSelected);
                break;
            case R.id.s_date_tv:
                // Each date picker receives the other date's text in the mirrored argument slot:
                // the end date for the start picker, the start date for the end picker.
                PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(), null, endDateView.getText().toString(), false, this::onStartDateSelected);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(), startDateView.getText().toString(), null, false, this::onEndDateSelected);
                break;
        }
    }

    private void onTypeSelected(int position, BaseDataTypeBean.DataBean type) {
        typeView.setText(type.toString());
        // The label and the key are kept apart; loadData sends the key stored in the tag through
        // getTagText(typeView).
        typeView.setTag(Integer.valueOf(type.getKey()));
    }

    private void onStartDateSelected(String year, String month, String day) {
        // Joins the picker's strings with hyphens and pads nothing, so their format carries
        // through unchanged.
        startDateView.setText(year + "-" + month + "-" + day);
    }

    private void onEndDateSelected(String year, String month, String day) {
        endDateView.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs each time the activity's content view is set, and each run
        // requests the type list again; only onSuccess is overridden here.
        JobModelImpl.getInstance().projectType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean isLoadMore, T data) {
                typeBean = (BaseDataTypeBean) data;
            }
        });
    }

    @Override
    protected void resetFilters() {
        updateScreenState();
        AppUiUtil.clearTextViews(personEdit, startDateView, endDateView, typeView);
    }

    @Override
    protected String getTitleText() {
        return "待办事项";
    }

    @Override
    protected Class getDetailActivity() {
        return null;
    }

    public class Adapter extends BaseQuickAdapter<TodoMatterListBean.DataBean, BaseViewHolder> {
        /**
         * The tab this adapter was built for; only tab 0 can show the edit button.
         */
        private int page;

        public Adapter(int page, @Nullable List<TodoMatterListBean.DataBean> data) {
            super(R.layout.item_todo_list_adapter, data);
            this.page = page;
        }

        @Override
        protected void convert(BaseViewHolder helper, TodoMatterListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, TodoMatterListBean.DataBean item) {
            // Because && binds tighter than ||, a row is editable when its status is neither "89"
            // nor "2", or whenever isStaffCompany passes; e.g. status "2" for a staff company row
            // gives true.
            boolean hasEditPermission = !item.getStatus().equals("89") && !item.getStatus().equals("2") || AppUiUtil.isStaffCompany(item.getSc_id());
            // Status "2" reads as rejected and "1" as approved; everything else, "0" included,
            // reads as in approval. setGone shows the et_rl button only on tab 0 for rows that are
            // not approved and are editable, and addOnClickListener routes its clicks to the
            // adapter's child-click listener.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, item.getPstype_cn())
                    .setText(R.id.c_person_tv, "发起人：" + item.getName())
                    .setText(R.id.s_date_tv, "提交时间：" + item.getAddtime())
                    .setGone(R.id.et_rl, page == 0 && !item.getStatus().equals("1") && hasEditPermission)
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
