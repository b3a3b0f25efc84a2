/*
 * Declares the two MVP roles of the labor contract screen, which handles both new contracts and
 * edits. Both paths share compressImages and uploadImages, whose results reach the view as paths
 * and then file ids. A new contract is saved with saveLaborContract and answered by the onSave
 * callbacks. An edit loads the contract through loadJobDetail into showDetail, then saves with
 * saveLaborContractTemplate and is answered by the onUpdate callbacks.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 劳务合同申请/修改
 */
public interface LaborCAcContract {
    /**
     * Has no reference-list or approver callbacks; showDetail is generic, so its type T is fixed
     * at each call site and the implementation must treat object by that type.
     */
    interface LaborImageView extends ContextView {

        void uploadAccessories(List<String> list); // 压缩后的附件 -> 上传

        void onFileFailed();

        void submit(String fileIds); // 上传后的附件 -> 提交

        void onAccessoryFailed();

        void onSaveSuccess();

        void onSaveFailed();

        <T> void showDetail(T object); // 修改时的合同详情

        void onDetailFailed();

        void onUpdateSuccess();

        void onUpdateFailed();
    }

    /**
     * The presenter's type argument is LaborImageView, so it can reach only the callbacks declared
     * above.
     */
    abstract class IPresenter extends BasePresenter<LaborImageView> {

        public abstract void compressImages(List<String> proPaths);

        public abstract void uploadImages(List<String> compressImages);

        /**
         * Takes fourteen positional Strings ending with applyUploadId, and salary and the dates
         * are text.
         */
        public abstract void saveLaborContract(String userName, String signDate, String signTerm, String expireDate, String phone, String certificateNo,
                                               String certificateType, String postId, String account, String agency, String salary,
                                               String probationPeriod, String remark, String applyUploadId);

        /**
         * page and size are the only int parameters, and position must be a BaseBean subtype
         * because of the bound on T.
         */
        public abstract <T extends BaseBean> void loadJobDetail(String jobId, String account, int page, int size, T position); // 合同详情（修改）

        /**
         * Takes fifteen Strings in a different order from saveLaborContract, with applyUploadId
         * second and applyUpId last, so arguments cannot be copied across positionally.
         */
        public abstract void saveLaborContractTemplate(String userName, String applyUploadId, String account, String agency, String expireDate,
                                                       String signTerm, String phone, String certificateNo, String certificateType,
                                                       String probationPeriod, String postId, String salary, String signDate, String markes,
                                                       String applyUpId); // 修改
    }
}
