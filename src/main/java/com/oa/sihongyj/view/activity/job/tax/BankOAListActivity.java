/*
 * Lists bank account opening requests in three tabs. It reuses the guarantee filter dialog layout
 * with its type field relabelled for account type. loadData sends the tab, paging, search text and
 * filter values to JobTaxModelImpl. onRequestSuccess binds rows through the inner Adapter, opening
 * BankOADActivity on a row tap and an action menu on an et_rl tap. Cancel and restore go through
 * CancelAAActivity: the activity registers itself on the event bus when it starts that screen, and
 * the result arrives as a sticky ResultEvent in onMoonEvent, which updates the row. Picker lists
 * for account type and department are fetched in onContentChanged.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.BOAListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.BankOADActivity;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class BankOAListActivity extends BaseJobListActivity {
    /**
     * Filter views taken from the dialog. They are null until its bind listener first runs and are
     * rebound on every click there.
     */
    private XEditText personTv;
    private TextView startDateTv, endDateTv, typeTv, departmentTv;
    /**
     * Source for the account-type picker. It is null until the request in onContentChanged
     * returns.
     */
    private BaseDataTypeBean accountTypeBean;
    private DepartmentBean departmentBean;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * A non-empty slug wins over the tab. Otherwise page 1 maps to "deal", page 2 to "all" and any
     * other page to "mine".
     */
    @Override
    protected String getPsType() {
        //0 我发起的, 1 由我审批的，2 全部
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean loadMore, boolean loadMsg) {
        if (loadMsg)showLoading();
        // commSsV receives the filter views before its search string is read below.
        commSsV.setSelect(personTv, startDateTv, endDateTv, typeTv, departmentTv);
        // Account type and department are sent as the tag ids set by setType and setDepartment.
        // The eighth argument is always null.
        JobTaxModelImpl.getInstance().bOAList(getContext(), getCurrentPage(), loadMore, getPsType(), computePageCount(loadMore), commSsV.getSearchStr(), getTrimmedText(personTv), null, getTrimmedText(startDateTv), getTrimmedText(endDateTv),
                getTagText(typeTv), getTagText(departmentTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int tag, boolean loadMore, T t) {
        BOAListBean bean = (BOAListBean) t;
        // The row listener opens the detail screen, and the child listener handles et_rl, the only
        // child view the adapter registers for clicks.
        bindList(tag, loadMore, new Adapter(bean.getData()), bean.getData(), (adapter, view, position) -> {
            List<BOAListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
            openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
        }, (adapter, view, position) -> {
            BOAListBean.DataBean d = (BOAListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
            // Builds the menu from initTabList() plus entries the row allows: delete if editable
            // by the user, cancel or restore if approved, agree and reject if the user is the
            // current approver.
            initTabList();
            if (AppUiUtil.isEditableByStaff(d.getSc_id(), d.getStatus())) {
                tabTitleList.add("删除");
            }
            if (d.getStatus().equals("1")) {//已审批的item
                tabTitleList.add(d.getLogout().equals("0") ? "注销" : "恢复");
            }
//            如果是当前审批人，那么有同意和驳回
            if (AppUiUtil.isCurrentApprover(d.getStatus(), d.getApprover_detail())) {
                tabTitleList.add("同意");
                tabTitleList.add("驳回");
            }
            AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, value -> {
                switch (value) {
                    case "同意":
                    case "驳回":
                        showOpinionDialog(position, d.getId(), value.equals("同意"));
                        break;
                    case "删除":
                        confirmDelete(position, d.getId());
                        break;
                    case "注销":
                        // Cancel passes the row's aid, its position and type 0 to
                        // CancelAAActivity. Restore below differs only in type 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("aid", d.getAid());
                        bundle.putInt("position", position);
                        bundle.putInt("type", 0);
                        ActivityUtil.startActivity(bundle, CancelAAActivity.class);
                        // The lambda's this is the activity, which registers for
                        // CancelAAActivity.ResultEvent once the other screen is launched. Because
                        // the subscriber is sticky, an event already posted is still delivered
                        // after registration.
                        EventBusUtil.register(this);
                        break;
                    case "恢复":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("aid", d.getAid());
                        bundle2.putInt("position", position);
                        bundle2.putInt("type", 1);
                        ActivityUtil.startActivity(bundle2, CancelAAActivity.class);
                        EventBusUtil.register(this);
                        break;
                }
            });
        });
    }


    /**
     * Runs on the main thread and calls EventBusUtil.unregisterSticky before touching the list.
     * The row at event.position gets logout set to event.type minus 1 as text, so type 1 gives "0"
     * and type 2 gives "1". Only that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(CancelAAActivity.ResultEvent event) {
        EventBusUtil.unregisterSticky(this);
        ((BOAListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(event.position)).setLogout(String.valueOf(event.type - 1));
        getCurrentAdapter().notifyItemChanged(event.position);
    }

    @Override
    protected void onDestroy() {
        // Also calls unregisterSticky for the case where the menu registered this activity and
        // onMoonEvent never ran.
        super.onDestroy();
        EventBusUtil.unregisterSticky(this);
    }

    private void showOpinionDialog(final int position, String id, final boolean ok) {
        // The result's position and message go to updateItemStatus, so the message becomes the
        // row's status.
        showEtDialog(position, id, ok, (pos, msg) -> {
            updateItemStatus(pos, msg);
        });
    }

    /**
     * Stores the given string as the row's status and redraws that row. For example, "1" makes
     * bindItem show it approved with the action area visible.
     */
    private void updateItemStatus(int position, String id) {
        ((BOAListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(id);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return BankOADActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Uses the same layout as the guarantee list's dialog. bindDialogTitles is passed as the
        // dismiss listener, and the bind listener handles each clicked view.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bank_guarantee_dialog)
                .setDismissListener(BankOAListActivity::bindDialogTitles)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((vh, v, d) -> {
                    // Rebinding the fields here keeps pickers, resetFilters and loadData working
                    // on the views of the dialog instance that was clicked.
                    personTv = vh.getView(R.id.person_tv);
                    startDateTv = vh.getView(R.id.s_date_tv);
                    endDateTv = vh.getView(R.id.e_date_tv);
                    typeTv = vh.getView(R.id.type_tv);
                    departmentTv = vh.getView(R.id.department_tv);
                    switch (v.getId()) {
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // Dismisses the dialog, then reloads with loadMsg true so showLoading
                            // runs.
                            d.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                        case R.id.e_date_tv:
                            // Each date picker also gets the other date's current text. The start
                            // date goes in the third slot for the end picker, and the end date in
                            // the fourth slot for the start picker.
                            PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDate);
                            break;
                        case R.id.s_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDate);
                            break;
                        case R.id.type_tv:
                            // Taps are ignored while accountTypeBean is null, and the department
                            // case works the same way.
                            if (accountTypeBean != null)
                                PickerUtil.showListPicker(getActivity(), accountTypeBean.getData(), typeTv.getText().toString(), this::setType);
                            break;
                        case R.id.department_tv:
                            if (departmentBean != null)
                                PickerUtil.showListPicker(getActivity(), departmentBean.getData(), departmentTv.getText().toString(), this::setDepartment);
                            break;
                    }
                }).build();
    }

    private static void bindDialogTitles(BindViewHolder vh) {
        // Sets the type_title label to read bank account type. The chained b call also targets
        // type_tv.
        vh.setText(R.id.type_title, "银行账户类型").b(R.id.type_tv, "请选择银行账户类型");
    }

    private void setDepartment(int i, DepartmentBean.DataBean data) {
        // The department id goes into the tag for the request, and toString() into the visible
        // text.
        departmentTv.setTag(data.getId());
        departmentTv.setText(data.toString());
    }


    private void setType(int i, BaseDataTypeBean.DataBean data) {
        typeTv.setText(data.toString());
        // Integer.valueOf throws NumberFormatException for a key that is not a whole number.
        typeTv.setTag(Integer.valueOf(data.getKey()));
    }

    private void setStartDate(String year, String month, String day) {
        // Joins year, month and day with hyphens as received, so any padding comes from the
        // picker.
        startDateTv.setText(String.format("%s-%s-%s", year, month, day));
    }

    private void setEndDate(String year, String month, String day) {
        endDateTv.setText(String.format("%s-%s-%s", year, month, day));
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Both requests start on every content change. Until onSuccess runs, each field keeps its
        // earlier value, null at first, and its picker stays inert.
        ApplyTaxModelImpl.getInstance().accountType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean loadMore, T t) {
                accountTypeBean = (BaseDataTypeBean) t;
            }
        });
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean loadMore, T t) {
                departmentBean = (DepartmentBean) t;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // Clears commSsV's selection and the five filter views without reloading the list.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personTv, startDateTv, endDateTv, typeTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 removes the row. Any other value becomes its status string, so 2
        // becomes "2" and shows rejected.
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((BOAListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "银行开户";
    }

    /**
     * Rows use item_ban_oa_list_adapter, and convert hands every row to bindItem. A null list is
     * accepted, as in the instance given to getCurrentAdapter.
     */
    public class Adapter extends BaseQuickAdapter<BOAListBean.DataBean, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, BOAListBean.DataBean item) {
            bindItem(helper, item);
        }

        public Adapter(@Nullable List<BOAListBean.DataBean> data) {
            super(R.layout.item_ban_oa_list_adapter, data);
        }

        protected void bindItem(BaseViewHolder helper, BOAListBean.DataBean item) {
            // Status "2" reads rejected, "1" approved and anything else pending. Logout "0" reads
            // not cancelled in gray, and any other value reads cancelled in red. setGone makes
            // et_rl visible only for approved, user-editable or awaiting-approver rows and hides
            // it otherwise.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("账户类型：", item.getAccount_type()))
                    .setText(R.id.address_tv, AppUiUtil.concatOrDash("开户所在地：", item.getOpen_address()))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("开户理由：", item.getReason()))
                    .setText(R.id.logout_state_tv, new SpanUtil().append("注销状态：").append(item.getLogout().equals("0") ? "未注销" : "已注销").setForegroundColor(item.getLogout().equals("0") ? Color.parseColor("#999999") : Color.RED).create())
                    .setGone(R.id.et_rl, item.getStatus().equals("1") || AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
