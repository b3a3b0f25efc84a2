/*
 * Runs the second certificate-allocation launch form and submits it through the presenter.
 * initData2 starts five presenter loads whose results arrive through the show* callbacks and are
 * kept in baseData, cardTypeData and typeData, so the type picker and both pick dialogs work only
 * once those fields are set. Two dialogs share one seven-bar cascading layout: the pc dialog walks
 * the card-type tree into commPcV and the bl dialog walks the qualification tree into commCqV.
 * Each dialog keeps its own bar list and commit button in fields that are rebuilt every time it
 * binds. onViewClicked's commit branch validates the whole form and then passes every value to
 * saveLaunch.
 */
package com.oa.sihongyj.view.activity.flow.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.flow.CI2AcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.comm.TypeBean;
import com.oa.sihongyj.presenter.flow.CI2AcPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/***
 * 描述：调证 2
 */
@MvpPreImpl(CI2AcPreImpl.class)
public class CardInvoking2Activity extends BaseNewFlowPathActivity<CI2AcContract.CertificateLaunchView, CI2AcContract.IPresenter> implements CI2AcContract.CertificateLaunchView {

    /**
     * Tapping this bar calls AppUiUtil.toggleMenuBar with layout1Ll, and initView rotates it
     * together with switch3Bar.
     */
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.type_bar)
    DefaultMenuBar typeBar;
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    @BindView(R.id.address_bar)
    DefaultMenuBar addressBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.returns_date_bar)
    DefaultMenuBar returnsDateBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.comm_pc_v)
    CommMultiSelectView commPcV;
    @BindView(R.id.comm_cq_v)
    CommMultiSelectView commCqV;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    /**
     * Free-text certificate entry that counts toward the one-certificate minimum on commit;
     * onTypeSelected clears and hides it for two of the type values.
     */
    @BindView(R.id.business_license_remarks_et)
    EditText businessLicenseRemarksEt;

    //基础数据
    private BaseDataTypeBean baseData;
    //资证类型
    private CardTypeBean cardTypeData;
    //资格类型
    private TypeBean typeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_invoking2;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        // The keyboard settings are applied before the bars are styled; neither depends on data,
        // so they run before any presenter result arrives.
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();

        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, typeBar, returnsDateBar, addressBar, dateBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch3Bar);

        // The pc add button opens the card-type dialog and the cq add button opens the
        // qualification dialog; each accepted pick is appended to that view's list.
        commPcV.setOnAddListener(() -> showPcDialog());
        commCqV.setOnAddListener(() -> showBlDialog());
        // Read-only step mode is set here so the approver view is locked before data arrives, and
        // showApprovers sets it again when it fills the list.
        commApV.setStepModeReadOnly(true, true, true);
    }


    @Override
    protected void initData2() {
        // The five loads are independent and their callbacks may return in any order, so the code
        // reads each stored field only when the user acts and never here.
        getPre().loadApprovers(pstype, approveId);
        getPre().loadTypeData();
        getPre().loadCertificates();
        getPre().loadLicences();
        getPre().loadQualifications();
    }


    @Override
    public void showTypes(BaseDataTypeBean beans) {
        // Kept for the type picker; until this arrives, tapping typeBar does nothing because of
        // the null check in onViewClicked.
        baseData = beans;
    }

    @Override
    public void showRelatedTypes(BaseDataTypeBean data) {
        // Adds a "无" entry with key 0 at the front of the received list itself, so "none" is the
        // first choice in the related-module picker.
        data.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
        commConnV.showData(data, true);
    }

    @Override
    public void showProgress() {
        // This callback reports a failed base-data load, and the activity closes instead of
        // showing a partial form.
        showToastInfo("获取基础数据失败，请重试");
        finish();
    }

    @Override
    public void showCardTypes(CardTypeBean data) {
        // Root of the pc dialog tree, read only when that dialog binds; if the dialog opens before
        // this is set, its first bar has no list and shows "数据源为空".
        cardTypeData = data;
    }

    @Override
    public void showQualificationTypes(TypeBean data) {
        // The bl dialog starts from typeData.getData().getChild(), so this object's top node
        // itself is never offered.
        typeData = data;
    }

    @Override
    public void showApModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    @Override
    public void showApprovers(ApprovalPeopleBean data) {
        // Read-only mode is applied again before the approvers from data.getData().getAppr() are
        // set.
        commApV.setStepModeReadOnly(true, true, true);
        commApV.setApprovers(data.getData().getAppr());
    }

    @Override
    public void hideProgress() {
        // This callback means the launch was saved, so it confirms to the user and closes the
        // form.
        showToastInfo("证件调配信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void showError() {
        showToastInfo("数据保存失败，请重试");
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
     * One handler serves all six clickable ids; only the commit branch sends anything to the
     * presenter.
     */
    @OnClick({R.id.switch_1_bar, R.id.switch_3_bar, R.id.type_bar, R.id.date_bar, R.id.returns_date_bar, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
            case R.id.type_bar:
                // Data not loaded yet: the tap is ignored with no message.
                if (baseData == null) break;
                PickerUtil.showListPicker(this, baseData.getData(), typeBar.getContent(),
                        (position, bean) -> onTypeSelected(position, bean));
                break;
            case R.id.date_bar:
                // The current bar text pre-selects the picker; the chosen fields are joined by
                // setDateTime.
                PickerUtil.showDateTimePickerFromString(this, dateBar.getContent(), null, null, false,
                        (year, month, day, hour, minute) -> setDateTime(year, month, day, hour, minute));
                break;
            case R.id.returns_date_bar:
                PickerUtil.showDatePickerFromString(this, returnsDateBar.getContent(), null, null, false,
                        (year, month, day) -> setReturnsDate(year, month, day));
                break;
            case R.id.commit_btn:
                // If commConnV.getChoose() returns false, submission stops here without any toast
                // from this activity.
                boolean data = commConnV.getChoose();
                if (!data) return;
                // All five bars are passed to the check even though address and date are hidden
                // and blanked for types other than "出场".
                data = AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{titleBar, typeBar, addressBar, dateBar, returnsDateBar});
                if (data) {
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                        break;
                    }
                    // At least one of the three certificate sources must be non-empty: a pc pick,
                    // the free-text entry, or a bl pick.
                    if (EmptyUtil.isEmpty(commPcV.getCI2Pc()) && EmptyUtil.isEmpty(businessLicenseRemarksEt.getText().toString()) && EmptyUtil.isEmpty(commCqV.getCI2Bl())) {
                        showToastInfo("请最少选择/输入一本证件信息");
                        break;
                    }
                    // Keys go out as String.valueOf of view tags, so a bar with no tag sends
                    // "null". Approvers are sent as step type, a dash and getStrings(); for
                    // example, with step type 1 and strings "a,b" the value is "1-a,b".
                    getPre().saveLaunch(titleBar.getContent(), String.valueOf(typeBar.getTag()),
                            commApV.getStepType() + "-" + commApV.getStrings(), returnsDateBar.getContent(),
                            String.valueOf(commConnV.getModuleBar().getTag()), commConnV.getDetailBar().getContent(),
                            String.valueOf(commConnV.getDetailBar().getTag()), dateBar.getContent(), addressBar.getContent(),
                            remarksBar.getContent(), commPcV.getCI2Pc(), commCqV.getCI2Bl(), businessLicenseRemarksEt.getText().toString());
                }
                break;
        }
    }

    /**
     * Shows the chosen label, stores its key in the tag for saveLaunch, and switches the dependent
     * fields. For example, choosing "中标押证" hides and clears the qualification list and the free
     * text, and because it is not "出场" it also hides and empties address and date.
     */
    private void onTypeSelected(int position, BaseDataTypeBean.DataBean bean) {
        typeBar.setContent(bean.toString());
        typeBar.setTag(bean.getKey());
        if (bean.toString().equals("中标押证") || bean.toString().equals("中标未押证")) {
            commCqV.setData(null);
            businessLicenseRemarksEt.setText(null);
            commCqV.setVisibility(View.GONE);
            businessLicenseRemarksEt.setVisibility(View.GONE);
        } else {
            commCqV.setVisibility(View.VISIBLE);
            businessLicenseRemarksEt.setVisibility(View.VISIBLE);
        }
        // Only the "出场" type shows address and date; any other type hides and empties both, so
        // stale values are not submitted.
        addressBar.setVisibility(bean.toString().equals("出场") ? View.VISIBLE : View.GONE);
        dateBar.setVisibility(bean.toString().equals("出场") ? View.VISIBLE : View.GONE);
        if (!bean.toString().equals("出场")) {
            dateBar.setContent("");
            addressBar.setContent("");
        }
    }

    /**
     * Builds "year-month-day hour:minute" from the picker strings as given, for example "2-3-4
     * 5:6" if the picker passes unpadded values.
     */
    private void setDateTime(String year, String month, String day, String hour, String minute) {
        dateBar.setContent(year + "-" + month + "-" + day + " " + hour + ":" + minute);
    }

    private void setReturnsDate(String year, String month, String day) {
        returnsDateBar.setContent(year + "-" + month + "-" + day);
    }

    /**
     * Both child views start their own activities, so results are forwarded to each one; each view
     * decides whether a request code is its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        commConnV.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 资质窗口
     */
    private Button blCommitButton;
    /**
     * Bars in level order, so a bar's index in this list equals its depth in the qualification
     * tree.
     */
    private List<DefaultMenuBar> blLevelBars;
    private DefaultMenuBar blOneBar, blTwoBar, blThreeBar, blFourBar, blFiveBar, blSexBar, blSevenBar;

    /**
     * On commit, the first hidden bar marks where the chosen path ends. For example, after a leaf
     * at index 2, bars 0 to 2 are visible and bar 3 is hidden, so i=3 and bar 2's title and hint
     * become the picked name and id. If all seven bars are visible, i reaches the list size and
     * bar 6 is used.
     */
    private void showBlDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.screen_child_card_type_view)
                .setScreenWidthAspect(this, 0.8f)
                .setOnBindViewListener(this::bindBlDialog)
                .addOnClickListener(new int[]{R.id.commit_btn})
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    dialog.dismissAllowingStateLoss();
                    for (int i = 0; i <= blLevelBars.size(); i++) {
                        if (i == blLevelBars.size() || blLevelBars.get(i).getVisibility() == View.GONE) {
                            commCqV.addBl(new MultiMultiModuleBean.BLBean()
                                    .setName(blLevelBars.get(i != 0 ? i - 1 : i).getTitle())
                                    .setId(blLevelBars.get(i != 0 ? i - 1 : i).getTitleTv().getHint().toString()));
                            break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Runs on every dialog show and rebuilds the bar list from fresh views, so no pick from an
     * earlier dialog carries over.
     */
    private void bindBlDialog(BindViewHolder viewHolder) {
        blCommitButton = viewHolder.getView(R.id.commit_btn);
        blOneBar = viewHolder.getView(R.id.one_bar);
        blTwoBar = viewHolder.getView(R.id.two_bar);
        blThreeBar = viewHolder.getView(R.id.three_bar);
        blFourBar = viewHolder.getView(R.id.four_bar);
        blFiveBar = viewHolder.getView(R.id.five_bar);
        blSexBar = viewHolder.getView(R.id.sex_bar);
        blSevenBar = viewHolder.getView(R.id.seven_bar);

        blLevelBars = new ArrayList<>();
        blLevelBars.add(blOneBar);
        blLevelBars.add(blTwoBar);
        blLevelBars.add(blThreeBar);
        blLevelBars.add(blFourBar);
        blLevelBars.add(blFiveBar);
        blLevelBars.add(blSexBar);
        blLevelBars.add(blSevenBar);

        for (int i = 0; i < blLevelBars.size(); i++) {
            // Only the first level is visible at start; deeper levels appear as parents are
            // chosen.
            blLevelBars.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // The content edit text carries the bar's index, while the bar's own tag carries its
            // list of choices.
            blLevelBars.get(i).getContentEt().setTag(i);
            blLevelBars.get(i).setOnClickListener((v) -> {
                DefaultMenuBar bar = (DefaultMenuBar) v;
                // The level comes from the index stored at bind time, not from the bar's position
                // in the layout.
                int level = ConversionUtil.covInteger(bar.getContentEt().getTag().toString());
                if (EmptyUtil.isEmpty(v.getTag())) {
                    showToastInfo("数据源为空");
                    return;
                }
                PickerUtil.showListPicker(this, (List<TypeBean.ChildBean>) v.getTag(), bar.getTitle(),
                        (position, bean) -> selectBlChild(bar, level, position, bean));
            });
        }
        blCommitButton.setVisibility(View.GONE);
        // The commit button stays hidden until a leaf is chosen. Without typeData, bar 0 has no
        // list and its tap shows a toast.
        if (typeData != null) blOneBar.setTag(typeData.getData().getChild());
    }

    /**
     * The title shows the chosen label, and the title's hint stores the chosen id, which the
     * dialog's commit handler reads back as the BLBean id.
     */
    private void selectBlChild(DefaultMenuBar bar, int level, int position, TypeBean.ChildBean bean) {
        bar.setTitle(bean.toString());
        bar.getTitleTv().setHint(bean.getId());
        // A choice with no children is a leaf: deeper bars are hidden, the bar is bolded and
        // commit becomes possible.
        if (EmptyUtil.isEmpty(bean.getChild())) {
            //展示加粗的隐藏栏
            for (int j = 0; j < blLevelBars.size(); j++) {
                blLevelBars.get(j).setVisibility(j <= level ? View.VISIBLE : View.GONE);
            }
            bar.getTitleTv().setTypeface(Typeface.DEFAULT_BOLD);
            blCommitButton.setVisibility(View.VISIBLE);
        } else {
            blCommitButton.setVisibility(View.GONE);
            // A choice with children hides commit again and opens the next bar with those
            // children.
            showBlChildLevel(level + 1, bean.getChild());
        }
    }

    /**
     * Resets the target bar to plain text and a "请选择" title, loads its choices, and hides every
     * deeper bar, so changing an upper level drops the picks below it.
     */
    private void showBlChildLevel(int level, List<TypeBean.ChildBean> beans) {
        DefaultMenuBar bar = blLevelBars.get(level);
        bar.getTitleTv().setTypeface(Typeface.DEFAULT);
        bar.setTitle("请选择");
        bar.setTag(beans);
        for (int i = 0; i < blLevelBars.size(); i++) {
            blLevelBars.get(i).setVisibility(i <= level ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 调证窗口
     */
    private Button pcCommitButton;
    /**
     * Same layout as the bl dialog, but it walks CardTypeBean children and feeds commPcV.
     */
    private List<DefaultMenuBar> pcLevelBars;
    private DefaultMenuBar pcOneBar, pcTwoBar, pcThreeBar, pcFourBar, pcFiveBar, pcSexBar, pcSevenBar;

    /**
     * The commit lookup matches the bl dialog: the bar just before the first hidden one, or the
     * last bar if none is hidden, becomes the PCBean.
     */
    private void showPcDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.screen_child_card_type_view)
                .setScreenWidthAspect(this, 0.8f)
                .setOnBindViewListener(this::bindPcDialog)
                .addOnClickListener(new int[]{R.id.commit_btn})
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    dialog.dismissAllowingStateLoss();
                    for (int i = 0; i <= pcLevelBars.size(); i++) {
                        if (i == pcLevelBars.size() || pcLevelBars.get(i).getVisibility() == View.GONE) {
                            commPcV.addPc(new MultiMultiModuleBean.PCBean()
                                    .setName(pcLevelBars.get(i != 0 ? i - 1 : i).getTitle())
                                    .setId(pcLevelBars.get(i != 0 ? i - 1 : i).getTitleTv().getHint().toString()));
                            break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Rebinds fresh views on every show, just as the bl dialog does.
     */
    private void bindPcDialog(BindViewHolder viewHolder) {
        pcCommitButton = viewHolder.getView(R.id.commit_btn);
        pcOneBar = viewHolder.getView(R.id.one_bar);
        pcTwoBar = viewHolder.getView(R.id.two_bar);
        pcThreeBar = viewHolder.getView(R.id.three_bar);
        pcFourBar = viewHolder.getView(R.id.four_bar);
        pcFiveBar = viewHolder.getView(R.id.five_bar);
        pcSexBar = viewHolder.getView(R.id.sex_bar);
        pcSevenBar = viewHolder.getView(R.id.seven_bar);

        pcLevelBars = new ArrayList<>();
        pcLevelBars.add(pcOneBar);
        pcLevelBars.add(pcTwoBar);
        pcLevelBars.add(pcThreeBar);
        pcLevelBars.add(pcFourBar);
        pcLevelBars.add(pcFiveBar);
        pcLevelBars.add(pcSexBar);
        pcLevelBars.add(pcSevenBar);

        for (int i = 0; i < pcLevelBars.size(); i++) {
            pcLevelBars.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            pcLevelBars.get(i).getContentEt().setTag(i);
            pcLevelBars.get(i).setOnClickListener((v) -> {
                DefaultMenuBar bar = (DefaultMenuBar) v;
                int level = ConversionUtil.covInteger(bar.getContentEt().getTag().toString());
                if (EmptyUtil.isEmpty(v.getTag())) {
                    showToastInfo("数据源为空");
                    return;
                }
                PickerUtil.showListPicker(this, (List<CardTypeBean.ChildBean>) v.getTag(), bar.getTitle(),
                        (position, bean) -> selectPcChild(bar, level, position, bean));
            });
        }
        pcCommitButton.setVisibility(View.GONE);
        // Unlike the bl dialog, the root list is cardTypeData.getData() itself.
        if (cardTypeData != null) pcOneBar.setTag(cardTypeData.getData());
    }

    /**
     * Stores the label and id just as selectBlChild does; a leaf ends the path, and a node with
     * children opens level + 1.
     */
    private void selectPcChild(DefaultMenuBar bar, int level, int position, CardTypeBean.ChildBean bean) {
        bar.setTitle(bean.toString());
        bar.getTitleTv().setHint(bean.getId());
        if (EmptyUtil.isEmpty(bean.getChild())) {
            //展示加粗的隐藏栏
            for (int j = 0; j < pcLevelBars.size(); j++) {
                pcLevelBars.get(j).setVisibility(j <= level ? View.VISIBLE : View.GONE);
            }
            bar.getTitleTv().setTypeface(Typeface.DEFAULT_BOLD);
            pcCommitButton.setVisibility(View.VISIBLE);
        } else {
            pcCommitButton.setVisibility(View.GONE);
            showPcChildLevel(level + 1, bean.getChild());
        }
    }

    /**
     * Clears this level and hides all deeper ones, so the commit lookup sees the new end of the
     * path.
     */
    private void showPcChildLevel(int level, List<CardTypeBean.ChildBean> beans) {
        DefaultMenuBar bar = pcLevelBars.get(level);
        bar.getTitleTv().setTypeface(Typeface.DEFAULT);
        bar.setTitle("请选择");
        bar.setTag(beans);
        for (int i = 0; i < pcLevelBars.size(); i++) {
            pcLevelBars.get(i).setVisibility(i <= level ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public Context getContext2() {
        // Returns the activity itself as the context for the view contract.
        return this;
    }

    @Override
    protected boolean isImmersionDisabled() {
        // Returning false keeps the immersion bar active, which initView configures.
        return false;
    }
}
