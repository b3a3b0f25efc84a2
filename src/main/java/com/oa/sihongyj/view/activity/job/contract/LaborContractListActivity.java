/*
 * Lists labor contracts in a single tab, filters them by party names and contract dates, and lets
 * the user edit, delete, cancel or restore a row. loadData sends the filter views and the slug to
 * JobContractModelImpl, and each response is wrapped in a new Adapter for bindList. Editing opens
 * LaborContractActivity and registers this screen for a sticky EtEvent; onEt copies the edited
 * fields back into the row and unregisters. Delete and cancel requests pass the row position into
 * the model call, and the position returned in onSuccess picks the row to change, so the list
 * updates without a reload.
 */
package com.oa.sihongyj.view.activity.job.contract;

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
import com.oa.sihongyj.model.impl.JobContractModelImpl;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.LaborCListBean;
import com.oa.sihongyj.model.model.job.d.LaborContractDBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.contract.LaborContractActivity;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.LaborContractDActivity;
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

public class LaborContractListActivity extends BaseJobListActivity {

    /**
     * o, p, q and r hold the dialog views with ids a_name_tv, b_name_tv, s_date_tv and e_date_tv;
     * they are assigned only in bindScreenViews and stay null before the dialog's first click.
     */
    private XEditText o;
    private XEditText p;
    private TextView q;
    private TextView r;

    @Override
    protected String[] getTabNames() {
        return new String[]{"全部"};
    }

    @Override
    protected String getPsType() {
        // With no slug the type is null, since the single tab has no type of its own.
        return EmptyUtil.isNotEmpty(slug) ? slug : null;
    }

    @Override
    protected void loadData(boolean loadMore, boolean init) {
        if (init) showLoading();
        commSsV.setSelect(o, p, q, r);
        // Sends the current page, the paging count and the search string with the type and the
        // four trimmed filter texts; no tag key is involved in this list.
        JobContractModelImpl.getInstance().laborCList(getContext(), getCurrentPage(), loadMore,
                computePageCount(loadMore), commSsV.getSearchStr(), getPsType(), getTrimmedText(o),
                getTrimmedText(p), getTrimmedText(q), getTrimmedText(r), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int i, boolean b, T t) {
        LaborCListBean o = (LaborCListBean) t;
        Adapter adapter = new Adapter(o.getData());
        bindList(i, b, adapter, o.getData(), this::onItemClick, this::showItemMenu);
    }

    @Override
    protected String getTitleText() {
        return "劳务合同";
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the row id, no pstype, and psTypeKey as the last argument.
        List<LaborCListBean.DataBean> l = getAdapter2(getCurrentPage()).getData();
        openDetail(position, l.get(position).getId(), null, psTypeKey);
    }

    @Override
    protected Class getDetailActivity() {
        return LaborContractDActivity.class;
    }

    private void showItemMenu(BaseQuickAdapter adapter, View v, int position) {
        initTabList();
        // Every row offers edit and delete; the third entry is 注销 when logout is "0" and 恢复 for
        // any other value.
        LaborCListBean.DataBean d = (LaborCListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(position);
        tabTitleList.addAll(Arrays.asList("修改", "删除", d.getLogout().equals("0") ? "注销" : "恢复"));
        AppUiUtil.showStringListDialog(getActivity(), v, tabTitleList, value -> handleMenuAction(position, d, value));
    }

    private void handleMenuAction(int position, LaborCListBean.DataBean d, String title) {
        // Titles are matched as exact strings, so they must equal the entries built in
        // showItemMenu.
        switch (title) {
            case "修改":
                // Registers before the edit screen starts so that the sticky EtEvent it posts
                // reaches onEt; the id and position go in the Bundle so the event can name the
                // row.
                EventBusUtil.register(this);
                Bundle bundle = new Bundle();
                bundle.putString("id", d.getId());
                bundle.putInt("position", position);
                ActivityUtil.startActivity(bundle, LaborContractActivity.class);
                break;
            case "删除":
                confirmDelete(position, d.getId());
                break;
            case "注销":
            case "恢复":
                confirmCancellation(position, d, title.equals("注销"));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. It unregisters the sticky subscription first, then copies eight
     * fields from the edited detail onto the row at the event's position and redraws that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEt(EtEvent event) {
        EventBusUtil.unregisterSticky(this);
        LaborCListBean.DataBean d = (LaborCListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(event.getPosition());
        LaborContractDBean.DataBean dd = event.getLaborContractDBean().getData();
        d.setB_name(dd.getB_name());
        d.setA_name(dd.getA_name());
        d.setB_tel(dd.getB_tel());
        d.setB_id_card(dd.getB_id_card());
        d.setJob(dd.getJob());
        d.setSign_date(dd.getSign_date());
        d.setStime(dd.getStime());
        d.setEtime(dd.getEtime());
        getCurrentAdapter().notifyItemChanged(event.getPosition());
    }

    @Override
    protected void onDestroy() {
        // Also unregisters here, which covers an edit that was started but never posted an
        // EtEvent.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * 确认删除
     */
    @Override
    protected void confirmDelete(int position, String id) {
        AppUiUtil.showMessageConfirmDialog(this, "数据删除将无法恢复，确认删除吗?",
                () -> deleteItem(position, id));
    }

    /**
     * 删除
     */
    private void deleteItem(int position, String id) {
        showProLoading();
        // The position passed to delLaborC comes back as i, and that index is removed from the
        // current tab's adapter on success.
        JobContractModelImpl.getInstance().delLaborC(getContext(), position, id, new AbstractResultView(this) {
            @Override
            public <T extends BaseBean> void onSuccess(int i, boolean b, T t) {
                hideProLoading();
                getAdapter2(getCurrentPage()).remove(i);
            }
        });
    }

    /**
     * 确认注销
     */
    private void confirmCancellation(int position, LaborCListBean.DataBean d, boolean cancel) {
        // Picks the prompt from cancel and runs cancelOrRestore only after the user confirms.
        AppUiUtil.showMessageConfirmDialog(this, cancel ? "确定注销该条数据嘛?" : "确定恢复该条数据嘛?", () -> cancelOrRestore(position, cancel, d));
    }

    /**
     * 注销OR恢复Item
     */
    private void cancelOrRestore(int position, boolean cancel, LaborCListBean.DataBean d) {
        showProLoading();
        // The row's current logout value is sent along with cancel. On success logout becomes "1"
        // after cancelling and "0" after restoring, which changes both the status label and the
        // next menu entry.
        JobContractModelImpl.getInstance().cancellation(getContext(), position, cancel, d.getLogout(), d.getId(), new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int i, boolean b, T t) {
                hideProLoading();
                LaborCListBean.DataBean d = (LaborCListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(i);
                d.setLogout(cancel ? "1" : "0");
                getCurrentAdapter().notifyItemChanged(i);
            }
        });
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The filter dialog sends reset, search and both date views to bindScreenViews; unlike the
        // engineering filter it has no type picker.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager()).setLayoutId(R.layout.screen_labor_contract_dialog).setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv).setDismissListener(this::bindScreenViews).build();
    }

    /**
     * The four filter views are rebound on every click before the click is handled.
     */
    private void bindScreenViews(BindViewHolder holder, View view, TDialog dialog) {
        o = holder.getView(R.id.a_name_tv);
        p = holder.getView(R.id.b_name_tv);
        q = holder.getView(R.id.s_date_tv);
        r = holder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.s_date_tv:
                // The start picker opens at q's text with r's text as the later bound; the end
                // picker mirrors this with q's text as the earlier bound.
                PickerUtil.showDatePickerFromString(getActivity(), q.getText().toString(), null, r.getText().toString(), false, this::setStartDate);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), r.getText().toString(), q.getText().toString(), null, false, this::setEndDate);
                break;
            case R.id.search_tv:
                // Search closes the dialog and reloads with the loading indicator shown.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.reset_tv:
                resetFilters();
                break;
            default:
                break;
        }
    }

    /**
     * 设置开始时间
     */
    private void setStartDate(String year, String month, String day) {
        // The parts are joined with hyphens as given, without padding.
        q.setText(year + "-" + month + "-" + day);
    }

    /**
     * 设置结束时间
     */
    private void setEndDate(String year, String month, String day) {
        r.setText(year + "-" + month + "-" + day);
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(o, p, q, r);
    }

    /**
     * Results from the detail screen are ignored here; row changes come only from the menu actions
     * and onEt.
     */
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

    /**
     * Binds one row per labor contract using item_labor_contract_list_adapter.
     */
    public class Adapter extends BaseQuickAdapter<LaborCListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<LaborCListBean.DataBean> data) {
            super(R.layout.item_labor_contract_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LaborCListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder v, LaborCListBean.DataBean item) {
            // logout "0" shows as not cancelled and any other value as cancelled; the title is the
            // second-party name plus a fixed suffix. Unlike the engineering list, et_rl gets no
            // visibility rule and is always registered as a child-click target.
            v.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getLogout().equals("0") ? "未注销" : "已注销"))
                    .setText(R.id.title_tv, item.getB_name() + " - 劳务合同")
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("甲方(用人单位)：", item.getA_name()))
                    .setText(R.id.name_tv, AppUiUtil.concatOrDash("乙方姓名：", item.getB_name()))
                    .setText(R.id.tel_tv, AppUiUtil.concatOrDash("乙方电话：", item.getB_tel()))
                    .setText(R.id.id_card_tv, AppUiUtil.concatOrDash("乙方身份证：", item.getB_id_card()))
                    .setText(R.id.work_tv, AppUiUtil.concatOrDash("岗位：", item.getJob()))
                    .setText(R.id.sign_date_tv, AppUiUtil.concatOrDash("合同签订日期：", item.getSign_date()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("合同起始日期：", item.getStime()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("合同截止日期：", item.getEtime()))
                    .addOnClickListener(R.id.et_rl);
        }

    }

}
