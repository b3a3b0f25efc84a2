package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BankOpenAcContract {
    /**
     * Besides the approval-model callbacks, this view handles carbon copy, applicant and company
     * picks.
     */
    interface BankOpenView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onOpenTimeClick(); // 开户时间选择点击

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showOpenCompanies(BaseDataTypeBean bean); // 开户公司

        void onNetDiskClick(); // 网盘选择点击

        void showMessage(String msg); // 操作信息提示

        void showFiles(List<String> files); // 展示图片
        
        void onCarbonCopyClick();

        void onApplicantClick();

        void onCompanyClick();
    }


    abstract class IPresenter extends BasePresenter<BankOpenView> {

        /**
         * Nine positional Strings ending in pageState and lPageState, the same tail as
         * ApplyMAcContract.submit.
         */
        public abstract void submit(String cardNo, String bankName, String bankSite, String openTime, String carbonCopy, String git, String description, String pageState, String lPageState);

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(); // 审批人

        /**
         * id and type pick the companies passed back to showOpenCompanies.
         */
        public abstract void getOpenCompanies(String id, String type); // 开户公司

    }
}
