/*
 * Lists customers under two tabs, mine and all, and lets each row be opened, deleted or edited.
 * loadData sends the search text plus person and project filters to JobRunModelImpl.cLList, using
 * a type from getPsType, and onRequestSuccess binds the response as a new Adapter. Tapping a row's
 * et_rl child opens a menu. Delete asks for confirmation, calls clDel and then removes the row.
 * Edit registers this activity on EventBus and starts CustomerLibraryActivity; a sticky EtEvent
 * later received in onEt patches the edited row.
 */
package com.oa.sihongyj.view.activity.job.run;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.JobRunModelImpl;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.CLListBean;
import com.oa.sihongyj.model.model.job.d.CustomerLibraryDBean;
import com.oa.sihongyj.view.activity.flow.run.CustomerLibraryActivity;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.run.details.CustomerLibraryDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 客户库
 */
public class CustomerLibraryListActivity extends BaseJobListActivity {

    /**
     * Row adapter on item_customer_library_list_adapter; convert delegates to convertItem.
     */
    public class Adapter extends BaseQuickAdapter<CLListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<CLListBean.DataBean> data) {
            super(R.layout.item_customer_library_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CLListBean.DataBean item) {
            convertItem(helper, item);
        }

        /**
         * The name is set as is and the other fields are labelled through concatOrDash. Quality
         * has "星" appended before labelling, so a quality of 3 becomes "3星". et_rl is registered
         * as a child click target, which is what reaches onItemChildClick.
         */
        protected void convertItem(BaseViewHolder helper, CLListBean.DataBean item) {
            helper.setText(R.id.title_tv, item.getCustomer_name())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash((CharSequence) "联络人：", (CharSequence) item.getLiaison()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash((CharSequence) "所属员工：", (CharSequence) item.getSname()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash((CharSequence) "客户质量：", (CharSequence) (item.getQuality() + "星")))
                    .addOnClickListener(R.id.et_rl);
        }
    }

    @Override
    protected String getTitleText() {
        return "客户库";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"我的客户", "全部客户"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise current page 1 gives "all" and any other
        // value gives "mine". For example, an empty slug with current page 0 sends "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "all" : "mine");
    }

    @Override
    protected void loadData(boolean isLoadMore, boolean showLoading) {
        if (showLoading)
            showLoading();
        // Registers the two filter fields with the search bar before each request; both stay null
        // until the filter dialog is first clicked.
        commSsV.setSelect(personEt, projectEt);
        commSsV.setSearchEtHint("请输入客户名称关键词");
        // Argument order is page, load-more flag, type, page count, search text, person, project,
        // callback.
        JobRunModelImpl.getInstance().cLList(getContext(), getCurrentPage(), isLoadMore, getPsType(), computePageCount(isLoadMore), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(projectEt), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int currentPage, boolean isLoadMore, T bean) {
        CLListBean checkingListBean = (CLListBean) bean;
        bindList(currentPage, isLoadMore, new Adapter(checkingListBean.getData()), checkingListBean.getData(),
                (adapter, view1, position) -> onItemClick(adapter, view1, position),
                (adapter, view1, position) -> onItemChildClick(adapter, view1, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the id from the row at position in the current page's adapter and opens the detail
        // with psTypeKey in place of a pstype.
        List<CLListBean.DataBean> noticeListBeans = getAdapter2(getCurrentPage()).getData();
        openDetail(position, noticeListBeans.get(position).getId(), null, psTypeKey);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reuses the inherited tabTitleList for the menu: initTabList runs first, then the two
        // entries are appended.
        initTabList();
        tabTitleList.addAll(Arrays.asList("删除", "修改"));
        // The row is captured before the dialog opens, so the chosen action applies to the row
        // that was tapped.
        CLListBean.DataBean item = (CLListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(position);
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, tabTitle -> {
            onMenuAction(position, item, tabTitle);
        });
    }

    private void onMenuAction(int position, CLListBean.DataBean item, String tabTitle) {
        switch (tabTitle) {
            case "删除":
                deleteItem(position, item.getId());
                break;
            case "修改":
                // Registers before starting the editor so onEt can receive the sticky EtEvent.
                // onEt later calls unregisterSticky, and onDestroy calls unregister.
                EventBusUtil.register(this);
                Bundle bundle = new Bundle();
                // The editor receives the customer id and the row position; onEt uses the position
                // carried by EtEvent to find the row.
                bundle.putString("id", item.getId());
                bundle.putInt("position", position);
                ActivityUtil.startActivity(bundle, CustomerLibraryActivity.class);
                break;
        }
    }

    private void deleteItem(int position, String id) {
        // Nothing is deleted until the confirm dialog's action runs doDeleteItem.
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> doDeleteItem(position, id));
    }

    private void doDeleteItem(int position, String id) {
        showLoading();
        // The row position goes to clDel along with the id. On success, the row at index
        // currentPage is removed from the current page's adapter, so that value is expected to
        // equal the position given here.
        JobRunModelImpl.getInstance().clDel(getContext(), position, id, new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int currentPage, boolean isLoadMore, T bean) {
                CustomerLibraryListActivity.this.hideProLoading();
                CustomerLibraryListActivity.this.getAdapter2(CustomerLibraryListActivity.this.getCurrentPage()).remove(currentPage);
            }
        });
    }

    @Override
    protected Class getDetailActivity() {
        return CustomerLibraryDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Builds the dialog on screen_custom_library_dialog; only reset and search are wired to
        // onFilterClick.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_custom_library_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv)
                .setDismissListener((holder, view, dialog) -> onFilterClick(holder, view, dialog))
                .build();
    }

    private void onFilterClick(BindViewHolder holder, View view, TDialog dialog) {
        // Both fields are re-read from the dialog on every click, before the switch uses them.
        personEt = holder.getView(R.id.person_tv);
        projectEt = holder.getView(R.id.project_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                // Closes the dialog and reloads with isLoadMore true and loading shown.
                loadData(true, true);
                break;
        }
    }

    private XEditText personEt;
    private XEditText projectEt;

    @Override
    protected void resetFilters() {
        // Clears the search bar's selection by passing no views, then empties both filter fields.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personEt, projectEt);
    }

    /**
     * Runs on the main thread, and because it is sticky it also receives an EtEvent posted before
     * registration. It detaches first, then copies customer name, liaison, sname and quality from
     * the edited detail into the row at the event's position. It redraws only that row, so the
     * position must still index the current page's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEt(EtEvent event) {
        EventBusUtil.unregisterSticky(this);
        CLListBean.DataBean item = (CLListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(event.getPosition());
        CustomerLibraryDBean.DataBean data = event.getCustomerLibraryDBean().getData();
        item.setCustomer_name(data.getCustomer_name());
        item.setLiaison(data.getLiaison());
        item.setSname(data.getSname());
        item.setQuality(data.getQuality());
        getCurrentAdapter().notifyItemChanged(event.getPosition());
    }

    @Override
    protected void onDestroy() {
        // Also unregisters here, which covers an edit that was started but for which onEt never
        // ran.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }
}
