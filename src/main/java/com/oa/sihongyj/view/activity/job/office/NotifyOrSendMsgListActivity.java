/*
 * Shows notices and dispatches as a two-tab paged list with a search box and a filter dialog, and
 * lets the user open, delete or edit each row. loadData sends the tab's scope, the search text and
 * the filter fields to JobOfficeModelImpl, and onRequestSuccess binds the returned rows to an
 * Adapter for the current page. The filter fields are re-read from the dialog views each time the
 * dialog reports a click, so a later load picks up what the user typed. Editing goes to
 * NotifyOrSendMsgActivity, and the edited values come back as a sticky EtEvent that patches the
 * same row in place.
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
import com.oa.sihongyj.model.impl.JobOfficeModelImpl;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.NotifySendMsgListBean;
import com.oa.sihongyj.model.model.job.d.NotifySendMsgDBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.office.NotifyOrSendMsgActivity;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.office.details.NotifySendMsgDetailsActivity;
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

public class NotifyOrSendMsgListActivity extends BaseJobListActivity {
    private XEditText titleEt;
    private TextView dateTv;
    private XEditText personEt;

    @Override
    protected String[] getTabNames() {
        return new String[]{"有关通知", "全部通知"};
    }

    @Override
    protected String getPsType() {
        // Tab index 1 (the second tab, all notices) asks for scope "all"; index 0 asks for "mine".
        return getCurrentPage() == 1 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isFilter) {
        // Only a filter search shows the blocking loader; a plain refresh or next-page load does
        // not.
        if (isFilter) showLoading();
        // Links the search view to the three filter views so its selected state follows them.
        commSsV.setSelect(dateTv, titleEt, personEt);
        commSsV.setSearchEtHint("请输入申请人名称");
        JobOfficeModelImpl.getInstance().notifySendMsgList(this, getCurrentPage(), isRefresh, getPsType(),
                computePageCount(isRefresh), commSsV.getSearchStr(),
                getTrimmedText(titleEt), getTrimmedText(dateTv),
                getTrimmedText(personEt), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int position, boolean isRefresh, T bean) {
        NotifySendMsgListBean notifySendMsgListBean = (NotifySendMsgListBean) bean;
        // The same data list is given both to the new Adapter and to bindList; the second handler
        // opens the row's delete and edit menu.
        bindList(position, isRefresh, new Adapter(notifySendMsgListBean.getData()), notifySendMsgListBean.getData(), this::onItemClick, this::showItemMenu);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Reads the row id from the adapter of the page being shown, so a click opens the record
        // from the visible tab.
        openDetail(position, ((NotifySendMsgListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).getId(), null, psTypeKey);
    }

    private void showItemMenu(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Resets the shared menu list before the two actions are added, so repeated long presses
        // do not stack duplicate entries.
        initTabList();
        tabTitleList.addAll(Arrays.asList("删除", "修改"));
        // The row is resolved before the dialog opens, so the chosen action uses the item that was
        // pressed.
        NotifySendMsgListBean.DataBean itemBean = (NotifySendMsgListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(position);
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, item -> {
            switch (item) {
                case "删除":
                    confirmDelete(position, itemBean.getId());
                    break;
                case "修改":
                    // Registers for the EtEvent that the edit screen sends back; the position in
                    // the bundle is how onEt finds the row to update.
                    EventBusUtil.register(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", itemBean.getId());
                    bundle.putInt("position", position);
                    ActivityUtil.startActivity(bundle, NotifyOrSendMsgActivity.class);
                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEt(EtEvent event) {
        // Unregisters before handling, so a sticky event redelivered later does not patch the row
        // a second time.
        EventBusUtil.unregisterSticky(getContext());
        NotifySendMsgListBean.DataBean bean = (NotifySendMsgListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(event.getPosition());
        NotifySendMsgDBean.DataBean data = event.getNotifySendMsgDBean().getData();
        bean.setTitle(data.getTitle());
        bean.setCreate_time(data.getCreate_time());
        // The sender name in the detail data comes from getSname and is stored with setName.
        bean.setName(data.getSname());
        bean.setDepartment_cn(data.getDepartment_cn());
        // Redraws only the edited row instead of rebinding the whole list.
        getCurrentAdapter().notifyItemChanged(event.getPosition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(getContext());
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
        JobOfficeModelImpl.getInstance().notifyDel(getContext(), position, id, new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int position, boolean isRefresh, T bean) {
                hideProLoading();
                getAdapter2(getCurrentPage()).remove(position);
            }
        });
    }

    @Override
    protected Class getDetailActivity() {
        return NotifySendMsgDetailsActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_notify_send_msg_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.date_tv)
                .setBindListener(this::bindFilterDialog)
                .build();
    }

    /**
     * Runs for each click on one of the ids given to setViewIds, and reassigns the three fields
     * from the dialog's views first.
     */
    private void bindFilterDialog(BindViewHolder viewHolder, View view, TDialog dialog) {
        titleEt = viewHolder.getView(R.id.title_tv);
        dateTv = viewHolder.getView(R.id.date_tv);
        personEt = viewHolder.getView(R.id.person_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.date_tv:
                // The picker starts from the date already shown in the field and gets no lower or
                // upper bound.
                PickerUtil.showDatePickerFromString(getActivity(), dateTv.getText().toString(), null, null, false, (year, month, day) -> setDateText(year, month, day));
                break;
        }
    }

    private void setDateText(String year, String month, String day) {
        // Joins the picker parts with hyphens exactly as they arrive; no zero padding is added
        // here.
        dateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(titleEt, dateTv, personEt);
    }

    @Override
    protected String getTitleText() {
        return "通知发文";
    }

    public class Adapter extends BaseQuickAdapter<NotifySendMsgListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<NotifySendMsgListBean.DataBean> data) {
            super(R.layout.item_notify_send_msg_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NotifySendMsgListBean.DataBean item) {
            // An empty department shows as "所有部门". The edit area is a child click target and is
            // visible only when isStaffCompany accepts the row's staff company id.
            helper.setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.s_date_tv, "发送时间：" + item.getCreate_time())
                    .setText(R.id.main_person_tv, "发送人：" + item.getName())
                    .setText(R.id.person_tv, "通知部门：" + (EmptyUtil.isNotEmpty(item.getDepartment_cn()) ? item.getDepartment_cn() : "所有部门"))
                    .addOnClickListener(R.id.et_rl)
                    .setVisible(R.id.et_rl, AppUiUtil.isStaffCompany(item.getStaff_company_id()));
        }
    }
}
