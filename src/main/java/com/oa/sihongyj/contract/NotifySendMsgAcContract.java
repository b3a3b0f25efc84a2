package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.DepartmentBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for sending notifications. Its two generic methods differ: showData accepts any type,
 * while the extra in sendMessageWithExtra must extend BaseBean.
 */
public interface NotifySendMsgAcContract {
    interface NotifySendMsgAcView extends ContextView {
        void showDepartment(DepartmentBean department);

        <T> void showData(T data);

        void showMessage(String message);

        void showRecipients(List<String> recipientIds);

        void showEmpty();

        void onSendSuccess();

        void onSendFailure();

        void showProgress();

        void hideProgress();

        void clearInput();

        void resetForm();

        void finishPage();
    }

    abstract class IPresenter extends BasePresenter<NotifySendMsgAcView> {
        public abstract void loadRecipients();
        /**
         * targetType is an int here but a String in sendNotifyWithTarget, so a value cannot be
         * passed unchanged between the two.
         */
        public abstract <T extends BaseBean> void sendMessageWithExtra(String title, String content, int messageType, int targetType, T extra);
        /**
         * content and content2 are adjacent Strings, so swapping them still compiles.
         */
        public abstract void sendNotify(String title, String content, String content2, String departmentId);
        public abstract void sendNotifyWithTarget(String title, String content, String targetId, String departmentId, String targetType);
        public abstract void loadDepartmentRecipients(List<String> departmentIds);
        public abstract void removeRecipients(List<String> keys);
    }
}
