/*
 * Declares the two MVP roles of the receivables application screen. The presenter loads receivable
 * types, collection modules and approver data, and moves attachments through compressImages and
 * uploadImages. Each step answers the view with a result callback or a failure callback with no
 * parameter. savePayee2 then sends the form.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 应收账款申请
 */
public interface ReceivablesAcContract {
    /**
     * Also extends ApModelViewContract.ApModelView, so an implementation must supply that
     * interface's callbacks too.
     */
    interface ReceivablesView extends ContextView, ApModelViewContract.ApModelView {

        void setDataType(BaseDataTypeBean dataType); // 应收账款类型

        void showBaseDataError();

        void showModuleData(BaseDataTypeBean bean); // 收款模块

        void onBaseDataFailed();

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onApprovalFailed();

        void uploadAttachments(List<String> localPaths); // 压缩后的附件 -> 上传

        void showFileUploadError();

        void submitReceivable(String fileIds); // 上传后的附件 -> 提交

        void showAttachmentError();

        void showSaveSuccess();

        void showSaveError();
    }

    /**
     * The presenter's type argument is ReceivablesView, so it reaches only the callbacks of that
     * view and its parents.
     */
    abstract class IPresenter extends BasePresenter<ReceivablesView> {

        public abstract void loadPayeeType(); // 应收账款类型

        public abstract void loadPayeeModule(); // 收款模块

        public abstract void loadApData(String applyID, String applyDode); // 审批人

        public abstract void compressImages(List<String> imgList);

        public abstract void uploadImages(List<String> imgList);

        /**
         * Takes twelve Strings followed by absentTab, the only int in this package's save calls.
         * Dates and collect_price are text.
         */
        public abstract void savePayee2(String per_id, String per_code, String article_code, String unitaldisc, String payee_date, String payee_type,
                                        String bill_date, String collect_price, String unittel, String payee_module, String link_man, String pay_day,
                                        int absentTab);
    }
}
