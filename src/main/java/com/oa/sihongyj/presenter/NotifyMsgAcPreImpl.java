/*
 * Presenter for the notice screen. Each view-facing method shows the loading indicator and starts
 * one request on a model singleton, passing a numeric request type and itself as the callback.
 * onSuccess hides the indicator and routes the answer by that type: 1 fetches departments, 2 sends
 * an id list through FileUploadImpl.UpList, 3 and 6 save a notice, and 5 goes through
 * JobModelImpl.jobD. The presenter is also the listener for a.a().a; its c override passes a list
 * to the view, while d_ reports without one. Only a code of "200" takes a case's success branch.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.NotifySendMsgAcContract;
import com.oa.sihongyj.model.impl.ApplyWorkModelImpl;
import com.oa.sihongyj.model.impl.FileUploadImpl;
import com.oa.sihongyj.model.impl.JobModelImpl;
import com.oa.sihongyj.model.model.DepartmentBean;

import java.util.List;

import top.zibin.luban.a.a;

public class NotifyMsgAcPreImpl extends NotifySendMsgAcContract.IPresenter implements DataView, a.b {
    @Override
    public void onUnKnownError(int requestType) {
        getView().hideLoading();
    }

    @Override
    public void loadRecipients() {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().department(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDepartmentRecipients(List<String> list) {
        getView().showLoading();
        // this goes in as the listener, so this path ends in the c and d_ overrides below rather
        // than in onSuccess.
        a.a().a(getView().getContext2(), list, this);
    }

    @Override
    public void removeRecipients(List<String> list) {
        getView().showLoading();
        FileUploadImpl.getInstance().UpList(getView().getContext2(), 2, list, this);
    }

    @Override
    public void sendNotify(String copyToName, String copyToId, String content, String title) {
        getView().showLoading();
        // Type 3 sends no target ids and false. sendNotifyWithTarget uses type 6 with ids and
        // true, so its result reaches onSaveSuccess or onSaveFailure instead.
        ApplyWorkModelImpl.getInstance().saveNotifyOrSendMsg(getView().getContext2(), 3, copyToName, copyToId, content, title, null, false, this);
    }

    @Override
    public <T extends BaseBean> void sendMessageWithExtra(String idsName, String idsVal, int size, int type, T t) {
        getView().showLoading();
        // A null goes in the slot after type, and the caller's bean t is forwarded unchanged; the
        // answer lands in case 5 of onSuccess.
        JobModelImpl.getInstance().jobD(getView().getContext2(), 5, idsName, idsVal, size, type, null, t, this);
    }

    @Override
    public void sendNotifyWithTarget(String ids, String copyToName, String copyToId, String content, String title) {
        getView().showLoading();
        ApplyWorkModelImpl.getInstance().saveNotifyOrSendMsg(getView().getContext2(), 6, copyToName, copyToId, content, title, ids, true, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestType, boolean isList, T t) {
        getView().hideLoading();
        // A request type with no case, such as 4, only hides the indicator.
        switch (requestType) {
            case 1:     // 部门列表
                if (t.getCode().equals("200")) {
                    getView().showDepartment((DepartmentBean) t);
                } else {
                    getView().showEmpty();
                }
                break;
            case 2:     // 上传文件
                if (t.getCode().equals("200")) {
                    // On code 200 the response's info text is shown; the bean itself is not kept.
                    getView().showMessage(t.getInfo());
                } else {
                    getView().onSendFailure();
                }
                break;
            case 3:
                if (t.getCode().equals("200")) {
                    getView().showSendSuccess();
                } else {
                    getView().hideSendSuccess();
                }
                break;
            case 5:
                // showData is reached through a cast to NotifySendMsgAcView, so getView must
                // return that type or the cast throws ClassCastException; the whole response bean
                // is passed.
                if (t.getCode().equals("200")) {
                    ((NotifySendMsgAcContract.NotifySendMsgAcView) getView()).showData(t);
                } else {
                    getView().onSendNotFound();
                }
                break;
            case 6:
                if (t.getCode().equals("200")) {
                    getView().onSaveSuccess();
                } else {
                    getView().onSaveFailure();
                }
                break;
        }
    }

    @Override
    public void c(List<String> list) {
        // The list goes to showRecipients through the same NotifySendMsgAcView cast that case 5
        // uses.
        getView().hideLoading();
        ((NotifySendMsgAcContract.NotifySendMsgAcView) getView()).showRecipients(list);
    }

    @Override
    public void d_() {
        // No list arrives here, so the view is only told through onSendSuccess.
        getView().hideLoading();
        getView().onSendSuccess();
    }
}
