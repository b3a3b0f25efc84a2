/*
 * Lists certificates that are waiting to be returned, with one tab per certificate kind, by
 * overriding the hooks of BaseJobListActivity. loadData sends the origin filter, the tab's kind,
 * the state filter and four text filters from the dialog to JobCardModelImpl, and onRequestSuccess
 * binds each page to a new Adapter without any click handlers. The origin filter switches between
 * the user's own and all pending returns and also decides the bar title. No detail screen is
 * declared, and results from detail screens change nothing.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.job.ToReturnCListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class ToReturnCardListActivity extends BaseJobListActivity {
    /**
     * This field and the other five filter fields below are null until onFilterClick assigns them
     * from the dialog's views.
     */
    private XEditText numberEt;
    private XEditText peopleEt;
    private XEditText titleEt;
    private XEditText personEt;

    private TextView originTv;
    private TextView stateTv;

    @Override
    protected String getTitleText() {
        // The origin filter decides the title, so a search or refresh keeps it in step.
        return "all".equals(getTagText(originTv)) ? "全部待归还的证件" : "我待归还的证件";
    }

    @Override
    protected String[] getTabNames() {
        return new String[]{"个人证书", "建筑资质", "企业执照"};
    }

    // An explicit slug wins; otherwise the selected tab decides the certificate kind.
    @Override
    protected String getPsType() {
        // Without a slug, tab 1 gives "qual", tab 2 gives "licen", and tab 0 or any other index
        // gives "cert".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "qual" : getCurrentPage() == 2 ? "licen" : "cert";
    }

    @Override
    protected Class getDetailActivity() {
        return null;
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isLoading) {
        if (isLoading) showLoading();
        // An empty origin tag falls back to "mine", so the list starts with the user's own
        // returns. The tab kind is passed separately from this origin value.
        JobCardModelImpl.getInstance().toReturnCList(getContext(), getCurrentPage(), isRefresh, EmptyUtil.isEmpty(getTagText(originTv)) ? "mine" : getTagText(originTv), computePageCount(isRefresh),
                commSsV.getSearchStr(), getPsType(), getTagText(stateTv), getTrimmedText(personEt), getTrimmedText(titleEt),
                getTrimmedText(peopleEt), getTrimmedText(numberEt), resultCallback);
    }

    @Override
    protected <T> void onRequestSuccess(int type, boolean isRefresh, T data) {
        ToReturnCListBean bean = (ToReturnCListBean) data;
        // Both click handlers are null, so rows are display-only.
        bindList(type, isRefresh, new Adapter(bean.getData()), bean.getData(), null, null);
    }

    public class Adapter extends BaseQuickAdapter<ToReturnCListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<ToReturnCListBean.DataBean> data) {
            super(R.layout.item_to_return_card_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ToReturnCListBean.DataBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ToReturnCListBean.DataBean item) {
            // A type of "1" shows 借出 and every other value shows 申报. Each label is combined with
            // its value through concatOrDash.
            helper.setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.people_tv, AppUiUtil.concatOrDash("借用人：", item.getSq_name()))
                    .setText(R.id.belong_people_tv, AppUiUtil.concatOrDash("证书所属人：", item.getCs_name()))
                    .setText(R.id.name_tv, AppUiUtil.concatOrDash("证件名称：", item.getName()))
                    .setText(R.id.number_tv, AppUiUtil.concatOrDash("证件编号：", item.getCode()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("调配类型：", item.getType().equals("1") ? "借出" : "申报"))
                    .setText(R.id.date_tv, AppUiUtil.valueOrDash(new SpanUtil().append("应归还日期：")
                            .append(AppUiUtil.formatDate(item.getBack_day()))
                            .setForegroundColor(Color.RED)
                            .create()));

        }
    }

    @Override
    protected ImmersionDialog createPresenter() {
        // The callback passed to setDismissListener runs initFilterView with the dialog's views,
        // and clicks on reset, search, origin and state go to onFilterClick.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_to_return_c_dialog)
                .setDismissListener(holder -> initFilterView(holder))
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.origin_tv, R.id.state_tv)
                .setBindListener((holder, view1, dialogFragment) -> {
                    onFilterClick(holder, view1, dialogFragment);
                })
                .build();
    }

    // The borrower filter only applies to the first tab.
    private void initFilterView(BindViewHolder holder) {
        // Tab 0 shows the borrower row; tabs 1 and 2 hide it with GONE.
        holder.getView(R.id.people_ll).setVisibility(getCurrentPage() == 0 ? View.VISIBLE : View.GONE);
    }

    private void onFilterClick(BindViewHolder holder, View view, TDialog dialogFragment) {
        // All six views are fetched again on every click, so loadData and resetFilters read the
        // open dialog's current inputs.
        originTv = holder.getView(R.id.origin_tv);
        stateTv = holder.getView(R.id.state_tv);
        numberEt = holder.getView(R.id.number_tv);
        peopleEt = holder.getView(R.id.people_tv);
        titleEt = holder.getView(R.id.title_et);
        personEt = holder.getView(R.id.person_et);
        switch (view.getId()) {
            case R.id.reset_tv:
                resetFilters();
                break;
            case R.id.search_tv:
                dismissDialogAndRefresh(dialogFragment);
                break;
            case R.id.origin_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"我待归还的", "全部待归还的"}, originTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Unlike the state tag, this tag stores "mine" or "all" instead of an
                        // index. Setting the title right away lets getTitleText pick up the new
                        // origin.
                        originTv.setTag(index == 0 ? "mine" : "all");
                        originTv.setText(item);
                        bar.setTitle(getTitleText());
                    }
                });
                break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"待归还中", "即将逾期", "逾期未归还"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // State codes start at 1.
                        stateTv.setTag(index + 1);
                        // Example: picking 即将逾期 at index 1 stores tag 2 and shows the label.
                        stateTv.setText(item);
                    }
                });
                break;
        }
    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        // All six filter views are cleared, including the origin.
        AppUiUtil.clearTextViews(originTv, stateTv, numberEt, peopleEt, titleEt, personEt);
        // The title is recomputed after clearing, so it follows the cleared origin filter.
        bar.setTitle(getTitleText());
    }

    /**
     * Left empty: the list has no detail screen, so no row changes here.
     */
    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

}
