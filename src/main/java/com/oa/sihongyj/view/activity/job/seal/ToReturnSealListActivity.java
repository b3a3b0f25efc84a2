/*
 * Shows seals awaiting return in two tabs. Each page is fetched through
 * JobSealModelImpl.toReturnSealList with a type string from getPsType, the search string and four
 * filter values taken from the filter dialog. Results go to bindList with an Adapter and no click
 * handlers, so rows are for display only. The typeTv field and the three text fields are assigned
 * by the dialog's bind listener, read by loadData and cleared by resetFilters.
 */
package com.oa.sihongyj.view.activity.job.seal;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.model.impl.JobSealModelImpl;
import com.oa.sihongyj.model.model.job.ToReturnSealListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class ToReturnSealListActivity extends BaseJobListActivity {

    private TextView typeTv;
    private XEditText titleEt, personEt, savePersonEt;

    @Override
    protected String[] getTabNames() {
        return new String[]{"我待归还的", "全部待归还的"};
    }

    @Override
    protected String getPsType() {
        // A non-empty slug overrides the tab; otherwise tab index 1 gives "all" and any other
        // index gives "mine", so the first tab sends "mine".
        return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "all" : "mine";
    }

    @Override
    protected void loadData(boolean isRefresh, boolean isUpdate) {
        // An update shows the loading dialog while the request runs.
        if (isUpdate)
            showLoading();
        // The type tag goes first, followed by the person, title and keeper fields in that order,
        // which differs from the order the fields are declared.
        JobSealModelImpl.getInstance()
                .toReturnSealList(getContext(), getCurrentPage(), isRefresh, getPsType(), computePageCount(isRefresh),
                        commSsV.getSearchStr(),
                        getTagText(typeTv), getTrimmedText(personEt), getTrimmedText(titleEt), getTrimmedText(savePersonEt),
                        resultCallback
                );
    }

    @Override
    protected <T> void onRequestSuccess(int mui, boolean isRef, T e) {
        ToReturnSealListBean toReturnSealListBean = (ToReturnSealListBean) e;
        // Both listener arguments are null, so tapping a row or its children triggers nothing from
        // this screen.
        bindList(mui, isRef, new Adapter(toReturnSealListBean.getData()),
                toReturnSealListBean.getData(),
                null, null
        );
    }

    @Override
    protected Class getDetailActivity() {
        return null;
    }

    @Override
    protected ImmersionDialog createPresenter() {
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_to_return_seal_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.type_tv)
                .setBindListener((holder, view, tDialog) -> {
                    // All four views are looked up again on each dialog click, so the fields
                    // follow the dialog's current views.
                    typeTv = holder.getView(R.id.type_tv);
                    titleEt = holder.getView(R.id.title_tv);
                    personEt = holder.getView(R.id.person_tv);
                    savePersonEt = holder.getView(R.id.save_person_tv);
                    switch (view.getId()) {
                        case R.id.reset_tv:
                            resetFilters();
                            break;
                        case R.id.search_tv:
                            // Search closes the dialog and reloads through the inherited
                            // dismissDialogAndRefresh helper, with the filter views already
                            // assigned above.
                            dismissDialogAndRefresh(tDialog);
                            break;
                        case R.id.type_tv:
                            PickerUtil.showOptionPicker(getActivity(),
                                    new String[]{"待归还中", "即将逾期", "逾期未归还"}, typeTv.getText().toString(),
                                    new OptionPicker.OnOptionPickListener() {
                                        @Override
                                        public void onOptionPicked(int i, String s) {
                                            // The tag holds a keyword rather than the index: index
                                            // 0 gives "backing", 1 gives "soon" and 2 gives
                                            // "expire", so picking the second option stores
                                            // "soon".
                                            typeTv.setTag(i == 0 ? "backing" : i == 1 ? "soon" : "expire");
                                            typeTv.setText(s);
                                        }
                                    });
                            break;
                    }
                }).build();

    }

    @Override
    protected void resetFilters() {
        commSsV.setSelect();
        // Clears all four filter views along with commSsV's selection.
        AppUiUtil.clearTextViews(typeTv, titleEt, personEt, savePersonEt);
    }

    @Override
    protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

    }

    @Override
    protected String getTitleText() {
        return "待归还印章";
    }

    public class Adapter extends BaseQuickAdapter<ToReturnSealListBean.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<ToReturnSealListBean.DataBean> data) {
            super(R.layout.item_to_return_seal_adapter, data);
        }

        /**
         * Each row shows the title as given, four labelled fields, and the due return date. The
         * date line is built as one spannable with SpanUtil and a red foreground colour. back_day
         * is appended without valueOrDash, unlike the labelled fields.
         */
        @Override
        protected void convert(BaseViewHolder helper, ToReturnSealListBean.DataBean item) {
            // Labels are joined with + after valueOrDash, so a null field is shown as the dash
            // fallback.
            helper
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, "调配申请人：" + AppUiUtil.valueOrDash(item.getSname()))
                    .setText(R.id.seal_name_tv, "印章名：" + AppUiUtil.valueOrDash(item.getName()))
                    .setText(R.id.seal_number_tv, "印章编号：" + AppUiUtil.valueOrDash(item.getCode()))
                    .setText(R.id.seal_save_tv, "印章保管人：" + AppUiUtil.valueOrDash(item.getSaver_sc_id()))
                    .setText(R.id.date_tv, new SpanUtil()
                            .append("应归还日期：").append(item.getBack_day())
                            .setForegroundColor(Color.RED)
                            .create());
        }
    }
}
