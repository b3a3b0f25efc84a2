/*
 * Runs the bid deposit application form. On start it asks the presenter for the approval model and
 * the transfer methods, and the view callbacks fill the approver view and unlock the mode picker.
 * The user fills the menu bars, picks or types a project name, and edits a list of money-source
 * rows whose amounts are summed into the total bar. On commit the fields are checked in order. If
 * local attachments exist they go to the presenter's compress call; otherwise submit runs at once
 * with no file id. nameBar's tag holds the project id and modeBar's tag holds the transfer key,
 * and submit reads both.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.MoneySourceAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.BidDepositAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;
import com.oa.sihongyj.model.model.MoneySourceBean;
import com.oa.sihongyj.presenter.BidDepositAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.review.PScrollView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;
import win.zwping.plib.natives.utils.NumericUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 投标保证金申请
 */
@MvpPreImpl(BidDepositAcPreImpl.class)
public class BidDepositActivity extends
        BaseNewFlowPathActivity<BidDepositAcContract.IView, BidDepositAcContract.IPresenter>
        implements BidDepositAcContract.IView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Each switch bar shows or hides its layout through AppUiUtil.toggleMenuBar. The add handler
     * reads this bar's tag and calls the toggle again when the tag is empty.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.sv)
    PScrollView sv;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.total_money_bar)
    DefaultMenuBar totalMoneyBar;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.account_bar)
    DefaultMenuBar accountBar;
    @BindView(R.id.explain_bar)
    DefaultMenuBar explainBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.payee_bar)
    DefaultMenuBar payeeBar;
    @BindView(R.id.payee_account_bar)
    DefaultMenuBar payeeAccountBar;
    @BindView(R.id.payee_bank_bar)
    DefaultMenuBar payeeBankBar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.source_people_rv)
    PRecyclerView sourcePeopleRv;
    @BindView(R.id.cost_bar)
    DefaultMenuBar costBar;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    /**
     * Added into R.id.accessory_fl in initView. Its local paths decide whether commit compresses
     * attachments or submits directly.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Backs the money-source rows. Its data list is read by the total, the commit checks and
     * buildSourceJson.
     */
    private MoneySourceAdapter moneySourceAdapter;
    /**
     * Stays null until onTransferTypeLoaded runs, and until then a click on the mode bar does
     * nothing.
     */
    private BidDepositTransferTypeBean transferType;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);

    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true)
                .init();

        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar, modeBar, dateBar, accountBar, explainBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar, switch3Bar);

        // 附件
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);

        // 投标保证金资料
        List<MoneySourceBean> moneySourceBeans = new ArrayList<>();
        // The list starts with one blank row. Commit requires every row to have both a money value
        // and a person, so this row must be filled in or removed.
        moneySourceBeans.add(new MoneySourceBean());
        moneySourceAdapter = new MoneySourceAdapter(moneySourceBeans);
        moneySourceAdapter.openLoadAnimation(4);
        moneySourceAdapter.setOnItemChildClickListener(this);
        // Recomputes the total whenever the adapter reports a change in a row.
        moneySourceAdapter.setChangeListener(() -> updateTotalMoney());
        // Vertical scrolling is turned off so the list scrolls as part of the surrounding
        // PScrollView instead of on its own.
        sourcePeopleRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 禁用滑动
                return false;
            }
        });
        sourcePeopleRv.setAdapter(moneySourceAdapter);
    }

    /**
     * Adds up only the amounts that are non-empty and pass NumericUtil.isNumeric. For example,
     * rows "100", "", "abc" and "250" give 350, which is shown through StringUtil.niceMoney. A
     * total of 0 clears the bar instead of showing zero.
     */
    private void updateTotalMoney() {
        long totalMoney = 0;
        for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
            if (EmptyUtil.isNotEmpty(((MoneySourceBean) moneySourceAdapter.getData().get(i)).getSourceMoney())
                    && NumericUtil.isNumeric(((MoneySourceBean) moneySourceAdapter.getData().get(i)).getSourceMoney())) {
                totalMoney += Long.valueOf(((MoneySourceBean) moneySourceAdapter.getData().get(i)).getSourceMoney());
            }
        }
        totalMoneyBar.setContent(0 == totalMoney ? null : StringUtil.niceMoney(String.valueOf(totalMoney)));
    }

    @Override
    protected void initData2() {
        // 初始化数据
        getPre().getApModel(pstype, approveId);
        getPre().getTransferType();

    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.mode_bar, R.id.date_bar, R.id.switch_2_bar, R.id.switch_3_bar, R.id.add_tv, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
            case R.id.add_tv:
                // 投标保证金资料
                moneySourceAdapter.addData(new MoneySourceBean());
                // Adding a row also toggles the two sections whose switch tag is empty, so the
                // toggle state changes along with the new row.
                if (EmptyUtil.isEmpty(switch1Bar.getTag())) {
                    AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                }
                if (EmptyUtil.isEmpty(switch2Bar.getTag())) {
                    AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                }
                break;
            // Checks run in a fixed order, and the first failure shows its toast and returns, so
            // only one message appears at a time. Within the rows, money is checked before person
            // and row by row. A missing person in row 1 is therefore reported before missing money
            // in row 2.
            case R.id.commit_btn:
                if (EmptyUtil.isEmpty(titleBar.getContent())) {
                    showToastInfo("请输入申请标题");
                    return;
                }
                if (EmptyUtil.isEmpty(nameBar.getContent())) {
                    showToastInfo("请输入(选择)工程名称");
                    return;
                }
                if (EmptyUtil.isEmpty(modeBar.getContent())) {
                    showToastInfo("请选择转账方式");
                    return;
                }
                if (EmptyUtil.isEmpty(dateBar.getContent())) {
                    showToastInfo("请选择截止时间");
                    return;
                }
                if (EmptyUtil.isEmpty(accountBar.getContent())) {
                    showToastInfo("请输入公司收款账号");
                    return;
                }
                if (EmptyUtil.isEmpty(explainBar.getContent())) {
                    showToastInfo("请输入转账说明");
                    return;
                }
                for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
                    if (EmptyUtil.isEmpty(((MoneySourceBean) moneySourceAdapter.getData().get(i)).getSourceMoney())) {
                        showToastInfo("请输入款项来源人的来源金额");
                        return;
                    }
                    if (EmptyUtil.isEmpty(((MoneySourceBean) moneySourceAdapter.getData().get(i)).getSourcePerson())) {
                        showToastInfo("请输入款项来源人");
                        return;
                    }
                }
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }

                // With attachments, the presenter takes over and submit is not called here.
                // Without them, submit(null) sends the form with no file id.
                if (EmptyUtil.isNotEmpty(accessoryFragment.getLocalPaths())) {

                    getPre().compress(accessoryFragment.getLocalPaths());
                } else {

                    submit(null);
                }
                break;
            case R.id.mode_bar:
                if (transferType == null) {
                    break;
                }
                // The current mode text is passed as the preselected entry, and the chosen item
                // comes back through setTransferMode.
                PickerUtil.showListPicker(this, transferType.getData(), modeBar.getContent(), this::setTransferMode);
                break;
            case R.id.date_bar:
                // The picker starts from the date already in the bar, with hour and minute parsed
                // in ComplexFormat. The picked values are written back by setDateText.
                PickerUtil.showDateTimePickerDefault(this
                        , false
                        , PickerUtil.getYear(dateBar.getContent())
                        , PickerUtil.getMonth(dateBar.getContent())
                        , PickerUtil.getDay(dateBar.getContent())
                        , PickerUtil.getHour(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat)
                        , PickerUtil.getMinute(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat)
                        , this::setDateText);
                break;
            case R.id.name_bar:
                // 选择(输入)工程名称
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input) // 弹框布局
                        .setScreenWidthAspect(this, 0.8F)
                        .setDimAmount(0.5F)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener(this::onNameDialogAction)
                        .setOnDismissListener(this::onDialogDismissed)
                        .create()
                        .show();
                break;

        }
    }

    /**
     * Confirm takes the trimmed typed text as the project name and clears the tag, so submit sends
     * a null project id. Any other registered click opens the project list, and onActivityResult
     * reads a picked project under request code 111. The keyboard is hidden in either case.
     */
    private void onNameDialogAction(com.timmy.tdialog.base.BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            nameBar.setContent(((EditText) holder.getView(R.id.et)).getText().toString().trim());
            nameBar.setTag(null);
        } else {
            // 去选择工程列表
            AppUiUtil.startSelectModule(this, "工程列表");
        }
        // switch1Bar is only used here as a view inside the window, so the soft keyboard can be
        // hidden.
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onDialogDismissed(DialogInterface di) {
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void setTransferMode(int type, BidDepositTransferTypeBean.DataBean data) {
        // Content and tag are only set together here. The commit check on the mode content
        // therefore also means the tag that submit reads has been set.
        modeBar.setContent(data.toString());
        modeBar.setTag(Integer.valueOf(data.getKey()));
    }

    private void setDateText(String year, String month, String day, String hour, String minute) {
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to three handlers: the project branch, the approver view, and
        // the image picker under request code 1001.
        super.onActivityResult(requestCode, resultCode, data);
        // 工程选择回调
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // 设置工程编号
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        commApV.onActivityResult(requestCode, resultCode, data);

        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 款项来源人 子布局
        adapter.remove(position);
        updateTotalMoney();
    }

    @Override
    public void onTransferTypeLoaded(BidDepositTransferTypeBean transferType) {
        this.transferType = transferType;
    }

    @Override
    public void onTransferTypeLoadFailed() {
        showToastInfo("获取转账方式失败，请重试！");
        // Without transfer methods the mode field cannot be filled and commit could never pass, so
        // the screen closes.
        finish();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleLoadFailed() {
        showToastInfo("获取审批人失败，请重试！");
        // Same reasoning: without approvers the approver check on commit cannot pass, so the
        // screen closes.
        finish();
    }

    @Override
    public void uploadAttachments(List<String> localPaths) {
        getPre().upload(localPaths);
    }

    @Override
    public void onFileProcessFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fileId) {
        // Arguments are positional and must match launchBidDeposit's order. The project id is the
        // nameBar tag cast to String, and the fourth argument is always "1". Approvers are sent as
        // step type, a dash, then commApV's strings. The final argument is null.
        getPre().launchBidDeposit(titleBar.getContent(),
                nameBar.getContent(),
                (String) nameBar.getTag(),
                String.valueOf(1),
                String.valueOf(modeBar.getTag()),
                explainBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                dateBar.getContent(),
                accountBar.getContent(),
                costBar.getContent(),
                fileId,
                payeeBar.getContent(),
                payeeAccountBar.getContent(),
                payeeBankBar.getContent(),
                buildSourceJson(),
                null);
    }

    /**
     * Builds a JSON array by hand, with one object of four string fields per row. Null fields
     * become empty strings before escaping. For example, person A"B with money 100 gives
     * [{"source":"A\"B","source_money":"100","source_account":"","source_bank":""}]. An empty list
     * would give "[]", and in that case null is returned instead.
     */
    private String buildSourceJson() {
        StringBuilder sbResult = new StringBuilder();
        sbResult.append("[");

        if (moneySourceAdapter != null && moneySourceAdapter.getData().size() > 0) {
            for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
                MoneySourceBean item = (MoneySourceBean) moneySourceAdapter.getData().get(i);
                sbResult.append("{\"source\":\"" + escapeJson(AppUiUtil.nullToEmpty(item.getSourcePerson())) + "\"," +
                        "\"source_money\":\"" + escapeJson(AppUiUtil.nullToEmpty(item.getSourceMoney())) + "\"," +
                        "\"source_account\":\"" + escapeJson(AppUiUtil.nullToEmpty(item.getSourceAccount())) + "\"," +
                        "\"source_bank\":\"" + escapeJson(AppUiUtil.nullToEmpty(item.getSourceBank())) + "\"}");
                // A comma is added after every object except the last, so the array stays valid.
                if (i < moneySourceAdapter.getData().size() - 1) {
                    sbResult.append(",");
                }
            }
        }

        sbResult.append("]");

        String result = sbResult.toString();
        if (result.equals("[]")) {
            return null;
        } else {
            return result;
        }
    }

    // 转义用户输入，避免破坏JSON结构
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '"' || ch == '\\') {
                escaped.append('\\').append(ch);
            } else if (ch < 0x20) {
                escaped.append(String.format("\\u%04x", (int) ch));
            } else {
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    @Override
    public void onAttachmentFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        // The form closes only on a successful save. The failure callbacks leave it open so the
        // user can try again.
        showToastInfo("投标保证金保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("投标保证金资料保存失败，请重试");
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
    public void onApModelLoaded(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_deposit;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        // Hands this activity to the contract as its Context.
        return this;
    }
}
