/*
 * Detail screen for one money record built on the job-detail MVP base. initView attaches the
 * attachment fragment, initData2 asks the presenter for the record, and showData fills every bar,
 * both detail lists, the approval view and the operation menu from the returned EMoneyDBean. The
 * loaded bean is kept in detailBean and shared by the menu, link, operation and status callbacks.
 * After an approval, showStatus edits that same bean in place and calls showData again. Because of
 * this, showData must stay safe to run repeatedly and must reuse its adapters.
 */
package com.oa.sihongyj.view.activity.job.tax.details;

import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.contract.job.DetailAcContract;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import com.oa.sihongyj.model.model.job.d.EMoneyDBean;
import com.oa.sihongyj.presenter.job.DetailAcPreImpl;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;
import com.oa.sihongyj.view.fragment.job.det.AccFm;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.SpanUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * Names DetailAcPreImpl as the presenter class, and getPre() calls go to it.
 */
@MvpPreImpl(DetailAcPreImpl.class)
public class EMoneyDActivity extends BaseJobDActivity<DetailAcContract.DetailView, DetailAcContract.IPresenter>
    implements DetailAcContract.DetailView {
  /**
   * Attachment fragment created in initView. showData hands it the accessory list, so initView
   * must run before any data arrives.
   */
  private AccFm accFragment;
  /**
   * Last record received by showData. It stays null until the first load, and onMenuClick checks
   * for that.
   */
  private EMoneyDBean detailBean;
  /**
   * Created on the first non-empty pay list and refilled through setNewData afterwards, so a
   * redraw does not stack new adapters on withdrawingRv.
   */
  private PayDetailAdapter payAdapter;
  /**
   * Lazily created in the same way for payeeRv and the deduction list.
   */
  private DeductionAdapter deductionAdapter;
  @BindView(R.id.state_iv) ImageView stateIv;
  @BindView(R.id.title_tv) CBar1 titleTv;
  @BindView(R.id.person_tv) CBar1 personTv;
  @BindView(R.id.a_date_tv) CBar1 aDateTv;
  @BindView(R.id.department_tv) CBar1 departmentTv;
  @BindView(R.id.collection_iv) CBar1 collectionIv;
  @BindView(R.id.tax_complete_tv) CBar1 taxCompleteTv;
  @BindView(R.id.origin_tv) CBar1 originTv;
  @BindView(R.id.company_account_tv) CBar1 companyAccountTv;
  @BindView(R.id.total_money_tv) CBar1 totalMoneyTv;
  @BindView(R.id.this_money) CBar1 thisMoney;
  @BindView(R.id.surplus_money_tv) CBar1 surplusMoneyTv;
  @BindView(R.id.reason_tv) CBar1 reasonTv;
  @BindView(R.id.project_tv) CBar1 projectTv;
  @BindView(R.id.invoice_tv) CBar1 invoiceTv;
  @BindView(R.id.invoice_tv1) CBar1 invoiceTv1;
  @BindView(R.id.invoice_tv2) CBar1 invoiceTv2;
  @BindView(R.id.invoice_tv3) CBar1 invoiceTv3;
  @BindView(R.id.withdrawing_rv) PRecyclerView withdrawingRv;
  @BindView(R.id.payee_rv) PRecyclerView payeeRv;
  @BindView(R.id.approval_r_v) ApprovalRView approvalRV;
  @BindView(R.id.operation_rv) OperationRV operationRv;
  @BindView(R.id.bar) DefaultBar bar;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_e_money_details;
  }

  @Override
  protected void initView() {
    // The title bar's menu button opens the approval flow for the loaded record.
    bar.setMenuListener(this::onMenuClick);
    // 初始化附件
    this.accFragment = new AccFm();
    // Inserts the fragment into acc_fm_layout right away, so accFragment is attached by the time
    // showData calls setAccessories.
    FragmentUtil.add(getSupportFragmentManager(), accFragment, R.id.acc_fm_layout);
  }

  /** 菜单点击 */
  private void onMenuClick(View v) {
    // A tap before the record has loaded only shows a toast. Once loaded, the stored pstype and
    // approve_id are passed to FlowNavigator.
    if (detailBean == null) showToastInfo("数据为空");
    else
      FlowNavigator.startApproveFlow(detailBean.getData().getPstype(), detailBean.getData().getApprove_id());
  }

  @Override
  protected void initData2() {
    // Requests the record identified by the base class's id, psType and psTypeKey. The empty
    // EMoneyDBean matches the cast in showData, which expects this type back.
    getPre().submitDetail(id, psType, psTypeKey, 1, new EMoneyDBean());
  }

  @Override
  public <T> void showData(T bean) {
    // The cast assumes the presenter returns the same type passed in initData2. showStatus also
    // re-enters this method with the stored bean.
    detailBean = (EMoneyDBean) bean;
    titleTv.setContent(detailBean.getData().getTitle());
    // The project name is rendered as a clickable span, so enableLinks is needed for the tap to
    // reach onClick.
    projectTv
        .enableLinks()
        .setContent(
            new SpanUtil()
                .append(detailBean.getData().getProject_name())
                .setClickSpan(
                    new ClickableSpan() {
                      @Override
                      public void onClick(View widget) {
                        FlowNavigator.startDetailPage(
                            -1, detailBean.getData().getProject_id(), "45", 404);
                      }
                    })
                .create());
    // A link is shown only when accept_money_id is non-empty and not "0". For example, "0" or ""
    // shows the plain text "无", while "12" shows a clickable "收款" that opens that id.
    collectionIv
        .enableLinks()
        .setContent(
            !EmptyUtil.isEmpty(detailBean.getData().getAccept_money_id())
                    && !detailBean.getData().getAccept_money_id().equals("0")
                ? new SpanUtil()
                    .append("收款")
                    .setClickSpan(
                        new ClickableSpan() {
                          @Override
                          public void onClick(View widget) {
                            FlowNavigator.startDetailPage(
                                -1, detailBean.getData().getAccept_money_id(), "33", 309);
                          }
                        })
                    .create()
                : "无");
    // Same rule as the collection row, keyed on tax_record_id. Empty or "0" shows "无"; any other
    // id becomes a clickable span opening that record.
    taxCompleteTv
        .enableLinks()
        .setContent(
            !EmptyUtil.isEmpty(detailBean.getData().getTax_record_id())
                    && !detailBean.getData().getTax_record_id().equals("0")
                ? new SpanUtil()
                    .append("完税凭证")
                    .setClickSpan(
                        new ClickableSpan() {
                          @Override
                          public void onClick(View widget) {
                            FlowNavigator.startDetailPage(
                                    -1, detailBean.getData().getTax_record_id(), "39", 315);
                          }
                        })
                    .create()
                : "无");
    // Status "2" picks shenpibohui_icon and "1" picks shenpitongguo_icon. Any other value,
    // including the "89" written by showStatus, falls back to daishenpi_icon.
    stateIv.setImageResource(
        detailBean.getData().getStatus().equals("2")
            ? R.mipmap.shenpibohui_icon
            : detailBean.getData().getStatus().equals("1")
                ? R.mipmap.shenpitongguo_icon
                : R.mipmap.daishenpi_icon);
    personTv.setContent(detailBean.getData().getSname());
    aDateTv.setContent(detailBean.getData().getAddtime());
    departmentTv.setContent(detailBean.getData().getDepartment_name());
    originTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getFund_source()));
    companyAccountTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getCompany_accept_account()));
    // Money fields are first formatted by StringUtil.niceBigMoney and then passed through
    // valueOrDash like the plain text rows.
    totalMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getTotal_pay())));
    thisMoney.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getThis_come_money())));
    surplusMoneyTv.setContent(AppUiUtil.valueOrDash(StringUtil.niceBigMoney(detailBean.getData().getSurplus_money())));
    reasonTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getRemark()));
    // Only the exact string "1" counts as provided. Every other value shows "未提供".
    invoiceTv.setContent(AppUiUtil.valueOrDash(detailBean.getData().getHas_invoice().equals("1") ? "已提供" : "未提供"));
    invoiceTv1.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTax_no1()));
    invoiceTv2.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTax_no2()));
    invoiceTv3.setContent(AppUiUtil.valueOrDash(detailBean.getData().getTax_no3()));

    // An empty deduction list leaves the adapter untouched, so rows from an earlier load stay on
    // screen.
    if (EmptyUtil.isNotEmpty(detailBean.getData().getDeduction_detail())) {
      if (deductionAdapter == null)
        payeeRv.setAdapter(deductionAdapter = new DeductionAdapter(detailBean.getData().getDeduction_detail()));
      else deductionAdapter.setNewData(detailBean.getData().getDeduction_detail());
    }
    // The pay list follows the same create-once, refill-later rule. The child click listener is
    // attached only when the adapter is first built, which is enough because later loads reuse
    // that adapter.
    if (EmptyUtil.isNotEmpty(detailBean.getData().getPay_detail())) {
      if (payAdapter == null) {
        withdrawingRv.setAdapter(payAdapter = new PayDetailAdapter(detailBean.getData().getPay_detail()));
        // A static handler, because it needs only the tapped view and its tag, not the activity.
        payAdapter.setOnItemChildClickListener(EMoneyDActivity::onPayItemChildClick);
      } else payAdapter.setNewData(detailBean.getData().getPay_detail());
    }
    // Approval order and approver details are passed together. showStatus edits those same
    // approver objects before redrawing.
    approvalRV.setData(detailBean.getData().getApprove_order(), detailBean.getData().getApprover_detail());
    // 设置附件数据
    accFragment.setAccessories(detailBean.getData().getAccessory_url());
    // 设置操作项
    operationRv.setGone(
        AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())
            || AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail()));
    operationRv.setGone(!detailBean.getData().getStatus().equals("1"));
    // Rebuilt on every showData call, so labels from a previous redraw do not pile up. The labels
    // must match the strings compared in onOperationClick exactly.
    items = new ArrayList<>();
    if (AppUiUtil.isStaffCompany(detailBean.getData().getSc_id())) items.add("删除");
    if (AppUiUtil.checkApproverList(detailBean.getData().getApprover_detail())) {
      items.add("驳回");
      items.add("同意");
    }
    // Each tap passes the label string back to onOperationClick.
    operationRv.setItemsWithCallback(items, this::onOperationClick);
  }

  /**
   * Reads the id that bindPayItem stored in the tapped view's tag and opens the matching detail
   * page for the invoice or contract view.
   */
  private static void onPayItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // bindPayItem sets the tag to null when the id is empty or zero, so taps on such rows are
    // ignored.
    if (view.getTag() == null) return;
    switch (view.getId()) {
      case R.id.cost_invoice_tv:
        FlowNavigator.startDetailPage(
            -1, String.valueOf(view.getTag()), "40", 316);
        break;
      case R.id.contract_tv:
        FlowNavigator.startDetailPage(
            -1, String.valueOf(view.getTag()), "48", 405);
        break;
    }
  }

  /**
   * Dispatches on the label text. Delete goes through a confirmation dialog, while reject and
   * agree ask for an opinion text first.
   */
  private void onOperationClick(String operation) {
    if (operation.equals("删除"))
      AppUiUtil.showDeleteConfirmDialog(this, this::deleteBill);
    else if (operation.equals("驳回"))
      AppUiUtil.showOpinionDialog(this, this::rejectBill);
    else if (operation.equals("同意"))
      AppUiUtil.showOpinionDialog(this, this::agreeBill);
  }

  private void deleteBill() {
    // Runs after the delete confirmation and passes this bill's id to the presenter's loadDetail.
    getPre().loadDetail(detailBean.getData().getId());
  }

  private void rejectBill(String content) {
    // false marks a rejection. The opinion typed in the dialog is sent along with it.
    getPre().updateStatus(detailBean.getData().getId(), false, content);
  }

  private void agreeBill(String content) {
    // true marks approval, together with the entered opinion.
    getPre().updateStatus(detailBean.getData().getId(), true, content);
  }

  @Override
  public void showProgress() {
    // Shows a toast and closes the screen.
    showToastInfo("数据获取失败");
    finish();
  }

  @Override
  public void showStatus(boolean flag, String content, int status) {
    // 更新审批记录（跳过第一项）
    for (int i = 0; i < detailBean.getData().getApprover_detail().size(); i++) {
      // Only entries whose id satisfies AppUiUtil.isStaffCompany receive the local result, opinion
      // and current time. The cast is needed because the list is read as ApproverDetailBean here.
      if (i != 0 && AppUiUtil.isStaffCompany(((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).getId())) {
        ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setStatus(flag ? "同意" : "驳回");
        ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setOpinion(content);
        ((ApproverDetailBean) detailBean.getData().getApprover_detail().get(i)).setApprove_time(TimeUtil.getNowString());
      }
    }
    // The numeric status from the presenter becomes the record status. A 0 is replaced with "89",
    // so status 1 gives resultCode 1, while 0 gives resultCode 89 and the default icon.
    detailBean.getData().setStatus(String.valueOf(status));
    if (status == 0) detailBean.getData().setStatus("89");
    // parseInt reads the status just written, so it always sees the digits produced by the two
    // lines above.
    resultCode = Integer.parseInt(detailBean.getData().getStatus());
    // Redraws the screen from the edited bean, reusing the existing adapters.
    showData(detailBean);
  }

  @Override
  public void hideProgress() {
    // Leaves the screen open so the action can be tried again.
    showToastInfo("审批失败，请重试");
  }

  @Override
  public void showError() {
    showToastInfo("删除成功");
    // resultCode -1 is what the base class holds for this outcome before the screen closes.
    resultCode = -1;
    finish();
  }

  @Override
  public void showSaveSuccess() {
    // Shows a toast only; the screen stays open.
    showToastInfo("删除失败，请重试");
  }

  /**
   * Inner class, so row clicks share the activity's navigation helpers. Each row is bound by
   * bindPayItem through convert.
   */
  private class PayDetailAdapter extends BaseQuickAdapter<EMoneyDBean.DataBean.PayDetailBean, BaseViewHolder> {
    public PayDetailAdapter(@Nullable List<EMoneyDBean.DataBean.PayDetailBean> data) {
      super(R.layout.item_withdrawing_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMoneyDBean.DataBean.PayDetailBean item) {
      bindPayItem(helper, item);
    }

    protected void bindPayItem(BaseViewHolder helper, EMoneyDBean.DataBean.PayDetailBean bean) {
      // Tags hold the ids used by onPayItemChildClick. They are null whenever isEmptyOrZero is
      // true, which disables those clicks.
      helper.getView(R.id.cost_invoice_tv).setTag(AppUiUtil.isEmptyOrZero(bean.getPay_invoice_id()) ? null : bean.getPay_invoice_id());
      helper.getView(R.id.contract_tv).setTag(AppUiUtil.isEmptyOrZero(bean.getCommon_contract_id()) ? null : bean.getCommon_contract_id());
      ((CBar) helper.getView(R.id.title_tv)).setTitle("付款明细" + (helper.getAdapterPosition() + 1));
      ((CBar1) helper.getView(R.id.cost_invoice_tv))
          .enableLinks()
          .setContent(
              AppUiUtil.valueOrDash(
                  AppUiUtil.isEmptyOrZero(bean.getPay_invoice_id())
                      ? ""
                      : new SpanUtil()
                          .append(bean.getPay_invoice_id_cn())
                          .setClickSpan(
                              new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                  FlowNavigator.startDetailPage(-1, bean.getPay_invoice_id(), "40",
                                      316);
                                }
                              })
                          .create()));
      ((CBar1) helper.getView(R.id.contract_tv))
          .enableLinks()
          .setContent(
              AppUiUtil.valueOrDash(
                  AppUiUtil.isEmptyOrZero(bean.getCommon_contract_id())
                      ? ""
                      : new SpanUtil()
                          .append(bean.getCommon_contract_id_cn())
                          .setClickSpan(
                              new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                  FlowNavigator.startDetailPage(-1, bean.getCommon_contract_id(), "48",405);
                                }
                              })
                          .create()));
      // Registers both link views as child views, so taps are routed to onPayItemChildClick as
      // well as to their spans.
      helper.addOnClickListener(R.id.cost_invoice_tv).addOnClickListener(R.id.contract_tv);
      ((CBar1) helper.getView(R.id.money_tv)).setContent(
          AppUiUtil.valueOrDash(StringUtil.niceBigMoney(bean.getPay_money())));
      ((CBar1) helper.getView(R.id.people_tv)).setContent(AppUiUtil.valueOrDash(bean.getAccept_company()));
      ((CBar1) helper.getView(R.id.account_tv)).setContent(AppUiUtil.valueOrDash(bean.getAccept_account()));
      ((CBar1) helper.getView(R.id.bank_tv)).setContent(AppUiUtil.valueOrDash(bean.getAccept_bank()));
      ((CBar1) helper.getView(R.id.big_type_tv)).setContent(AppUiUtil.valueOrDash(bean.getProject_fund_type()));
      ((CBar1) helper.getView(R.id.simple_type_tv)).setContent(AppUiUtil.valueOrDash(bean.getProject_fund_stype()));
    }
  }

  /**
   * Binds deduction rows into item_payee_adapter. The title uses the adapter position plus one, so
   * the first row reads "扣款明细1".
   */
  private class DeductionAdapter extends BaseQuickAdapter<EMoneyDBean.DataBean.DeductionDetailBean, BaseViewHolder> {
    public DeductionAdapter(@Nullable List<EMoneyDBean.DataBean.DeductionDetailBean> data) {
      super(R.layout.item_payee_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMoneyDBean.DataBean.DeductionDetailBean item) {
      bindDeductionItem(helper, item);
    }

    /**
     * Unlike the pay rows, these values are not passed through valueOrDash, so empty fields are
     * shown as they arrive.
     */
    protected void bindDeductionItem(BaseViewHolder helper, EMoneyDBean.DataBean.DeductionDetailBean bean) {
      ((CBar) helper.getView(R.id.title_tv)).setTitle("扣款明细" + (helper.getAdapterPosition() + 1));
      ((CBar1) helper.getView(R.id.project_tv)).setContent(bean.getProject());
      ((CBar1) helper.getView(R.id.type_tv)).setContent(bean.getType());
      ((CBar1) helper.getView(R.id.money_tv)).setContent(StringUtil.niceBigMoney(bean.getMoney()));
      ((CBar1) helper.getView(R.id.remarks_tv)).setContent(bean.getRemark());
    }
  }

  /**
   * Returns false, so the base class's immersion handling stays enabled for this screen.
   */
  @Override
  protected boolean isImmersionDisabled() {
    return false;
  }
}
