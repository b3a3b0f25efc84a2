/*
 * Lists engineering contracts in three tabs, filters them through a dialog, and lets the user
 * open, delete, approve or reject a row. loadData reads the filter views and the tab's type string
 * and hands them to JobContractModelImpl, and onRequestSuccess wraps each response in a new
 * Adapter passed to bindList. The filter fields are bound from the dialog only when one of its
 * listed views is clicked. The contract type list t is fetched in onContentChanged, so the type
 * picker does nothing until that request succeeds. Status changes after an approval, or on return
 * from the detail screen, are written into the current adapter's data and only that row is
 * redrawn.
 */
package com.oa.sihongyj.view.activity.job.contract;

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
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.JobContractModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.ECListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.contract.details.EContractDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 工程合同列表
 */
public class EContractListActivity extends BaseJobListActivity {

    /**
     * o, p, q, r and s hold the dialog views with ids person_tv, project_tv, s_date_tv, e_date_tv
     * and type_tv; they are assigned only in bindScreenViews, so they stay null until the dialog's
     * first click.
     */
    private XEditText o;
    private XEditText p;
    private TextView q;
    private TextView r;
    private TextView s;
    /**合同类型*/
    private BaseDataTypeBean t;

    @Override
    protected String[] getTabNames() {return new String[]{"我发起的", "由我审批的", "全部"};}

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; otherwise page 1 maps to "deal", page 2 to "all",
        // and every other page, including 0, to "mine", which lines up with the order of
        // getTabNames.
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "deal" : getCurrentPage() == 2 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean loadMore, boolean init) {
        if (init) showLoading();
        commSsV.setSelect(o, p, q, r, s);
        // The type filter is sent as getTagText(s), the key that onTypeSelected stores in the
        // view's tag, not the label shown to the user.
        JobContractModelImpl.getInstance().eCList(getContext(), getCurrentPage(), loadMore, getPsType(), computePageCount(loadMore), commSsV.getSearchStr(), getTrimmedText(o), getTagText(s), getTrimmedText(p), getTrimmedText(q), getTrimmedText(r), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int i, boolean b, T t) {
        // The result is cast to ECListBean, and a new Adapter is built for each response and
        // passed to bindList together with the row-click and menu handlers.
        ECListBean o = (ECListBean) t;
        Adapter adapter = new Adapter(o.getData());
        bindList(i, b, adapter, o.getData(), this::onItemClick, this::showItemMenu);
    }

    @Override
    protected String getTitleText() {return "工程合同";}

    @Override
    protected Class getDetailActivity() {
        return EContractDActivity.class;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the current tab's adapter rather than the adapter argument, then
        // opens the detail screen with the row's id and its own pstype, with -1 as the last
        // argument.
        List<ECListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    private void showItemMenu(BaseQuickAdapter adapter, View v, int position) {
        List<ECListBean.DataBean> l = getAdapter2(getCurrentPage()).getData();
        // Entries are appended after initTabList: delete only when the row's sc_id passes
        // isStaffCompany, and approve plus reject only when isCurrentApprover accepts the row's
        // status and approver details.
        initTabList();
        if (AppUiUtil.isStaffCompany(l.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(l.get(position).getStatus(), l.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), v, tabTitleList, value -> handleMenuAction(position, l, value));
    }

    private void handleMenuAction(int position, List<ECListBean.DataBean> l, String title) {
        // Any title other than 删除 goes to approval, with approve true only for 同意, so 驳回 submits a
        // rejection.
        if (title.equals("删除")) {
            confirmDelete(position, l.get(position).getId());
        } else submitApproval(position, l.get(position).getId(), title.equals("同意"));
    }

    /**  提交审批  */
    private void submitApproval(int position, String cid, boolean b) {
        // The dialog reports back through deleteItem, which updates the row's status in place
        // rather than removing the row.
        showEtDialog(position, cid, b, this::deleteItem);
    }

    /**  审批/删除成功后Item操作  */
    private void deleteItem(int position, String status) {
        // Writes the returned status string onto the row and redraws only that position; the
        // adapter then shows "1" as approved and "2" as rejected.
        List<ECListBean.DataBean> o = getAdapter2(getCurrentPage()).getData();
        o.get(position).setStatus(status);
        getAdapter2(getCurrentPage()).notifyItemChanged(position);
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The filter dialog hides its department row when it binds, and clicks on reset, search,
        // type and both date views are sent to bindScreenViews.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager()).setLayoutId(R.layout.screen_e_contract_dialog).setBindListener(EContractListActivity::hideDepartment).setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv, R.id.s_date_tv, R.id.e_date_tv).setDismissListener(this::bindScreenViews).build();
    }

    private static void hideDepartment(BindViewHolder holder) {
        holder.setVisible(R.id.department_ll, false);
    }

    /**
     * All five filter views are rebound from the holder on every click before the click is
     * handled, so later loadData calls read the dialog's current views.
     */
    private void bindScreenViews(BindViewHolder holder, View view, TDialog dialog) {
        o = holder.getView(R.id.person_tv);
        p = holder.getView(R.id.project_tv);
        s = holder.getView(R.id.type_tv);
        q = holder.getView(R.id.s_date_tv);
        r = holder.getView(R.id.e_date_tv);
        switch (view.getId()) {
            case R.id.s_date_tv:
                // The start picker opens at q's text and gets r's text in the later bound slot;
                // the end picker below passes q's text in the earlier slot, so each date is
                // offered against the other.
                PickerUtil.showDatePickerFromString(getActivity(), q.getText().toString(), null, r.getText().toString(), false, this::setStartDate);
                break;
            case R.id.e_date_tv:
                PickerUtil.showDatePickerFromString(getActivity(), r.getText().toString(), q.getText().toString(), null, false, this::setEndDate);
                break;
            case R.id.type_tv:
                // t is null until the workType request in onContentChanged succeeds, so the type
                // picker stays closed until then.
                if (t == null) break;
                PickerUtil.showListPicker(getActivity(), t.getData(), s.getText().toString(), this::onTypeSelected);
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

    /**  选择类型  */
    private void onTypeSelected(int position, BaseDataTypeBean.DataBean dataBean) {
        // The label is shown as text while the key goes into the tag, which loadData sends through
        // getTagText.
        s.setText(dataBean.toString());
        s.setTag(dataBean.getKey());
    }

    /**  设置开始时间  */
    private void setStartDate(String year, String month, String day) {
        // The parts are joined with hyphens exactly as given; no padding is added here.
        q.setText(year + "-" + month + "-" + day);
    }
    /**  设置结束时间  */
    private void setEndDate(String year, String month, String day) {
        r.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void onContentChanged() {
        // Requests the type list (workType with 1) once the content is set; the anonymous callback
        // overrides only onSuccess and stores the result in t.
        super.onContentChanged();
        ApplyModelImpl.getInstance().workType(getContext(), 1, new AbstractResultView() {
            @Override
            public <T extends BaseBean> void onSuccess(int i, boolean b, T t) {
                EContractListActivity.this.t = (BaseDataTypeBean) t;
            }
        });
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        AppUiUtil.clearTextViews(o, p, q, r, s);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row; any other code becomes the row's status as a
        // string, so 2 is stored as "2" and shown as rejected.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((ECListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    public class Adapter extends BaseQuickAdapter<ECListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<ECListBean.DataBean> data) {
            super(R.layout.item_e_contract_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ECListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder v, ECListBean.DataBean item) {
            // Status "2" shows as rejected, "1" as approved, and anything else as pending. The
            // duration line is daysBetween(end, start) turned into a string, and a logout label
            // containing 已注销 is drawn in red instead of going through concatOrDash. et_rl stays
            // visible only for rows not yet approved whose sc_id passes isStaffCompany or whose
            // approver details pass isCurrentApprover, and it is registered as a child-click
            // target.
            v.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" :
                    item.getStatus().equals("1") ? "已审批" : "审批中"))
                    .setText(R.id.title_tv, AppUiUtil.valueOrDash(item.getTitle()))
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("工程名称：", item.getProject_name()))
                    .setText(R.id.s_date_tv, AppUiUtil.concatOrDash("工程类型：", item.getProject_type_cn()))
                    .setText(R.id.e_date_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.main_person_tv, AppUiUtil.concatOrDash("申请日期：", item.getAddtime()))
                    .setText(R.id.money_tv, AppUiUtil.concatOrDash("合同金额：", StringUtil.niceBigMoney(item.getContract_money())))
                    .setText(R.id.teacher_tv, AppUiUtil.concatOrDash("建造师：", item.getArchitect()))
                    .setText(R.id.o_date_tv, AppUiUtil.concatOrDash("计划开工日期：", item.getStart_working_date()))
                    .setText(R.id.c_date_tv, AppUiUtil.concatOrDash("计划竣工日期：", item.getEnd_working_date()))
                    .setText(R.id.day_tv, AppUiUtil.concatOrDash("工期/天：",
                            AppUiUtil.daysBetween(item.getEnd_working_date(), item.getStart_working_date()) + "" ))
                    .setText(R.id.under_state_tv, AppUiUtil.concatOrDash("在建状态：", item.getCompleted()))
                    .setText(R.id.logged_out_tv, item.getLogout_cn().contains("已注销") ?
                            new SpanUtil().append("注销状态：").append(item.getLogout_cn()).setForegroundColor(Color.RED).create():
                            AppUiUtil.concatOrDash("注销状态：", item.getLogout_cn()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);
        }

    }
}
