/*
 * Loads one of eleven kinds of selectable lists for the selection screen and turns each answer
 * into one list of MultiMultiModuleBean rows for the view. Each select method stores the caller's
 * mSelect flag, shows the loading indicator, and sends its own request with a fixed type (1 to 10,
 * and 12), all answered in onSuccess. onSuccess picks the bean class by that number, wraps every
 * item in a fresh row through the matching setter, and then uses the stored flag to choose between
 * showItems and showSelectedItems. The flag is shared by all requests, so the last select call
 * decides how any pending answer is shown.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.MultiSelectMAcContract;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.ApplyMaterialModelImpl;
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.model.BeAQBean;
import com.oa.sihongyj.model.model.BeBCBean;
import com.oa.sihongyj.model.model.BePCBean;
import com.oa.sihongyj.model.model.ModuleMaterialListBean;
import com.oa.sihongyj.model.model.ModuleReturnMaterialBean;
import com.oa.sihongyj.model.model.ModuleReturnSealBean;
import com.oa.sihongyj.model.model.ModuleSelectBLBean;
import com.oa.sihongyj.model.model.ModuleSelectCQBean;
import com.oa.sihongyj.model.model.ModuleSelectPCBean;
import com.oa.sihongyj.model.model.ModuleWaitUseSealBean;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.model.model.SelectWaitCBean;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 多选页面 中间层
 */
public class MultiSelectMAcPreImpl extends MultiSelectMAcContract.IPresenter implements DataView {
    /**
     * Written by every select method before its request goes out, and read only at the end of
     * onSuccess. true sends the rows to showItems, false to showSelectedItems.
     */
    private boolean multiSelect; //是否是多选

    /**
     * A failed request only hides the indicator; neither showEmpty nor a list method is called.
     */
    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    /**
     * The only select method that also forwards showSelected to its request; the others send just
     * businessId and flowCode.
     */
    @Override
    public void selectItemWithChildren(int businessId, String flowCode, boolean showSelected, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().moduleSelectPC(getView().getContext2(), 1, businessId, flowCode, showSelected, this);
    }

    /**
     * Types 2 and 3 also go to the certificate model, and their answers are unpacked in cases 2
     * and 3.
     */
    @Override
    public void selectItem(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().moduleSelectConstructionQualification(getView().getContext2(), 2, businessId, flowCode, this);
    }

    @Override
    public void selectGroup(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().moduleSelectBusinessLicense(getView().getContext2(), 3, businessId, flowCode, this);
    }

    /**
     * Types 4 to 7 go to the seal and material models. Their responses carry a plain list as data,
     * unlike types 1 to 3.
     */
    @Override
    public void selectDepartment(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplySealModelImpl.getInstance().waitUseSeal(getView().getContext2(), 4, businessId, flowCode, this);
    }

    @Override
    public void selectPerson(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplySealModelImpl.getInstance().returnSeal(getView().getContext2(), 5, businessId, flowCode, this);
    }

    @Override
    public void selectRole(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyMaterialModelImpl.getInstance().materialList(getView().getContext2(), 6, businessId, flowCode, this);
    }

    @Override
    public void selectProject(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyMaterialModelImpl.getInstance().returnMaterialList(getView().getContext2(), 7, businessId, flowCode, this);
    }

    /**
     * Types 8, 9, 10 and 12 go back to the certificate model, like types 1 to 3, but their
     * responses hold a plain list.
     */
    @Override
    public void selectTag(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().bePC(getView().getContext2(), 8, businessId, flowCode, this);
    }

    @Override
    public void selectCategory(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().beAQ(getView().getContext2(), 9, businessId, flowCode, this);
    }

    @Override
    public void selectRegion(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().beBC(getView().getContext2(), 10, businessId, flowCode, this);
    }

    @Override
    public void selectOrg(int businessId, String flowCode, boolean mSelect) {
        getView().showLoading();
        multiSelect = mSelect;
        ApplyCertificateModelImpl.getInstance().selectWaitC(getView().getContext2(), 12, businessId, flowCode, this);
    }

    /**
     * Runs once per response. The loading indicator is hidden before the code check, so it ends on
     * success and failure alike.
     */
    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isCache, T model) {
        getView().hideLoading();
        // Any code other than "200" shows the empty state and returns before multiSelect is read,
        // so neither show method runs.
        if (!model.getCode().equals("200")) {
            getView().showEmpty();
            return;
        }
        // Built fresh for each response. A type with no matching case, or empty data, leaves it
        // empty, and it is still passed to the view instead of showEmpty.
        List<MultiMultiModuleBean> multiList = new ArrayList<>();
        switch (requestType) {
            // Types 1 to 3 check data for emptiness, then walk the list held inside it.
            case 1:
                ModuleSelectPCBean pcBean = (ModuleSelectPCBean) model;
                if (EmptyUtil.isNotEmpty(pcBean.getData())) {
                    for (int i = 0; i < pcBean.getData().getList().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setPcBean(pcBean.getData().getList().get(i)));
                    }
                }
                break;

            case 2:
                ModuleSelectCQBean cqBean = (ModuleSelectCQBean) model;
                if (EmptyUtil.isNotEmpty(cqBean.getData())) {
                    for (int i = 0; i < cqBean.getData().getList().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setCqBean(cqBean.getData().getList().get(i)));
                    }
                }
                break;

            case 3:
                ModuleSelectBLBean blBean = (ModuleSelectBLBean) model;
                if (EmptyUtil.isNotEmpty(blBean.getData())) {
                    for (int i = 0; i < blBean.getData().getList().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setBlBean(blBean.getData().getList().get(i)));
                    }
                }
                break;

            // From here on, data is itself the list. Items are added in response order, so row i
            // holds data item i. For example, three items in a type 4 answer give three rows, each
            // with only setWaitSeALBean called.
            case 4:
                ModuleWaitUseSealBean waitUseSealBean = (ModuleWaitUseSealBean) model;
                if (EmptyUtil.isNotEmpty(waitUseSealBean.getData())) {
                    for (int i = 0; i < waitUseSealBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setWaitSeALBean(waitUseSealBean.getData().get(i)));
                    }
                }
                break;

            case 5:
                ModuleReturnSealBean returnSealBean = (ModuleReturnSealBean) model;
                if (EmptyUtil.isNotEmpty(returnSealBean.getData())) {
                    for (int i = 0; i < returnSealBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setReturnSealBean(returnSealBean.getData().get(i)));
                    }
                }
                break;

            case 6:
                ModuleMaterialListBean matelistBean = (ModuleMaterialListBean) model;
                if (EmptyUtil.isNotEmpty(matelistBean.getData())) {
                    for (int i = 0; i < matelistBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setmListBean(matelistBean.getData().get(i)));
                    }
                }
                break;

            case 7:
                ModuleReturnMaterialBean rMBean = (ModuleReturnMaterialBean) model;
                if (EmptyUtil.isNotEmpty(rMBean.getData())) {
                    for (int i = 0; i < rMBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setrMBean(rMBean.getData().get(i)));
                    }
                }
                break;

            case 8:
                BePCBean bePCBean = (BePCBean) model;
                if (EmptyUtil.isNotEmpty(bePCBean.getData())) {
                    for (int i = 0; i < bePCBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setBePcBean(bePCBean.getData().get(i)));
                    }
                }
                break;

            case 9:
                BeAQBean aqBean = (BeAQBean) model;
                if (EmptyUtil.isNotEmpty(aqBean.getData())) {
                    for (int i = 0; i < aqBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setBeAqBean(aqBean.getData().get(i)));
                    }
                }
                break;
            case 10:
                BeBCBean beBCBean = (BeBCBean) model;
                if (EmptyUtil.isNotEmpty(beBCBean.getData())) {
                    for (int i = 0; i < beBCBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setBeBcBean(beBCBean.getData().get(i)));
                    }
                }
                break;
            // Type 12 follows 10 directly; no request in this presenter uses type 11.
            case 12:
                SelectWaitCBean selectWaitCBean = (SelectWaitCBean) model;
                if (EmptyUtil.isNotEmpty(selectWaitCBean.getData())) {
                    for (int i = 0; i < selectWaitCBean.getData().size(); i++) {
                        multiList.add(new MultiMultiModuleBean().setsWCBean(selectWaitCBean.getData().get(i)));
                    }
                }
                break;
        }

        // Example: selectRole(5, flow, true) followed by a "200" type 6 answer with two materials
        // calls showItems with two rows. With false, the same rows go to showSelectedItems.
        if (multiSelect) {
            getView().showItems(multiList);

        } else {
            getView().showSelectedItems(multiList);
        }
    }
}
