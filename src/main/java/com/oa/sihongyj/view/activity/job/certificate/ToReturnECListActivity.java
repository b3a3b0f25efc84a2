/*
 * Lists engineering certificates that are due to be returned, under two tabs. Each load calls
 * JobCardModelImpl.toReturnECList with the page, the type from getPsType, the search string and
 * the values read from a filter dialog. Each successful response is bound through the inner
 * Adapter, with no item click handler and no detail screen. The filter view fields are only
 * assigned when the dialog's bind listener runs, so loads before the dialog is first used read
 * whatever those fields hold then.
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
import com.oa.sihongyj.model.model.ToReturnECListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class ToReturnECListActivity extends BaseJobListActivity {

  private TextView stateTv;
  private XEditText titleEt;
  private XEditText applyPeopleEt;
  private XEditText personEt;

  @Override
  protected String getTitleText() {
    return "待归还工程押证";
  }

  @Override
  protected String[] getTabNames() {
    return new String[]{"待我归还", "全部待归还"};
  }

  @Override
  protected String getPsType() {
    // A non-empty slug overrides the tab. Otherwise page 1, the second tab "全部待归还", maps to "all",
    // and any other page maps to "mine".
    return EmptyUtil.isNotEmpty(slug) ? slug : getCurrentPage() == 1 ? "all" : "mine";
  }

  @Override
  protected void loadData(boolean showProgress, boolean resetPage) {
    // Only a reset load shows the loading view; paging loads rely on the showProgress flag passed
    // to the model instead.
    if (resetPage) {
      showLoading();
    }

    // The filter arguments go in a fixed order: state tag, holder, title, then applicant. Swapping
    // them sends the values to the wrong request parameters.
    JobCardModelImpl.getInstance().toReturnECList(getContext(), getCurrentPage(), showProgress, getPsType(), computePageCount(showProgress), commSsV.getSearchStr(), getTagText(stateTv), getTrimmedText(personEt), getTrimmedText(titleEt), getTrimmedText(applyPeopleEt), resultCallback);
  }

  @Override
  protected <T> void onRequestSuccess(int id, boolean resetPage, T bean) {
    ToReturnECListBean tBean = (ToReturnECListBean) bean;
    // Both click listener slots are null, so tapping a row does nothing.
    bindList(id, resetPage, new Adapter(tBean.getData()), tBean.getData(), null, null);
  }

  @Override
  protected Class getDetailActivity() {
    return null;
  }

  @Override
  protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

  }

  @Override
  protected ImmersionDialog createPresenter() {
    return new ImmersionDialog.Builder(this, getSupportFragmentManager())
      .setLayoutId(R.layout.screen_to_return_e_c_dialog)
      .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.origin_tv, R.id.state_tv)
      .setBindListener((viewHolder, v, tDialog) -> bindScreenDialog(viewHolder, v, tDialog))
      .build();
  }

  /**
   * Runs on every click of a registered view id and re-reads all four views first, so the fields
   * always point at the dialog currently shown. origin_tv is registered but has no case, so
   * clicking it only refreshes these references.
   */
  private void bindScreenDialog(BindViewHolder viewHolder, View v, TDialog tDialog) {
    stateTv = viewHolder.getView(R.id.state_tv);
    titleEt = viewHolder.getView(R.id.title_tv);
    applyPeopleEt = viewHolder.getView(R.id.apply_people_tv);
    personEt = viewHolder.getView(R.id.person_et);
    switch (v.getId()) {
      case R.id.state_tv:
        PickerUtil.showOptionPicker(getActivity(), new String[]{"待归还中", "即将逾期", "逾期未归还"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
          @Override
          public void onOptionPicked(int i, String s) {
            // The tag holds a 1-based index, unlike the text, which holds the label. Picking
            // "即将逾期" (index 1) stores 2, and loadData sends that tag through getTagText.
            stateTv.setTag(i + 1);
            stateTv.setText(s);
          }
        });
        break;
      case R.id.search_tv:
        dismissDialogAndRefresh(tDialog);
        break;
      case R.id.reset_tv:
        resetFilters();
        break;
    }
  }

  @Override
  protected void resetFilters() {
    commSsV.setSelect();
    AppUiUtil.clearTextViews(stateTv, applyPeopleEt, titleEt, personEt);
  }

  public class Adapter extends BaseQuickAdapter<ToReturnECListBean.DataBean, BaseViewHolder> {

    public Adapter(@Nullable List<ToReturnECListBean.DataBean> data) {
      super(R.layout.item_to_return_e_c_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToReturnECListBean.DataBean item) {
      // The due date is run through AppUiUtil.formatDate and shown in red after its label; the
      // other lines fall back through concatOrDash.
      helper.setText(R.id.title_tv, item.getTitle())
        .setText(R.id.people_tv, AppUiUtil.concatOrDash("调配申请人：", item.getSq_name()))
        .setText(R.id.belong_people_tv, AppUiUtil.concatOrDash("押证人：", item.getName()))
        .setText(R.id.name_tv, AppUiUtil.concatOrDash("押证人证书：", item.getCert_name()))
        .setText(R.id.date_tv, new SpanUtil().append("应归还日期：").append(AppUiUtil.formatDate(item.getBack_day())).setForegroundColor(Color.RED).create());
    }
  }


}
