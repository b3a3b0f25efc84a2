/*
 * Collects and sends a refund request for a bid deposit. On start it asks the presenter for the
 * approval model and the transfer types; a deposit-details event posted on EventBus then fills the
 * project, deposit, money and account fields and the source list. Mode and date come from pickers.
 * Commit checks the required fields and approvers, then either submits at once or first hands
 * local attachments to the presenter for compressing and uploading. The tags on nameBar, modeBar
 * and numberBar carry the ids that submit sends, so they must be set before commit.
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
import com.oa.sihongyj.adapter.ReturnBidDepositAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ReturnBidDAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BeBidDepositDetailsBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;
import com.oa.sihongyj.presenter.ReturnBidDAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 工程招投标保证金退款申请流程
 */
@MvpPreImpl(ReturnBidDAcPreImpl.class)
public class ReturnsBidDepositActivity extends BaseNewFlowPathActivity<ReturnBidDAcContract.View2, ReturnBidDAcContract.IPresenter> implements ReturnBidDAcContract.View2 {
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.number_bar)
    DefaultMenuBar numberBar;
    @BindView(R.id.total_money_bar)
    DefaultMenuBar totalMoneyBar;
    @BindView(R.id.cost_bar)
    DefaultMenuBar costBar;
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
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    /**
     * Created on the first deposit event and reused afterwards; while it is still null,
     * buildDetailsJson sends no detail rows.
     */
    private ReturnBidDepositAdapter adapter;
    /**
     * Stays null until the presenter calls setTransferType, and the mode picker does not open
     * until then.
     */
    private BidDepositTransferTypeBean transferType;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * Kept so onActivityResult can pass it picked images and commit can read the chosen local file
     * paths.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returns_bid_deposit;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true)
                .init();
        // Only these five bars are marked, and they match the bars that checkRequiredFields tests
        // on commit.
        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar, modeBar, dateBar, explainBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        // The fragment is created here and placed into accessory_fl; every later use of
        // accessoryFragment relies on this having run.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
        // Registration lets onMoonEvent receive deposit details; onDestroy undoes it.
        EventBusUtil.register(this); // 注册
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // pstype and approveId come from the base class. The two requests are independent, and if
        // either fails its error callback closes the screen.
        getPre().loadApData(pstype, approveId);
        getPre().loadBidDepositType();
    }

    /**
     * Runs on the main thread. Being non-sticky, it only gets events posted while registered. The
     * project id and deposit id go into the tags for submit; for example, id 12 shows as "已汇保证金
     * 12号".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(BeBidDepositDetailsBean.DataBean message) {
        nameBar.setTag(message.getProject_id());
        nameBar.setContent(message.getProject_name());
        numberBar.setContent("已汇保证金 " + message.getId() + "号");
        numberBar.setTag(message.getId());
        totalMoneyBar.setContent(StringUtil.niceMoney(message.getTotal_money()));
        costBar.setContent(StringUtil.niceMoney(message.getEngineer_cost()));
        accountBar.setContent(message.getCompany_accept_account());
        // ===== recycler
        if (adapter == null){
            adapter = new ReturnBidDepositAdapter(message.getDetail());
            recyclerView.setAdapter(adapter);
        }else adapter.setNewData(message.getDetail());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the approver view and to the picker helper; the helper is given
        // request code 1001 to match against the result.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());

    }
    @Override
    public Context getContext2() {
        return this;
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.mode_bar, R.id.date_bar, R.id.switch_2_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.name_bar:
                AppUiUtil.startSelectModule(this, "已汇投标保证金工程");
                break;
            case R.id.mode_bar:
                // Nothing happens until the transfer types have loaded.
                if (transferType == null) break;
                PickerUtil.showOptionPicker(this, transferType.getData(),
                        modeBar.getContent(),
                        (position, item) -> showTransferMode(position, item));
                break;
            case R.id.date_bar:
                // The picker starts at the date already shown; hour and minute are read from the
                // content using ComplexFormat.
                PickerUtil.showDateTimePickerDefault(this, false,
                        PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()),
                        PickerUtil.getDay(dateBar.getContent()),
                        PickerUtil.getHour(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        PickerUtil.getMinute(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        (year, month, day, hour, minute) -> showDateTime(year, month, day, hour, minute));
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.commit_btn:
                // Returns early when a required bar is empty, so nothing is sent.
                if (!AppUiUtil.checkRequiredFields(titleBar, nameBar, modeBar, dateBar, explainBar)) return;
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请输入审批人");
                    break;
                }
                // 判断是否有选择本地附件
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) submit(null);
                    // 否则，将选择文件压缩，之后再提交数据
                else getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    private void showTransferMode(int position, BidDepositTransferTypeBean.DataBean item) {
        // The tag keeps the key that submit sends, while the item's toString is only what the user
        // sees.
        modeBar.setTag(item.getKey());
        modeBar.setContent(item.toString());
    }

    private void showDateTime(String year, String month, String day, String hour, String minute) {
        // The parts are joined as given, as year-month-day hour:minute, and no zero padding is
        // added here.
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }


    @Override
    public void setTransferType(BidDepositTransferTypeBean r) {
        transferType = r;
    }

    @Override
    public void showTransferTypeError() {
        showToastInfo("获取退款方式失败，请重试！");
        // The screen closes because a refund mode cannot be chosen without the type list.
        finish();
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void showApprovalPeopleError() {
        showToastInfo("获取审批人失败，请重试！");
        finish();
    }

    @Override
    public void uploadAttachments(List<String> results) {
        getPre().uploadImages(results);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String ids) {
        // Arguments are passed by position in the presenter's order; the fourth is the fixed value
        // "2". String.valueOf turns a missing mode or number tag into the text "null" rather than
        // null. Approvers are sent as stepType joined to the approver string by "-". ids is null
        // when there are no attachments.
        getPre().saveBidDepositReturn(titleBar.getContent(),
                nameBar.getContent(), (String) nameBar.getTag(),
                String.valueOf(2), String.valueOf(modeBar.getTag()), explainBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(), dateBar.getContent(), accountBar.getContent(),
                costBar.getContent(), ids, null, null, null, buildDetailsJson(), String.valueOf(numberBar.getTag()));
    }

    /**
     * Builds the detail rows as a JSON array by hand. Each of the four fields turns null into ""
     * and is escaped, and a comma goes between objects but not after the last. For example, two
     * rows give [{...},{...}].
     */
    private String buildDetailsJson() {
        StringBuilder detailsBuilder = new StringBuilder();
        detailsBuilder.append("[");
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                BeBidDepositDetailsBean.DataBean.DetailBean material = adapter.getData().get(i);
                // Quotes and backslashes in the text fields are escaped.
                detailsBuilder.append("{\"source\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(material.getSource())) + "\","
                        + "\"source_money\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(material.getSource_money())) + "\","
                        + "\"source_account\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(material.getSource_account())) + "\","
                        + "\"source_bank\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(material.getSource_bank())) + "\"}");
                if (i < adapter.getData().size() - 1) detailsBuilder.append(",");
            }
        }
        detailsBuilder.append("]");
        String jsonStr = detailsBuilder.toString();
        // An empty array, whether from no adapter or no rows, is sent as null instead of "[]".
        if (jsonStr.equals("[]")) jsonStr = null;
        return jsonStr;
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("退投标保证金资料保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void showSaveError() {
        showToastInfo("退投标保证金资料保存失败，请重试");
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
    public void showApprovalModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }
}
