/*
 * Backs the work report screen. It loads report types (action 1) and default participants (action
 * 2), hands selected paths to a.a, uploads paths (action 3), and submits reports through
 * ApplyWorkModelImpl (actions 4 and 6) or JobModelImpl (action 5). Each request carries this
 * presenter as listener, and onSuccess maps the action code, plus whether the reply code is "200",
 * to a single view call. The a.b callbacks c and d_ receive the outcome of the a.a step.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.WorkReportAcContract;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.model.model.ReportTypeBean;

import java.util.List;

import top.zibin.luban.a.a;

public class WorkReportAcPreImpl extends WorkReportAcContract.IPresenter implements DataView, a.b {


    @Override
    public void loadReportTypes() {
        // No loading indicator is shown for this request, yet its action 1 reply still calls
        // hideLoading.
        ApplyWorkModelImpl.getInstance().reportType(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDefaults() {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().selectPerson(getView().getContext2(), 2, this);
    }

    @Override
    public void loadParticipants(List<String> pathList) {
        getView().showLoading();
        // Passes this presenter as the a.b listener; the result returns through c or d_, not
        // onSuccess.
        a.a().a(getView().getContext2(), pathList, this);
    }

    @Override
    public void removeParticipants(List<String> pathList) {
        getView().showLoading();
        // Sends the paths to FileUploadImpl.UpList under action 3. On "200" the reply's info text
        // is shown with showMessage.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 3, pathList, this);
    }

    @Override
    public void submitReportWithDetail(String dailyType, String describeContent, int dailyJob, String dayId, String superviseDst, String routiendId) {
        getView().showLoading();
        // Passes null attachments and false as the flag. submitReportWithAttachments makes the
        // same call with the attachment string and true, and tags its reply 6 instead of 4 so that
        // onSuccess can tell the two apart.
        ApplyWorkModelImpl.getInstance().saveWorkReport(getView().getContext2(), 4, dailyType, describeContent,
                dailyJob, dayId, superviseDst, routiendId, null, false, this);
    }

    @Override
    public <T extends BaseBean> void submitReport(String dailyType, String describeContent, int dailyJob, int isSurpervise, T participant) {
        getView().showLoading();
        // Calls JobModelImpl.jobD with null in the slot before the participant and forwards the
        // generic participant bean as given; the reply comes back as action 5.
        JobModelImpl.getInstance().jobD(getView().getContext2(), 5, dailyType, describeContent,dailyJob,isSurpervise, null,participant,this);
    }

    @Override
    public void submitReportWithAttachments(String attachments, String dailyType, String describeContent, int dailyJob, String dayId, String superviseDst, String routiendId) {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().saveWorkReport(getView().getContext2(), 6, dailyType, describeContent,
                dailyJob, dayId, superviseDst, routiendId, attachments, true, this);
    }

    @Override
    public void onUnKnownError(int what) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int action, boolean cached, T response) {
        // Hides the indicator before branching, so a reply with an action code not listed below
        // still clears it.
        getView().hideLoading();
        switch (action) {
            case 1:
                if (response.getCode().equals("200")) {
                    getView().showReportType((ReportTypeBean) response);
                } else {
                    getView().showEmpty();
                }
                break;
            case 2:
                if (response.getCode().equals("200")) {
                    getView().showParticipant((ParticipantsBean) response);
                } else {
                    // A non-"200" reply to the default-participant request ends in
                    // onSubmitSuccess.
                    getView().onSubmitSuccess();
                }
                break;
            case 3:
                if (response.getCode().equals("200")) {
                    getView().showMessage(response.getInfo());
                } else {
                    getView().showProgress();
                }
                break;
            case 4:
                if (response.getCode().equals("200")) {
                    getView().hideProgress();
                } else {
                    getView().clearForm();
                }
                break;
            case 5:
                // Only action 5 casts the view to WorkReportAcContract.IView to reach showData,
                // which receives the raw response rather than a cast bean.
                if (response.getCode().equals("200")){
                    ((WorkReportAcContract.IView)getView()).showData(response);
                } else {
                    getView().finishPage();
                }
                break;
            case 6:
                if (response.getCode().equals("200")){
                    getView().refreshList();
                } else {
                    // Both the JobModelImpl submission (5) and the attachment submission (6) close
                    // the page when the code is not "200".
                    getView().finishPage();
                }
                break;
        }
    }

    @Override
    public void c(List<String> index) {
        // Clears the indicator, then casts to WorkReportAcContract.IView to pass the returned list
        // to showParticipants unchanged.
        getView().hideLoading();
        ((WorkReportAcContract.IView) getView()).showParticipants(index);
    }

    @Override
    public void d_() {
        // The a.b failure callback reports through onSubmitFailure.
        getView().hideLoading();
        getView().onSubmitFailure();
    }

}
