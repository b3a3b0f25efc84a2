package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CustomerLibraryAcContract {
    /**
     * Unlike most forms here, this view does not extend ApModelView: a customer record is saved
     * straight away.
     */
    interface CustomerLibraryView extends ContextView {

        void onDataTypeLoaded(BaseDataTypeBean bean); // 项目类型

        void onBasicParamsError();

        <T> void onDetailLoaded(T data); // 客户信息（CustomerLibraryDBean）

        void onDetailError();

        /**
         * Compressed accessory paths, ready to upload.
         */
        void uploadAccessory(List<String> files);

        void onFileError(); // 文件处理失败

        /**
         * Sends the form; fids is the info of a finished upload (the accessory ids) or null.
         */
        void submit(String fids);

        void onAccessoryError(); // 附件上传失败

        void onSaveSuccess();

        void onSaveError();

        void onModifySuccess();

        void onModifyError();
    }

    /**
     * The view the screen implements and the presenter is bound to.
     */
    interface IView extends CustomerLibraryView {
    }

    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void loadWorkType(); // 项目类型

        public abstract void compressImages(List<String> files);

        public abstract void uploadImages(List<String> files); // 文件上传 -> 提交

        /**
         * Loads a detail record: id, slug, psTypeKey, page and the bean to parse it into.
         */
        public abstract <T extends BaseBean> void loadJobDetail(String id, String slug, int psTypeKey, int page, T bean); // 获取客户信息

        /**
         * saveCustomerLibrary's order: name, liaison, tel, quality, address, remark, accessory
         * ids, the project rows as JSON.
         */
        public abstract void saveCustomerLibrary(String name, String liaison, String tel, String quality, String address, String remark, String fileUpload, String detail);

        /**
         * The same fields after the id of the record being edited.
         */
        public abstract void updateCustomerLibrary(String id, String name, String liaison, String tel, String quality, String address, String remark, String fileUpload, String detail);
    }
}
