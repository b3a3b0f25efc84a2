/*
 * Drives the labor contract form, used both to create a contract and, when the starting intent
 * carries an id, to load and edit an existing one. Views are bound by
 * LaborContractActivity_ViewBinding, and button clicks arrive in onViewClicked. The presenter
 * reached through getPre() does the loading, image compression, upload and saving, and reports
 * back through the LaborImageView callbacks implemented below. Commit checks the required fields
 * and then either calls submit directly or first hands the picked images to the presenter.
 * Attached file ids are merged in submit, and contractId decides between the edit and the create
 * save. After a successful edit, a sticky event carrying the list position is posted so the list
 * screen can refresh that row.
 */
package com.oa.sihongyj.view.activity.flow.contract;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.LaborCAcContract;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.d.LaborContractDBean;
import com.oa.sihongyj.presenter.LaborCAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * The annotation links this screen to LaborCAcPreImpl, the presenter used through getPre(). The
 * activity also acts as the LaborImageView that presenter answers to.
 */
@MvpPreImpl(LaborCAcPreImpl.class)
public class LaborContractActivity extends BaseNewFlowPathActivity<LaborCAcContract.LaborImageView, LaborCAcContract.IPresenter> implements LaborCAcContract.LaborImageView {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.party_a_name_bar)
    DefaultMenuBar partyANameBar;
    @BindView(R.id.party_a_tel_bar)
    DefaultMenuBar partyATelBar;
    @BindView(R.id.party_a_address_bar)
    DefaultMenuBar partyAAddressBar;
    /**
     * Each layout_N_ll is the collapsible section that the matching switchNBar toggles in
     * onViewClicked: 1 holds the party A rows, 2 the party B rows, 3 the job, salary, number and
     * date rows.
     */
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_2_bar)
    CustomMenuBar switch2Bar;
    @BindView(R.id.party_b_name_bar)
    DefaultMenuBar partyBNameBar;
    @BindView(R.id.party_b_tel_bar)
    DefaultMenuBar partyBTelBar;
    @BindView(R.id.party_b_id_bar)
    DefaultMenuBar partyBIdBar;
    @BindView(R.id.party_b_address_bar)
    DefaultMenuBar partyBAddressBar;
    @BindView(R.id.layout_2_ll)
    LinearLayout layout2Ll;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.job_position_bar)
    DefaultMenuBar jobPositionBar;
    @BindView(R.id.salary_bar)
    DefaultMenuBar salaryBar;
    @BindView(R.id.start_date_bar)
    DefaultMenuBar startDateBar;
    @BindView(R.id.end_date_bar)
    DefaultMenuBar endDateBar;
    @BindView(R.id.c_number_bar)
    DefaultMenuBar cNumberBar;
    @BindView(R.id.sign_date_bar)
    DefaultMenuBar signDateBar;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    /**
     * Defaults to -1 when the intent has no "position" extra. It is only read back when the update
     * event is posted in onUpdateSuccess.
     */
    private int position; // 列表位置
    /**
     * Null when the screen opens for a new contract. When set, initData2 loads the stored detail
     * and submit calls the edit save instead of the create save.
     */
    private String contractId; // 合同id
    /**
     * Created and attached in initView. submit, onActivityResult, showDetail and the commit branch
     * all dereference it, so none of them may run before initView.
     */
    private CommAccessoryFragment accessoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_contract;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        contractId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", -1);
    }

    /**
     * Turns on keyboard-aware immersion so the inputs are not covered by the soft keyboard. The
     * five bars whose titles are highlighted are exactly the five that checkRequiredFields
     * validates on commit, so the two lists should be changed together.
     */
    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        AppUiUtil.highlightMenuBarTitles(partyANameBar, partyBNameBar, endDateBar, signDateBar, startDateBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch2Bar, switch3Bar);
        accessoryFragment = new CommAccessoryFragment();
        // The accessory fragment lives in the accessory_fl container and owns both the picked
        // local images and the ids of already uploaded files.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment, R.id.accessory_fl);
    }

    @Override
    protected void initData2() {
        // A detail is requested only when an id came in through parseIntent. The fresh
        // LaborContractDBean goes along with the call, and showDetail later casts its result to
        // that same type.
        if (EmptyUtil.isNotEmpty(contractId) && EmptyUtil.isNotEmpty(position))
            getPre().loadJobDetail(contractId, null, 403, 1, new LaborContractDBean());
    }

    @OnClick({R.id.switch_1_bar, R.id.switch_2_bar, R.id.switch_3_bar, R.id.start_date_bar,
            R.id.end_date_bar, R.id.sign_date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Nothing happens unless all required bars are filled. With no local images the
                // form is saved at once with no new file ids; otherwise the local paths go to the
                // presenter for compression first.
                if (AppUiUtil.checkRequiredFields(partyANameBar, partyBNameBar, startDateBar, signDateBar, endDateBar)) {
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                        submit(null);
                    } else {
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                    }
                }
                break;

            case R.id.switch_2_bar:
                AppUiUtil.toggleMenuBar(switch2Bar, layout2Ll);
                break;

            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;

            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;

            case R.id.start_date_bar:
                // The start picker is given the current end date, and the end picker below is
                // given the current start date, each in its own argument slot, so each picker
                // opens knowing the other end of the range.
                PickerUtil.showDatePickerFromString(this, startDateBar.getContent(), null, endDateBar.getContent(), false, (y, m, d) -> this.setStartDate(y, m, d));
                break;

            case R.id.end_date_bar:
                PickerUtil.showDatePickerFromString(this, endDateBar.getContent(), startDateBar.getContent(), null, false, (y, m, d) -> this.setEndDate(y, m, d));
                break;

            case R.id.sign_date_bar:
                // The sign date picker gets neither of the other dates, so it is independent of
                // the contract period.
                PickerUtil.showDatePickerFromString(this, signDateBar.getContent(), null, null, false, (y, m, d) -> this.setSignDate(y, m, d));
                break;
        }
    }

    /**
     * Joins the picker's year, month and day strings with hyphens in that order. Padding is
     * whatever the picker supplies; the same format is used for the end and sign dates.
     */
    private void setStartDate(String y, String m, String d) {
        startDateBar.setContent(y + "-" + m + "-" + d);
    }

    private void setEndDate(String y, String m, String d) {
        endDateBar.setContent(y + "-" + m + "-" + d);
    }

    private void setSignDate(String y, String m, String d) {
        signDateBar.setContent(y + "-" + m + "-" + d);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only for request code 1001, passing it to the accessory fragment's
        // pick callback.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    /**
     * Callback that passes a list of file paths on to the presenter's image upload.
     */
    @Override
    public void uploadAccessories(List<String> list) {
        getPre().uploadImages(list);
    }

    @Override
    public void onFileFailed() {
        showToastInfo("文件处理失败，请重试");
    }

    /**
     * Builds the file id list and then calls one of two saves with identical form values. The edit
     * save also takes contractId as its first argument.
     */
    @Override
    public void submit(String fileIds) {
        // Existing ids come first, followed by the new ids. For example, stored "5,6" and new "7"
        // give "5,6,7", and no stored ids with new "7" give just "7".
        String files = (EmptyUtil.isNotEmpty(accessoryFragment.getFileIds()) ? accessoryFragment.getFileIds() + "," : "") + (EmptyUtil.isEmpty(fileIds) ? "" : fileIds);
        if (EmptyUtil.isNotEmpty(contractId))
            getPre().saveLaborContractTemplate(contractId,partyANameBar.getContent(),
                    partyATelBar.getContent(),
                    partyAAddressBar.getContent(),
                    partyBNameBar.getContent(),
                    partyBIdBar.getContent(),
                    partyBTelBar.getContent(),
                    partyBAddressBar.getContent(),
                    jobPositionBar.getContent(),
                    salaryBar.getContent(),
                    startDateBar.getContent(),
                    endDateBar.getContent(),
                    signDateBar.getContent(),
                    files,
                    cNumberBar.getContent());
        else
            getPre().saveLaborContract(partyANameBar.getContent(),
                    partyATelBar.getContent(),
                    partyAAddressBar.getContent(),
                    partyBNameBar.getContent(),
                    partyBIdBar.getContent(),
                    partyBTelBar.getContent(),
                    partyBAddressBar.getContent(),
                    jobPositionBar.getContent(),
                    salaryBar.getContent(),
                    startDateBar.getContent(),
                    endDateBar.getContent(),
                    signDateBar.getContent(),
                    files,
                    cNumberBar.getContent());

    }

    @Override
    public void onAccessoryFailed() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        // A successful create closes the screen without posting a list event. Only onUpdateSuccess
        // posts one.
        showToastInfo("劳务合同保存成功");
        finish();
    }

    @Override
    public void onSaveFailed() {
        showToastInfo("劳务合同保存失败，请重试");
    }

    /**
     * Switches the title and button text into edit mode, then fills each form bar from the loaded
     * data. The stored attachment URLs are passed to the accessory fragment.
     */
    @Override
    public <T> void showDetail(T object) {
        bar.setTitle("修改劳务合同");
        commitBtn.setText("保存");
        LaborContractDBean bean = (LaborContractDBean) object;
        LaborContractDBean.DataBean dataBean = bean.getData();
        partyANameBar.setContent(dataBean.getA_name());
        partyATelBar.setContent(dataBean.getA_tel());
        partyAAddressBar.setContent(dataBean.getA_address());
        partyBNameBar.setContent(dataBean.getB_name());
        partyBTelBar.setContent(dataBean.getB_tel());
        partyBIdBar.setContent(dataBean.getB_id_card());
        partyBAddressBar.setContent(dataBean.getB_address());
        jobPositionBar.setContent(dataBean.getJob());
        salaryBar.setContent(dataBean.getWage());
        startDateBar.setContent(dataBean.getStime());
        endDateBar.setContent(dataBean.getEtime());
        signDateBar.setContent(dataBean.getSign_date());
        accessoryFragment.loadAccessories(dataBean.getAccessory_url());
    }

    @Override
    public void onDetailFailed() {
        showToastInfo("获取劳务合同详情失败");
    }

    /**
     * Rebuilds a partial DataBean from the current form contents rather than from the server
     * reply. It is wrapped in a LaborContractDBean together with the original list position.
     */
    @Override
    public void onUpdateSuccess() {
        showToastInfo("劳务合同修改成功");
        // 更新列表
        LaborContractDBean.DataBean dataBean = new LaborContractDBean.DataBean();
        dataBean.setB_name(partyBNameBar.getContent());
        dataBean.setA_name(partyANameBar.getContent());
        dataBean.setB_tel(partyBTelBar.getContent());
        dataBean.setB_id_card(partyBIdBar.getContent());
        dataBean.setJob(jobPositionBar.getContent());
        dataBean.setSign_date(signDateBar.getContent());
        dataBean.setStime(startDateBar.getContent());
        dataBean.setEtime(endDateBar.getContent());
        // The event is posted as sticky so that a list screen subscribing after this activity
        // finishes still receives it. It is posted before finish().
        EventBusUtil.postSticky(new EtEvent(position, new LaborContractDBean().setData(dataBean)));
        finish();
    }

    @Override
    public void onUpdateFailed() {
        showToastInfo("劳务合同修改失败，请重试");
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

}
