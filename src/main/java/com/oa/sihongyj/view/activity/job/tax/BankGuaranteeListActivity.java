/*
 * Lists bank guarantee requests in three tabs, with filtering, a detail screen and row actions:
 * approve, reject, delete, cancel and restore. loadData sends the current tab, paging, search text
 * and the filter dialog's values to JobTaxModelImpl. onRequestSuccess binds the returned rows
 * through the inner Adapter. A tap on a row opens BankGuaranteeDActivity, and a tap on its et_rl
 * area builds an action menu. The dialog from createPresenter fills the view fields that loadData
 * and resetFilters read, and its type and department pickers rely on lists fetched in
 * onContentChanged. Changes made in other screens or dialogs come back through onEventHandled,
 * setCancelState and updateItemStatus, each of which updates one row in place.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.graphics.Color;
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
import com.oa.sihongyj.model.model.job.BGuaranteeListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.BankGuaranteeDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class BankGuaranteeListActivity extends BaseJobListActivity {
    /**
     * Filter views in the dialog layout. They stay null until the dialog's bind listener first
     * runs, and that listener reassigns them on every click.
     */
    private XEditText personTv;
    private TextView startDateTv, endDateTv, typeTv, departmentTv;
    /**
     * Picker sources. Each is null until its request from onContentChanged returns.
     */
    private BaseDataTypeBean typeBean;
    private DepartmentBean departmentBean;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    /**
     * A non-empty slug overrides the tab. With no slug, page 1 gives "deal", page 2 gives "all"
     * and any other page, such as 0, gives "mine".
     */
    @Override
    protected String getPsType() {
        //0 我发起的, 1 由我审批的，2 全部
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean loadMore, boolean loadMsg) {
        if (loadMsg)showLoading();
        // The filter views go to commSsV before the next line reads its search string.
        commSsV.setSelect(personTv, startDateTv, endDateTv, typeTv, departmentTv);
        // Type and department are sent as the ids that setType and setDepartment store in each
        // view's tag, not as their visible text. The eighth argument is null on every call, and
        // replies arrive in resultCallback.
        JobTaxModelImpl.getInstance().bGuaranteeList(getContext(), getCurrentPage(), loadMore, getPsType(), computePageCount(loadMore), commSsV.getSearchStr(), getTrimmedText(personTv), null, getTrimmedText(startDateTv), getTrimmedText(endDateTv),
                getTagText(typeTv), getTagText(departmentTv), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int tag, boolean loadMore, T t) {
        BGuaranteeListBean bean = (BGuaranteeListBean) t;
        // The first listener handles taps on the whole row. The second handles taps on et_rl, the
        // only child view the adapter registers for clicks. Both read the row from the current
        // tab's adapter.
        bindList(tag, loadMore, new Adapter(bean.getData()), bean.getData(), (adapter, view, position) -> {
            List<BGuaranteeListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
            openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
        }, (adapter, view, position) -> {
            BGuaranteeListBean.DataBean d = (BGuaranteeListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position);
            // The menu starts from initTabList() and then gains entries from the row's rights.
            // Delete appears when the row is editable by the user. Cancel or restore appears when
            // the row is approved, depending on logout. Agree and reject appear when the user is
            // the current approver.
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
                        // The flag is true only for agree, so reject passes false.
                        showOpinionDialog(position, d.getId(), value.equals("同意"));
                        break;
                    case "删除":
                        confirmDelete(position, d.getId());
                        break;
                    case "注销":
                    case "恢复":
                        // The flag is true for 注销 (cancel) and false for 恢复 (restore).
                        setCancelState(position, d, value.equals("注销"));
                        break;
                }
            });
        });
    }

    /**
     * 注销/恢复
     */
    private void setCancelState(final int position, BGuaranteeListBean.DataBean d, final boolean cancel) {
        // After confirmCancellation succeeds, the row at index tag gets logout "1" for a cancel or
        // "0" for a restore. These are the values bindItem checks, and only that row is redrawn.
        confirmCancellation(position, cancel, d.getAid(), d.getPstype(), d.getLogout(), new AbstractResultView(getActivity()) {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean loadMore, T t) {
                BankGuaranteeListActivity.this.hideProLoading();
                ((BGuaranteeListBean.DataBean) getCurrentAdapter(new Adapter(null)).getData().get(tag)).setLogout(cancel ? "1" : "0");
                getCurrentAdapter().notifyItemChanged(tag);
            }
        });
    }

    private void showOpinionDialog(final int position, String id, final boolean ok) {
        // The result's position and message go to updateItemStatus, so the message becomes the
        // row's new status string.
        showEtDialog(position, id, ok, (pos, msg) -> {
            updateItemStatus(pos, msg);
        });
    }

    /**
     * Writes the status into the current tab's row and redraws only that row. For example, "2"
     * makes bindItem show it as rejected.
     */
    private void updateItemStatus(int position, String id) {
        ((BGuaranteeListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(id);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return BankGuaranteeDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The bind listener gets the holder, the clicked view and the dialog. It first rebinds the
        // five filter fields so the pickers and resetFilters act on this dialog's views.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_bank_guarantee_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((vh, v, d) -> {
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
                            // The dialog is dismissed first, then the list reloads with loadMsg
                            // true so showLoading runs.
                            d.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                        case R.id.e_date_tv:
                            // Each date picker also receives the other date's current text. The
                            // end picker takes the start date as its third argument, and the start
                            // picker takes the end date as its fourth.
                            PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(), startDateTv.getText().toString(), null, false, this::setEndDate);
                            break;
                        case R.id.s_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(), null, endDateTv.getText().toString(), false, this::setStartDate);
                            break;
                        case R.id.type_tv:
                            // Tapping type does nothing until typeBean has arrived; the department
                            // case below has the same guard.
                            if (typeBean != null) PickerUtil.showListPicker(getActivity(), typeBean.getData(), typeTv.getText().toString(), this::setType);
                            break;
                        case R.id.department_tv:
                            if (departmentBean != null) PickerUtil.showListPicker(getActivity(), departmentBean.getData(), departmentTv.getText().toString(), this::setDepartment);
                            break;
                    }
                }).build();
    }

    private void setDepartment(int position, DepartmentBean.DataBean data) {
        // The id goes into the tag, which becomes the request value. toString() supplies the
        // visible text.
        departmentTv.setTag(data.getId());
        departmentTv.setText(data.toString());
    }


    private void setType(int position, BaseDataTypeBean.DataBean data) {
        typeTv.setText(data.toString());
        // Integer.valueOf throws NumberFormatException when the key is not a whole number.
        // loadData later reads this tag through getTagText.
        typeTv.setTag(Integer.valueOf(data.getKey()));
    }

    private void setStartDate(String year, String month, String day) {
        // Joins the three parts with hyphens exactly as given, so any zero padding comes from the
        // picker.
        startDateTv.setText(String.format("%s-%s-%s", year, month, day));
    }

    private void setEndDate(String year, String month, String day) {
        endDateTv.setText(String.format("%s-%s-%s", year, month, day));
    }

    @Override
    protected void resetFilters() {
        // Calls commSsV.setSelect with no views and empties all five filter views. It does not
        // reload the list.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(personTv, startDateTv, endDateTv, typeTv, departmentTv);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A resultCode of -1 removes the row. Any other code becomes the status string, so 1
        // becomes "1" and the row shows as approved.
        if (event.resultCode == -1) getCurrentAdapter().remove(event.position);
        else {
            ((BGuaranteeListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Starts both picker-list requests each time content changes. Until its onSuccess runs,
        // each field keeps its earlier value, which is null at first.
        ApplyTaxModelImpl.getInstance().guaranteeType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean loadMore, T t) {
                typeBean = (BaseDataTypeBean) t;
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
    protected String getTitleText() {
        return "银行保函";
    }

    /**
     * Binds rows with item_bank_guarantee_list_adapter. A null list is accepted, which is how the
     * instance passed to getCurrentAdapter is built.
     */
    public class Adapter extends BaseQuickAdapter<BGuaranteeListBean.DataBean, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, BGuaranteeListBean.DataBean item) {
            bindItem(helper, item);
        }

        public Adapter(@Nullable List<BGuaranteeListBean.DataBean> data) {
            super(R.layout.item_bank_guarantee_list_adapter, data);
        }

        protected void bindItem(BaseViewHolder helper, BGuaranteeListBean.DataBean item) {
            // Status "2" shows rejected, "1" approved and anything else pending. Logout "0" shows
            // not cancelled in gray, and any other value shows cancelled in red. setGone shows
            // et_rl only for rows that are approved, editable by the user or waiting on the user
            // as approver, so the action menu is reachable only then.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" : item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("创建人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("失效日期：", item.getValidity_date()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("保函类型：", item.getLetter_type()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("开具金额：", StringUtil.niceBigMoney(item.getMoney())))
                    .setText(R.id.deposit_tv, AppUiUtil.concatOrDash("开具押金：", StringUtil.niceBigMoney(item.getDeposit_money())))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", item.getRelated_module_name()))
                    .setText(R.id.logout_state_tv, new SpanUtil().append("注销状态：").append(item.getLogout().equals("0") ? "未注销" : "已注销").setForegroundColor(item.getLogout().equals("0") ? Color.parseColor("#999999") : Color.RED).create())
                    .setGone(R.id.et_rl, item.getStatus().equals("1") || AppUiUtil.isEditableByStaff(item.getSc_id(), item.getStatus()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail()))
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
