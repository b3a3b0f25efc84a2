/*
 * Declares the contract for a template editor: the presenter loads the template and a department
 * and saves, and the view shows each result, progress, errors and save success.
 */
package com.oa.sihongyj.contract.job;

import com.lzy.okgo.model.HttpParams;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.DepartmentBean;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateDBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddPcTemplateAcContract {

    interface AddPcTemplateView extends ContextView {

        void showProgress();

        void hideProgress();

        void showError();

        void showDepartment(DepartmentBean department);

        void showTemplate(PcTemplateDBean template);

        void showSaveSuccess();
    }

    abstract class IPresenter extends BasePresenter<AddPcTemplateView> {
        public abstract void loadTemplateData();

        /**
         * Receives an OkGo HttpParams that is already built, so the caller assembles every field
         * before calling.
         */
        public abstract void saveTemplate(HttpParams params);

        public abstract void loadDepartment(String nearPath);
    }

}
