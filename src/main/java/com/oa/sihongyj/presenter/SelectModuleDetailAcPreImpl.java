/*
 * Drives a paged picker that can list many kinds of records, each fetched through ApplyModelImpl
 * or ApplyTaxModelImpl under its own request code. Every select or load method stores the refresh
 * flag, shows loading and starts one request. onSuccess casts the reply by request code, wraps
 * each row in a MultiModuleBean and passes the list to showModules when the flag is set or to
 * showSelectedModules otherwise. loadModules fetches the data types kept in dataTypes, which
 * resolveValue uses to replace project_type codes in the rows of requests 3 and 6, so it has to
 * complete before those replies arrive.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.SelectModuleDetailAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplyTaxModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BeBidDepositDetailsBean;
import com.oa.sihongyj.model.model.BePerformanceBondDepositBean;
import com.oa.sihongyj.model.model.CompletionTaxBean;
import com.oa.sihongyj.model.model.ContractNumberBean;
import com.oa.sihongyj.model.model.CostInvoiceBean;
import com.oa.sihongyj.model.model.EMoneyPayeeBean;
import com.oa.sihongyj.model.model.EngineeringNumberBean;
import com.oa.sihongyj.model.model.ModuleBankBean;
import com.oa.sihongyj.model.model.ModuleBidBean;
import com.oa.sihongyj.model.model.ModuleBranchCBean;
import com.oa.sihongyj.model.model.ModuleCTaxBean;
import com.oa.sihongyj.model.model.ModuleCertificateCBean;
import com.oa.sihongyj.model.model.ModuleCommContractBean;
import com.oa.sihongyj.model.model.ModuleEMContractBean;
import com.oa.sihongyj.model.model.ModuleEMoneyBean;
import com.oa.sihongyj.model.model.ModuleExternalCBean;
import com.oa.sihongyj.model.model.ModuleIntroduceLetterBean;
import com.oa.sihongyj.model.model.ModuleInvoiceBean;
import com.oa.sihongyj.model.model.ModuleLoanBean;
import com.oa.sihongyj.model.model.ModulePayeeBean;
import com.oa.sihongyj.model.model.ModulePaymentBean;
import com.oa.sihongyj.model.model.ModuleWorkContractBean;
import com.oa.sihongyj.model.model.MultiModuleBean;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class SelectModuleDetailAcPreImpl extends SelectModuleDetailAcContract.IPresenter implements DataView {

    /**
     * Shared by every request, so it holds the flag of the most recent call rather than of the
     * reply being handled; the load methods force it to true.
     */
    private boolean isRefresh = true;
    /**
     * Filled only by the request code 10 reply and read by resolveValue; it stays null until
     * loadModules succeeds.
     */
    private BaseDataTypeBean dataTypes;

    @Override
    public void onUnKnownError(int requestCode) {
        // Only the spinner is cleared; the list keeps whatever it showed before.
        getView().hideLoading();
    }

    @Override
    public void selectModule(int page, String keyword, boolean refresh) {
        // Storing the flag before the request means it is already set when onSuccess runs, even if
        // the reply comes back at once.
        isRefresh = refresh;
        // Paired with hideLoading in onSuccess, on both its success and failure paths, and in
        // onUnKnownError.
        getView().showLoading();
        // Request code 1 must match the onSuccess case that casts to ModuleBidBean, the same type
        // passed here; each module call in this class pairs its code with the bean type that case
        // expects.
        ApplyModelImpl.getInstance().module(getView().getContext2(), 1, 42, page, keyword, new ModuleBidBean(), this);
    }

    @Override
    public void selectModuleWithNote(int page, String keyword, boolean refresh, String code) {
        isRefresh = refresh;
        getView().showLoading();
        // Same pattern as selectModule with request code 2, plus the extra code argument passed
        // through to the model.
        ApplyModelImpl.getInstance().module(getView().getContext2(), 2, 48, page, keyword, new ModuleCommContractBean(), code, this);

    }

    @Override
    public void selectSubModule(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        // Code 3 replies have their project_type rewritten through resolveValue, so loadModules
        // should have succeeded first.
        ApplyModelImpl.getInstance().module(getView().getContext2(), 3, 45, page, keyword, new ModuleWorkContractBean(), this);
    }

    @Override
    public void loadModules() {
        getView().showLoading();
        // Code 10 fills dataTypes instead of the list, and isRefresh is left untouched since this
        // reply shows no rows.
        ApplyModelImpl.getInstance().workType(getView().getContext2(), 10, this);
    }

    @Override
    public void selectGroup(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        // Code 5 is answered as BePerformanceBondDepositBean; this and selectRole use
        // ApplyTaxModelImpl rather than the generic module call.
        ApplyTaxModelImpl.getInstance().bePerformanceBondDeposit(getView().getContext2(), 5, page, keyword, this);
    }

    @Override
    public void selectRole(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        // Code 4, read back as BeBidDepositDetailsBean.
        ApplyTaxModelImpl.getInstance().beBidDeposit(getView().getContext2(), 4, page, keyword, this);
    }

    @Override
    public void selectPerson(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        // Code 6 rows also go through resolveValue, like code 3.
        ApplyModelImpl.getInstance().module(getView().getContext2(), 6, 45, page, keyword, new ModuleEMContractBean(), this);
    }

    @Override
    public void selectRegion(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 7, 47, page, keyword, new ModuleBranchCBean(), this);
    }


    @Override
    public void selectOrg(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 8, 46, page, keyword, new ModuleCertificateCBean(), this);
    }

    @Override
    public void selectProject(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        // The methods from here to selectBranch differ only in request code and bean type; adding
        // one means adding a matching case in onSuccess as well.
        ApplyModelImpl.getInstance().module(getView().getContext2(), 32, 32, page, keyword, new ModuleBankBean(), this);
    }

    @Override
    public void selectCategory(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 31, 31, page, keyword, new ModuleExternalCBean(), this);
    }

    @Override
    public void selectLevel(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 29, 29, page, keyword, new ModuleEMoneyBean(), this);
    }

    @Override
    public void selectStatus(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 30, 30, page, keyword, new ModulePaymentBean(), this);
    }

    @Override
    public void selectType(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 33, 33, page, keyword, new ModulePayeeBean(), this);
    }

    @Override
    public void selectScope(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 37, 37, page, keyword, new ModuleLoanBean(), this);
    }

    @Override
    public void selectOwner(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 44, 44, page, keyword, new ModuleIntroduceLetterBean(), this);
    }

    @Override
    public void selectDepartment(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 35, 35, page, keyword, new ModuleInvoiceBean(), this);
    }

    @Override
    public void selectBranch(int page, String keyword, boolean refresh) {
        isRefresh = refresh;
        getView().showLoading();
        ApplyModelImpl.getInstance().module(getView().getContext2(), 39, 39, page, keyword, new ModuleCTaxBean(), this);
    }

    @Override
    public void loadDetail(String code) {
        // The load methods force a refresh, so their replies always replace the list through
        // showModules.
        isRefresh = true;
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().completionTax(getView().getContext2(),101,null,code,this );
    }

    @Override
    public void loadChildren(String code) {
        isRefresh = true;
        getView().showLoading();
        // Code 102, read back as CostInvoiceBean; the trailing nulls are passed straight to the
        // model.
        ApplyTaxModelImpl.getInstance().costInvoice(getView().getContext2(),102,null,code,null,null,this );
    }

    @Override
    public void loadGroup(String groupCode) {
        isRefresh = true;
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().eMoneyPayee(getView().getContext2(),103,null,groupCode, this );
    }

    @Override
    public void loadRole(String roleType) {
        isRefresh = true;
        getView().showLoading();
        // Codes 104 and 105 come back as ContractNumberBean and EngineeringNumberBean.
        ApplyTaxModelImpl.getInstance().cNumber(getView().getContext2(),104, roleType, this );
    }
    @Override
    public void loadPerson(String operatorCode) {
        isRefresh = true;
        getView().showLoading();
        ApplyTaxModelImpl.getInstance().eNumber(getView().getContext2(),105, operatorCode,this );
    }

    /**
     * Handles every reply for this presenter, dispatching on the request code each method sent.
     * The list cases share one shape: cast, copy each row into a fresh MultiModuleBean through the
     * setter for that type, then deliver once after the switch.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean b, T t) {
        // Any reply whose code is not "200" clears loading and shows the empty state before the
        // switch, so no case ever sees a failed reply, including code 10, which then leaves
        // dataTypes unchanged.
        if(!t.getCode().equals("200")) {
            getView().hideLoading();
            getView().showEmpty();
            return;
        }
        // Starts empty, so a successful reply with no rows, or a code with no case, still reaches
        // the view as an empty list.
        List<MultiModuleBean> modules = new ArrayList<>();
        // Loading is cleared on the success path too before the switch, so case 10 also hides the
        // spinner.
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                // Each case casts t to the bean type its request was sent with; a mismatched code
                // would fail here with a ClassCastException.
                ModuleBidBean mb1 = (ModuleBidBean) t;
                // When getData is empty by EmptyUtil's check the case adds no rows.
                if (EmptyUtil.isNotEmpty(mb1.getData())) {
                    for (int i = 0; i < mb1.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setBidBean(mb1.getData().get(i)));
                    }
                }
                break;
            // The cases map back to their callers by code: 35 selectDepartment, 37 selectScope, 44
            // selectOwner, 39 selectBranch, 29 selectLevel, 30 selectStatus, 31 selectCategory, 32
            // selectProject, 33 selectType.
            case 35:
                ModuleInvoiceBean iB = (ModuleInvoiceBean) t;
                if (EmptyUtil.isNotEmpty(iB.getData())) {
                    for (int i = 0; i < iB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setiBean(iB.getData().get(i)));
                    }
                }
                break;
            case 37:
                ModuleLoanBean lB = (ModuleLoanBean) t;
                if (EmptyUtil.isNotEmpty(lB.getData())) {
                    for (int i = 0; i < lB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setLoanBean(lB.getData().get(i)));
                    }
                }
                break;
            case 44:
                ModuleIntroduceLetterBean ilB = (ModuleIntroduceLetterBean) t;
                if (EmptyUtil.isNotEmpty(ilB.getData())) {
                    for (int i = 0; i < ilB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setLetterBean(ilB.getData().get(i)));
                    }
                }
                break;
            case 39:
                ModuleCTaxBean cTB = (ModuleCTaxBean) t;
                if (EmptyUtil.isNotEmpty(cTB.getData())) {
                    for (int i = 0; i < cTB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setcTaxBean(cTB.getData().get(i)));
                    }
                }
                break;
            case 2:
                ModuleCommContractBean cCtB = (ModuleCommContractBean) t;
                if (EmptyUtil.isNotEmpty(cCtB.getData())) {
                    for (int i = 0; i < cCtB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setCommContractBean(cCtB.getData().get(i)));
                    }
                }
                break;
            case 3:
                ModuleWorkContractBean wCtB = (ModuleWorkContractBean) t;
                if (EmptyUtil.isNotEmpty(wCtB.getData())) {
                    for (int i = 0; i < wCtB.getData().size(); i++) {
                        ModuleWorkContractBean.DataBean data = wCtB.getData().get(i);
                        // Replaces the code in the reply object itself with its display value; for
                        // example, with a data type of key 3, a row whose project_type is "3" gets
                        // that entry's value, while "9" with no matching key stays "9".
                        data.setProject_type(resolveValue(data.getProject_type()));
                        modules.add(new MultiModuleBean().setWorkContractBean(data));
                    }
                }
                break;
            case 4:
                BeBidDepositDetailsBean beBidB = (BeBidDepositDetailsBean) t;
                if (EmptyUtil.isNotEmpty(beBidB.getData())) {
                    for (int i = 0; i < beBidB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setBeBidDepositDetailsBean(beBidB.getData().get(i)));
                    }
                }
                break;
            case 5:
                BePerformanceBondDepositBean bePerB = (BePerformanceBondDepositBean) t;
                if (EmptyUtil.isNotEmpty(bePerB.getData())) {
                    for (int i = 0; i < bePerB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setBePerformanceBondDepositBean(bePerB.getData().get(i)));
                    }
                }
                break;
            case 6:
                ModuleEMContractBean eMB4 = (ModuleEMContractBean) t;
                if (EmptyUtil.isNotEmpty(eMB4.getData())) {
                    for (int i = 0; i < eMB4.getData().size(); i++) {
                        ModuleEMContractBean.DataBean data = eMB4.getData().get(i);
                        // Same in-place rewrite as case 3.
                        data.setProject_type(resolveValue(data.getProject_type()));
                        modules.add(new MultiModuleBean().setEmContractBean(data));
                    }
                }
                break;
            case 7:
                ModuleBranchCBean b7 = (ModuleBranchCBean) t;
                if (EmptyUtil.isNotEmpty(b7.getData())) {
                    for (int i = 0; i < b7.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setBranchCBean(b7.getData().get(i)));
                    }
                }
                break;
            case 8:
                ModuleCertificateCBean b8 = (ModuleCertificateCBean) t;
                if (EmptyUtil.isNotEmpty(b8.getData())) {
                    for (int i = 0; i < b8.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setCertificateCBean(b8.getData().get(i)));
                    }
                }
                break;
            case 29:
                ModuleEMoneyBean eMB = (ModuleEMoneyBean) t;
                if (EmptyUtil.isNotEmpty(eMB.getData())) {
                    for (int i = 0; i < eMB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().seteMoneyBean(eMB.getData().get(i)));
                    }
                }
                break;
            case 30:
                ModulePaymentBean nMB = (ModulePaymentBean) t;
                if (EmptyUtil.isNotEmpty(nMB.getData())) {
                    for (int i = 0; i < nMB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setPaymentBean(nMB.getData().get(i)));
                    }
                }
                break;
            case 31:
                ModuleExternalCBean eCB = (ModuleExternalCBean) t;
                if (EmptyUtil.isNotEmpty(eCB.getData())) {
                    for (int i = 0; i < eCB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setExternalCBean(eCB.getData().get(i)));
                    }
                }
                break;
            case 32:
                ModuleBankBean mBB = (ModuleBankBean) t;
                if (EmptyUtil.isNotEmpty(mBB.getData())) {
                    for (int i = 0; i < mBB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setBankBean(mBB.getData().get(i)));
                    }
                }
                break;
            case 33:
                ModulePayeeBean pB = (ModulePayeeBean) t;
                if (EmptyUtil.isNotEmpty(pB.getData())) {
                    for (int i = 0; i < pB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setPayeeBean(pB.getData().get(i)));
                    }
                }
                break;
            case 101:
                // Codes above 100 come from the load methods, which always run with isRefresh
                // true.
                CompletionTaxBean completionTaxBean = (CompletionTaxBean) t;
                if (EmptyUtil.isNotEmpty(completionTaxBean.getData())) {
                    for (int i = 0; i < completionTaxBean.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setCompletionTaxBean(completionTaxBean.getData().get(i)));
                    }
                }
                break;
            case 102:
                CostInvoiceBean costInvoiceBean = (CostInvoiceBean) t;
                if (EmptyUtil.isNotEmpty(costInvoiceBean.getData())) {
                    for (int i = 0; i < costInvoiceBean.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setCostInvoiceBean(costInvoiceBean.getData().get(i)));
                    }
                }
                break;
            case 103:
                EMoneyPayeeBean beBidB3 = (EMoneyPayeeBean) t;
                if (EmptyUtil.isNotEmpty(beBidB3.getData())) {
                    for (int i = 0; i < beBidB3.getData().size(); i++) {
                        modules.add(new MultiModuleBean().seteMoneyPayeeBean(beBidB3.getData().get(i)));
                    }
                }
                break;
            case 104:
                ContractNumberBean cB = (ContractNumberBean) t;
                if (EmptyUtil.isNotEmpty(cB.getData())) {
                    for (int i = 0; i < cB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().setcBean(cB.getData().get(i)));
                    }
                }
                break;
            case 105:
                EngineeringNumberBean eB = (EngineeringNumberBean) t;
                if (EmptyUtil.isNotEmpty(eB.getData())) {
                    for (int i = 0; i < eB.getData().size(); i++) {
                        modules.add(new MultiModuleBean().seteBean(eB.getData().get(i)));
                    }
                }
                break;
            case 10:
                // Kept only for resolveValue; no rows are built for this code.
                dataTypes = (BaseDataTypeBean) t;
                // The view is only notified here; the stored data types themselves stay in this
                // presenter.
                getView().showDataType((BaseDataTypeBean) null);
                break;
        }
        // Code 10 skips the list update, so loading data types leaves the rows on screen as they
        // were.
        if (10 != requestCode) {
            if (isRefresh) {
                getView().showModules(modules);
            } else {
                getView().showSelectedModules(modules);
            }
        }
    }

    // Maps a project type key to its display value from the loaded data types.
    private String resolveValue(String datacode) {
        // Linear scan where the first key whose string form equals datacode wins; if none matches,
        // including when the list is empty, the code comes back unchanged. dataTypes must already
        // be set by the code 10 reply.
        for (int i = 0; i < dataTypes.getData().size(); i++) {
            if (String.valueOf(dataTypes.getData().get(i).getKey()).equals(datacode)) {
                return dataTypes.getData().get(i).getValue();
            }
        }
        return datacode;
    }
}
