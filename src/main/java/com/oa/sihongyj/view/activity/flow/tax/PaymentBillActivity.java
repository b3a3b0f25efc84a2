/*
 * Drives the payment-slip form. initView sets up the two section toggles, the related-module view
 * and an attachment fragment. initData2 asks the presenter for the detail and the payment type,
 * module and mode lists; setTypeData and setModeData store the lists behind the two pickers, and
 * showModuleData fills the related-module view. Commit is gated by the related-module view, then
 * by the required bars, the payment reason and the approvers, and attachments go through
 * compressImages before submit. The module, detail and fetch failures close the screen through
 * onBaseInfoLoadFailed, while file, upload and save failures only show a toast.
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
import com.oa.sihongyj.contract.PaymentBillAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.presenter.PaymentBillAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 付款单信息（附带附件处理）
 */
@MvpPreImpl(PaymentBillAcPreImpl.class)
public class PaymentBillActivity extends BaseNewFlowPathActivity<PaymentBillAcContract.PaymentBillAcView, PaymentBillAcContract.IPresenter> implements PaymentBillAcContract.PaymentBillAcView {

    /**
     * Tapping it shows or hides layout1Ll; switch2Bar does the same for layout2Ll.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    @BindView(R.id.payment_reason_bar)
    CommReasonView paymentReasonBar;
    @BindView(R.id.payee_bar)
    DefaultMenuBar payeeBar;
    @BindView(R.id.payee_account_bar)
    DefaultMenuBar payeeAccountBar;
    @BindView(R.id.bank_bar)
    DefaultMenuBar bankBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * Its module and detail bars are retitled in initView, its list is filled by showModuleData,
     * and submit sends its getConnId and getConnPId values.
     */
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    /**
     * Not among the required bars, so this and accountBar may be sent empty.
     */
    @BindView(R.id.origin_people_bar)
    DefaultMenuBar originPeopleBar;
    @BindView(R.id.account_bar)
    DefaultMenuBar accountBar;

    /**
     * Both lists feed the pickers, and what submit later sends is the picked entry's key kept in
     * the bar's tag, not the shown text.
     */
    private BaseDataTypeBean modeData;
    private BaseDataTypeBean typeData;
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_bill;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // Retitles the related-module view's two bars for this form.
        commConnV.getModuleBar().setTitle("关联模块");
        commConnV.getDetailBar().setTitle("编号");
        // The highlighted bars match the set checked on commit, with the payment reason's bar
        // checked separately through its text.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
                titleBar, modeBar, typeBar, moneyBar,
                paymentReasonBar.getBar(), payeeBar, payeeAccountBar, bankBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(),
                R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // The four loads start together with no order between them, and a picker tapped before its
        // list has been stored does nothing.
        getPre().loadDetail(pstype, approveId);
        getPre().loadPaymentType();
        getPre().loadPaymentModule();
        getPre().loadPaymentMode();
    }

    @OnClick({R.id.switch_1_bar, R.id.switch_2_bar, R.id.type_bar, R.id.mode_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // With no braces, the whole validation below runs only when commConnV.getChoose()
                // returns true; otherwise the tap does nothing.
                if (commConnV.getChoose())
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar,
                        typeBar,
                        modeBar,
                        moneyBar,
                        payeeBar,
                        payeeAccountBar,
                        bankBar})) {
                    // Reason and approvers are checked only after all bars pass, giving one toast
                    // per tap; then, with no local attachment paths, submit(null) runs at once,
                    // otherwise the paths go to compressImages first.
                    if (EmptyUtil.isEmpty(paymentReasonBar.getContent())) {
                        showToastInfo("请输入付款事由");
                    } else if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请输入审批人");
                    } else {
                        // 选择附件上传
                        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) submit(null);
                        else getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            case R.id.mode_bar:
                // modeData is set only by setModeData once loadPaymentMode answers. The picker reads
                // its list from it.
                if (modeData == null) break;
                // The picker gets the loaded entries and the bar's current text, and hands the
                // chosen entry to onModeSelected.
                PickerUtil.showListPicker(this, modeData.getData(), modeBar.getContent(), (position, dataBean) -> onModeSelected(position, dataBean));
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.type_bar:
                // typeData is set only by setTypeData once loadPaymentType answers. The picker reads
                // its list from it.
                if (typeData == null) break;
                PickerUtil.showListPicker(this, typeData.getData(), typeBar.getContent(), (position, dataBean) -> onTypeSelected(position, dataBean));
                break;
        }
    }

    /**
     * Stores the entry's key as the tag, which submit sends, and its toString as the shown text;
     * position is not used.
     */
    private void onModeSelected(int position, BaseDataTypeBean.DataBean dataBean) {
        modeBar.setTag(dataBean.getKey());
        modeBar.setContent(dataBean.toString());
    }

    /**
     * Does the same as onModeSelected, for the type bar.
     */
    private void onTypeSelected(int position, BaseDataTypeBean.DataBean dataBean) {
        typeBar.setTag(dataBean.getKey());
        typeBar.setContent(dataBean.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 关联模块
        commConnV.onActivityResult(requestCode, resultCode, data);
        // 审批人
        commApV.onActivityResult(requestCode, resultCode, data);

        // Like the two calls above, this gets every result whatever its code; 1001 is the
        // image-pick request code, and matching results go to the attachment fragment's callback.
        ImagePickerUtil.handlePickResult(1001,
                requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showModuleData(BaseDataTypeBean baseDataTypeBean) {
        // Puts an entry with key 0 and text 无 (none) at the front before passing the list on, so
        // the loaded list itself is changed and the choice can be left empty.
        baseDataTypeBean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
        commConnV.setModuleData(baseDataTypeBean);
    }

    @Override
    public void onBaseInfoLoadFailed() {
        showToastInfo("获取基础信息失败，请重试");
        // Closing the screen here means any failed base load ends the form.
        finish();
    }

    @Override
    public void setTypeData(BaseDataTypeBean baseDataTypeBean) {
        this.typeData = baseDataTypeBean;
    }

    @Override
    public void onModuleLoadFailed() {
        // Module, detail and fetch failures all reuse the same toast and close.
        onBaseInfoLoadFailed();
    }

    @Override
    public void setModeData(BaseDataTypeBean baseDataTypeBean) {
        this.modeData = baseDataTypeBean;
    }

    @Override
    public void onDetailLoadFailed() {
        onBaseInfoLoadFailed();
    }

    @Override
    public void showApprovers(ApprovalPeopleBean bean) {
        // Fills the approver view from the appr list inside the returned bean.
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onFetchFailed() {
        onBaseInfoLoadFailed();
    }

    @Override
    public void uploadAttachments(List<String> fileIds) {
        // Passes the file ids straight on to the presenter's uploadFiles; the view keeps none of
        // them.
        getPre().uploadFiles(fileIds);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fileId) {
        // Mode and type are sent as the keys kept in their bars' tags, turned into text with
        // String.valueOf, while the other bars send their shown text. Approvers go as the step
        // type and approver strings joined by a hyphen, and fileId is null when no attachment was
        // picked.
        getPre().submitPayment(
                titleBar.getContent(),
                String.valueOf(modeBar.getTag()),
                String.valueOf(typeBar.getTag()),
                moneyBar.getContent(),
                paymentReasonBar.getContent(),
                payeeBar.getContent(),
                payeeAccountBar.getContent(),
                bankBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                commConnV.getConnId(), commConnV.getConnPId(),
                originPeopleBar.getContent(),
                accountBar.getContent(),
                fileId);
    }

    @Override
    public void onAttachmentUploadFailed() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("保存付款单信息成功，请等待审批人审批");
        // Closes the screen after a successful save.
        finish();
    }

    @Override
    public void onSaveFailed() {
        // Leaves the form open so the user can try again.
        showToastInfo("保存付款单信息失败，请重试");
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
    public void showApModelData(ApModelBean.DataBean dataBean) {
        // Passes the approval model straight to the approver view.
        commApV.setApModelData(dataBean);
    }
}
