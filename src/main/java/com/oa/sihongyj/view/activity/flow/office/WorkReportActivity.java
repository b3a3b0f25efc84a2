/*
 * Runs a work-report form that creates a new report or, when an id arrives in the intent, edits an
 * existing one. The presenter sends report types, default cc participants and report detail back
 * through the view callbacks. showParticipant and showData both end in syncPersonSelection, which
 * marks the report's cc people once both the participant tree and the id list are present,
 * whichever arrives first. The cc picker round trip uses EventBus: the activity unregisters before
 * opening SelectPersonActivity, posts its participants on stop, re-registers on resume and
 * receives a ParticipantsBean in initData. Commit checks the fields in order, then either submits
 * directly or first passes local attachment paths to the presenter.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.SelectPersonNameAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.WorkReportAcContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.model.model.ReportTypeBean;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.d.WorkReportDBean;
import com.oa.sihongyj.presenter.WorkReportAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.SelectPersonActivity;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(WorkReportAcPreImpl.class)
public class WorkReportActivity extends BaseNewFlowPathActivity<WorkReportAcContract.IView, WorkReportAcContract.IPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, WorkReportAcContract.IView
{
    @BindView(R.id.switch_bar)
    CustomMenuBar switchBar;
    @BindView(R.id.person_bar)
    DefaultMenuBar personBar;
    @BindView(R.id.person_rv)
    PRecyclerView personRv;
    @BindView(R.id.layout_ll)
    LinearLayout layoutLl;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.comm_content_v)
    CommReasonView commContentV;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    /**
     * Created in initView and used by commit, showMessage, showData and onActivityResult, so it
     * must exist before any of them runs.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Built lazily on the first non-empty selection in initData and refilled after that.
     */
    private SelectPersonNameAdapter personAdapter;
    /**
     * Tree of groups, each holding persons with a select flag; this object is the one source of
     * truth for who is selected.
     */
    private ParticipantsBean participants;
    /**
     * True between opening the cc picker and the next onResume; it decides whether onStop posts
     * participants or unregisters.
     */
    private boolean personPickerOpened;

    /**
     * A non-empty value puts the screen in edit mode and makes showMessage call
     * submitReportWithAttachments.
     */
    private String reportId;
    /**
     * List position of the edited item, -1 when absent; refreshList sends it back in the sticky
     * event.
     */
    private int position;
    /**
     * Set only by showData; refreshList reads the company name from it.
     */
    private WorkReportDBean workReport;
    private ReportTypeBean reportType;
    /**
     * Comma-separated person ids from the loaded report, for example "5,9", matched against
     * participants in syncPersonSelection.
     */
    private String personIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_report;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        reportId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true; // 设置隐藏键盘
        immersionBar.keyboardEnable(true).init(); // 设置沉浸栏，并处理键盘弹出
        AppUiUtil.highlightMenuBarTitles(titleBar, typeBar, dateBar, commContentV.getBar(), personBar); // 高亮标题
        AnimatorUtil.rotation(switchBar.getMoreV(), 0, 90, 0); // 动画配置
        accessoryFragment = new CommAccessoryFragment(); // 加入附件fragment
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }


    @Override
    protected void initData2() {
        // Both requests run on every start; their results come back in showParticipant and
        // showReportType.
        getPre().loadDefaults();
        getPre().loadReportTypes();
        if(EmptyUtil.isNotEmpty(reportId) && EmptyUtil.isNotEmpty(position)){
            // Edit mode only: the request carries the report id, and the loaded detail comes back
            // through showData.
            getPre().submitReport(reportId, null, 102, 1, new WorkReportDBean());
        }
    }

    /**
     * 添加按钮点击事件
     * @param view view
     */
    @OnClick({ R.id.switch_bar, R.id.person_bar, R.id.type_bar, R.id.date_bar, R.id.commit_btn })
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.switch_bar: // 开关
                AppUiUtil.toggleMenuBar(switchBar, layoutLl);
                break;
            case R.id.person_bar:// 选择抄送人
                // The activity stays unregistered while the picker is open; onStop then posts the
                // current participants, and onResume re-registers.
                EventBusUtil.unregister(WorkReportActivity.this);// 带参数的跳转事件需要先注销eventBus，待下一个页面通知后返回重新注册
                personPickerOpened = true;
                openActivity(SelectPersonActivity.class);
                break;
            case R.id.type_bar: // 选择汇报类型
                // Tapping does nothing until showReportType has stored the types.
                if (reportType == null) break;
                PickerUtil.showListPicker(WorkReportActivity.this,
                        reportType.getData(), typeBar.getContent(), this::applyReportType);
                break;
            case R.id.date_bar: // 选择日期
                PickerUtil.showDatePickerDefault(WorkReportActivity.this, false,
                        PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()),
                        PickerUtil.getDay(dateBar.getContent()),
                        this::applyDate);
                break;
            case R.id.commit_btn:   // 保存按钮
                // Checked in order: title, type, date, content, cc people, then attachments; only
                // the first missing item is reported. The type check uses the bar's tag (the key),
                // not the shown text.
                if(EmptyUtil.isEmpty(titleBar.getContent())){
                    showToastInfo("请输入报告标题");
                } else if(EmptyUtil.isEmpty(typeBar.getTag())){
                    showToastInfo("请选择报告类型");
                } else if(EmptyUtil.isEmpty(dateBar.getContent())){
                    showToastInfo("请选择截止时间");
                } else if(EmptyUtil.isEmpty(commContentV.getContent())){
                    showToastInfo("请输入报告内容");
                } else if(EmptyUtil.isEmpty(getSelectedPersonIds())){
                    showToastInfo("请选择抄送人");
                } else if(EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())){
                    // With no local files there is nothing to hand over first, so
                    // showMessage(null) submits the form straight away.
                    showMessage(null);
                } else {
                    // With local files, the paths go to the presenter instead of a direct submit.
                    getPre().loadParticipants(accessoryFragment.getLocalPaths());
                }
                break;
            default:break;
        }
    }

    /**
     * The key goes into the tag for submission and the value into the visible text; showData fills
     * the same pair from type_id and type.
     */
    private void applyReportType(int index, ReportTypeBean.DataBean dataBean) {
        typeBar.setTag(dataBean.getKey());
        typeBar.setContent(dataBean.getValue());
    }


    /** 应用日期 */
    private void applyDate(String year, String month, String day) {
        // Parts are joined with hyphens as the picker supplies them; refreshList later parses this
        // text with the yyyy-MM-dd pattern.
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers only when returning from the picker, then clears the flag so later resumes
        // skip this.
        if(personPickerOpened) EventBusUtil.register(this);
        personPickerOpened = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On the way to the picker the current tree is posted so it can be sent on; any other stop
        // unregisters the activity.
        if(personPickerOpened) EventBusUtil.post(participants);
        else EventBusUtil.unregister(WorkReportActivity.this);
    }

    /**
     * 初始化数据
     *
     * @param participants 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initData(ParticipantsBean participants) {
        // 设置参与人
        this.participants = participants;
        // A null result (no participant data) and an empty list (nobody selected) both take the
        // hidden-list branch.
        List<ApprovalPeopleBean.DataBean.ApprBean> datas = getSelectedApprovers();
        if (EmptyUtil.isEmpty(datas)) {
            personBar.setTitle(new SpanUtil().append("选择抄送人")
                    .append("*").setForegroundColor(Color.RED).create());
            personRv.setVisibility(View.GONE);
        } else {
            personBar.setTitle(new SpanUtil().append("选择抄送人")
                    .append("*").setForegroundColor(Color.RED)
                    .append("  已选择" + datas.size() + "人").setForegroundColor(Color.LTGRAY).setFontSize(10, true).create());
            personRv.setVisibility(View.VISIBLE);
            // The adapter and the horizontal layout manager are set up once; later calls only swap
            // in a fresh list.
            if (personAdapter == null) {
                personAdapter = new SelectPersonNameAdapter(datas);
                personRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                personRv.setAdapter(personAdapter);
                personAdapter.setOnItemChildClickListener(this);
            }
            else personAdapter.setNewData(getSelectedApprovers());
        }
    }

    /**
     * 获取已选中的审批人们
     *
     * @return 审批人集合
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> getSelectedApprovers() {
        // Returns null, not an empty list, when there is no tree or it has no groups.
        if (EmptyUtil.isEmpty(participants) || EmptyUtil.isEmpty(participants.getData())) return null;
        List<ApprovalPeopleBean.DataBean.ApprBean> datas = new ArrayList<>();
        for (int i = 0; i < participants.getData().size(); i++) {
            for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++) {
                if (participants.getData().get(i).getPerson().get(j).isSelect()) {
                    // Copies each selected person into a new ApprBean, so the adapter holds copies
                    // and deletions must be mapped back by id.
                    ApprovalPeopleBean.DataBean.ApprBean temp = new ApprovalPeopleBean.DataBean.ApprBean();
                    temp.setSelect(participants.getData().get(i).getPerson().get(j).isSelect());
                    temp.setId(participants.getData().get(i).getPerson().get(j).getId());
                    temp.setName(participants.getData().get(i).getPerson().get(j).getName());
                    temp.setPhoto(participants.getData().get(i).getPerson().get(j).getPhoto());
                    datas.add(temp);
                }
            }
        }
        return datas;
    }

    /**
     * Walks every group and person, appending each selected id with a comma, then drops the last
     * character. For example, selected ids 3 and 8 give "3,8,", which becomes "3,8"; with nobody
     * selected it returns "".
     */
    public String getSelectedPersonIds(){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < participants.getData().size(); i++) {
            for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++)
                if (participants.getData().get(i).getPerson().get(j).isSelect())
                {
                    builder.append(participants.getData()
                            .get(i).getPerson().get(j).getId() + ",");
                }
        }
        String ids = builder.toString();
        return EmptyUtil.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes request code 1001 and the result to the attachment fragment's pick callback.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showReportType(ReportTypeBean item) {
        this.reportType = item;
    }

    @Override
    public void showEmpty() {
        // Without report types the form cannot be filled, so the page shows a toast and closes.
        showToastInfo("获取工作报告类型失败，请重试");
        finish();
    }

    @Override
    public void showParticipant(ParticipantsBean item) {
        // 设置默认抄送人
        if(EmptyUtil.isEmpty(item.getData())) {
            showToastInfo("抄送人人员为空，请联系管理员");
            finish();
            return;
        }
        this.participants = item;
        // Applies any ids already loaded from the report detail to the new tree.
        syncPersonSelection();
    }

    @Override
    public void onSubmitSuccess() {
        // Shows a retry toast about getting cc people and closes the page.
        showToastInfo("获取抄送人失败，请重试");
        finish();
    }

    @Override
    public void showParticipants(List<String> ids) {
        // Passes the ids straight back to the presenter's removeParticipants.
        getPre().removeParticipants(ids);
    }

    @Override
    public void onSubmitFailure() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String errStr2) {

        // Puts the fragment's file ids in front of the argument, joined by a comma. For example,
        // file ids "3,4" and argument "7" give "3,4,7"; no file ids and a null argument give "".
        String errStr = (EmptyUtil.isNotEmpty(accessoryFragment.getFileIds())
                ? accessoryFragment.getFileIds() + "," : "") +
                (EmptyUtil.isEmpty(errStr2) ? "" : errStr2);
        // Edit mode sends the report id along; otherwise the same fields go to
        // submitReportWithDetail.
        if(EmptyUtil.isNotEmpty(reportId)){
            getPre().submitReportWithAttachments(reportId,
                    titleBar.getContent(),
                    dateBar.getContent(),
                    ConversionUtil.covInteger(String.valueOf(typeBar.getTag())),
                    commContentV.getContent(),
                    getSelectedPersonIds(),
                    errStr
                    );
        } else {
            getPre().submitReportWithDetail(
                    titleBar.getContent(),
                    dateBar.getContent(),
                    ConversionUtil.covInteger(String.valueOf(typeBar.getTag())),
                    commContentV.getContent(),
                    getSelectedPersonIds(),
                    errStr
                    );
        }
    }

    @Override
    public void showProgress() {
        // Shows the upload-failure toast; it does not close the page.
        showToastInfo("文件上传失败，请重试");
    }

    @Override
    public void hideProgress() {
        // Shows the save-success toast and closes the page.
        showToastInfo("工作报告保存成功");
        finish();
    }

    @Override
    public void clearForm() {
        // Shows the save-failure toast and keeps the form open so the user can try again.
        showToastInfo("工作报告保存失败，请重试");
    }

    /**
     * 将"2019年10月06日"转成"2019-10-06"
     */
    private String formatDate(String source) {
        // Returns null for empty input, which leaves the date bar without content.
        if(EmptyUtil.isEmpty(source)) return null;
        return source.replace("日", "").replace("月", "-").replace("年", "-");
    }

    @Override
    public <T2> void showData(T2 data) {
        bar.setTitle("修改工作报告");
        commitBtn.setText("保存");
        // The cast assumes the presenter always sends a WorkReportDBean here.
        workReport = (WorkReportDBean) data;
        titleBar.setContent(workReport.getData().getTitle());
        typeBar.setTag(workReport.getData().getType_id());
        typeBar.setContent(workReport.getData().getType());
        dateBar.setContent(formatDate(workReport.getData().getX_day()));
        commContentV.setContent(workReport.getData().getContent());
        // personIds is set before syncPersonSelection runs, so the selection can be applied if
        // participants are already loaded.
        personIds = workReport.getData().getPerson_id();
        syncPersonSelection();
        accessoryFragment.loadAccessories(workReport.getData().getAccessory_url());
    }

    private void syncPersonSelection() {
        // Does nothing to the tree until both the ids and the participants are present; initData
        // still runs to redraw the bar.
        if(EmptyUtil.isNotEmpty(personIds) && EmptyUtil.isNotEmpty(participants) && EmptyUtil.isNotEmpty(participants.getData())){
            String[] strs = CollectionUtil.split(personIds, ",");
            for (ParticipantsBean.DataBean datum : participants.getData()) {
                boolean selectGroup = true;
                for (ParticipantsBean.DataBean.PersonBean personBean : datum.getPerson()) {
                    for (String str : strs) {
                        // Only ever sets selections and never clears them; persons selected
                        // earlier stay selected.
                        if(personBean.getId().equals(str)){
                            personBean.setSelect(true);
                            break;
                        }
                    }
                    // A group is marked selected only when every one of its persons ends up
                    // selected. For example, ids "5,9" select group {5,9}, while group {5,7} stays
                    // unselected unless 7 was already selected.
                    if(!personBean.isSelect()) selectGroup = false;
                }
                datum.setSelect(selectGroup);
            }
        }
        initData(participants);
    }

    @Override
    public void finishPage() {
        // Shows a toast only; the page stays open.
        showToastInfo("获取工作报告详情失败");
    }

    /**
     * 修改成功后，将更新后的条目通过粘性事件返回给列表中的position
     */
    @Override
    public void refreshList() {
        showToastInfo("工作报告修改成功");
        // Collects the names of the selected people from the tree, group by group.
        List<String> participantsName = new ArrayList<>();
        for (ParticipantsBean.DataBean datum : participants.getData()) {
            for (ParticipantsBean.DataBean.PersonBean personBean : datum.getPerson()) {
                if(personBean.isSelect()) participantsName.add(personBean.getName());
            }
        }
        // Needs workReport, so this path works only after showData has loaded a report.
        WorkReportDBean.DataBean temp = new WorkReportDBean.DataBean(
                TimeUtil.getNowString(),
                "已发布",
                typeBar.getContent(),
                TimeUtil.millis2String(TimeUtil.string2Millis(dateBar.getContent(),
                        new SimpleDateFormat("yyyy-MM-dd")),
                        new SimpleDateFormat("yyyy年MM月dd日")),
                workReport.getData().getStaff_company_name(),
                participantsName);
        // The event is sticky, so the list can pick it up after this activity has finished.
        EventBusUtil.postSticky(new EtEvent(position, new WorkReportDBean().setData(temp)));
        finish();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    /**
     * 这里应该修改的是源数据中的"isSelect"
     * @param adapter 适配器
     * @param view view
     * @param position 位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.del_iv:
                // Finds the tree person whose id matches the removed adapter item and clears both
                // that person and its group.
                for (int i = 0; i < participants.getData().size(); i++) {
                    for (int j = 0; j < participants.getData().get(i).getPerson().size(); j++)
                        if (participants.getData().get(i).getPerson().get(j).getId().
                                equals(((ApprovalPeopleBean.DataBean.ApprBean) personAdapter.getData().get(position)).getId())){
                            participants.getData().get(i).getPerson().get(j).setSelect(false);
                            participants.getData().get(i).setSelect(false);
                            // Removes the row from the adapter; the count in the new title comes
                            // from the updated tree.
                            adapter.remove(position);
                            personBar.setTitle(new SpanUtil().append("选择抄送人")
                                    .append("*").setForegroundColor(Color.RED)
                                    .append("  已选择" + getSelectedApprovers().size() + "人")
                                    .setForegroundColor(Color.LTGRAY).setFontSize(10, true).create());
                            // When the last row is gone the title drops the count and the list is
                            // hidden, as initData does for an empty selection.
                            if(adapter.getData().size() == 0) {
                                personBar.setTitle(new SpanUtil().append("选择抄送人")
                                        .append("*").setForegroundColor(Color.RED).create());
                                personRv.setVisibility(View.GONE);
                            }
                            // Stops at the first matching person, so only one entry is cleared per
                            // tap.
                            return;
                        }
                }
                break;
            default:break;
        }
    }

    @Override
    public Context getContext2() {
        return this;
    }
}
