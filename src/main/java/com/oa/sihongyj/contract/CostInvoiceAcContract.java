/*
 * Declares the two MVP roles of the expense-invoice application screen. The presenter loads three
 * reference lists (invoice types, tax rates and goods types) together with approvers or the
 * approval template, and moves attachments through compressImages and uploadImages. Each step
 * reports to the view through a result callback or a failure callback with no parameter.
 * saveCostInvoice then sends the form as twenty-one Strings.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 费用发票申请
 */
public interface CostInvoiceAcContract {
    /**
     * All three reference lists arrive as BaseDataTypeBean, so the view tells them apart only by
     * which callback received them.
     */
    interface CostInvoiceView extends ContextView {

        void onInvoiceTypesLoaded(BaseDataTypeBean t); // 发票类型

        void onBaseDataFailed();

        void onTaxRatesLoaded(BaseDataTypeBean t); // 税率

        void onTaxRatesFailed();

        void onGoodsTypesLoaded(BaseDataTypeBean t); // 货物类型

        void onGoodsTypesFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean t); // 审批人

        void onApprovalPeopleFailed();

        void onApModelLoaded(ApModelBean.DataBean data); // 审批模板

        void onFilesProcessed(List<String> data); // 压缩后的附件 -> 上传

        void onFilesProcessFailed();

        void onAccessoryUploaded(String id); // 上传后的附件 -> 提交

        void onAccessoryUploadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is CostInvoiceView, so it can deliver results only through the
     * callbacks declared above.
     */
    abstract class IPresenter extends BasePresenter<CostInvoiceView> {

        public abstract void loadInvoiceType(); // 发票类型

        public abstract void loadTaxRate(); // 税率

        public abstract void loadGoodsType(); // 货物类型

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

        public abstract void compressImages(List<String> imgs);

        public abstract void uploadImages(List<String> imgpath);

        /**
         * Takes twenty-one positional Strings; total, taxPrice, taxRate and price are text, so the
         * caller does any arithmetic between them. busiNum is also the first argument of
         * getApplyInfo, so both calls can use the same value.
         */
        public abstract void saveCostInvoice(String id, String invoice, String busiNum, String fid, String processPersonCode, String type, String orderNum,
                                             String total, String taxPrice, String taxRate, String price, String detail, String companyName,
                                             String companyNum, String companyAddress, String phone, String bank, String bankNum, String madeBy,
                                             String receiptUser, String remarks);
    }
}
