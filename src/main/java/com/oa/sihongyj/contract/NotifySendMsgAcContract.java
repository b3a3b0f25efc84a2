package com.oa.sihongyj.contract;

import android.content.Context;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.DepartmentBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * Contract for sending notifications. The screen and the presenter name the same steps
 * differently; the default methods below lead each name the presenter reports to the one the
 * screen implements, and the concrete presenter methods lead each name the screen asks for to the
 * one the presenter implements.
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

        Context getContext();

        @Override
        default Context getContext2() {
            return getContext();
        }

        default void onDepartmentFailed() {
            showEmpty();
        }

        default void onCompressFailed() {
            onSendSuccess(); // "文件处理失败"
        }

        default void onUploadFailed() {
            onSendFailure(); // "文件上传失败"
        }

        default void onSaveNotifySuccess() {
            showSendSuccess();
        }

        default void onSaveNotifyFailed() {
            hideSendSuccess();
        }

        default void onJobFailed() {
            onSendNotFound();
        }

        default void onSaveMsgSuccess() {
            onSaveSuccess();
        }

        default void onSaveMsgFailed() {
            onSaveFailure();
        }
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

        public void getDepartments() {
            loadRecipients();
        }

        public <T extends BaseBean> void getDetail(String id, String slug, int psTypeKey, int page, T bean) {
            sendMessageWithExtra(id, slug, psTypeKey, page, bean);
        }

        public void addNotify(String title, String departmentIds, String content, String accessory) {
            sendNotify(title, departmentIds, content, accessory);
        }

        public void modifyNotify(String id, String title, String departmentIds, String content, String accessory) {
            sendNotifyWithTarget(id, title, departmentIds, content, accessory);
        }

        public void processFiles(List<String> paths) {
            loadDepartmentRecipients(paths);
        }

        public void uploadAccessories(List<String> paths) {
            removeRecipients(paths);
        }
    }
}
