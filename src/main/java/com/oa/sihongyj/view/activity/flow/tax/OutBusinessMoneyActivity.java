/*
 * Drives the form for an outside-business certificate record. initView sets up the fields and adds
 * an attachment fragment, and initData2 asks the presenter for the record's detail. The commit
 * button validates the form and then either submits at once through showMessage(null) or hands the
 * attachment paths to the presenter's loadApprovers first. The presenter answers through the view
 * callbacks, read by what they do: showMessage performs the submit, showProgress reports a saved
 * record and closes the screen, and hideProgress reports a failed save.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.OutBMAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.presenter.OutBMAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 外经证信息（附带附件处理）
 */
@MvpPreImpl(OutBMAcPreImpl.class)
public class OutBusinessMoneyActivity extends BaseNewFlowPathActivity<OutBMAcContract.OutBMAcView, OutBMAcContract.IPresenter> implements OutBMAcContract.OutBMAcView {

    /**
     * Package-private like the other bound views, so the binding class in this package can assign
     * it directly; tapping it shows or hides layout1Ll.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.data_bar)
    CommReasonView dataBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    /**
     * Kept so the commit path can read the picked local paths and onActivityResult can pass
     * image-pick results to its callback; it stays null until initView runs.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_business_money;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // The highlighted bars are the ones commit requires: the four DefaultMenuBars go through
        // checkRequiredFields, and dataBar's text is checked on its own.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
                titleBar, nameBar, moneyBar, dateBar,
                dataBar.getBar()});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // The reference is stored in the same expression that adds the fragment to accessory_fl,
        // because later handlers call into it.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(),
                R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // pstype and approveId are inherited from the base flow activity.
        getPre().loadDetail(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Checks run in order and stop at the first failure: the four required bars, then
                // the required-data text, then at least one approver, so each tap shows at most
                // one toast.
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar,
                        nameBar,
                        moneyBar,
                        dateBar})) {
                    if (EmptyUtil.isEmpty(dataBar.getContent())) {
                        showToastInfo("请输入工程所在地需要的相关资料");
                    } else if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                    } else {
                        // With no local attachment paths the form is submitted straight away with
                        // a null message; otherwise the paths go to the presenter first.
                        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) showMessage(null);
                        else getPre().loadApprovers(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            case R.id.date_bar:
                // The picker opens on the date currently shown, split back into year, month and
                // day, and the chosen parts are written back through setDate.
                PickerUtil.showDatePickerDefault(this, false, PickerUtil.getYear(dateBar.getContent()), PickerUtil.getMonth(dateBar.getContent()), PickerUtil.getDay(dateBar.getContent()), (year, month, day) -> setDate(year, month, day));
                break;
            case R.id.name_bar:
                AppUiUtil.startSelectModule(this, "工程合同");
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
        }
    }

    /**
     * Joins the parts with hyphens exactly as received and adds no padding, so the text has
     * whatever width the picker passes.
     */
    private void setDate(String year, String month, String day) {
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择工程合同返回
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // 审批人
        commApV.onActivityResult(requestCode, resultCode, data);

        // Like the approver view above, this gets every result whatever its request code; 1001 is
        // the image-pick code, and matching results go to the attachment fragment's callback.
        ImagePickerUtil.handlePickResult(1001,
                requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showApprover(ApprovalPeopleBean bean) {
        // Fills the approver view from the appr list inside the returned bean.
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void showEmpty() {
        showToastInfo("获取审批人失败，请重试");
        // Closing after the toast means a failed approver lookup ends the form.
        finish();
    }

    @Override
    public void showApprovers(List<String> strings) {
        // Forwards the strings straight back to the presenter's removeApprovers; the view itself
        // does not change here.
        getPre().removeApprovers(strings);
    }

    @Override
    public void onSubmitSuccess() {
        // Only shows the file-processing failure toast, leaving the form open for a retry.
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String message) {
        // Sends every field to the presenter: the contract name together with its id from the tag,
        // and the approvers as the step type and approver strings joined by a hyphen; message is
        // null when no attachment was picked.
        getPre().submitOutRecord(
                titleBar.getContent(),
                nameBar.getContent(),
                String.valueOf(nameBar.getTag()),
                moneyBar.getContent(),
                dateBar.getContent(),
                dataBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                remarksBar.getContent(),
                message
        );
    }

    @Override
    public void onSubmitFailure() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void showProgress() {
        // Reports the saved record and closes the screen.
        showToastInfo("外经证信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void hideProgress() {
        // Reports a failed save and leaves the form open for another try.
        showToastInfo("外经证信息保存失败，请重试");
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
    public Context getContext2() {
        return this;
    }

    @Override
    public void showApModel(ApModelBean.DataBean bean) {
        commApV.setApModelData(bean);
    }
}
