/*
 * Collects a certificate contract declaration and submits it for approval through the presenter
 * named in the MvpPreImpl annotation. At start it loads card types, payment modes and approver
 * data. Failures loading card types, payment modes or approvers show a toast and close the screen.
 * The card type is chosen in SelectCardTypeActivity, which receives the loaded types as a sticky
 * event and returns its choice under request 111. The payment mode comes from a list picker. Both
 * bars keep the chosen key in their tag, and that key is what gets submitted. Commit validation,
 * the attachment handoff to the presenter and the result toasts follow the same path as the other
 * contract forms.
 */
package com.oa.sihongyj.view.activity.flow.contract;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.CardContractAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.PayModeBean;
import com.oa.sihongyj.presenter.CardContractAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.SelectCardTypeActivity;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 证件合同资料申报
 */
@MvpPreImpl(CardContractAcPreImpl.class)
public class CardContractActivity extends BaseNewFlowPathActivity<CardContractAcContract.CardContractView, CardContractAcContract.IPresenter>
        implements CardContractAcContract.CardContractView {

    /**
     * Created in initView and added to R.id.accessory_fl; commit and onActivityResult read it
     * afterwards.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Set by setCardType when the presenter delivers the types, and posted as a sticky event
     * whenever the type bar is tapped.
     */
    private CardTypeBean cardType;
    /**
     * Set by setPayModeData; the mode bar's list picker reads its data list.
     */
    private PayModeBean payMode;

    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    /**
     * Excluded from the required check; passed as the last argument to submitCardContract.
     */
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    // 专业
    @BindView(R.id.major_bar)
    DefaultMenuBar majorBar;
    @BindView(R.id.money_bar)
    DefaultMenuBar moneyBar;
    // 付款方式
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    // 起始日期
    @BindView(R.id.start_date_bar)
    DefaultMenuBar startDateBar;
    // 截至日期
    @BindView(R.id.end_date_bar)
    DefaultMenuBar endDateBar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.comm_reason_v)
    CommReasonView commReasonV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_contract;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();

        // These eight bars are exactly the set checked on commit, so the highlight marks the
        // required fields.
        AppUiUtil.highlightMenuBarTitles(typeBar,titleBar, majorBar,
                nameBar, moneyBar, modeBar, startDateBar,
                endDateBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);

        // 附件
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Three independent requests are made; the results come back through setCardType,
        // setPayModeData and the approver callbacks.
        getPre().loadCardTypes();
        getPre().loadPayModes();
        getPre().chooseApprover(pstype, approveId);
    }

    @OnClick({R.id.switch_1_bar, R.id.type_bar, R.id.mode_bar, R.id.start_date_bar,
            R.id.end_date_bar, R.id.commit_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.type_bar:
                // The stored card types are posted before the selection screen starts, so that
                // screen can pick them up as a sticky event.
                EventBusUtil.postSticky(cardType);
                startActivityForResult(new Intent(this, SelectCardTypeActivity.class), 111);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.mode_bar:
                // The list picker gets the loaded options plus the current text, and reports the
                // chosen entry to setPayMode.
                PickerUtil.showListPicker(this, payMode.getData(), modeBar.getContent(), this::setPayMode);
                break;
            case R.id.start_date_bar:
                PickerUtil.showDatePickerFromString(this, startDateBar.getContent(), null, endDateBar.getContent(), false, this::setStartDate);
                break;
            case R.id.end_date_bar:
                PickerUtil.showDatePickerFromString(this, endDateBar.getContent(), startDateBar.getContent(), null, false, this::setEndDate);
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.commit_btn:
                // Any missing required field stops the commit before the approver and attachment
                // checks.
                if (!AppUiUtil.checkRequiredFields(titleBar,typeBar, majorBar,
                        nameBar, moneyBar, modeBar, startDateBar,
                        endDateBar))
                    return;
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    AppUiUtil.showEmptyHint(commApV.getBar());
                    return;
                }
                // No local attachments means submit runs at once with null file ids; otherwise the
                // presenter compresses the paths first.
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) submit(null);
                else getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void setPayMode(int position, PayModeBean.DataBean data) {
        // The key goes in the tag and the display text in the content; submit sends String.valueOf
        // of the tag, not the text shown.
        modeBar.setTag(data.getKey());
        modeBar.setContent(data.toString());
    }

    private void setStartDate(String year, String month, String day) {
        startDateBar.setContent(year + '-' + month + '-' + day);
    }

    private void setEndDate(String year, String month, String day) {
        endDateBar.setContent(year + '-' + month + '-' + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 111 updates the type bar: the returned id goes into the
        // tag and the name into the content. A cancelled pick keeps the previous choice.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            typeBar.setTag(data.getStringExtra("id"));
            typeBar.setContent(data.getStringExtra("name"));
        }
        // commApV为审批人控件
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void setCardType(CardTypeBean cardType) {
        this.cardType = cardType;
    }

    @Override
    public void showCardTypeError() {
        showToastInfo("获取证件类型失败，请重试");
        // The screen closes because the type bar cannot be filled without the loaded types.
        finish();
    }

    @Override
    public void setPayModeData(PayModeBean data) {
        this.payMode = data;
    }

    @Override
    public void showPayModeError() {
        showToastInfo("获取付款方式失败，请重试");
        // The screen closes because the payment-mode picker has no options without this data.
        finish();
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void showApproverError() {
        showToastInfo("获取审批人失败，请重试！");
        // Closing is needed because commit always requires an approver.
        finish();
    }

    @Override
    public Context getContext2() {
        return this;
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
    public void showApModel(ApModelBean.DataBean dataBean) {
        commApV.setApModelData(dataBean);
    }

    @Override
    public void uploadAttachments(List<String> paths) {
        // Hands the given paths to the presenter's uploadFiles step.
        getPre().uploadFiles(paths);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fileIds) {
        // The type and mode values are the keys stored in the bars' tags. The approver value is
        // the step type and approver strings joined by a hyphen. In submitCardContract's order it
        // comes before the dates.
        getPre().submitCardContract(titleBar.getContent(),String.valueOf(typeBar.getTag()), majorBar.getContent(),
                nameBar.getContent(), moneyBar.getContent(),
                String.valueOf(modeBar.getTag()), commApV.getStepType() + "-" + commApV.getStrings(), startDateBar.getContent(),
                endDateBar.getContent(), commReasonV.getContent(), fileIds,cNumberBar.getContent());
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("证件合同资料保存成功，请等待审批人审批");
        // Only success closes the form; showSaveError keeps it open so the user can retry.
        finish();
    }

    @Override
    public void showSaveError() {
        showToastInfo("证件合同资料保存失败，请重试");
    }
}
