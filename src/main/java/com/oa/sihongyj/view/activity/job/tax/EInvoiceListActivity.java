/*
 * Lists engineering invoice approval records under three tabs, loaded page by page through
 * JobTaxModelImpl with filters from a screening dialog. Each load reads the dialog's filter views
 * and search text. The response rows go to bindList along with an Adapter and two click handlers,
 * one that opens EInvoiceDActivity and one that offers delete, approve or reject from a row's
 * action area. Departments are fetched after the content is set so the dialog can offer them.
 * onEventHandled applies results from the detail screen to the matching row.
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
import com.oa.sihongyj.model.model.job.EInvoiceListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.tax.details.EInvoiceDActivity;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class EInvoiceListActivity extends BaseJobListActivity {
  /**
   * These views belong to the screening dialog and are set only when its bind listener runs, so
   * they are null before then.
   */
  private TextView startDateTv, endDateTv, departmentTv;
  /**
   * Filled by the department request in onContentChanged. While it is null, the department picker
   * stays closed.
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
    // Without a slug, the second tab (index 1) asks for "deal", the third (index 2) for "all", and
    // the first for "mine".
    return EmptyUtil.isNotEmpty(slug) ? slug :
        (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
  }

  @Override
  protected void loadData(boolean isRefresh, boolean refreshIng) {
    // Only refreshes that request it show the loading indicator.
    if (refreshIng) showLoading();
    // commSsV receives the filter views before getSearchStr is read, so both come from the same
    // state.
    commSsV.setSelect(personEt, projectEt, startDateTv, endDateTv, departmentTv);
    // The department is identified by the id held in its view's tag, not by its visible name.
    JobTaxModelImpl.getInstance().eInvoiceList(getContext(), getCurrentPage(), isRefresh,
        getPsType(),
        computePageCount(isRefresh), commSsV.getSearchStr(), getTrimmedText(personEt),
        getTrimmedText(projectEt), getTrimmedText(startDateTv), getTrimmedText(endDateTv),
        getTagText(departmentTv), resultCallback);
  }

  @Override
  protected <T> void onRequestSuccess(int tabPosition, boolean isRefresh, T data) {
    EInvoiceListBean bean = (EInvoiceListBean) data;
    // The handlers look up rows in the current page's adapter when clicked, so they use its
    // contents at that time.
    bindList(tabPosition, isRefresh, new Adapter(bean.getData()), bean.getData(),
        (adapter, view1, position) -> {
          List<EInvoiceListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
          openDetail(position, list.get(position).getId(), list.get(position).getPstype(), -1);
        }, (adapter, view1, position) -> {
          List<EInvoiceListBean.DataBean> list = getAdapter2(getCurrentPage()).getData();
          // The action menu is rebuilt on each tap: delete for rows passing isStaffCompany, and
          // approve plus reject for the current approver. A row can get all three.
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
              // Only "同意" sets agree to true. "驳回" reaches the same call with false.
              approveItem(position, list.get(position).getId(), title.equals("同意"));
            }
          });
        });
  }

  @Override
  protected Class getDetailActivity() {
    return EInvoiceDActivity.class;
  }

  @Override
  protected ImmersionDialog createPresenter() {
    return new ImmersionDialog.Builder(this, getSupportFragmentManager())
        .setLayoutId(R.layout.screen_e_money_dialog)
        .setViewIds(R.id.reset_tv, R.id.search_tv,
            R.id.s_date_tv, R.id.e_date_tv,
            R.id.department_tv)
        .setBindListener((viewHolder, view, tDialog) -> {
          // The filter views are looked up again on every dialog click, before the switch on the
          // clicked id.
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
              // The dialog closes before the reload, which is a refresh with the loading
              // indicator.
              tDialog.dismissAllowingStateLoss();
              loadData(true, true);
              break;
            case R.id.s_date_tv:
              // Picked parts are joined with hyphens and not padded. The picker is also given the
              // end date's text.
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
              // The department picker is skipped while the department list has not loaded.
              if (department == null) break;
              PickerUtil.showListPicker(getActivity(), department.getData(), departmentTv.getText().toString(), (picker, item) -> {
                // Storing the id as the tag lets loadData send it. The displayed name doubles as
                // the picker's preselection.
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
    // The department list is requested again whenever the content changes, and the field is
    // overwritten only on success.
    ApplyWorkModelImpl.getInstance().department(getContext(), 1, new AbstractResultView() {

      @Override
      public <T extends BaseBean> void onSuccess(int tab, boolean isRefresh, T data) {
        department = (DepartmentBean) data;
      }
    });
  }

  @Override
  protected void resetFilters() {
    // setSelect with no arguments resets commSsV, and the filter views are then cleared.
    commSsV.setSelect();
    AppUiUtil.clearTextViews(personEt, projectEt, startDateTv, endDateTv, departmentTv);
  }

  @Override
  protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
    // A result code of -1 drops the row. Other codes are stored as the status text; for example, 1
    // becomes "1", which is shown as "已审批".
    if (event.resultCode == -1) {
      getCurrentAdapter().remove(event.position);
    } else {
      ((EInvoiceListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
      getCurrentAdapter().notifyItemChanged(event.position);
    }
  }

  @Override
  protected String getTitleText() {
    return "工程发票";
  }

  private void approveItem(int position, String id, boolean agree) {
    // The status returned through showEtDialog's callback is written to that row and redrawn.
    showEtDialog(position, id, agree, (index1, status) -> {
      ((EInvoiceListBean.DataBean) getAdapter2(getCurrentPage()).getData().get(index1)).setStatus(status);
      getAdapter2(getCurrentPage()).notifyItemChanged(index1);
    });
  }

  public class Adapter extends BaseQuickAdapter<EInvoiceListBean.DataBean, BaseViewHolder> {

    public Adapter(@Nullable List<EInvoiceListBean.DataBean> data) {
      super(R.layout.item_e_invoking_list_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EInvoiceListBean.DataBean item) {
      bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, EInvoiceListBean.DataBean data) {
      // Status "2" maps to rejected, "1" to approved, and other values to pending. The action area
      // stays visible only for unapproved rows where the user passes the staff-company check or is
      // the current approver.
      helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(data.getStatus().equals("2") ? "已驳回" : (data.getStatus().equals("1") ? "已审批" : "审批中")))
          .setText(R.id.title_tv, AppUiUtil.valueOrDash(data.getTitle()))
          .setText(R.id.project_name_tv, AppUiUtil.concatOrDash("项目名称：", data.getProject_name()))
          .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", data.getSname()))
          .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("申请日期：", data.getAddtime()))
          .setText(R.id.o_date_tv, AppUiUtil.concatOrDash("发票开具日期：", data.getOpen_date()))
          .setText(R.id.money_tv, AppUiUtil.concatOrDash("开具金额(含税)：", StringUtil.niceBigMoney(data.getMoney())))
          .setText(R.id.remarks_tv, AppUiUtil.concatOrDash("备注：", data.getRemark()))
          .setGone(R.id.et_rl, !data.getStatus().equals("1")
              && (AppUiUtil.isStaffCompany(data.getSc_id())
              || AppUiUtil.isCurrentApprover(data.getStatus(), data.getApprover_detail())))
          .addOnClickListener(R.id.et_rl);
    }
  }

}
