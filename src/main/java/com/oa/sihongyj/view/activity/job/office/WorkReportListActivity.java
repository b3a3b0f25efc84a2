/*
 * Shows work reports as a three-tab paged list with a search box and a filter dialog for type,
 * date range and person, and lets the user open, delete or edit each row. loadData sends the scope
 * chosen by getPsType plus the filters to JobOfficeModelImpl, and onRequestSuccess binds the
 * result to an Adapter for the current page. The list of report types is fetched once in
 * onContentChanged and held in reportType. The type picker stays inert until that fetch has
 * succeeded. Edits round-trip through WorkReportActivity and return as a sticky EtEvent that
 * updates the edited row in place.
 */
package com.oa.sihongyj.view.activity.job.office;

import android.os.Bundle;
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
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.ReportTypeBean;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.WorkReportListBean;
import com.oa.sihongyj.model.model.job.d.WorkReportDBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.office.WorkReportActivity;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.office.details.WorkReportDetailsActivity;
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

public class WorkReportListActivity extends BaseJobListActivity {
    private TextView typeTv;
    private TextView startDateTv;
    private TextView endDateTv;
    private XEditText personEt;
    /**
     * Stays null until the report type request succeeds.
     */
    private ReportTypeBean reportType;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我的", "我批阅的", "全部"};
    }

    @Override
    public String getPsType() {
        // A non-empty slug overrides the tab choice. Otherwise index 1 gives "approver", index 2
        // gives "all", and any other index gives "my"; for example tab 0 with no slug asks for
        // "my".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "approver" : (getCurrentPage() == 2 ? "all" : "my");
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isFilter) {
        if (isFilter) showLoading();
        // Links the search view to the four filter views so its selected state follows them.
        commSsV.setSelect(personEt, typeTv, startDateTv, endDateTv);
        commSsV.setSearchEtHint("请输入工作报告内容");
        // The type filter is sent via getTagText, which carries the numeric key stored in
        // setReportType rather than the label shown on screen.
        JobOfficeModelImpl.getInstance().workReportList(this, getCurrentPage(), isRefresh, getPsType(),
                computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(personEt), getTrimmedText(startDateTv),
                getTrimmedText(endDateTv), getTagText(typeTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isRefresh, T bean) {
        WorkReportListBean workReportListBean = (WorkReportListBean) bean;
        // The second handler opens the row's delete and edit menu.
        bindList(position, isRefresh, new Adapter(workReportListBean.getData()), workReportListBean.getData(), this::onItemClick, this::showItemMenu);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        openDetail(position, ((WorkReportListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).getId(), null, psTypeKey);
    }

    private void showItemMenu(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Resets the shared menu list so repeated long presses do not stack duplicate entries.
        initTabList();
        tabTitleList.addAll(Arrays.asList("删除", "修改"));
        // The row is resolved before the dialog opens, so the chosen action uses the item that was
        // pressed.
        WorkReportListBean.DataBean itemBean = (WorkReportListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(position);
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, item -> {
            switch (item) {
                case "删除":
                    confirmDelete(position, itemBean.getId());
                    break;
                case "修改":
                    // Registers for the EtEvent that the edit screen posts. The bundled position
                    // is how onEt locates the row to refresh.
                    EventBusUtil.register(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", itemBean.getId());
                    bundle.putInt("position", position);
                    ActivityUtil.startActivity(bundle, WorkReportActivity.class);
                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEt(EtEvent event) {
        // Unregisters before patching, so a later redelivery of the sticky event does not apply
        // the update twice.
        EventBusUtil.unregisterSticky(this);
        WorkReportListBean.DataBean bean = (WorkReportListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(event.getPosition());
        WorkReportDBean.DataBean data = event.getWorkReportDBean().getData();
        // Copies the six fields that the edit screen can change onto the list bean, then redraws
        // only that row.
        bean.setCreate_time(data.getCreate_time());
        bean.setStatus(data.getStatus());
        bean.setType(data.getType());
        bean.setX_day(data.getX_day());
        bean.setStaff_company_name(data.getStaff_company_name());
        bean.setPerson(data.getPerson());
        getCurrentAdapter().notifyItemChanged(event.getPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // Drops the row whose position the detail screen reported back.
        getCurrentAdapter().remove(event.position);
    }

    @Override
    protected void confirmDelete(int position, String id) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?", () -> deleteItem(position, id));
    }

    private void deleteItem(int position, String id) {
        showProLoading();
        JobOfficeModelImpl.getInstance().workReportDel(getContext(), position, id, new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isRefresh, T bean) {
                hideProLoading();
                getAdapter2(getCurrentPage()).remove(position);
            }
        });
    }

    @Override
    protected Class getDetailActivity() {
        return WorkReportDetailsActivity.class;
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(typeTv, startDateTv, endDateTv, personEt);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_work_report_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv)
                .setBindListener(this::bindFilterDialog)
                .build();
    }

    /**
     * Runs for each click on a registered dialog view, and rebinds all four filter fields from the
     * dialog before acting.
     */
    private void bindFilterDialog(BindViewHolder viewHolder, View view, TDialog dialog) {
        typeTv = viewHolder.getView(R.id.type_tv);
        startDateTv = viewHolder.getView(R.id.s_date_tv);
        endDateTv = viewHolder.getView(R.id.e_date_tv);
        personEt = viewHolder.getView(R.id.person_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.type_tv:
                // Without the fetched type list there is nothing to pick, so the click does
                // nothing.
                if (reportType == null) break;
                PickerUtil.showListPicker(getActivity(), reportType.getData(), typeTv.getText().toString(), this::setReportType);
                break;
            case R.id.s_date_tv:
                // The start picker receives the end field's text as a bound and the end picker
                // receives the start field's text, so the two dates stay in order.
                PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false,
                        (year, month, day) -> setStartDateText(year, month, day));
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString() , null, false,
                        (year, month, day) -> setEndDateText(year, month, day));
                break;
        }
    }

    private void setReportType(int position, ReportTypeBean.DataBean bean) {
        // The key is kept as an Integer tag for the request, and the visible text is the bean's
        // toString label.
        typeTv.setTag(Integer.valueOf(bean.getKey()));
        typeTv.setText(bean.toString());
    }

    private void setStartDateText(String year, String month, String day) {
        startDateTv.setText(year + "-" + month + "-" + day);
    }

    private void setEndDateText(String year, String month, String day) {
        endDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Fetches the report types in the background when content is set. Until it succeeds,
        // reportType stays null and the type picker is skipped.
        ApplyWorkModelImpl.getInstance().reportType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isRefresh, T bean) {
                reportType = (ReportTypeBean) bean;
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "工作报告";
    }

    public class Adapter extends BaseQuickAdapter<WorkReportListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<WorkReportListBean.DataBean> data) {
            super(R.layout.item_work_report_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkReportListBean.DataBean item) {
            // Rows whose status_cn is "完成" show "已发布"; all others show the raw status, and
            // highlightStatus styles both. The edit area is visible only when isStaffCompany
            // accepts the row's staff company id.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus_cn().equals("完成") ? "已发布" : item.getStatus()))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.sublime_people_tv, "提交人：" + item.getStaff_company_name())
                    .setText(R.id.sublime_date_tv, "提交时间：" + item.getCreate_time())
                    .setText(R.id.type_tv, "报告类型：" + item.getType())
                    .setText(R.id.date_tv, "报告日期：" + item.getX_day())
                    .addOnClickListener(R.id.et_rl)
                    .setVisible(R.id.et_rl, AppUiUtil.isStaffCompany(item.getStaff_company_id()));
        }
    }
}
