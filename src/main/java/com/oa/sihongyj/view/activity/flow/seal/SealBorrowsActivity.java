/*
 * Screen for filling in and submitting a seal borrowing request. initView sets up labels and
 * subscribes to the event bus, and initData2 asks the presenter for the flow detail and the seal
 * list. The presenter answers through the show* callbacks, which fill the related-module, approver
 * and approval-model components. The commit button runs a chain of checks and calls submitBorrow
 * only if all of them pass. Success closes the screen, and failure keeps it open so the user can
 * retry.
 */
package com.oa.sihongyj.view.activity.flow.seal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.SealBorrowsAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.SealBorrowsAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(SealBorrowsAcPreImpl.class)
public class SealBorrowsActivity extends BaseNewFlowPathActivity<SealBorrowsAcContract.SealBorrowsAcView, SealBorrowsAcContract.IPresenter> implements SealBorrowsAcContract.SealBorrowsAcView {

	@BindView(R.id.switch_1_bar) CustomMenuBar switch1Bar;
	@BindView(R.id.title_bar) DefaultMenuBar titleBar;
	@BindView(R.id.date_bar) DefaultMenuBar dateBar;
	@BindView(R.id.remarks_bar) CommReasonView remarksBar;
	@BindView(R.id.layout_1_ll) LinearLayout layout1Ll;
	@BindView(R.id.comm_conn_v) CommConnModuleView commConnV;
	@BindView(R.id.comm_seal_v) CommMultiSelectView commSealV;
	@BindView(R.id.comm_ap_v) CommApprovalPeopleView commApV;

	@Override
	protected void parseIntent(Intent intent) {
		super.parseIntent(intent);

	}

	@Override
	protected void initView() {
		mAutoHideKeyboard = true;
		// Keyboard-aware immersion is enabled so the soft keyboard does not cover the input bars.
		immersionBar.keyboardEnable(true).init();

		// 通用关联模块
		commConnV.getModuleBar().setTitle("关联模块");
		commConnV.getDetailBar().setTitle("编号");

		AppUiUtil.highlightMenuBarTitles(titleBar, dateBar);

		AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

		// 设置多选key
		commSealV.setKey("印章");

		// Pairs with the unregister in onDestroy. Without it, onMoonEvent never receives seal
		// lists.
		EventBusUtil.register(this);
	}

	/**
	 * Receives List events posted while this screen is registered, delivered on the main thread,
	 * and replaces the seal selector's items with them. The subscription is not sticky, so a list
	 * posted before registration is not delivered.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
	public void onMoonEvent(List<MultiMultiModuleBean> beans) {
		commSealV.setData(beans);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusUtil.unregister(this);
	}

	@Override
	protected void initData2() {
		// Both requests are sent together, and their results arrive later through this view's
		// callbacks.
		getPre().loadDetail(pstype, approveId);

		getPre().loadSeals();
	}

	/**
	 * 提交成功
	 */
	@Override
	public void onSubmitSuccess() {
		showToastInfo("印章调配信息保存成功，请等待审批人审批");
		finish();
	}

	/**
	 * 提交失败
	 */
	@Override
	public void onSubmitFailure() {
		showToastInfo("印章调配信息保存失败，请重试");
	}

	@Override
	public void showApproverFailure() {
		showToastInfo("获取审批人失败，请重试");
		finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_seal_borrows;
	}

	@Override
	protected boolean isImmersionDisabled() {
		return false;
	}

	@OnClick({R.id.switch_1_bar, R.id.date_bar, R.id.commit_btn}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.switch_1_bar:
				AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
				break;
			case R.id.date_bar:
				PickerUtil.showDatePickerFromString(this, dateBar.getContent(), null, null, false, (year, month, day) -> setDateContent(year, month, day));
				break;
			case R.id.commit_btn:
				// Checks run in this order and stop at the first failure: related-module choice,
				// required title and date, at least one seal, then at least one approver.
				if (!commConnV.getChoose()) return;
				if (!AppUiUtil.checkRequiredFields(titleBar, dateBar)) return;
				if (EmptyUtil.isEmpty(commSealV.getStrings())) {
					showToastInfo("请最少增加一个印章");
					return;
				}
				if (EmptyUtil.isEmpty(commApV.getStrings())) {
					showToastInfo("请选择审批人");
					return;
				}
				// The approver argument joins step type and selected approvers with a hyphen, so
				// step type 2 and approvers "15" give "2-15". The module and detail ids come from
				// the bars' tags, and String.valueOf turns an absent tag into the text "null".
				getPre().submitBorrow(titleBar.getContent(), commSealV.getStrings(), commApV.getStepType() + "-" + commApV.getStrings(), 1,
						String.valueOf(commConnV.getModuleBar().getTag()), String.valueOf(commConnV.getDetailBar().getTag()),
						remarksBar.getContent(), dateBar.getContent());
				break;
		}
	}

	private void setDateContent(String year, String month, String day) {
		// Joins the picker's year, month and day unchanged with hyphens and stores the result as
		// the date text.
		dateBar.setContent(year + "-" + month + "-" + day);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result goes to both components so that whichever one launched the picking screen can
		// read it.
		commApV.onActivityResult(requestCode, resultCode, data);
		commConnV.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Context getContext2() {
		return this;
	}

	@Override
	public void showDataType(BaseDataTypeBean baseDataTypeBean) {
		//追加一个无
		baseDataTypeBean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
		commConnV.setModuleData(baseDataTypeBean);
	}

	@Override
	public void showEmpty() {
		showToastInfo("获取印章关联模块失败，请重试");
		finish();
	}

	@Override
	public void showApprover(ApprovalPeopleBean approverBean) {
		commApV.setApprovers(approverBean.getData().getAppr());
	}

	@Override
	public void showLoading() {
		showProLoading();
	}

	@Override
	public void hideLoading() {
		hideProLoading();
	}

	@Override
	public void showApModel(ApModelBean.DataBean e) {
		commApV.setApModelData(e);
	}

}
