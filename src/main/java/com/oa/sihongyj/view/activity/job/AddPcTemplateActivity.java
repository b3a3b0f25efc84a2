/*
 * Screen for adding or editing an attendance template: a title, a mode of one to three
 * clock-in/clock-out pairs per day, the times for each pair, a location picked on a map, a range
 * value and optional departments to notify. The presenter always loads template data, and when an
 * "id" extra is present it also loads the department list. Each of those two responses fills part
 * of the form and can arrive in either order, so department preselection is attempted after each
 * one. The address comes back from the map screen through an EventBus subscription that lasts for
 * one event. On commit the required fields are checked, and all values are handed to the presenter
 * as one parameter set whose action is "add" or "mod".
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.job.AddPcTemplateAcContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateDBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PoiBean;
import com.oa.sihongyj.presenter.job.AddPcTemplateAcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.util.params.KeyValue;
import com.oa.sihongyj.util.params.ParamsBuilder;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.SpanUtil;

/**
 * description: 添加修改考勤模板
 */
@MvpPreImpl(AddPcTemplateAcPreImpl.class)
public class AddPcTemplateActivity extends BaseActivity<AddPcTemplateAcContract.AddPcTemplateView, AddPcTemplateAcContract.IPresenter> implements AddPcTemplateAcContract.AddPcTemplateView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.mode_bar)
    DefaultMenuBar modeBar;
    @BindView(R.id.first_time1_bar)
    DefaultMenuBar firstTime1Bar;
    @BindView(R.id.first_time2_bar)
    DefaultMenuBar firstTime2Bar;
    @BindView(R.id.second_time1_bar)
    DefaultMenuBar secondTime1Bar;
    @BindView(R.id.second_time2_bar)
    DefaultMenuBar secondTime2Bar;
    @BindView(R.id.third_time1_bar)
    DefaultMenuBar thirdTime1Bar;
    @BindView(R.id.third_time2_bar)
    DefaultMenuBar thirdTime2Bar;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.radio_bar)
    DefaultMenuBar radioBar;
    /**
     * Empty or null means a new template (action "add" on commit); otherwise it is the id of the
     * record being modified, also sent back as "id".
     */
    private String recordId;
    /**
     * Set either by the map screen's event or from a loaded template with non-zero coordinates;
     * its lon/lat and address feed the commit parameters.
     */
    private PoiBean poiLocation;
    /**
     * Loaded template result, kept so department preselection can run again once the department
     * list arrives.
     */
    private PcTemplateDBean.DataBean.ResultBean template;
    /**
     * Department list converted to approval-people beans; null until showDepartment runs, and
     * markSelectedApprovers does nothing while it is empty.
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> approvers;

    @Override
    protected void parseIntent(Intent intent) {
        // Read before initData2, which uses it to decide between add and edit mode.
        recordId = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        // Covers every menu bar on the form, including the mode, time, address and range bars.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, modeBar, firstTime1Bar, firstTime2Bar, secondTime1Bar, secondTime2Bar, thirdTime1Bar, thirdTime2Bar, addressBar, radioBar});
        // 发布通知部门
        commApV.setNotifyMsg(true).getBar().setTitle(new SpanUtil().append("选择通知部门").append("(不选择默认所有部门)")
                .setForegroundColor(Color.RED).setFontSize(11, true).create());
        // Department picking is turned into a flat selection with no step ordering, and entries
        // may have empty names.
        commApV.setStepMode(false).enableEmptyName();
    }

    @Override
    protected void initData2() {
        // Runs in both modes; the department request below is only made when editing.
        getPre().loadTemplateData();
        if (EmptyUtil.isNotEmpty(recordId)) {
            bar.setTitle("修改考勤模板");
            getPre().loadDepartment(recordId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the department picker launched by commApV receives its own result.
        commApV.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Mode n shows the first n time pairs. Each pair gets a true flag from setGone when its index
     * is at most type. Example: type 2 gives true for the first and second pairs and false for the
     * third. Type 0 or a failed conversion gives false for every pair.
     */
    private void updateTimeBars(int type) {
        thirdTime1Bar.setGone(type == 3);
        thirdTime2Bar.setGone(type == 3);
        secondTime1Bar.setGone(type >= 2);
        secondTime2Bar.setGone(type >= 2);
        firstTime1Bar.setGone(type >= 1);
        firstTime2Bar.setGone(type >= 1);
    }

    @OnClick({R.id.address_bar, R.id.commit_btn, R.id.first_time1_bar, R.id.second_time1_bar,
            R.id.second_time2_bar, R.id.third_time1_bar, R.id.third_time2_bar, R.id.first_time2_bar,
            R.id.mode_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_bar:
                // Registered just before launching the map screen, so that screen's PoiBean result
                // reaches onMoonEvent; onMoonEvent unregisters again.
                EventBusUtil.register(this);
                // A location picked earlier is passed to the map screen as the "poiBean" extra, so
                // editing starts from it.
                if (EmptyUtil.isNotEmpty(poiLocation))
                    ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("poiBean", poiLocation)), PcTemplateMapActivity.class);
                else openActivity(PcTemplateMapActivity.class);
                break;
            // Each time picker gets the bar's current text as its initial value and, as its third
            // argument, the text of the boundary just before it in the order first start, first
            // end, second start, second end, third start, third end. The first start gets null.
            case R.id.first_time1_bar:
                PickerUtil.showTimePicker(this, firstTime1Bar.getContent(), null, this::updateFirstTime1);
                break;
            case R.id.first_time2_bar:
                PickerUtil.showTimePicker(this, firstTime2Bar.getContent(), firstTime1Bar.getContent(), this::updateFirstTime2);
                break;
            case R.id.second_time1_bar:
                PickerUtil.showTimePicker(this, secondTime1Bar.getContent(), firstTime2Bar.getContent(), this::updateSecondTime1);
                break;
            case R.id.second_time2_bar:
                PickerUtil.showTimePicker(this, secondTime2Bar.getContent(), secondTime1Bar.getContent(), this::updateSecondTime2);
                break;
            case R.id.third_time1_bar:
                PickerUtil.showTimePicker(this, thirdTime1Bar.getContent(), secondTime2Bar.getContent(), this::updateThirdTime1);
                break;
            case R.id.third_time2_bar:
                PickerUtil.showTimePicker(this, thirdTime2Bar.getContent(), thirdTime1Bar.getContent(), this::updateThirdTime2);
                break;
            case R.id.mode_bar:
                // The picker's index is zero-based while the mode is one-based. Example: picking
                // the second option (index 1) stores tag 2 and shows the first two time pairs.
                PickerUtil.showOptionPicker(this, new String[]{"1天1次上下班", "1天2次上下班", "1天3次上下班"}, modeBar.getContent(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        modeBar.setTag(index + 1);
                        modeBar.setContent(item);
                        updateTimeBars(index + 1);
                    }
                });
                break;
            case R.id.commit_btn:
                // Nothing is sent unless the required-field check over all ten bars returns true.
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, modeBar, firstTime1Bar, firstTime2Bar, secondTime1Bar,
                        secondTime2Bar, thirdTime1Bar, thirdTime2Bar, addressBar, radioBar}))
                    getPre().saveTemplate(ParamsBuilder.build(
                            new KeyValue("action", EmptyUtil.isEmpty(recordId) ? "add" : "mod"),
                            new KeyValue("title", titleBar.getContent()),
                            new KeyValue("id", recordId),
                            new KeyValue("longitude", poiLocation.getLon()),
                            new KeyValue("latitude", poiLocation.getLat()),
                            new KeyValue("up_time_1", firstTime1Bar.getVisibleContent()),
                            new KeyValue("end_time_1", firstTime2Bar.getVisibleContent()),
                            new KeyValue("up_time_2", secondTime1Bar.getVisibleContent()),
                            new KeyValue("end_time_2", secondTime2Bar.getVisibleContent()),
                            new KeyValue("up_time_3", thirdTime1Bar.getVisibleContent()),
                            new KeyValue("end_time_3", thirdTime2Bar.getVisibleContent()),
                            new KeyValue("type", modeBar.getTag()),
                            new KeyValue("address", addressBar.getContent()),
                            new KeyValue("ranger", radioBar.getContent()),
                            new KeyValue("department_id", commApV.getStrings())));
                break;
        }
    }

    /**
     * The picker callbacks below format the picked hour and minute as "HH:MM", e.g. "08" and "30"
     * become "08:30".
     */
    private void updateFirstTime1(String hour, String minute) {
        firstTime1Bar.setContent(hour + ":" + minute);
    }

    private void updateFirstTime2(String hour, String minute) {
        firstTime2Bar.setContent(hour + ":" + minute);
    }

    private void updateSecondTime1(String hour, String minute) {
        secondTime1Bar.setContent(hour + ":" + minute);
    }

    private void updateSecondTime2(String hour, String minute) {
        secondTime2Bar.setContent(hour + ":" + minute);
    }

    private void updateThirdTime1(String hour, String minute) {
        thirdTime1Bar.setContent(hour + ":" + minute);
    }

    private void updateThirdTime2(String hour, String minute) {
        thirdTime2Bar.setContent(hour + ":" + minute);
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(PoiBean event) {
        // Unregisters before handling, so only the first location event after opening the map is
        // taken.
        EventBusUtil.unregister(this);
        poiLocation = event;
        // The address and title are joined with no separator.
        addressBar.setContent(event.getAddress() + event.getTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the screen closes while still registered, e.g. the map screen
        // returned without sending an event.
        EventBusUtil.unregister(this);
    }

    @Override
    public void showDepartment(DepartmentBean departmentBean) {
        // Rebuilt on each call; only id and name are copied from each department.
        approvers = new ArrayList<>();
        for (int i = 0; i < departmentBean.getData().size(); i++) {
            ApprovalPeopleBean.DataBean.ApprBean bean = new ApprovalPeopleBean.DataBean.ApprBean();
            bean.setId(departmentBean.getData().get(i).getId());
            bean.setName(departmentBean.getData().get(i).getName());
            approvers.add(bean);
        }
        commApV.setApprovers(approvers).refresh();
        // Applies the loaded template's department selection if the template arrived first.
        markSelectedApprovers();
    }

    private void markSelectedApprovers() {
        // Runs only when both the template (with departments) and the department list are present,
        // so whichever response comes second does the marking.
        if (EmptyUtil.isNotEmpty(template) && EmptyUtil.isNotEmpty(template.getDepartment()) && EmptyUtil.isNotEmpty(approvers)) {
            for (PcTemplateDBean.DataBean.ResultBean.DepartmentBean departmentBean : template.getDepartment()) {
                for (ApprovalPeopleBean.DataBean.ApprBean approver : approvers) {
                    // Ids are matched with equals. Example: template departments {3, 5} against
                    // list ids {1, 3, 5} mark 3 and 5 as selected.
                    if (approver.getId().equals(departmentBean.getId()))
                        approver.setSelect(true);
                }
            }
            commApV.setSelected(approvers);
        }
    }

    @Override
    public void showProgress() {
        showToastInfo("部门参数获取失败");
        finish();
    }

    @Override
    public void showTemplate(PcTemplateDBean template) {
        this.template = template.getData().getResult();
        titleBar.setContent(this.template.getTitle());
        markSelectedApprovers();
        modeBar.setTag(this.template.getType());
        // Type "1" and "2" map to the first two labels; any other value, including "3", shows the
        // third label.
        modeBar.setContent(this.template.getType().equals("1") ? "1天1次上下班" : this.template.getType().equals("2") ? "1天2次上下班" : "1天3次上下班");
        // covInteger turns the String type into the number used to show or hide the time pairs.
        updateTimeBars(ConversionUtil.covInteger(this.template.getType()));
        firstTime1Bar.setContent(this.template.getUp_time_1());
        firstTime2Bar.setContent(this.template.getEnd_time_1());
        // "00:00" on the second and third pairs is shown as empty, treating those pairs as unset.
        secondTime1Bar.setContent(this.template.getUp_time_2().equals("00:00") ? "" : this.template.getUp_time_2());
        secondTime2Bar.setContent(this.template.getEnd_time_2().equals("00:00") ? "" : this.template.getEnd_time_2());
        thirdTime1Bar.setContent(this.template.getUp_time_3().equals("00:00") ? "" : this.template.getUp_time_3());
        thirdTime2Bar.setContent(this.template.getEnd_time_3().equals("00:00") ? "" : this.template.getEnd_time_3());
        // Both coordinates must convert to non-zero doubles; otherwise the address bar and
        // poiLocation are left unchanged.
        if (ConversionUtil.covDouble(this.template.getLatitude()) != 0 && ConversionUtil.covDouble(this.template.getLongitude()) != 0) {
            addressBar.setContent(this.template.getAddress());
            // Built with the stored address, a null title, then latitude and longitude.
            poiLocation = new PoiBean(this.template.getAddress(), null, ConversionUtil.covDouble(this.template.getLatitude()), ConversionUtil.covDouble(this.template.getLongitude()));
        }
        radioBar.setContent(this.template.getRanger());
    }

    @Override
    public void hideProgress() {
        showToastInfo("获取考勤模板信息失败");
        finish();
    }

    @Override
    public void showError() {
        showToastInfo("考勤模板保存成功");
        finish();
    }

    @Override
    public void showSaveSuccess() {
        showToastInfo("考勤模板保存失败，请重试");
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
        return R.layout.activity_add_pctemplate;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
