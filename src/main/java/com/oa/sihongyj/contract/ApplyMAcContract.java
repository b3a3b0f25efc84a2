package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface ApplyMAcContract {
    /**
     * Unlike most forms here, this view has no showMessage or showFiles; pic reaches submit as a
     * single String.
     */
    interface ApplyMView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onEntryTimeClick(); // 入职时间选择点击

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showBranchCompanies(BaseDataTypeBean bean); // 分公司

        void onCompanyClick(); // 所属公司

        void onApplicantClick(); // 申请人选择点击

    }

    abstract class IPresenter extends BasePresenter<ApplyMView> {

        /**
         * Nine positional Strings; pageState and lPageState sit side by side, so keep their order
         * when editing callers.
         */
        public abstract void submit(String account, String type, String branch, String time, String pic, String isFemale, String isHousing, String pageState, String lPageState);

        public abstract void getApprovalPeople(); // 审批人

        /**
         * The result arrives through showBranchCompanies.
         */
        public abstract void getBranchCompanies(String id, String type); // 分公司

    }
}
