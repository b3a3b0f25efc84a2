package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface LocaleUseSealAcContract {
    interface LocaleUseSealView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onDepartmentClick(); // 申请部门

        void showDepartments(BaseDataTypeBean bean); // 申请部门
        
        void showApprovalPeople(ApprovalPeopleBean bean);
        
        void onApplyTimeClick();
        
        void onApplicantClick();
        
    }


    abstract class IPresenter extends BasePresenter<LocaleUseSealView> {

        /**
         * sealId is the only int among the arguments; the rest are Strings in fixed order.
         */
        public abstract void submit(String title, String applyDepartment, String applyTime, int sealId, String applyCount, String reason, String auditFlowers, String carbonCopy); // 提交印鉴信息

        public abstract void getApprovalPeople(); // 审批人

        /**
         * id and type pick the departments passed to showDepartments.
         */
        public abstract void getDepartments(String id, String type); // 申请部门

    }
}
