/*
 * Declares the two MVP roles of the project-payment application screen. The presenter loads
 * deduction items, deduction types and fund types, along with approvers or the approval template,
 * and moves attachments through compressImages and uploadImages. Each step reports to the view
 * through a result callback or a failure callback with no parameter. saveEMoney then sends
 * eighteen String fields.
 */
package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.EMoneyTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

/**
 * 工程款申请
 */
public interface EMoneyAcContract {
    interface IView extends ContextView {

        /**
         * Deduction items and deduction types both arrive as BaseDataTypeBean, while fund types
         * come as EMoneyTypeBean. The view therefore tells the first two apart only by callback.
         */
        void onDeductItemsLoaded(BaseDataTypeBean data); // 扣款项目

        void onBaseDataFailed();

        void onDeductTypesLoaded(BaseDataTypeBean data); // 扣款类型

        void onDeductTypesFailed();

        void onFundTypesLoaded(EMoneyTypeBean data); // 款项类型

        void onFundTypesFailed();

        void onApprovalPeopleLoaded(ApprovalPeopleBean data); // 审批人

        void onApprovalPeopleFailed();

        void onApModelLoaded(ApModelBean.DataBean data); // 审批模板

        void onFilesProcessed(List<String> value); // 压缩后的附件 -> 上传

        void onFilesProcessFailed();

        void onFilesUploaded(String value); // 上传后的附件 -> 提交

        void onFilesUploadFailed();

        void onSaveSuccess();

        void onSaveFailed();
    }

    /**
     * The presenter's type argument is IView, so only the callbacks declared above are reachable
     * from it.
     */
    abstract class IPresenter extends BasePresenter<IView> {

        public abstract void loadWithholdMoneyItem(); // 扣款项目

        public abstract void loadWithholdMoneyType(); // 扣款类型

        public abstract void loadEMoneyType(); // 款项类型

        public abstract void getApplyInfo(String busiNum, String id); // 审批人

        public abstract void compressImages(List<String> imgs);

        public abstract void uploadImages(List<String> imgpath);

        /**
         * Takes eighteen positional Strings. The if-prefixed fields, bailTime and the money
         * amounts are all text, so callers format them before the call.
         */
        public abstract void saveEMoney(String id, String customerName, String bankName, String address, String openingBank, String openingAddress,
                                        String BankAccount, String ratesLimit, String bailTime, String freeRedemption, String termlyRepayment,
                                        String bankGuarantee, String bond, String ifEmpowerment, String ifFreeTickets, String collateral,
                                        String bailMoney, String accountBalance);
    }
}
