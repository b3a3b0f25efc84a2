/*
 * Runs the form for returning a performance bond deposit. It fills menu-bar fields from a chosen
 * deposit record, collects approvers and attachments, and sends everything through the presenter.
 * initData2 asks for approval data and transfer types. The callbacks store the types for the mode
 * picker and fill the approver view, and a failure of either closes the screen. A deposit record
 * arrives either as an EventBus event or as an activity result. On commit the fields are checked,
 * local attachments pass through compressImages, onFilesCompressed and uploadImages, and
 * commitData sends the form with the detail rows from buildDetailsJson.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.oa.sihongyj.R;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.adapter.ReturnPerformanceBondAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ReturnPeformanceBondAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BePerformanceBondDepositBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;
import com.oa.sihongyj.presenter.ReturnPBAcPreImpl;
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

@MvpPreImpl(ReturnPBAcPreImpl.class)
public class ReturnsPerformanceBondActivity extends BaseNewFlowPathActivity<ReturnPeformanceBondAcContract.ReturnView, ReturnPeformanceBondAcContract.IPresenter> implements ReturnPeformanceBondAcContract.ReturnView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.total_money_bar)
    DefaultMenuBar totalMoneyBar;
    @BindView(R.id.account_bar)
    DefaultMenuBar accountBar;
    @BindView(R.id.number_bar)
    DefaultMenuBar numberBar;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.back_clear_bar)
    DefaultMenuBar backClearBar;
    @BindView(R.id.explain_bar)
    DefaultMenuBar explainBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;

    /**
     * Stays null until onTransferTypeLoaded runs, and the mode picker ignores clicks while it is
     * null.
     */
    private BidDepositTransferTypeBean transferType;
    /**
     * Created on the first deposit event and reused afterwards; buildDetailsJson reads its rows,
     * so it stays null if no event has arrived.
     */
    private ReturnPerformanceBondAdapter adapter;
    /**
     * Its local paths decide at commit whether images are compressed and uploaded before saving.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // 初始化UI
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, nameBar, modeBar, dateBar, explainBar, backClearBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar);
        // The fragment is assigned while it is added, so accessoryFragment is set before any click
        // or result handler can use it.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);
        // Pairs with the unregister in onDestroy; onMoonEvent is not sticky, so it only sees
        // events posted while this screen is registered.
        EventBusUtil.register(this);
    }

    @Override
    protected void initData2() {
        getPre().loadApData(pstype, approveId);
        getPre().loadBidDepositType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returns_performance_bond;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    /**
     * Fills the form from a chosen deposit record on the main thread. The record id goes into the
     * tags of both the name and number bars, and commitData later sends those tags; for example,
     * id 7 gives the number text "已汇保证金 7号".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(BePerformanceBondDepositBean.DataBean bean) {
        // 回填
        nameBar.setTag(bean.getId());
        nameBar.setContent(bean.getProject_name());
        numberBar.setTag(bean.getId());
        numberBar.setContent("已汇保证金 " + bean.getId() + "号");
        totalMoneyBar.setContent(StringUtil.niceMoney(bean.getTotal_money()));
        accountBar.setContent(bean.getCompany_accept_account());
        // The first event creates the adapter and layout manager, and later events only swap the
        // rows through setNewData.
        if (adapter == null) {
            // Vertical scrolling of the list itself is turned off.
            recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter = new ReturnPerformanceBondAdapter(bean.getDetail()));
        } else adapter.setNewData(bean.getDetail());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed, matching the register call in
        // initView.
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.switch_1_bar, R.id.name_bar, R.id.mode_bar, R.id.date_bar, R.id.back_clear_bar, R.id.commit_btn, R.id.switch_2_bar})
    public void onViewClicked(View view) {
        // One handler serves every clickable bar and the commit button, and it dispatches on the
        // view id.
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;
            case R.id.name_bar:
                AppUiUtil.startSelectModule(this, "已汇履约保证金工程");
                break;
            case R.id.mode_bar:
                // Transfer types come from loadBidDepositType, and a click that comes before they
                // arrive is ignored.
                if (transferType == null) break;
                // The picker preselects the current text. The chosen item's key is parsed into an
                // Integer tag, which commitData sends as the mode, and its text becomes the bar
                // content.
                PickerUtil.showListPicker(this, transferType.getData(), modeBar.getContent(),
                        (position, t) -> {
                            modeBar.setTag(Integer.valueOf(t.getKey()));
                            modeBar.setContent(t.toString());
                        });
                break;
            case R.id.date_bar:
                // Pre-fills the picker from the date bar's current text and writes the pick back
                // as "year-month-day hour:minute".
                PickerUtil.showDateTimePickerDefault(this, false,
                        PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()),
                        PickerUtil.getDay(dateBar.getContent()),
                        PickerUtil.getHour(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        PickerUtil.getMinute(dateBar.getContent(), PickerUtil.DateFormatType.ComplexFormat),
                        (year, month, day, hour, minute) -> dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute));
                break;
            case R.id.back_clear_bar:
                // Stores the picked index, 0 or 1, as the tag next to the text. This bar is not in
                // the required-field check.
                PickerUtil.showOptionPicker(this, new String[]{"未退清", "已退清"},
                        backClearBar.getContent(),
                        new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int index, String item) {
                                backClearBar.setContent(item);
                                backClearBar.setTag(index);
                            }
                        });
                break;
            case R.id.commit_btn:
                // 检验必须选择字段
                if (!AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, nameBar, modeBar, dateBar, explainBar})) {
                    return;
                }
                // Commit stops with a toast when no approver has been chosen.
                if (EmptyUtil.isEmpty(commApV.getStrings())) {
                    showToastInfo("请选择审批人");
                    return;
                }
                // With no local attachment paths the form is sent at once with null attachments.
                // Otherwise sending waits for the presenter's compress and upload chain.
                if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) commitData(null);
                else getPre().compressImages(accessoryFragment.getLocalPaths());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 111 fills the project fields from the extras
        // id, name, totalMoney and account, and the id becomes the name bar's tag.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
            numberBar.setContent("已汇履约金 " + data.getStringExtra("id") + "号");
            totalMoneyBar.setContent(StringUtil.niceMoney(data.getStringExtra("totalMoney")));
            String account = data.getStringExtra("account");
            // An empty account leaves the content alone and sets the hint to null instead.
            if (EmptyUtil.isEmpty(account)) accountBar.setContentHint(null);
            else accountBar.setContent(account);
        }
        // Every result, whatever its code, is also passed to the approver view and to the
        // image-pick handler, with code 1001, which feeds the attachment fragment's callback.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void onTransferTypeLoaded(BidDepositTransferTypeBean data) {
        this.transferType = data;
    }

    @Override
    public void onTransferTypeFailed() {
        showToastInfo("获取退款方式失败，请重试！");
        // Without transfer types the mode field, which commit requires, cannot be filled, so the
        // screen closes after the toast.
        finish();
    }

    @Override
    public void onApprovalPeopleLoaded(ApprovalPeopleBean data) {
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void onApprovalPeopleFailed() {
        showToastInfo("获取审批人失败，请重试！");
        // The screen closes after the toast.
        finish();
    }

    @Override
    public void onFilesCompressed(List<String> data) {
        // Compressed paths go straight on to upload.
        getPre().uploadImages(data);
    }

    @Override
    public void onFileProcessFailed() {
        // Only a toast is shown, and the form stays open so the user can commit again.
        showToastInfo("文件处理失败，请重试");

    }

    @Override
    public void commitData(String attachments) {
        // Arguments are positional and must follow savePerformanceReturn's order. Tags are sent
        // through String.valueOf, so a tag that was never set is sent as "null". The approver
        // value joins step type and approver text with "-", so step type 1 with text X gives
        // "1-X".
        getPre().savePerformanceReturn(titleBar.getContent(),
                nameBar.getContent(),
                String.valueOf(nameBar.getTag()),
                null,
                "2",
                String.valueOf(modeBar.getTag()),
                dateBar.getContent(),
                explainBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(),
                String.valueOf(numberBar.getTag()),
                String.valueOf(backClearBar.getTag()),
                null,
                buildDetailsJson(),
                null,
                null,
                null,
                attachments);
    }

    /**
     * Turns the adapter rows into a JSON array of objects with source, source_money,
     * source_account and source_bank. Null fields become empty strings, and the three text fields
     * go through escapeJson.
     */
    private String buildDetailsJson() {
        StringBuilder json = new StringBuilder();
        json.append("[");
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                BePerformanceBondDepositBean.DataBean.DetailBean model = adapter.getData().get(i);
                json.append("{\"source\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(model.getSource())) + "\",\"source_money\":\"" + AppUiUtil.nullToEmpty(model.getSource_money()) + "\",\"source_account\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(model.getSource_account())) + "\",\"source_bank\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(model.getSource_bank())) + "\"}");
                // A comma follows every row except the last: with two rows, row 0 gets one and row
                // 1 does not, which gives [{...},{...}].
                if (i < adapter.getData().size() - 1) json.append(",");
            }
        }
        json.append("]");
        String result = json.toString();
        // No adapter or no rows leaves "[]", and in that case null is returned in place of an
        // empty array.
        return result.equals("[]") ? null : result;
    }

    @Override
    public void onAttachmentUploadFailed() {
        // Only a toast is shown, and the form stays open for another commit.
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("退履约保证金资料保存成功，请等待审批人审批");
        // Success closes the screen, while onSaveFailed below only shows a toast.
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("退履约保证金资料保存失败，请重试");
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
        // Passes the approval model straight to the approver view.
        commApV.setApModelData(data);
    }
}
