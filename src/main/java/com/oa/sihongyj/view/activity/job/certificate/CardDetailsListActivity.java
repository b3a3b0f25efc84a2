/*
 * Lists the certificates of one category in three tabs: personal certificates, company
 * qualifications and business licences. loadData picks a reply bean by tab index and sends the
 * search text and the filter values held in the filter dialog's views to JobCardModelImpl.
 * onRequestSuccess binds the reply to one of three adapters and rewrites all tab titles with
 * counts. The filter dialog holds state, on-site and name filters, plus a cascading type picker
 * that reveals up to seven DefaultMenuBar levels one at a time. The state options and the type
 * tree come from two requests started in onContentChanged; until they arrive, those pickers show a
 * toast instead of opening.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyContractModelImpl;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.CardTypeBean;
import com.oa.sihongyj.model.model.job.CompanyCardListBean;
import com.oa.sihongyj.model.model.job.CompanyLicanseListBean;
import com.oa.sihongyj.model.model.job.PersonCardListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.CertificateDActivity;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

public class CardDetailsListActivity extends BaseJobListActivity {

    /**
     * Filter views of the dialog; they are assigned only when the filter dialog binds, and
     * loadData reads their tags and text on every request.
     */
    private TextView stateTv, outStateTv, typeTv;
    private XEditText nameEt;
    /**
     * State options for the state picker; null until the request in onContentChanged succeeds.
     */
    private BaseDataTypeBean dataTypeBean;
    private Button commitBtn;
    /**
     * The seven cascade levels of the type picker in order, index 0 to 6; rebuilt each time the
     * type dialog binds.
     */
    private List<DefaultMenuBar> menuBars;
    private DefaultMenuBar oneBar, twoBar, threeBar, fourBar, fiveBar, sexBar, sevenBar;
    /**
     * Root of the card type tree from onContentChanged; its data list becomes the first bar's
     * picker source.
     */
    private CardTypeBean cardTypeBean;
    /**
     * Category key from the launching intent's "type" extra, sent with every list request.
     */
    private String typeKey;

    @Override protected void parseIntent(Intent intent) {
        // -1 when the launcher sent no psTypeKey; the value is passed on to openDetail.
        psTypeKey = intent.getIntExtra("psTypeKey", -1);
        typeKey = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        // Appends 的证件 unless the title already contains 证件, so a title X becomes X的证件 while one
        // that already names 证件 stays as it is.
        if (title != null) title = title.contains("证件") ? title : title + "的证件";

    }
    @Override protected String getTitleText() { return title; }
    /**
     * Tab order matters: index 0 is personal, 1 qualification, 2 licence, matching getPsType,
     * loadData and onRequestSuccess.
     */
    @Override protected String[] getTabNames() { return new String[]{"个人证书", "公司资质", "企业执照"}; }

    /**
     * A non-empty slug overrides the tab; otherwise tab 1 maps to qual, tab 2 to licen, and tab 0
     * or any other page to cert.
     */
    @Override protected String getPsType() { return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "qual" : getCurrentPage() == 2 ? "licen" : "cert"; }
    @SuppressWarnings("unchecked")
    @Override protected void loadData(boolean flag, boolean showProLoading) {
        if (showProLoading) showLoading();
        commSsV.setSelect(nameEt, stateTv, outStateTv, typeTv);
        commSsV.setSearchEtHint("请输入证书名/编号/所属人");
        // The reply bean is chosen by tab: 0 personal, 1 qualification, anything else licence. The
        // request also carries the page index and count, search text, category key, type string,
        // the tags of the on-site, state and type filters and the trimmed name, and returns
        // through resultCallback.
        JobCardModelImpl.getInstance().cDetailsList(getCurrentPage() == 0 ? new PersonCardListBean() :
                getCurrentPage() == 1 ? new CompanyCardListBean() : new CompanyLicanseListBean(), getContext(),
                getCurrentPage(), flag, computePageCount(flag), commSsV.getSearchStr(), typeKey, getPsType(),
                getTagText(outStateTv), getTagText(stateTv), getTagText(typeTv), getTrimmedText(nameEt), resultCallback);
    }

    @Override
    @SuppressWarnings("unchecked") protected <T> void onRequestSuccess(int reason, boolean flag, T t) {
        List list = null;
        if (reason == 0) {
            PersonCardListBean personCardListBean = (PersonCardListBean) t;
            if (EmptyUtil.isNotEmpty(personCardListBean.getData())) {
                // Every reply carries counts for all three tabs, so any tab refreshes all three
                // titles. For example, counts 5, 2 and 0 give 个人证书(5), 公司资质(2) and 企业执照(0).
                tabTitleArray = new String[]{"个人证书" + "(" + personCardListBean.getData().getCert_num() + ")",
                        "公司资质" + "(" + personCardListBean.getData().getQual_num() + ")",
                        "企业执照" + "(" + personCardListBean.getData().getLicen_num() + ")"};
            }
            // A missing data block and an empty list both collapse to null, so bindList receives
            // null rather than an empty list.
            list = EmptyUtil.isEmpty(personCardListBean.getData()) ? null :
                    EmptyUtil.isEmpty(personCardListBean.getData().getData_list()) ? null :
                            personCardListBean.getData().getData_list();
            // The personal tab passes its click handler through bindList; tapping a row opens the
            // detail screen.
            bindList(reason, flag, new Adapter(list), list, this::onPersonItemClick, null);
        } else if (1 == reason) {
            CompanyCardListBean companyCardListBean = (CompanyCardListBean) t;
            if (EmptyUtil.isNotEmpty(companyCardListBean.getData())) {
                tabTitleArray = new String[]{"个人证书" + "(" + companyCardListBean.getData().getCert_num() + ")",
                        "公司资质" + "(" + companyCardListBean.getData().getQual_num() + ")",
                        "企业执照" + "(" + companyCardListBean.getData().getLicen_num() + ")"};
            }
            list = EmptyUtil.isEmpty(companyCardListBean.getData()) ? null :
                    EmptyUtil.isEmpty(companyCardListBean.getData().getData_list()) ? null : companyCardListBean.getData().getData_list();
            bindList(reason, flag, new Adapter2(list), list);
            // The other two tabs attach their click listener to the adapter after binding, looked
            // up by the same tab index.
            getAdapter2(reason).setOnItemClickListener(CardDetailsListActivity::onQualificationItemClick);
        } else {
            CompanyLicanseListBean companyLicanseListBean = (CompanyLicanseListBean) t;

            if (EmptyUtil.isNotEmpty(companyLicanseListBean.getData())) {
                tabTitleArray = new String[]{"个人证书" + "(" + companyLicanseListBean.getData().getCert_num() + ")",
                        "公司资质" + "(" + companyLicanseListBean.getData().getQual_num() + ")",
                        "企业执照" + "(" + companyLicanseListBean.getData().getLicen_num() + ")"};
            }
            list = EmptyUtil.isEmpty(companyLicanseListBean.getData()) ? null : EmptyUtil.isEmpty(companyLicanseListBean.getData().getData_list()) ? null : companyLicanseListBean.getData().getData_list();
            bindList(reason, flag, new Adapter3(list), list);
            getAdapter2(reason).setOnItemClickListener(CardDetailsListActivity::onLicenseItemClick);
        }
        // Redraws the tab indicator so the counted titles appear.
        pageIndicator.getAdapter().getIndicatorAdapter().notifyDataSetChanged();
    }

    /**
     * Detail screen class opened for a tapped personal row.
     */
    @Override protected Class getDetailActivity() { return CertificateDActivity.class; }

    @SuppressWarnings("unchecked")
    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int p) {
        // Reads the row from the current tab's adapter rather than the adapter argument, and
        // passes that row's id and psTypeKey to openDetail.
        List<PersonCardListBean.DataBean.DataListBean> data = (List<PersonCardListBean.DataBean.DataListBean>) getAdapter2(getCurrentPage()).getData();
        openDetail(p, data.get(p).getId(), null, psTypeKey);
    }
    private static void onQualificationItemClick(BaseQuickAdapter adapter, View view, int p) {
    }
    private static void onLicenseItemClick(BaseQuickAdapter adapter, View view, int p) {
    }

    @Override protected ImmersionDialog createPresenter() {
        // Builds the filter dialog from screen_card_details_view and routes the reset, search,
        // state, on-site and type views to bindFilterViews.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager()).setLayoutId(R.layout.screen_card_details_view)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv, R.id.out_state_tv, R.id.type_tv)
                .setBindListener(this::bindFilterViews).build();
    }
    /**
     * Runs for each dialog click. It reassigns the filter fields from the holder before the
     * switch, so every branch and the later loadData work on the dialog's current views.
     */
    private void bindFilterViews(BindViewHolder holder, View view, TDialog dialog) {
        stateTv = holder.getView(R.id.state_tv);
        typeTv = holder.getView(R.id.type_tv);
        outStateTv = holder.getView(R.id.out_state_tv);
        nameEt = holder.getView(R.id.name_tv);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                // Dismisses first, then reloads with a visible loading indicator so the new
                // filters apply.
                dialog.dismissAllowingStateLoss();
                loadData(true, true);
                break;
            case R.id.out_state_tv:
                // The picked index goes into the tag and the label into the text, so 不能出场 stores 0
                // and 可以出场 stores 1.
                PickerUtil.showOptionPicker(getActivity(),
                        new String[]{"不能出场", "可以出场"}, outStateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                            @Override public void onOptionPicked(int position, String itemContent) {
                                outStateTv.setTag(position);
                                outStateTv.setText(itemContent);
                            }
                        });
                break;
            case R.id.state_tv:
                // Without the state options from onContentChanged there is nothing to pick from,
                // so the picker is not opened.
                if (dataTypeBean == null) {
                    showToastInfo("数据源为空");
                    break;
                }
                PickerUtil.showListPicker(getActivity(), dataTypeBean.getData(), stateTv.getText().toString(),
                        this::onStateSelected);
                break;
            case R.id.type_tv:
                // Opens a second dialog at 80% of screen width for the cascading type choice. Only
                // the commit button click reaches onFilterCommit.
                new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.screen_child_card_type_view)
                        .setScreenWidthAspect(getActivity(), 0.8f).setOnBindViewListener(this::bindChildCardDialog).addOnClickListener(new int[]{R.id.commit_btn})
                        .setOnViewClickListener(this::onFilterCommit).create().show();
                break;
        }
    }
    private void onStateSelected(int position, BaseDataTypeBean.DataBean itemContent) {
        // The option key goes into the tag for the request; the option's text is what the user
        // sees.
        stateTv.setTag(itemContent.getKey());
        stateTv.setText(itemContent.toString());
    }
    /**
     * The first GONE bar marks the end of the chosen path, so the bar before it holds the deepest
     * selection. If all seven bars are visible, the last bar holds the deepest selection.
     */
    private void onFilterCommit(BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        // The loop runs one past the end so it can handle the case where every bar is visible. For
        // example, after three levels bars 0 to 2 are visible and bar 3 is gone, so i stops at 3
        // and index 2 supplies text and id. With all seven visible, i reaches 7 and index 6 is
        // used. The i == 0 guard keeps index 0 if the first bar is gone.
        for (int i = 0; i <= menuBars.size(); i++) {
            if (i == menuBars.size() || menuBars.get(i).getVisibility() == View.GONE) {
                typeTv.setText(menuBars.get(i == 0 ? i : i - 1).getTitle());
                // 暂存最后一个选中条目的ID
                typeTv.setTag(menuBars.get(i == 0 ? i : i - 1).getTitleTv().getHint().toString());
                break;
            }
        }
    }
    /**
     * Runs when the type dialog binds. It collects the seven bars in level order, shows only the
     * first and tags each content view with its level. Commit stays hidden until a leaf is chosen.
     * The first bar's tag receives the top of the type tree, or null if the tree has not loaded.
     */
    private void bindChildCardDialog(BindViewHolder holder) {
        commitBtn = holder.getView(R.id.commit_btn);
        oneBar = holder.getView(R.id.one_bar);
        twoBar = holder.getView(R.id.two_bar);
        threeBar = holder.getView(R.id.three_bar);
        fourBar = holder.getView(R.id.four_bar);
        fiveBar = holder.getView(R.id.five_bar);
        sexBar = holder.getView(R.id.sex_bar);
        sevenBar = holder.getView(R.id.seven_bar);
        menuBars = new ArrayList<>();
        menuBars.add(oneBar);
        menuBars.add(twoBar);
        menuBars.add(threeBar);
        menuBars.add(fourBar);
        menuBars.add(fiveBar);
        menuBars.add(sexBar);
        menuBars.add(sevenBar);
        for (int i = 0; i < menuBars.size(); i++) {
            menuBars.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            menuBars.get(i).getContentEt().setTag(i);
            menuBars.get(i).setOnClickListener(this::onScreenClick);
        }
        commitBtn.setVisibility(View.GONE);
        oneBar.setTag(cardTypeBean == null ? null : cardTypeBean.getData());
    }
    @SuppressWarnings("unchecked")
    private void onScreenClick(View view) {
        DefaultMenuBar defaultMenuBar = (DefaultMenuBar) view;
        // The level tag is the Integer set in bindChildCardDialog, read back through its string
        // form.
        int level = ConversionUtil.covInteger(defaultMenuBar.getContentEt().getTag().toString());
        if (EmptyUtil.isEmpty(view.getTag())) {
            showToastInfo("数据源为空");
            return;
        }
        // The bar's current title is passed as the preselected entry, and the level is captured so
        // the callback knows which bar it serves.
        PickerUtil.showListPicker(this, (List<CardTypeBean.ChildBean>) view.getTag(), defaultMenuBar.getTitle(), (p, data) -> onChildSelected(defaultMenuBar, level, p, data));
    }
    /**
     * Stores the chosen id in the title's hint, where onFilterCommit reads it back. A leaf with no
     * children trims the visible bars to 0..level, bolds this bar and shows commit. Otherwise
     * commit is hidden and the next level opens. For example, picking a leaf on bar 2 after an
     * earlier deeper path hides bars 3 to 6.
     */
    private void onChildSelected(DefaultMenuBar defaultMenuBar, int level, int position, CardTypeBean.ChildBean data) {
        defaultMenuBar.setTitle(data.toString());
        defaultMenuBar.getTitleTv().setHint(data.getId());
        if (EmptyUtil.isEmpty(data.getChild())) {  // 最后一层
            for (int i = 0; i < menuBars.size(); i++) {
                menuBars.get(i).setVisibility(i <= level ? View.VISIBLE : View.GONE);
            }
            defaultMenuBar.getTitleTv().setTypeface(Typeface.DEFAULT_BOLD);
            commitBtn.setVisibility(View.VISIBLE);
        } else {
            commitBtn.setVisibility(View.GONE);
            showChildLevel(level + 1, data.getChild());
        }
    }
    /**
     * Resets the next bar to 请选择 in the normal face and gives it the child list as its picker
     * source. It then shows only bars 0..level, which also hides deeper bars left from a longer
     * earlier path. level must be at most 6, since menuBars holds seven bars.
     */
    private void showChildLevel(int level, List<CardTypeBean.ChildBean> data) {
        DefaultMenuBar defaultMenuBar = menuBars.get(level);
        defaultMenuBar.getTitleTv().setTypeface(Typeface.DEFAULT);
        defaultMenuBar.setTitle("请选择");
        defaultMenuBar.setTag(data);
        for (int i = 0; i < menuBars.size(); i++) {
            menuBars.get(i).setVisibility(i <= level ? View.VISIBLE : View.GONE);
        }
    }

    @Override protected void resetFilters() {
        // Clears the search bar's selection and the filter views. The search bar stays visible
        // only on the personal tab.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, outStateTv, typeTv, nameEt);
        if (getCurrentPage() == 0) commSsV.setVisibility(View.VISIBLE);
        else commSsV.setVisibility(View.GONE);
    }

    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) { }

    @Override public void onContentChanged() {
        // Starts both option requests when the content view is set. Each stores its bean only on
        // success, so the state and type pickers wait on them.
        super.onContentChanged();
        ApplyCertificateModelImpl.getInstance().invokingType(getContext(), 1, new AbstractResultView() {
            @Override public <T extends BaseBean> void onSuccess(int reason, boolean flag, T t) {
                dataTypeBean = (BaseDataTypeBean) t;
            }
        });

        ApplyContractModelImpl.getInstance().cardType(getContext(), 2, new AbstractResultView() {
            @Override public <T extends BaseBean> void onSuccess(int reason, boolean flag, T t) {
                cardTypeBean = (CardTypeBean) t;
            }
        });
    }

    /**
     * Rows for the personal tab, bound from the person list bean.
     */
    public class Adapter extends BaseQuickAdapter<PersonCardListBean.DataBean.DataListBean, BaseViewHolder> {
        public Adapter(@Nullable List<PersonCardListBean.DataBean.DataListBean> data) {
            super(R.layout.item_card_details_list_adapter, data);
        }
        @Override protected void convert(BaseViewHolder helper, PersonCardListBean.DataBean.DataListBean item) {
            bindPersonItem(helper, item);
        }

        protected void bindPersonItem(BaseViewHolder helper, PersonCardListBean.DataBean.DataListBean item) {
            // concatOrDash labels each optional value. if_out "0" shows 否 and any other value
            // shows 能.
            helper.setText(R.id.title_tv, item.getName())
                    .setText(R.id.number_tv, "证书编号：" + item.getCode()).setText(R.id.date_tv, AppUiUtil.styleDeadlineText("有效日期：", item.getDate(), "yyyy-MM-dd"))
                    .setText(R.id.state_tv, AppUiUtil.concatOrDash("证书状态：", item.getStatus())).setText(R.id.person_tv, AppUiUtil.concatOrDash("证书所属人：", item.getStaff_name()))
                    .setText(R.id.sex_tv, AppUiUtil.concatOrDash("性别：", item.getSex())).setText(R.id.security_state_tv, AppUiUtil.concatOrDash("有无社保：", item.getShebao()))
                    .setText(R.id.out_state_tv, AppUiUtil.concatOrDash("能否出场：", item.getIf_out().equals("0") ? "否" : "能"));
        }
    }

    /**
     * Rows for the qualification tab; code and status are appended to their labels as they are.
     */
    public class Adapter2 extends BaseQuickAdapter<CompanyCardListBean.DataBean.DataListBean, BaseViewHolder> {
        public Adapter2(@Nullable List<CompanyCardListBean.DataBean.DataListBean> data) {
            super(R.layout.item_card_details1_list_adapter, data);
        }
        @Override protected void convert(BaseViewHolder helper, CompanyCardListBean.DataBean.DataListBean item) {
            bindQualificationItem(helper, item);
        }
        protected void bindQualificationItem(BaseViewHolder helper, CompanyCardListBean.DataBean.DataListBean item) {
            helper.setText(R.id.title_tv, "" + item.getName())
                    .setText(R.id.number_tv, "资质编号：" + item.getCode()).setText(R.id.a_date_tv, AppUiUtil.styleDeadlineText("有效日期：", item.getDate(), "yyyy-MM-dd"))
                    .setText(R.id.state_tv, "资质状态：" + item.getStatus());
        }
    }

    /**
     * Rows for the licence tab, laid out like the qualification rows with licence labels.
     */
    public class Adapter3 extends BaseQuickAdapter<CompanyLicanseListBean.DataBean.DataListBean, BaseViewHolder> {
        public Adapter3(@Nullable List<CompanyLicanseListBean.DataBean.DataListBean> data) {
            super(R.layout.item_card_details2_list_adapter, data);
        }
        @Override protected void convert(BaseViewHolder helper, CompanyLicanseListBean.DataBean.DataListBean item) {
            bindLicenseItem(helper, item);
        }
        protected void bindLicenseItem(BaseViewHolder helper, CompanyLicanseListBean.DataBean.DataListBean item) {
            helper.setText(R.id.title_tv, item.getName())
                    .setText(R.id.number_tv, "执照编号：" + item.getCode()).setText(R.id.a_date_tv, AppUiUtil.styleDeadlineText("有效日期：", item.getDate(), "yyyy-MM-dd"))
                    .setText(R.id.state_tv, "执照状态：" + item.getStatus());
        }
    }
}
