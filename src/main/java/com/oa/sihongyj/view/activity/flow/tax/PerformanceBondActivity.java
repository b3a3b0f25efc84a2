/*
 * Collects a performance-bond form and sends it to the presenter: title, project source and name,
 * transfer mode, date, remarks, payee details, a variable list of money-source rows, approvers and
 * attachments. initView sets up the section helpers, the attachment fragment and a money-source
 * list that starts with one row. initData2 then asks the presenter for sources, approval detail
 * and transfer types, and results arrive through callbacks such as setOriginData,
 * setTransferTypeData, showApprovers and showApModelData. Commit validates the form, then either
 * submits at once or hands the attachments to the presenter for compression. uploadAttachments and
 * submit are the view callbacks that continue that path. If sources, modes or approvers fail to
 * load, the screen closes.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.MoneySourceAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.PerformanceBondAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;
import com.oa.sihongyj.model.model.MoneySourceBean;
import com.oa.sihongyj.presenter.PerformanceBAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;
import win.zwping.plib.natives.utils.NumericUtil;

@MvpPreImpl(PerformanceBAcPreImpl.class)
public class PerformanceBondActivity extends BaseNewFlowPathActivity<PerformanceBondAcContract.IView,
        PerformanceBondAcContract.IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, PerformanceBondAcContract.IView {
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.origin_bar)
    DefaultMenuBar originBar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.total_money_bar)
    DefaultMenuBar totalMoneyBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.remarks_bar)
    DefaultMenuBar remarksBar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.payee_bar)
    DefaultMenuBar payeeBar;
    @BindView(R.id.payee_account_bar)
    DefaultMenuBar payeeAccountBar;
    @BindView(R.id.payee_bank_bar)
    DefaultMenuBar payeeBankBar;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.account_bar)
    DefaultMenuBar accountBar;
    @BindView(R.id.source_people_rv)
    PRecyclerView sourcePeopleRv;
    @BindView(R.id.temp_01)
    TextView temp01;

    /**
     * Stays null until setOriginData runs, and the origin picker ignores taps until then. Once
     * set, index 0 holds the added "无" entry with key -1.
     */
    private BaseDataTypeBean originDataBean;
    /**
     * Stays null until setTransferTypeData runs, and the mode picker ignores taps until then.
     */
    private BidDepositTransferTypeBean transferTypeBean;
    private MoneySourceAdapter moneySourceAdapter;
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar, modeBar, accountBar,
                dateBar, remarksBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar, switch3Bar);
        // 初始化附件Fragment
        accessoryFragment = new CommAccessoryFragment();
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
        // 初始化"款项来源人"列表
        List<MoneySourceBean> moneySourceBeans = new ArrayList<>();
        // The list starts with one empty row. Commit requires every row to have both a money value
        // and a person, so this row must be filled in or removed.
        moneySourceBeans.add(new MoneySourceBean());
        moneySourceAdapter = new MoneySourceAdapter(moneySourceBeans);
        moneySourceAdapter.openLoadAnimation(4);
        moneySourceAdapter.setOnItemChildClickListener(this);
        // Each change the adapter reports recomputes the total shown in totalMoneyBar.
        moneySourceAdapter.setChangeListener(() -> updateTotalMoney());
        sourcePeopleRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止内部滚动
            }
        });
        sourcePeopleRv.setAdapter(moneySourceAdapter);
    }

    /**
     * 根据各行金额实时更新总金额显示
     */
    private void updateTotalMoney() {
        // Only rows whose money text is non-empty and passes NumericUtil.isNumeric are added, and
        // the rest are skipped. For example, rows "100", "", "abc" and "50" give 150. The value
        // goes through Long.valueOf, so it must parse as a whole number.
        long total = 0;
        for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
            if (EmptyUtil.isNotEmpty(moneySourceAdapter.getData().get(i).getSourceMoney())
                    && NumericUtil.isNumeric(moneySourceAdapter.getData().get(i).getSourceMoney())) {
                total += Long.valueOf(moneySourceAdapter.getData().get(i).getSourceMoney());
            }
        }
        // A total of zero shows an empty bar instead of "0". This also covers the case where every
        // row is blank.
        totalMoneyBar.setContent(0 == total ? null : String.valueOf(total));
    }

    @Override
    protected void initData2() {
        // All three loads start together. The results come back through the view callbacks that
        // fill originDataBean, transferTypeBean and the approver view.
        getPre().loadPSource();
        getPre().loadDetail(pstype, approveId);
        getPre().loadTransferTypes();
    }

    @OnClick({R.id.switch_1_bar, R.id.mode_bar, R.id.origin_bar,
            R.id.date_bar, R.id.switch_2_bar, R.id.switch_3_bar,
            R.id.add_tv, R.id.commit_btn, R.id.name_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                // Adds a blank row. Sections 1 and 2 are toggled only while their switch bar has
                // no tag, so a bar that already carries a tag is not toggled again.
                moneySourceAdapter.addData(new MoneySourceBean());
                if (EmptyUtil.isEmpty(switch1Bar.getTag()))
                    AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);

                if (EmptyUtil.isEmpty(switch2Bar.getTag()))
                    AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.commit_btn:
                // Checks run in this order and stop at the first failure. First the required bars,
                // then each source row in list order (money before person), then approvers.
                if (AppUiUtil.checkRequiredFields(titleBar, nameBar, modeBar, dateBar,
                        accountBar, remarksBar)) {
                    //检查来源金额和来源人是否为空
                    for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
                        if (EmptyUtil.isEmpty(moneySourceAdapter.getData().get(i).getSourceMoney())) {
                            showToastInfo("请输入款项来源人的来源金额");
                            return;
                        }
                        if (EmptyUtil.isEmpty(moneySourceAdapter.getData().get(i).getSourcePerson())) {
                            showToastInfo("请输入款项来源人");
                            return;
                        }
                    }
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                        return;
                    }
                    // With no local attachments the form is submitted with a null image string.
                    // Otherwise the presenter compresses the images first and submission continues
                    // through its callbacks.
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        submit(null);
                    } else {
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            case R.id.origin_bar:
                if (originDataBean == null) break;
                PickerUtil.showListPicker(this, originDataBean.getData(),
                        originBar.getContent(), (itemView, data) -> onOriginSelected(itemView, data));
                break;
            case R.id.date_bar:
                // The picker is preset from the current date text, and the hour and minute are
                // read in ComplexFormat. The chosen values are written back by setDateContent.
                PickerUtil.showDateTimePickerDefault(
                        this,
                        false,
                        PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()),
                        PickerUtil.getDay(dateBar.getContent()),
                        PickerUtil.getHour(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        PickerUtil.getMinute(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        (year, month, day, hour, minute) -> setDateContent(year, month, day, hour, minute)
                );
                break;
            case R.id.mode_bar:
                if (transferTypeBean == null) break;
                PickerUtil.showListPicker(this, transferTypeBean.getData(),
                        modeBar.getContent(), (itemView, data) -> setModeData(itemView, data));
                break;
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
            case R.id.name_bar:
                // The dialog reports clicks on both cancel_tv and confirm_tv to
                // onNameDialogAction, and any dismissal hides the keyboard.
                new TDialog.Builder(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_select_input)
                        .setScreenWidthAspect(this, 0.8f)
                        .setDimAmount(0.5f)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener((holder, view1, dialog) -> onNameDialogAction(holder, view1, dialog))
                        .setOnDismissListener(dialog1 -> onNameDismiss(dialog1))
                        .create()
                        .show();
                break;
        }

    }

    private void onOriginSelected(int itemView, BaseDataTypeBean.DataBean data) {
        // The chosen key is stored as the tag. For the "无" placeholder the tag is then cleared, so
        // its -1 key is not what submit sends. The project name is reset because it belonged to
        // the previously chosen source.
        originBar.setTag(data.getKey());
        originBar.setContent(data.toString());
        if (data.toString().equals("无")) {
            originBar.setTag(null);
        }
        nameBar.setTag(null);
        nameBar.setContent(null);
    }

    private void onNameDialogAction(BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        // Either button dismisses the dialog first. Confirm takes the trimmed typed text as the
        // name, with no id tag.
        if (view.getId() == R.id.confirm_tv) {
            // 用户确认输入
            nameBar.setContent(((EditText) holder.getView(R.id.et)).getText().toString().trim());
            nameBar.setTag(null);
        } else {
            // 用户选择"选择工程"或取消
            if (EmptyUtil.isEmpty(originBar.getContent())
                    || originBar.getContent().equals("无")) {
                showToastInfo("请先选择工程来源");
            } else {
                AppUiUtil.startSelectModule(this, originBar.getContent());
            }
        }
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void onNameDismiss(DialogInterface dialog1) {
        KeyboardUtil.hideSoftInput(switch1Bar);
    }

    private void setModeData(int itemView, BidDepositTransferTypeBean.DataBean data) {
        modeBar.setTag(data.getKey());
        modeBar.setContent(data.toString());
    }

    private void setDateContent(String year, String month, String day, String hour, String minute) {
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收跳转模块选择结果
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Every result is also passed to the approver view, whatever its code. The image helper is
        // given request code 1001 together with the attachment fragment's pick callback.
        commApV.onActivityResult(requestCode, resultCode, data);
        // 处理附件选择结果
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data,
                accessoryFragment.getPickCallback());
    }

    @Override
    public void setOriginData(BaseDataTypeBean originDataBean) {
        // 在最上面添加"无"
        originDataBean.getData().add(0, new BaseDataTypeBean.DataBean(-1, "无"));
        this.originDataBean = originDataBean;
    }

    @Override
    public void showOriginError() {
        showToastInfo("获取工程来源失败，请重试");
        // Shows the message and closes the activity. showModeError and showApproverError do the
        // same.
        finish();
    }

    @Override
    public void setTransferTypeData(BidDepositTransferTypeBean transferTypeBean) {
        this.transferTypeBean = transferTypeBean;
    }

    @Override
    public void showModeError() {
        showToastInfo("获取转账方式失败，请重试！");
        finish();
    }

    @Override
    public void showApprovers(ApprovalPeopleBean data) {
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void showApproverError() {
        showToastInfo("获取审批人失败，请重试！");
        finish();
    }

    @Override
    public void uploadAttachments(List<String> localPaths) {
        // Sends the given local paths to the presenter's uploadFiles.
        getPre().uploadFiles(localPaths);
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void submit(String images) {
        // String.valueOf turns a missing tag into the text "null", so the presenter receives that
        // text and not a Java null. The approvers are sent as stepType, a dash, then getStrings().
        // images stays null when there were no attachments.
        getPre().submitPerformance(titleBar.getContent(), nameBar.getContent(),
                String.valueOf(nameBar.getTag()), String.valueOf(originBar.getTag()),
                String.valueOf(1),
                String.valueOf(modeBar.getTag()), dateBar.getContent(),
                remarksBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(),
                null, null,
                accountBar.getContent(), buildSourceJson(),
                payeeBar.getContent(), payeeAccountBar.getContent(),
                payeeBankBar.getContent(), images);
    }

    private String buildSourceJson() {
        // Builds a JSON array by hand, with each field passed through nullToEmpty and then
        // escapeJson. A comma goes between objects but not after the last, so two rows give
        // [{...},{...}].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (moneySourceAdapter != null && moneySourceAdapter.getData().size() > 0) {
            for (int i = 0; i < moneySourceAdapter.getData().size(); i++) {
                MoneySourceBean bean = moneySourceAdapter.getData().get(i);
                sb.append("{")
                        .append("\"source\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(bean.getSourcePerson()))).append("\",")
                        .append("\"source_money\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(bean.getSourceMoney()))).append("\",")
                        .append("\"source_account\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(bean.getSourceAccount()))).append("\",")
                        .append("\"source_bank\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(bean.getSourceBank()))).append("\"")
                        .append("}");
                if (i < moneySourceAdapter.getData().size() - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        String result = sb.toString();
        // With no rows the text is "[]", and null is returned instead, so the presenter gets no
        // source list.
        return result.equals("[]") ? null : result;
    }

    @Override
    public void showAttachmentUploadError() {
        showToastInfo("附件上传失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        // Closes the form only after a successful save.
        showToastInfo("履约保证金信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void onSaveError() {
        // The activity stays open on a save error, so the filled form is kept and the user can
        // commit again.
        showToastInfo("履约保证金信息保存失败，请重试");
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
    protected int getLayoutId() {
        return R.layout.activity_performance_bond;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        // Returns the activity itself as the presenter's context.
        return this;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click the adapter reports removes the row at that position. The total is then
        // recalculated.
        adapter.remove(position);
        updateTotalMoney();
    }

    @Override
    public void showApModelData(ApModelBean.DataBean data) {
        // Passes the approval model data straight to the approver view.
        commApV.setApModelData(data);
    }
}
