/*
 * Backs the work task screen with three numbered requests: participant defaults (1), path upload
 * through FileUploadImpl (2) and task save (3). onSuccess answers each by its action code. Paths
 * first go to a.a with this presenter as the a.b listener, and the c and d_ overrides take that
 * result. Each request method shows the loading indicator, and every callback starts by hiding it.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.WorkTaskAcContract;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.model.ParticipantsBean;

import java.util.List;

import top.zibin.luban.a.a;

public class WorkTaskAcPreImpl extends WorkTaskAcContract.IPresenter implements DataView, a.b {

    @Override
    public void loadTasks() {
        getView().showLoading();
        // The reply comes back as action 1 and is cast to ParticipantsBean on "200"; any other
        // code shows the empty state.
        ApplyWorkModelImpl.getInstance().selectPerson(getView().getContext2(), 1, this);
    }

    @Override
    public void loadParticipants(List<String> paths) {
        getView().showLoading();
        a.a().a(getView().getContext2(), paths, this);
    }

    @Override
    public void removeParticipants(List<String> paths) {
        getView().showLoading();
        // Action 2: on "200" the reply's info text goes to showMessage, otherwise onSubmitFailure
        // is called.
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, paths, this);
    }

    @Override
    public void submitTask(String taskId, String taskDetail, String taskCompletionTime, String companyId, String companyName, String superviseDst) {
        getView().showLoading();
        // Action 3: the six strings are forwarded in the model's own order, so callers must pass
        // them in exactly this sequence.
        ApplyWorkModelImpl.getInstance().saveWorkTask(getView().getContext2(),3,taskId,taskDetail,taskCompletionTime,companyId,
                companyName,superviseDst,this);
    }

    @Override
    public void onUnKnownError(int what) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int action, boolean cached, T response) {
        getView().hideLoading();
        switch (action){
            case 1:
                if (response.getCode().equals("200")) {
                    getView().showParticipant((ParticipantsBean) response);
                } else {
                    getView().showEmpty();
                }
                break;
            case 2:
                if (response.getCode().equals("200")) {
                    getView().showMessage(response.getInfo());
                } else {
                    getView().onSubmitFailure();
                }
                break;
            // Case 3 has no break and falls into default, which only breaks, so the outcome is the
            // same as stopping here.
            case 3:
                if (response.getCode().equals("200")){
                    getView().showProgress();
                } else {
                    getView().hideProgress();
                }
            default:
                break;
        }
    }

    @Override
    public void c(List<String> index) {
        // Clears the indicator and casts the view to WorkTaskAcContract.IView to hand the returned
        // list to showParticipants unchanged.
        getView().hideLoading();
        ((WorkTaskAcContract.IView) getView()).showParticipants(index);
    }

    @Override
    public void d_() {
        // The a.b failure callback clears the indicator and then calls onSubmitSuccess.
        getView().hideLoading();
        getView().onSubmitSuccess();
    }

}
