/*
 * Screen for filling in and submitting a seal return request, laid out like the borrowing screen
 * but with no date, no related module and no seal loading. initData2 only asks for the flow
 * detail. Seal choices arrive as lists over the event bus, while approvers and the approval model
 * come through the presenter callbacks. Commit checks the title, at least one seal and at least
 * one approver before calling submitSealReturn. Success closes the screen, and so does showEmpty.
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
import com.oa.sihongyj.contract.SealReturnAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.presenter.SealReturnAcPreImpl;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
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

@MvpPreImpl(SealReturnAcPreImpl.class)
public class SealReturnsActivity extends BaseNewFlowPathActivity<SealReturnAcContract.SealReturnAcView, SealReturnAcContract.IPresenter> implements SealReturnAcContract.SealReturnAcView {

	@BindView(R.id.switch_1_bar)
	CustomMenuBar switch1Bar;
	@BindView(R.id.title_bar)
	DefaultMenuBar titleBar;
	@BindView(R.id.odd_number_bar) DefaultMenuBar oddNumberBar;
	@BindView(R.id.remarks_bar) CommReasonView remarksBar;
	@BindView(R.id.layout_1_ll)
	LinearLayout layout1Ll;
	@BindView(R.id.comm_seal_v)
	CommMultiSelectView commSealV;
	@BindView(R.id.comm_ap_v)
	CommApprovalPeopleView commApV;

	@Override
	protected void parseIntent(Intent intent) {
		super.parseIntent(intent);

	}

	@Override
	protected void initView() {
		mAutoHideKeyboard = true;
		immersionBar.keyboardEnable(true).init();

		AppUiUtil.highlightMenuBarTitles(titleBar);

		AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

		// 设置多选key
		commSealV.setKey("待归还印章");

		// Pairs with the unregister in onDestroy. Until this runs, seal lists posted on the bus
		// are missed, because the subscription is not sticky.
		EventBusUtil.register(this);
	}

	/**
	 * Replaces the selector's items with each posted list, on the main thread.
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
		// No seal list is requested here. The selector is filled only through onMoonEvent.
		getPre().loadDetail(pstype, approveId);
	}

	/**
	 * 提交成功
	 */
	@Override
	public void onSubmitSuccess() {
		showToastInfo("印章归还信息保存成功，请等待审批人审批");
		finish();
	}

	/**
	 * 提交失败
	 */
	@Override
	public void onSubmitFailure() {
		showToastInfo("印章归还信息保存失败，请重试");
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

	@Override
	protected int getLayoutId() {
		return R.layout.activity_seal_returns;
	}

	@Override
	protected boolean isImmersionDisabled() {
		return false;
	}

	@OnClick({R.id.switch_1_bar, R.id.commit_btn}) public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.switch_1_bar:
				AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
				break;
			case R.id.commit_btn:
				// Only the title is required. The odd-number and remarks bars may be empty and are
				// sent as they are.
				if (!AppUiUtil.checkRequiredFields(titleBar)) return;
				if (EmptyUtil.isEmpty(commSealV.getStrings())) {
					showToastInfo("请最少增加一个印章");
					return;
				}
				if (EmptyUtil.isEmpty(commApV.getStrings())) {
					showToastInfo("请选择审批人");
					return;
				}
				// The approver argument joins step type and selected approvers with a hyphen, the
				// same way as the borrow form.
				getPre().submitSealReturn(titleBar.getContent(), commSealV.getStrings(), commApV.getStepType()  + "-" + commApV.getStrings(), oddNumberBar.getContent(), remarksBar.getContent());
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On this screen, only the approver component receives activity results.
		commApV.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Context getContext2() {
		return this;
	}

	@Override
	public void showApprover(ApprovalPeopleBean approverBean) {
		commApV.setApprovers(approverBean.getData().getAppr());
	}

	@Override
	public void showEmpty() {
		// Shows an error toast and closes the screen, so the form cannot be submitted without the
		// data the presenter failed to load.
		showToastInfo("获取审批人失败，请重试");
		finish();
	}

}
