package com.oa.sihongyj.presenter.job;

import com.lzy.okgo.model.HttpParams;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.job.AddPcTemplateAcContract;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateDBean;

/**
 * Adds or edits an attendance template. Request 1 loads the departments to notify, 2 the template
 * being edited, 3 saves. Each failure is reported through the view method whose message fits it:
 * showProgress for the departments, hideProgress for the template, showSaveSuccess for the save;
 * a save that went through is reported by showError.
 */
public class AddPcTemplateAcPreImpl extends AddPcTemplateAcContract.IPresenter implements DataView {

    @Override
    public void loadTemplateData() {
        // The department choices, needed for a new template as well as for an edit.
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().department(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDepartment(String id) {
        // The template with this id, with the departments it applies to.
        getView().showLoading();
        PcModelImpl.getInstance().getSetPcTemplate(getView().getContext2(), 2, id, this);
    }

    @Override
    public void saveTemplate(HttpParams params) {
        getView().showLoading();
        PcModelImpl.getInstance().setSetPcTemplate(getView().getContext2(), 3, params, this);
    }

    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        boolean ok = t.getCode().equals("200");
        switch (requestType) {
            case 1:
                if (ok) getView().showDepartment((DepartmentBean) t);
                else getView().showProgress();
                break;
            case 2:
                if (ok) getView().showTemplate((PcTemplateDBean) t);
                else getView().hideProgress();
                break;
            case 3:
                if (ok) getView().showError();
                else getView().showSaveSuccess();
                break;
        }
    }
}
