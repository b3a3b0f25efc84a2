/*
 * Lists cost invoice approval records under three tabs and pages through them with
 * JobTaxModelImpl, using filters taken from a screening dialog. loadData gathers the filter views
 * and search text into one request. onRequestSuccess passes the returned rows to bindList with an
 * Adapter and two handlers: tapping a row opens CostInvoiceDActivity, and tapping its action area
 * offers delete, approve or reject, depending on that row. The department list is fetched after
 * the content is set and is kept in a field for the dialog's picker. Results from the detail
 * screen return through onEventHandled, which either updates a row or removes it.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.JobTaxModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.CostInvoiceListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.CostInvoiceDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class CostInvoiceListActivity extends BaseJobListActivity {

  /**
   * Filter views inside the screening dialog. They are assigned only in the dialog's bind
   * listener, so they hold null until that listener has run at least once.
   */
  private TextView startDateTv, endDateTv, departmentTv;
  /**
   * Department choices stored by onContentChanged. This stays null until that request succeeds,
   * and while it is null the department picker does nothing.
   */
  private DepartmentBean department;
  private XEditText projectEt, personEt;

  @Override
  protected String[] getTabNames() {
    return new String[]{"我发起的", "由我审批的", "全部"};
  }

  /**
   * Request type: the preset slug if any, otherwise derived from the current tab.
   */
  @Override
  protected String getPsType() {
    // With an empty slug, tab index 1 yields "deal", index 2 yields "all", and index 0 or any
    // other index yields "mine". For example, the third tab ("全部") sends "all".
    return EmptyUtil.isNotEmpty(slug) ? slug :
        (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
  }

  @Override
  protected void loadData(boolean isRefresh, boolean refreshIng) {
    // The loading indicator appears only when the caller asks for it. The page count comes from
    // computePageCount for the given refresh state.
    if (refreshIng) showLoading();
    // The current filter views are handed to commSsV before its search string is read for the same
    // request.
    commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, departmentTv);
    // For the department, the tag is sent rather than the label, so the request carries the id
    // stored by the picker.
    JobTaxModelImpl.getInstance().costInvoiceList(getContext(), getCurrentPage(), isRefresh,
        getPsType(),
        computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(personEt),
        getTrimmedText(projectEt), getTrimmedText(startDateTv), getTrimmedText(endDateTv),
        getTagText(departmentTv), resultCallback);
  }

  @Override
  protected <T> void onRequestSuccess(int tabPosition, boolean isRefresh, T data) {
    CostInvoiceListBean bean = (CostInvoiceListBean) data;
    // Both handlers read the rows from the current page's adapter at the moment of the click, not
    // from this response, so they use the adapter's present contents.
    bindList(tabPosition, isRefresh, new Adapter(bean.getData()), bean.getData(),
        (adapter, view1, position) -> {
          List<CostInvoiceListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
          openDetail(position, list.get(position).getId(), list.get(position).getPstype(), -1);
        }, (adapter, view1, position) -> {
          List<CostInvoiceListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
          // The menu is built anew on every tap. Delete is added for rows that pass
          // isStaffCompany. Approve and reject are added when the user is the current approver. A
          // row can receive both groups.
          initTabList();
          if (AppUiUtil.isStaffCompany(list.get(position).getSc_id())) {
            tabTitleList.add("删除");
          }
          if (AppUiUtil.isCurrentApprover(list.get(position).getStatus()
              , list.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
          }
          AppUiUtil.showStringListDialog(getActivity(), view1, tabTitleList, title -> {
            if (title.equals("删除")) {
              confirmDelete(position, list.get(position).getId());
            } else {
              // Any choice other than delete counts as an approval decision. agree is true only
              // for "同意", so "驳回" passes false.
              approveItem(position, list.get(position).getId(), title.equals("同意"));
            }
          });
        });
  }

  @Override
  protected Class getDetailActivity() {
    return CostInvoiceDActivity.class;
  }

  @Override
  protected ImmersionDialog createPresenter() {
    return new ImmersionDialog.Builder(this, getSupportFragmentManager())
        .setLayoutId(R.layout.screen_e_money_dialog)
        .setViewIds(R.id.reset_tv, R.id.search_tv,
            R.id.s_date_tv, R.id.e_date_tv,
            R.id.department_tv)
        .setBindListener((viewHolder, view, tDialog) -> {
          // Each click in the dialog fetches the five filter views again from the holder before it
          // acts on the clicked id.
          personEt = viewHolder.getView(R.id.person_tv);
          projectEt = viewHolder.getView(R.id.project_tv);
          startDateTv = viewHolder.getView(R.id.s_date_tv);
          endDateTv = viewHolder.getView(R.id.e_date_tv);
          departmentTv = viewHolder.getView(R.id.department_tv);
          switch (view.getId()) {
            case R.id.reset_tv:
              resetFilters();
              break;
            case R.id.search_tv:
              // The dialog is dismissed first. The list is then reloaded as a refresh with the
              // loading indicator.
              tDialog.dismissAllowingStateLoss();
              loadData(true, true);
              break;
            case R.id.s_date_tv:
              // The chosen date is written back as year, month and day joined by hyphens with no
              // zero padding, so a single-digit month stays one digit. The end date text goes to
              // the picker as the other bound.
              PickerUtil.showDatePickerFromString(getActivity(), startDateTv.getText().toString(),
                  null,
                  endDateTv.getText().toString(), false, (year, monthOfYear, dayOfMonth) -> startDateTv.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
              break;
            case R.id.e_date_tv:
              PickerUtil.showDatePickerFromString(getActivity(), endDateTv.getText().toString(),
                  startDateTv.getText().toString(),
                  null, false, (year, monthOfYear, dayOfMonth) -> endDateTv.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
              break;
            case R.id.department_tv:
              // Nothing opens until the department list from onContentChanged has arrived.
              if (department == null) break;
              PickerUtil.showListPicker(getActivity(), department.getData(), departmentTv.getText().toString(), (picker, item) -> {
                // The tag keeps the department id that loadData sends. The text is what the user
                // sees and what the picker receives as its current selection.
                departmentTv.setTag(item.getId());
                departmentTv.setText(item.toString());
              });
              break;
          }
        }).build();
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    // The department list is requested each time the content changes, and the result replaces the
    // stored field on success.
    ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {

      @Override
      public <T extends BaseBean> void onSuccess(int tab, boolean isRefresh, T data) {
        department = (DepartmentBean) data;
      }
    });
  }

  @Override
  protected void resetFilters() {
    // Calling setSelect with no views clears commSsV's selection, and then the five filter views
    // are emptied.
    commSsV.setSelect();
    AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, departmentTv);
  }

  @Override
  protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
    // A resultCode of -1 removes the row. Any other code becomes the row's status string; for
    // example, 2 becomes "2", which the adapter shows as "已驳回".
    if (event.resultCode == -1) {
      getCurrentAdapter().remove(event.position);
    } else {
      ((CostInvoiceListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
      getCurrentAdapter().notifyItemChanged(event.position);
    }
  }

  @Override
  protected String getTitleText() {
    return "成本发票";
  }

  private void approveItem(int position, String id, boolean agree) {
    // The callback gives the index and the new status, and the row at that index in the current
    // page's adapter is updated in place.
    showEtDialog(position, id, agree, (index1, status) -> {
      ((CostInvoiceListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(index1)).setStatus(status);
      getAdapter2(getCurrentPage()).notifyItemChanged(index1);
    });
  }

  public class Adapter extends BaseQuickAdapter<CostInvoiceListBean.DataBean, BaseViewHolder> {

    public Adapter(@Nullable List<CostInvoiceListBean.DataBean> data) {
      super(R.layout.item_cost_invoice_list_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostInvoiceListBean.DataBean item) {
      bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, CostInvoiceListBean.DataBean data) {
      // Status "2" shows as rejected, "1" as approved, and anything else as pending. Include-tax
      // shows "是" only for "1". setGone keeps the action area visible only for rows that are not
      // approved and where the user passes the staff-company check or is the current approver.
      helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(data.getStatus().equals("2") ? "已驳回" : (data.getStatus().equals("1") ? "已审批" : "审批中")))
          .setText(R.id.title_tv, AppUiUtil.valueOrDash(data.getTitle()))
          .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", data.getProject_name()))
          .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", data.getSname()))
          .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", data.getAddtime()))
          .setText(R.id.o_date_tv, AppUiUtil.concatOrDash("开票日期：", data.getOpen_date()))
          .setText(R.id.name_tv, AppUiUtil.concatOrDash("销售方名称：", data.getSellername()))
          .setText(R.id.type_tv, AppUiUtil.concatOrDash("发票类型：", data.getInvoice_type()))
          .setText(R.id.tax_money_tv, AppUiUtil.concatOrDash("税额：", StringUtil.niceBigMoney(data.getTax_amount())))
          .setText(R.id.rate_tv, AppUiUtil.concatOrDash("税率：", data.getTax_rate()))
          .setText(R.id.invoice_money_tv, AppUiUtil.concatOrDash("发票金额：", StringUtil.niceBigMoney(data.getMoney())))
          .setText(R.id.have_tax_tv, "是否含税：" + (data.getInclude_tax().equals("1") ? "是" : "否"))
          .setGone(R.id.et_rl, !data.getStatus().equals("1")
              && (AppUiUtil.isStaffCompany(data.getSc_id())
              || AppUiUtil.isCurrentApprover(data.getStatus(), data.getApprover_detail())))
          .addOnClickListener(R.id.et_rl);
    }
  }
}
