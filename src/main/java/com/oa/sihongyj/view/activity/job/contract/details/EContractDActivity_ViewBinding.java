/*
 * Binds the views of the contract detail page into EContractDActivity and clears them on release.
 * Each id and type here mirrors a @BindView field in that activity. The constructor writes the
 * found views directly into those package-visible fields, which is why the activity can use them
 * from initView onward. unbind hands back the references once, and the target field doubles as the
 * already-released flag.
 */
package com.oa.sihongyj.view.activity.job.contract.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.ApprovalRView;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.OperationRV;

public class EContractDActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call.
   */
  private EContractDActivity target;

  /**
   * Call on the UI thread once activity_e_contract_details has been inflated into source. Every
   * lookup is required, so a layout that lacks any of these ids, or holds a view of another class,
   * throws and the page cannot open.
   */
  @UiThread
  public EContractDActivity_ViewBinding(EContractDActivity target, View source) {
    this.target = target;

    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CBar1.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", CBar1.class);
    target.cPersonTv = Utils.findRequiredViewAsType(source, R.id.c_person_tv, "field 'cPersonTv'", CBar1.class);
    target.cTimeTv = Utils.findRequiredViewAsType(source, R.id.c_time_tv, "field 'cTimeTv'", CBar1.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'departmentTv'", CBar1.class);
    target.workTypeTv = Utils.findRequiredViewAsType(source, R.id.work_type_tv, "field 'workTypeTv'", CBar1.class);
    target.constructionTv = Utils.findRequiredViewAsType(source, R.id.construction_tv, "field 'constructionTv'", CBar1.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", CBar1.class);
    target.cNumberTv = Utils.findRequiredViewAsType(source, R.id.c_number_tv, "field 'cNumberTv'", CBar1.class);
    target.partnersTv = Utils.findRequiredViewAsType(source, R.id.partners_tv, "field 'partnersTv'", CBar1.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", CBar1.class);
    target.receivingMoneyCb1 = Utils.findRequiredViewAsType(source, R.id.receiving_money_cb1, "field 'receivingMoneyCb1'", CBar1.class);
    target.forCollectionCb1 = Utils.findRequiredViewAsType(source, R.id.for_collection_cb1, "field 'forCollectionCb1'", CBar1.class);
    target.singDataTv = Utils.findRequiredViewAsType(source, R.id.sing_data_tv, "field 'singDataTv'", CBar1.class);
    target.sDateTv = Utils.findRequiredViewAsType(source, R.id.s_date_tv, "field 'sDateTv'", CBar1.class);
    target.eDateTv = Utils.findRequiredViewAsType(source, R.id.e_date_tv, "field 'eDateTv'", CBar1.class);
    target.mainTermsTv = Utils.findRequiredViewAsType(source, R.id.main_terms_tv, "field 'mainTermsTv'", CBar1.class);
    // Matches the activity's remarksTv, declared CBar2 unlike the other text rows, which are
    // CBar1.
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarksTv'", com.oa.sihongyj.view.custom.CBar2.class);
    target.approvalRV = Utils.findRequiredViewAsType(source, R.id.approval_r_v, "field 'approvalRV'", ApprovalRView.class);
    target.operationRv = Utils.findRequiredViewAsType(source, R.id.operation_rv, "field 'operationRv'", com.oa.sihongyj.view.custom.OperationRV.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared first and the nulling still has an object to
    // work on.
    EContractDActivity target = this.target;
    // Throws on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty-two view references drops the activity's hold on the view tree.
    target.stateIv = null;
    target.titleTv = null;
    target.projectNameTv = null;
    target.cPersonTv = null;
    target.cTimeTv = null;
    target.departmentTv = null;
    target.workTypeTv = null;
    target.constructionTv = null;
    target.companyTv = null;
    target.cNumberTv = null;
    target.partnersTv = null;
    target.moneyTv = null;
    target.receivingMoneyCb1 = null;
    target.forCollectionCb1 = null;
    target.singDataTv = null;
    target.sDateTv = null;
    target.eDateTv = null;
    target.mainTermsTv = null;
    target.remarksTv = null;
    target.approvalRV = null;
    target.operationRv = null;
    target.bar = null;
  }
}
