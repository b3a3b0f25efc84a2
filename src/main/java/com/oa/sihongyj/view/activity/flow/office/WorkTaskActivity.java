/*
 * Form screen that builds a work task from a title, content, a deadline, a set of participants,
 * one responsible person chosen from those participants, and optional attachments. The participant
 * tree is kept in participants, and every selection query walks it. Picking participants opens
 * SelectPersonActivity. The tree is posted over EventBus in onStop, and an updated tree comes back
 * into initData once onResume has registered the activity again. Submitting checks each field in
 * order. It then calls submitTask at once, or, when there are attachments, first calls
 * loadParticipants with their paths and submits later from showMessage with the value that
 * callback receives.
 */
package com.oa.sihongyj.view.activity.flow.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.SelectPersonNameAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.WorkTaskAcContract;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.presenter.WorkTaskAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.SelectPersonActivity;
import com.oa.sihongyj.view.custom.CommReasonView;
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
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.TimeUtil;

@MvpPreImpl(value = WorkTaskAcPreImpl.class)
public class WorkTaskActivity extends BaseNewFlowPathActivity<WorkTaskAcContract.IView, WorkTaskAcContract.IPresenter>
        implements BaseQuickAdapter.OnItemChildClickListener, WorkTaskAcContract.IView {
    @BindView(R.id.switch_bar)
    CustomMenuBar switchBar;
    @BindView(R.id.title_bar)
    CustomMenuBar titleBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.liability_people_bar)
    DefaultMenuBar liabilityPeopleBar;//负责人
    @BindView(R.id.layout_ll)
    LinearLayout layoutLl;
    @BindView(R.id.comm_content_v)
    CommReasonView commContentV;
    @BindView(R.id.person_bar)
    DefaultMenuBar personBar;
    @BindView(R.id.person_rv)
    PRecyclerView personRv;

    /**
     * Groups of persons, each with a select flag. It is null until showParticipant or initData
     * stores a tree.
     */
    private ParticipantsBean participants;
    /**
     * True from the moment SelectPersonActivity is started until the next onResume. It decides
     * whether onStop posts the tree and whether onResume registers for the reply.
     */
    private boolean personPicking;
    /**
     * Created on the first non-empty selection and reused afterwards through setNewData.
     */
    private SelectPersonNameAdapter personNameAdapter;
    /**
     * Supplies the local attachment paths at submit time and the pick callback in
     * onActivityResult.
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

        AppUiUtil.highlightMenuBarTitles(titleBar, commContentV.getBar(), dateBar, personBar, liabilityPeopleBar);

        AnimatorUtil.rotation(switchBar.getMoreV(), 0, 90, 0);
        // The fragment instance is kept so that later code can reach its paths and its callback.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(),
                R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        getPre().loadTasks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_task;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.switch_bar, R.id.date_bar, R.id.liability_people_bar, R.id.person_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_bar:
                AppUiUtil.toggleMenuBar(switchBar, layoutLl);
                break;
            case R.id.date_bar:
                // The dialog gets the current deadline text and the present time formatted as
                // yyyy-MM-dd HH:mm. The chosen parts are joined by setDateTime.
                PickerUtil.showDateTimePickerFromString(
                        this,
                        dateBar.getContent(),
                        TimeUtil.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")), null, false,
                        (year, month, day, hour, minute) ->
                                setDateTime(year, month, day, hour, minute));
                break;
            case R.id.liability_people_bar:
                // The responsible person must be one of the selected participants. A null list
                // (participants not loaded) and an empty list both stop here.
                if (EmptyUtil.isEmpty(getSelectedApprovers())) {
                    showToastInfo("请先选择参与人");
                    break;
                }
                PickerUtil.showListPicker(this, getSelectedApprovers(), liabilityPeopleBar.getContent(),
                        ((position, bean) -> setLiabilityPerson(position, bean)));
                break;
            case R.id.person_bar:
                // Leaves EventBus before leaving the screen. Setting the flag makes onStop post
                // the tree to the picker and makes onResume register again for the reply.
                EventBusUtil.unregister(this);
                personPicking = true;
                startActivity2(SelectPersonActivity.class);
                break;
            case R.id.commit_btn:
                // The checks run in order and only the first missing value is reported.
                // Participants are checked through the id string and the responsible person
                // through the id stored in the tag.
                if (EmptyUtil.isEmpty(titleBar.getContent())) {
                    showToastInfo("请输入任务标题");
                } else if (EmptyUtil.isEmpty(commContentV.getContent())) {
                    showToastInfo("请输入任务内容");
                } else if (EmptyUtil.isEmpty(dateBar.getContent())) {
                    showToastInfo("请选择截止时间");
                } else if (EmptyUtil.isEmpty(getSelectedIds())) {
                    showToastInfo("请选择任务参与人");
                } else if (EmptyUtil.isEmpty(liabilityPeopleBar.getTag())) {
                    showToastInfo("请选择任务负责人");
                } else {
                    // With no attachments the task is sent at once with null as the last argument.
                    // Otherwise the attachments are processed first and the submission moves to
                    // showMessage.
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        getPre().submitTask(titleBar.getContent(), commContentV.getContent(), dateBar.getContent(),
                                getSelectedIds(), (String) liabilityPeopleBar.getTag(), null);
                    } else {
                        getPre().loadParticipants(accessoryFragment.getLocalPaths());
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setDateTime(String year, String month, String day, String hour, String minute) {
        // The parts are joined as year-month-day hour:minute exactly as given, so any zero padding
        // comes from the picker.
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    private void setLiabilityPerson(int position, ApprovalPeopleBean.DataBean.ApprBean bean) {
        // The tag holds the id, which commit and refreshLiabilityState read; the content only
        // shows the name.
        liabilityPeopleBar.setTag(bean.getId());
        liabilityPeopleBar.setContent(bean.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers only when coming back from the person picker, then resets the flag so an
        // ordinary resume does not register.
        if (personPicking) EventBusUtil.register(this);
        personPicking = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In the picker flow, with a tree loaded, the tree is posted so the opened screen can use
        // it. In every other case the activity leaves EventBus.
        if (personPicking && participants != null) EventBusUtil.post(participants);
        else EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initData(ParticipantsBean participants) {
        this.participants = participants;
        List<ApprovalPeopleBean.DataBean.ApprBean> selectedApprovers = getSelectedApprovers();
        if (EmptyUtil.isEmpty(selectedApprovers)) {
            personBar.setTitle(new SpanUtil().append("选择参与人").append("*").setForegroundColor(Color.RED).create());
            personRv.setVisibility(View.GONE);
            // Called even when nobody is selected, so a responsible person left over from the
            // earlier selection is cleared.
            refreshLiabilityState();
        } else {
            personBar.setTitle(new SpanUtil().append("选择参与人").append("*").setForegroundColor(Color.RED)
                    .append("  已选择" + selectedApprovers.size() + "人").setForegroundColor(Color.LTGRAY)
                    .setFontSize(10, true).create());
            liabilityPeopleBar.setContentHint("请选择负责人");
            refreshLiabilityState();
            personRv.setVisibility(View.VISIBLE);
            if (personNameAdapter == null) {
                personNameAdapter = new SelectPersonNameAdapter(selectedApprovers);
                personRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                        false));
                personRv.setAdapter(personNameAdapter);
                personNameAdapter.setOnItemChildClickListener(this);
            } else personNameAdapter.setNewData(getSelectedApprovers());

        }
    }

    /**
     * Keeps the responsible person consistent with the current selection. When a name is shown and
     * its tag id matches none of the selected ids, the content, tag and hint are reset. For
     * example, with tag "12" and selected ids "7" and "9", the field is cleared and the hint asks
     * for a new choice.
     */
    private void refreshLiabilityState() {
        if (EmptyUtil.isNotEmpty(liabilityPeopleBar.getContent())) {
            boolean changed = true;
            for (ApprovalPeopleBean.DataBean.ApprBean bean : getSelectedApprovers()) {
                if (String.valueOf(liabilityPeopleBar.getTag()).equals(bean.getId())) {
                    changed = false;
                    break;
                }
            }
            if (changed) {
                liabilityPeopleBar.setContentHint(EmptyUtil.isEmpty(getSelectedApprovers()) ? "请先选择参与人" : "请重新选择负责人");
                liabilityPeopleBar.setContent("");
                liabilityPeopleBar.setTag(null);
            }
        }
    }

    /**
     * 获取已经选择的人
     *
     * @return List
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> getSelectedApprovers() {
        if (EmptyUtil.isEmpty(participants)) return null;
        List<ApprovalPeopleBean.DataBean.ApprBean> bean = new ArrayList<>();
        for (int i = 0; i < participants.getData().size(); i++) {
            for (int i1 = 0; i1 < participants.getData().get(i).getPerson().size(); i1++) {
                if (participants.getData().get(i).getPerson().get(i1).isSelect()) {
                    ApprovalPeopleBean.DataBean.ApprBean apprBean = new ApprovalPeopleBean.DataBean.ApprBean();
                    apprBean.setSelect(participants.getData().get(i).getPerson().get(i1).isSelect());
                    apprBean.setId(participants.getData().get(i).getPerson().get(i1).getId());
                    apprBean.setName(participants.getData().get(i).getPerson().get(i1).getName());
                    apprBean.setPhoto(participants.getData().get(i).getPerson().get(i1).getPhoto());
                    bean.add(apprBean);
                }
            }
        }
        return bean;
    }

    /**
     * Joins the ids of the selected persons with commas and cuts off the final comma. Ids 4 and 8
     * give "4,8", and no selection gives "". A person selected in two groups appears twice.
     */
    public String getSelectedIds() {
        if (participants == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < participants.getData().size(); i++) {
            for (int i1 = 0; i1 < participants.getData().get(i).getPerson().size(); i1++) {
                if (participants.getData().get(i).getPerson().get(i1).isSelect()) {
                    sb.append(participants.getData().get(i).getPerson().get(i1).getId() + ",");
                }
            }
        }
        String s = sb.toString();
        s = EmptyUtil.isEmpty(s) ? "" : s.substring(0, s.length() - 1);
        return s;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 1001 go to the attachment fragment's callback.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    // 参与人列表
    @Override
    public void showParticipant(ParticipantsBean participants) {
        // Without any participant groups the task cannot be assigned, so the screen closes.
        // Otherwise the tree is only stored and the person bar is left unchanged.
        if (EmptyUtil.isEmpty(participants.getData())) {
            showToastInfo("参与人为空，请联系管理员增加");
            finish();
        } else this.participants = participants;
    }

    @Override
    public void showEmpty() {
        // Shows that loading the participants failed, then closes the screen.
        showToastInfo("获取参与人失败，请重试！");
        finish();
    }

    @Override
    public void showParticipants(List<String> listFile) {
        // Passes the received list of files on to the presenter's removeParticipants.
        getPre().removeParticipants(listFile);
    }

    @Override
    public void onSubmitSuccess() {
        // Shows a file-processing failure message and leaves the form open so the user can try
        // again.
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String m) {
        // Second half of the attachment flow. The fields are read again at this point, and m is
        // passed as the last argument where the direct path passes null.
        getPre().submitTask(titleBar.getContent(), commContentV.getContent(), dateBar.getContent(),
                getSelectedIds(), (String) liabilityPeopleBar.getTag(), m);
    }

    @Override
    public void onSubmitFailure() {
        // Shows an upload failure message; the form stays open.
        showToastInfo("文件上传失败，请重试");
    }

    @Override
    public void showProgress() {
        // Shows that the task was saved, then closes the screen.
        showToastInfo("工作任务保存成功");
        finish();
    }

    @Override
    public void hideProgress() {
        // Shows that saving failed and keeps the form open.
        showToastInfo("工作任务保存失败，请重试");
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.del_iv:
                for (int i = 0; i < participants.getData().size(); i++) {
                    for (int i1 = 0; i1 < participants.getData().get(i).getPerson().size(); i1++) {
                        if (participants.getData().get(i).getPerson().get(i1).getId()
                                .equals(personNameAdapter.getData().get(position).getId())) {
                            participants.getData().get(i).getPerson().get(i1).setSelect(false);
                            participants.getData().get(i).setSelect(false);

                            adapter.remove(position);
                            refreshLiabilityState();

                            if (adapter.getData().size() == 0) {
                                liabilityPeopleBar.setContentHint("请先选择参与人");
                                personBar.setTitle(new SpanUtil().append("选择参与人").append("*").setForegroundColor(Color.RED).create());
                                personRv.setVisibility(View.GONE);
                            } else {
                                personBar.setTitle(new SpanUtil().append("选择参与人").append("*").setForegroundColor(Color.RED).append("  已选择" + adapter.getData().size() + "人").setForegroundColor(Color.LTGRAY).setFontSize(10, true).create());
                            }
                            // Returning after the first match leaves a person with the same id in
                            // another group still selected.
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext2() {
        return this;
    }
}
