package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.DepartmentBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for sending notifications.
 */
public interface NotifySendMsgAcContract {
    interface NotifySendMsgAcView extends ContextView {
        void showDepartment(DepartmentBean department);

        /**
         * The detail of the notice being edited.
         */
        <T> void showData(T data);

        /**
         * info of a finished upload: the ids of the uploaded accessories.
         */
        void showMessage(String message);

        /**
         * Compressed accessory paths, ready to upload.
         */
        void showRecipients(List<String> recipientIds);

        void showEmpty();

        void onSendSuccess();

        void onSendFailure();

        void showSendSuccess();

        void hideSendSuccess();

        void onSendNotFound();

        void onSaveSuccess();

        void onSaveFailure();
    }


    abstract class IPresenter extends BasePresenter<NotifySendMsgAcView> {
        public abstract void loadRecipients();

        /**
         * Loads a detail record: id, slug, psTypeKey, page and the bean to parse it into.
         */
        public abstract <T extends BaseBean> void sendMessageWithExtra(String id, String slug, int psTypeKey, int page, T extra);

        public abstract void sendNotify(String title, String departmentIds, String content, String accessory);

        public abstract void sendNotifyWithTarget(String id, String title, String departmentIds, String content, String accessory);

        /**
         * Compresses the picked accessories.
         */
        public abstract void loadDepartmentRecipients(List<String> paths);

        /**
         * Uploads the compressed accessories.
         */
        public abstract void removeRecipients(List<String> paths);
    }
}
