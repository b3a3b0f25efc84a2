/*
 * Declares the two MVP roles of the project-invoicing screen. The presenter loads invoicing types,
 * tax rates and approvers or the approval template, and takes attachments through compressImages
 * and uploadImages. Each step reports to the view through a result callback or a failure callback
 * with no parameter. saveEInvoice then sends eighteen String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 工程开票申请
 */
public interface EInvoiceAcContract {
    /**
     * Both reference lists arrive as BaseDataTypeBean, so the view distinguishes them only by
     * which callback received them.
     */
    interface EInvoiceAcView extends ContextView {

        void setTypeData(BaseDataTypeBean bean); // 开票类型

        void showBaseInfoError();

        void setTaxRateData(BaseDataTypeBean bean); // 税率

        void onBaseDataError();

        void showApprovers(ApprovalPeopleBean bean); // 审批人

        void showApproverError();

        void showApprovalModel(ApModelBean.DataBean data); // 审批模板

        void processFiles(List<String> files); // 压缩后的附件 -> 上传

        void showFileError();

        /**
         * Called once the upload has finished; files is that upload's result as a single String.
         */
        void submitInvoice(String files); // 上传后的附件 -> 提交

        void showAttachmentError();

        void showSaveSuccess();

        void showSaveError();
    }

    /**
     * The presenter's type argument is EInvoiceAcView, so it can reach only the callbacks declared
     * above.
     */
    abstract class IPresenter extends BasePresenter<EInvoiceAcView> {

        public abstract void loadOpenInvoiceType(); // 开票类型

        public abstract void loadTaxRate(); // 税率

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

        public abstract void compressImages(List<String> imgs);

        public abstract void uploadImages(List<String> imgpath);

        /**
         * Takes eighteen positional Strings. taxRate, leakageTaxAmount and taxAmount are text, and
         * busiNum matches the first argument of getApplyInfo.
         */
        public abstract void saveEInvoice(String id, String flag, String busiNum, String processPersonCode, String title, String remarks, String type,
                                          String taxNum, String taxRate, String leakageTaxAmount, String taxAmount, String detail, String openingBank,
                                          String openingAddress, String bankAccount, String telephone, String madeBy, String receiptUser);
    }
}
