/*
 * Lists the certificates of one type under a single "全部" tab. The page title is copied from the
 * inherited title at construction, and the type value is taken from slug on the first load. Loads
 * call JobCardModelImpl.typeCardList with the search string and the dialog filters, and results
 * are bound through the inner Adapter. Tapping a row opens CertificateDActivity with that row's
 * cert_id. The state picker's options come from an asynchronous
 * ApplyCertificateModelImpl.invokingType call made in onContentChanged, so that picker stays inert
 * until the call succeeds.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.support.annotation.Nullable;
import android.view.View;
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
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.card.TypeCardListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.CertificateDActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.xw.repo.XEditText;

import java.text.SimpleDateFormat;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.TimeUtil;

public class TypeCardListActivity extends BaseJobListActivity {
  private TextView stateTv;
  private TextView outStateTv;
  private XEditText nameEt;
  /**
   * Null until the invokingType callback succeeds; bindScreenDialog checks for this before showing
   * the state picker.
   */
  private BaseDataTypeBean typeData;
  private String pageTitle;
  private String typeValue;

  {
    // Instance initializers run after the superclass constructor returns, so this captures title
    // as it stands then. Later changes to title do not reach getTitleText.
    pageTitle = title;
  }

  @Override
  protected String getTitleText() {
    return pageTitle;
  }

  @Override
  protected String[] getTabNames() {
    return new String[]{"全部"};
  }

  @Override
  protected String getPsType() {
    return typeValue;
  }

  @Override
  protected void loadData(boolean showProgress, boolean resetPage) {
    if (resetPage) {
      showLoading();
    }
    // Latches slug on the first load only, so getPsType keeps returning the first value even if
    // slug later changes.
    if (typeValue == null) {
      typeValue = slug;
    }
    commSsV.setSelect(stateTv, outStateTv, nameEt);

    // The type argument is slug whenever it is set, and falls back to the latched typeValue only
    // when slug is null.
    JobCardModelImpl.getInstance().typeCardList(getContext(), getCurrentPage(), showProgress, slug == null ? typeValue : slug, computePageCount(showProgress), commSsV.getSearchStr(), getTagText(stateTv), getTagText(outStateTv), getTrimmedText(nameEt), resultCallback);
  }

  @Override
  protected <T> void onRequestSuccess(int id, boolean resetPage, T bean) {
    TypeCardListBean tBean = (TypeCardListBean) bean;
    // Stays null when either the data object or its result list is empty, so the Adapter and
    // bindList receive null rather than an empty list.
    List<TypeCardListBean.DataBean.ResultBean> data = null;
    if (!EmptyUtil.isEmpty(tBean.getData()) && !EmptyUtil.isEmpty(tBean.getData().getResult()))
      data = tBean.getData().getResult();
    bindList(id, resetPage, new Adapter(data), data, (adapter, view, i) -> onItemClick(adapter, view, i), null);
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // Looks the row up in the current page's adapter by the clicked position and passes its
    // cert_id, together with psTypeKey, to openDetail.
    openDetail(i, ((TypeCardListBean.DataBean.ResultBean) getAdapter2(getCurrentPage()).getData().get(i)).getCert_id(), null, psTypeKey);
  }

  @Override
  protected Class getDetailActivity() {
    return CertificateDActivity.class;
  }

  @Override
  protected ImmersionDialog createPresenter() {
    return new ImmersionDialog.Builder(this, getSupportFragmentManager())
      .setLayoutId(R.layout.screen_card_details_view)
      .setDismissListener(viewHolder -> hideTypeView(viewHolder))
      .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv, R.id.out_state_tv, R.id.type_tv)
      .setBindListener((viewHolder, v, tDialog) -> bindScreenDialog(viewHolder, v, tDialog))
      .build();
  }

  /**
   * Runs on dismiss and hides the type_ll section. type_tv is registered but has no case in
   * bindScreenDialog.
   */
  private static void hideTypeView(BindViewHolder viewHolder) {
    viewHolder.setVisible(R.id.type_ll, false);
  }

  private void bindScreenDialog(BindViewHolder viewHolder, View v, TDialog tDialog) {
    stateTv = viewHolder.getView(R.id.state_tv);
    outStateTv = viewHolder.getView(R.id.out_state_tv);
    nameEt = viewHolder.getView(R.id.name_tv);
    switch (v.getId()) {
      case R.id.state_tv:
        // Before the type list arrives the click is ignored, and no picker opens.
        if (typeData == null) break;
        PickerUtil.showListPicker(getActivity(), typeData.getData(), stateTv.getText().toString(), (index, dataBean) -> setTypeSelection(index, dataBean));
        break;
      case R.id.out_state_tv:
        PickerUtil.showOptionPicker(getActivity(), new String[]{"不能出场", "可以出场"}, outStateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
          @Override
          public void onOptionPicked(int i, String s) {
            // Unlike the state tag, this tag is the 0-based index: "不能出场" stores 0 and "可以出场"
            // stores 1.
            outStateTv.setTag(i);
            outStateTv.setText(s);
          }
        });
        break;
      case R.id.search_tv:
        // Dismisses first, then reloads with the progress indicator and page reset, so the new
        // filters apply from the first page.
        tDialog.dismissAllowingStateLoss();
        loadData(true, true);
        break;
      case R.id.reset_tv:
        resetFilters();
        break;

    }

  }

  private void setTypeSelection(int index, BaseDataTypeBean.DataBean dataBean) {
    // The key is parsed to an Integer for the tag, while the text uses the item's toString. A key
    // that is not numeric makes Integer.valueOf throw NumberFormatException.
    stateTv.setTag(Integer.valueOf(dataBean.getKey()));
    stateTv.setText(dataBean.toString());
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    // Type list request with argument 1. It runs each time the content view changes, and only the
    // success case is handled.
    ApplyCertificateModelImpl.getInstance().invokingType(getContext(), 1, new AbstractResultView() {
      @Override
      public <T extends BaseBean> void onSuccess(int id, boolean resetPage, T bean) {
        typeData = (BaseDataTypeBean) bean;
      }
    });
  }

  @Override
  protected void resetFilters() {
    commSsV.setSelect();
    AppUiUtil.clearTextViews(stateTv, outStateTv, nameEt);
  }

  // 日期格式转换
  public static String formatExpiryDate(String dateString) {
    // An empty input returns the literal "0", not a date.
    if (EmptyUtil.isEmpty(dateString)) return "0";
    // A 10-character value without dashes is treated as epoch seconds, and appending "000" turns
    // it into milliseconds. For example, "1600000000" becomes 1600000000000 and is formatted as
    // yyyy-MM-dd. Any other value, such as "2020-01-02", is returned unchanged.
    if (dateString.length() == 10 && !dateString.contains("-")) {
      SimpleDateFormat dateFormatWithoutDash = new SimpleDateFormat("yyyy-MM-dd");
      return TimeUtil.millis2String(Long.valueOf(dateString + "000"), dateFormatWithoutDash);
    } else {
      return dateString;
    }
  }

  @Override
  protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {

  }

  public class Adapter extends BaseQuickAdapter<TypeCardListBean.DataBean.ResultBean, BaseViewHolder> {


    public Adapter(@Nullable List<TypeCardListBean.DataBean.ResultBean> data) {
      super(R.layout.item_card_details_list_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeCardListBean.DataBean.ResultBean item) {
      // The flag fields map by exact string match. sex "1" shows 男 and any other value 女;
      // if_shebao "0" shows 无, otherwise 有; if_out "0" shows 否, otherwise 能.
      helper.setText(R.id.title_tv, item.getBook_name())
        .setText(R.id.number_tv, AppUiUtil.concatOrDash("证书编号：", item.getBook_code()))
        .setText(R.id.date_tv, AppUiUtil.styleDeadlineText("有效日期：", formatExpiryDate(item.getExpiry_date()), "yyyy-MM-dd"))
        .setText(R.id.state_tv, AppUiUtil.concatOrDash("证书状态：", item.getStatus_cn()))
        .setText(R.id.person_tv, AppUiUtil.concatOrDash("所属人：", item.getName()))
        .setText(R.id.sex_tv, AppUiUtil.concatOrDash("性别：", (item.getSex().equals("1") ? "男" : "女")))
        .setText(R.id.security_state_tv, AppUiUtil.concatOrDash("有无社保：", (item.getIf_shebao().equals("0") ? "无" : "有")))
        .setText(R.id.out_state_tv, AppUiUtil.concatOrDash("能否出场：", (item.getIf_out().equals("0") ? "否" : "能")));

    }
  }
}
