/*
 * Shows one performance-bond bill and lets the user delete, reject or approve it. initView wires
 * the bar menu and attaches an attachment fragment, and initData2 asks the presenter for the
 * detail. showData takes a PerformanceBondDBean, fills every row, and switches between two layouts
 * depending on whether the deposit type name contains "退". It also rebuilds the operation list.
 * showStatus patches the cached bean after an approval and calls showData again. The bean field is
 * shared state read by the menu, the link spans, the operations and the row adapter.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.job.d.PerformanceBondDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * The annotation names DetailAcPreImpl as the presenter that getPre() returns.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class PerformanceBondDActivity
		extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
		implements DetailAcContract.DetailView {
	@BindView(R.id.state_iv) ImageView stateIv;
	@BindView(R.id.title_tv) CBar1 titleTv;
	@BindView(R.id.a_person_tv) CBar1 aPersonTv;
	@BindView(R.id.a_time_tv) CBar1 aTimeTv;
	@BindView(R.id.department_tv) CBar1 departmentTv;
	@BindView(R.id.origin_tv) CBar1 originTv;
	@BindView(R.id.project_tv) CBar1 projectTv;
	@BindView(R.id.type_tv) CBar1 typeTv;
	@BindView(R.id.mode_tv) CBar1 modeTv;
	@BindView(R.id.total_money_tv) CBar1 totalMoneyTv;
	@BindView(R.id.number_tv) CBar1 numberTv;
	@BindView(R.id.have_returned_tv) CBar1 haveReturnedTv;
	@BindView(R.id.e_date_tv) CBar1 eDateTv;
	@BindView(R.id.company_account_tv) CBar1 companyAccountTv;
	@BindView(R.id.remarks_tv) CBar2 remarksTv;
	@BindView(R.id.payee_person_tv) CBar1 payeePersonTv;
	@BindView(R.id.payee_account_tv) CBar1 payeeAccountTv;
	@BindView(R.id.payee_bank_bar) CBar1 payeeBankBar;
	@BindView(R.id.rv) PRecyclerView rv;
	@BindView(R.id.collection_ll) LinearLayout collectionLl;
	@BindView(R.id.approval_r_v) ApprovalRView approvalRV;
	@BindView(R.id.operation_rv) OperationRV operationRv;
	@BindView(R.id.bar) DefaultBar bar;
	/**
	 * Created on the first non-empty detail list and reused afterwards through setNewData.
	 */
	private PayeeDetailAdapter adapter;
	/**
	 * Null until showData runs; the menu handler checks for that, but the operation handlers and
	 * showStatus assume it is set.
	 */
	private PerformanceBondDBean bean;
	/**
	 * Created in initView; showData calls setAccessories on it, so initView must already have run.
	 */
	private AccFm accFragment;

	@Override protected int getLayoutId() {
		return R.layout.activity_performance_bond_details;
	}

	@Override protected boolean isImmersionDisabled() {
		return false;
	}

	@Override protected void initView() {
		bar.setMenuListener(this::onMenuClick);
		// Adds AccFm into acc_fm_layout and keeps a reference to it in accFragment within the same
		// expression.
		FragmentUtil.add(getSupportFragmentManager(), accFragment = new AccFm(), R.id.acc_fm_layout);
	}

	private void onMenuClick(View view) {
		// Picks flow code 304 when the type name contains "退" and 303 otherwise, then passes
		// pstype and approve_id along with it.
		if (bean == null) showToastInfo("数据为空");
		else FlowNavigator.startFlowActivity(bean.getData().getDeposit_type_name().contains("退") ? 304 : 303,
				bean.getData().getPstype(), bean.getData().getApprove_id());
	}

	@Override protected void initData2() {
		// Passes the inherited id, psType and psTypeKey together with a fresh
		// PerformanceBondDBean.
		getPre().submitDetail(id, psType, psTypeKey, 1, new PerformanceBondDBean());
	}

	@Override public <T> void showData(T t) {
		// A response of any other type fails this cast with ClassCastException.
		bean = (PerformanceBondDBean) t;
		bar.setTitle(bean.getData().getDeposit_type_name().contains("退") ? "退履约保证金" : "履约保证金");
		// When related_module is empty or zero the project name is plain text. Otherwise it
		// becomes a span that opens the related module's detail page. The click reads the bean
		// field when tapped, so it follows the latest showData call.
		projectTv.enableLinks()
				.setContent(AppUiUtil.isEmptyOrZero(bean.getData().getRelated_module()) ? bean.getData().getProject_name() :
						new SpanUtil().append(bean.getData().getProject_name()).setClickSpan(new ClickableSpan() {
							@Override public void onClick(View widget) {
								FlowNavigator.startDetailPage(-1, bean.getData().getProject_id(), bean.getData().getRelated_module(),
										FlowNavigator.toPsTypeKey(bean.getData().getRelated_module()));
							}
						}).create());
		// Status "2" picks shenpibohui_icon, "1" picks shenpitongguo_icon, and any other value
		// picks daishenpi_icon. Status must be non-null, because equals is called on it.
		stateIv.setImageResource(bean.getData().getStatus().equals("2") ? R.mipmap.shenpibohui_icon :
				bean.getData().getStatus().equals("1") ? R.mipmap.shenpitongguo_icon : R.mipmap.daishenpi_icon);
		titleTv.setContent(AppUiUtil.valueOrDash(bean.getData().getTitle()));
		aPersonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getSname()));
		aTimeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAddtime()));
		departmentTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDepartment_name()));
		eDateTv.setContent(AppUiUtil.valueOrDash(bean.getData().getEnd_date()));
		typeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getDeposit_type_name()));
		modeTv.setContent(AppUiUtil.valueOrDash(bean.getData().getPay_way_name()));
		// The money is formatted by niceBigMoney before the dash fallback is applied.
		totalMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(bean.getData().getTotal_money())));
		companyAccountTv.setContent(AppUiUtil.valueOrDash(bean.getData().getCompany_accept_account()));
		remarksTv.setContent(AppUiUtil.valueOrDash(bean.getData().getReason()));
		payeePersonTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAccept()));
		payeeAccountTv.setContent(AppUiUtil.valueOrDash(bean.getData().getAccept_account()));
		payeeBankBar.setContent(AppUiUtil.valueOrDash(bean.getData().getAccept_bank()));
		// An empty deposited_cn is shown unchanged. A non-empty value becomes a link to
		// deposited_id's detail page with module "28" and key 301.
		numberTv.enableLinks().setContent(EmptyUtil.isEmpty(bean.getData().getDeposited_cn()) ? bean.getData().getDeposited_cn() :
				new SpanUtil().append(bean.getData().getDeposited_cn()).setClickSpan(new ClickableSpan() {
					@Override public void onClick(View widget) {
						FlowNavigator.startDetailPage(-1, bean.getData().getDeposited_id(), "28", 301);
					}
				}).create());
		// is_clear must be non-null; "1" shows 已退清 and anything else shows 未退清.
		haveReturnedTv.setContent(bean.getData().getIs_clear().equals("1") ? "已退清" : "未退清");
		originTv.setContent(AppUiUtil.isEmptyOrZero(bean.getData().getRelated_module()) ? "无" :
				FlowNavigator.getFlowName(bean.getData().getRelated_module()));
		// Non-refund bills hide the number and returned rows. Refund bills hide the collection
		// block instead.
		if (!bean.getData().getDeposit_type_name().contains("退")) {
			numberTv.setVisibility(View.GONE);
			haveReturnedTv.setVisibility(View.GONE);
		} else collectionLl.setVisibility(View.GONE);
		approvalRV.setData(bean.getData().getApprove_order(), bean.getData().getApprover_detail());
		accFragment.setAccessories(bean.getData().getAccessory_url());
		operationRv.setGone(AppUiUtil.isStaffCompany(bean.getData().getSc_id()) || AppUiUtil.checkApproverList(bean.getData().getApprover_detail()));
		operationRv.setGone(!bean.getData().getStatus().equals("1"));
		// The else belongs to the inner if. An empty detail list therefore leaves the adapter and
		// its old rows untouched.
		if (EmptyUtil.isNotEmpty(bean.getData().getDetail()))
			if (adapter == null) rv.setAdapter(adapter = new PayeeDetailAdapter(bean.getData().getDetail()));
			else adapter.setNewData(bean.getData().getDetail());
		// Rebuilt on every call, so a redraw after showStatus reflects the current approvers. It
		// holds 0 to 3 entries: 删除 for the staff company, plus 驳回 and 同意 when the approver check
		// passes.
		items = new ArrayList<>();
		if (AppUiUtil.isStaffCompany(bean.getData().getSc_id())) items.add("删除");
		if (AppUiUtil.checkApproverList(bean.getData().getApprover_detail())) {
			items.add("驳回");
			items.add("同意");
		}
		operationRv.setItemsWithCallback(items, this::onOperationClick);
	}

	/**
	 * Dispatches on the exact item titles added in showData. Any other title does nothing.
	 */
	private void onOperationClick(String title) {
		if (title.equals("删除")) AppUiUtil.showDeleteConfirmDialog(this, this::deleteBill);
		else if (title.equals("驳回")) AppUiUtil.showOpinionDialog(this, this::rejectBill);
		else if (title.equals("同意")) AppUiUtil.showOpinionDialog(this, this::approveBill);
	}

	/**
	 * Passes the bill id to the presenter's loadDetail.
	 */
	private void deleteBill() { getPre().loadDetail(bean.getData().getId()); }

	private void rejectBill(String reason) { getPre().updateStatus(bean.getData().getId(), false, reason); }

	private void approveBill(String reason) { getPre().updateStatus(bean.getData().getId(), true, reason); }

	/**
	 * Shows a failure toast and closes the activity.
	 */
	@Override public void showProgress() {
		showToastInfo("数据获取失败");
		finish();
	}

	/**
	 * Skips approver index 0 and stamps every later approver whose id passes isStaffCompany with
	 * the decision, the opinion and the current time. The bill status then becomes the given
	 * status, except that 0 is stored as "89". For example, status 1 gives "1", resultCode 1 and
	 * the shenpitongguo icon. Status 0 gives "89", resultCode 89 and daishenpi_icon.
	 */
	@Override public void showStatus(boolean b, String reason, int status) {
		for (int i = 0; i < bean.getData().getApprover_detail().size(); i++)
			if (i != 0)
				if (AppUiUtil.isStaffCompany(bean.getData().getApprover_detail().get(i).getId())) {
					bean.getData().getApprover_detail().get(i).setStatus(b ? "同意" : "驳回");
					bean.getData().getApprover_detail().get(i).setOpinion(reason);
					bean.getData().getApprover_detail().get(i).setApprove_time(TimeUtil.getNowString());
				}
		bean.getData().setStatus(String.valueOf(status));
		if (status == 0) bean.getData().setStatus("89");
		resultCode = Integer.parseInt(bean.getData().getStatus());
		// Redraws every row from the patched bean, including the operation list.
		showData(bean);
	}

	@Override public void hideProgress() { showToastInfo("审批失败，请重试"); }

	/**
	 * Shows a deletion-success toast, sets resultCode to -1 and finishes.
	 */
	@Override public void showError() {
		showToastInfo("删除成功");
		resultCode = -1;
		finish();
	}

	@Override public void showSaveSuccess() {
		showToastInfo("删除失败，请重试");
	}


	/**
	 * Binds one payee row per detail entry. It reads the outer bean for the refund check, so rows
	 * can only bind after showData has set bean.
	 */
	private class PayeeDetailAdapter extends BaseQuickAdapter<PerformanceBondDBean.DataBean.DetailBean, BaseViewHolder> {

		/**
		 * Every row inflates item_payee_details_adapter.
		 */
		public PayeeDetailAdapter(@Nullable List<PerformanceBondDBean.DataBean.DetailBean> data) {super(R.layout.item_payee_details_adapter, data);}

		/**
		 * Refund bills retitle the money, person and account rows. The header number is the
		 * adapter position plus one, so the third row reads 来款明细3, or 退款明细3 for a refund.
		 */
		@Override protected void convert(BaseViewHolder helper, PerformanceBondDBean.DataBean.DetailBean item) {
			if (bean.getData().getDeposit_type_name().contains("退")) {
				((CBar1) helper.getView(R.id.money_tv)).setTitle("退款金额");
				((CBar1) helper.getView(R.id.person_tv)).setTitle("收款人");
				((CBar1) helper.getView(R.id.account_tv)).setTitle("收款账号");
			}
			((CBar) helper.getView(R.id.title_tv1)).setTitle((bean.getData().getDeposit_type_name().contains("退") ? "退款明细" : "来款明细") + (helper.getAdapterPosition() + 1));
			((CBar1) helper.getView(R.id.money_tv)).setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(item.getSource_money())));
			((CBar1) helper.getView(R.id.person_tv)).setContent(AppUiUtil.valueOrDash(item.getSource()));
			((CBar1) helper.getView(R.id.account_tv)).setContent(AppUiUtil.valueOrDash(item.getSource_account()));
			((CBar1) helper.getView(R.id.bank_tv)).setContent(AppUiUtil.valueOrDash(item.getSource_bank()));
		}
	}
}
