/*
 * Lists payment bills in three tabs, narrowed by a filter dialog and a search box, and lets a row
 * be opened, deleted, approved or rejected. loadData sends the tab's ps type and the filter values
 * to JobTaxModelImpl, and the base class's resultCallback brings the reply back to
 * onRequestSuccess, which binds a new Adapter for the current page. The filter view fields are set
 * only inside the dialog's bind listener, and the department list arrives later from
 * onContentChanged. Status changes, whether from the item menu or from the detail screen, are
 * written into the row's bean and only that row is redrawn.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.graphics.Color;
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
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.PaymentBillListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.PaymentBillDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class PaymentBillListActivity extends BaseJobListActivity {
    /**
     * Last department reply; stays null until the request started in onContentChanged succeeds.
     */
    private DepartmentBean selectedDepartment;
    private TextView departmentView;
    private TextView startDateView;
    private TextView endDateView;
    private XEditText personEdit;

    @Override
    protected String[] getTabNames() {
        return new String[]{
                "我发起的",
                "由我审批的",
                "全部"
        };
    }


    @Override
    protected String getPsType() {
        // A non-empty slug from the base class wins over the tab; otherwise page 1 maps to "deal",
        // page 2 to "all", and every other value, for example 0, to "mine".
        return EmptyUtil.isNotEmpty(super.slug) ? super.slug : ((getCurrentPage() == 1) ? "deal" : (
                getCurrentPage()
                        == 2) ? "all" : "mine");
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isShowAnim) {
        // The spinner is optional, but the request below runs either way.
        if (isShowAnim) showLoading();
        // Hands the current filter views to commSsV before its search string is read for this same
        // request.
        super.commSsV.setSelect(personEdit, startDateView, endDateView, departmentView);
        // Argument order is page, refresh flag, ps type, page count, search text, person, start
        // date, end date, and last the department id taken from the view's tag rather than its
        // shown name.
        JobTaxModelImpl.getInstance().paymentBillList(getContext(), getCurrentPage(), isRefresh, getPsType(),
                computePageCount(isRefresh), super.commSsV.getSearchStr(), getTrimmedText(personEdit),
                getTrimmedText(startDateView), getTrimmedText(endDateView), getTagText(departmentView),
                super.resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int page, boolean isRefresh, T result) {
        PaymentBillListBean paymentBillListBean = (PaymentBillListBean) result;
        // Each reply gets a fresh Adapter over its data list; bindList receives both, plus one
        // handler that opens the detail screen and one that opens the item menu.
        bindList(page, isRefresh, new Adapter(paymentBillListBean.getData()), paymentBillListBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position), (adapter, view, position) -> showItemMenu(adapter, view,
                        position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean from the current page's adapter, not the adapter passed in, so the
        // position must index that page's list.
        List<PaymentBillListBean.DataBean> dataBeans = getAdapter2(getCurrentPage()).getData();
        openDetail(position, dataBeans.get(position).getId(), dataBeans.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<PaymentBillListBean.DataBean> beans = getAdapter2(getCurrentPage()).getData();
        // The menu starts from what initTabList leaves in tabTitleList, gains delete when the
        // bill's sc_id passes isStaffCompany, and gains agree and reject when the user is the
        // current approver; a bill meeting both tests shows all three.
        initTabList();
        if (AppUiUtil.isStaffCompany(beans.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(beans.get(position).getStatus(),
                beans.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, text -> {
            // Every choice other than delete goes to submitApproval, with sign true only for
            // agree, so reject sends false.
            if (text.equals("删除"))
                confirmDelete(position, beans.get(position).getId());
            else
                submitApproval(position, beans.get(position).getId(), text.equals("同意"));
        });
    }

    private void submitApproval(int position, String id, boolean sign) {
        // The dialog hands back the row position and the new status string.
        showEtDialog(position, id, sign, (integer, aBoolean) -> {
            deleteItem(integer, aBoolean);
        });
    }

    private void deleteItem(int position, String abool) {
        ((PaymentBillListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(position)).setStatus(abool);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected Class getDetailActivity() {
        return PaymentBillDActivity.class;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // Only the ids in setViewIds get click handling; the person field is read from the holder
        // but has no case in the switch.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_please_vacation_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.s_date_tv, R.id.e_date_tv, R.id.department_tv)
                .setBindListener((holder, view, dialog) -> {
                    // The fields are assigned here and again on every call, so loadData and
                    // resetFilters work on the views the dialog last passed in.
                    personEdit = holder.getView(R.id.person_tv);
                    startDateView = holder.getView(R.id.s_date_tv);
                    endDateView = holder.getView(R.id.e_date_tv);
                    departmentView = holder.getView(R.id.department_tv);
                    switch (view.getId()) {
                        case R.id.search_tv:
                            // The dialog closes before the reload, and loadData then reads the
                            // field values captured just above.
                            dialog.dismissAllowingStateLoss();
                            loadData(true, true);
                            break;
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.s_date_tv:
                            // Opens at the current start text, with null where the end picker
                            // passes the start date and the end text where it passes null, so each
                            // picker gets the other field as its bound.
                            PickerUtil.showDatePickerFromString(getActivity(), startDateView.getText().toString(),
                                    null,
                                    endDateView.getText().toString(), false, (year, month, day) -> {
                                        startDateView.setText(year + "-" + month + "-" + day);
                                    });
                            break;
                        case R.id.e_date_tv:
                            PickerUtil.showDatePickerFromString(getActivity(), endDateView.getText().toString(),
                                    startDateView.getText().toString(),
                                    null, false, (year, month, day) -> {
                                        endDateView.setText(year + "-" + month + "-" + day);
                                    });
                            break;
                        case R.id.department_tv:
                            // departments may not have loaded yet
                            if (selectedDepartment != null) {
                                PickerUtil.showListPicker(getActivity(), selectedDepartment.getData(),
                                        departmentView.getText().toString(), (poi, name) -> {
                                            // The id goes in the tag, which loadData sends through
                                            // getTagText; the text only shows the name.
                                            departmentView.setTag(name.getId());
                                            departmentView.setText(name.toString());
                                        });
                            }
                            break;
                    }
                }).build();
    }

    public class Adapter extends BaseQuickAdapter<PaymentBillListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<PaymentBillListBean.DataBean> data) {
            super(R.layout.item_payment_bill_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaymentBillListBean.DataBean item) {
            fillItem(helper, item);
        }

        protected void fillItem(BaseViewHolder helper, PaymentBillListBean.DataBean dataBean) {
            SpanUtil spanUtil = new SpanUtil();
            // Status "2" reads as rejected, "1" as approved, and any other value as pending.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(dataBean.getStatus().equals("2") ? "已驳回" :
                    dataBean.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(dataBean.getTitle())) //标题
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", dataBean.getSname())) //发起人、申请人
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("申请日期：", dataBean.getAddtime())) //申请日期
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("付款类型：", dataBean.getPay_type_name()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("付款金额：", StringUtil.niceBigMoney(dataBean.getPay_money())))
                    .setText(R.id.reason_tv, AppUiUtil.concatOrDash("付款事由：", dataBean.getRemark()))
                    .setText(R.id.payee_tv, AppUiUtil.concatOrDash("收款人：", dataBean.getAccept_account()))
                    .setText(R.id.module_tv, AppUiUtil.concatOrDash("关联模块：", dataBean.getRelated_module_name()))
                    .setText(R.id.pay_state_tv, spanUtil.append("支付状态：")
                            .append(dataBean.getStatus().equals("1") ? "已支付" : "未支付")
                            .setForegroundColor(Color.parseColor(dataBean.getStatus().equals("1") ? "#23d160" : "#f3c924"))
                            .create())
                    .setGone(R.id.et_rl, !dataBean.getStatus().equals("1") &&
                            (AppUiUtil.isStaffCompany(dataBean.getSc_id()) ||
                                    AppUiUtil.isCurrentApprover(dataBean.getStatus(), dataBean.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }
    }


    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Fetches page 1 of departments each time content is set; the reply only fills
        // selectedDepartment, so until it arrives the department picker does nothing.
        ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int page, boolean isRefresh, T result) {
                selectedDepartment = (DepartmentBean) result;
            }
        });
    }

    @Override
    protected void resetFilters() {
        // Calls setSelect with no views, then empties the dialog fields; nothing reloads here, so
        // the list keeps its rows until the next search.
        super.commSsV.setSelect();
        AppUiUtil.clearTextViews(personEdit, startDateView, endDateView, departmentView);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code becomes the status string, so 2
        // becomes "2" and the row then reads as rejected.
        if (event.resultCode == -1)
            getCurrentAdapter().remove(event.position);
        else {
            ((PaymentBillListBean.DataBean) getCurrentAdapter().getData().get(event.position))
                    .setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override
    protected String getTitleText() {
        return "付款单";
    }
}
