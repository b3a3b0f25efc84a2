package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CReturnAcContract {
    /**
     * Leave-return form: apply time and leave type are picked in the view.
     */
    interface CReturnView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人
        
        void onApplyTimeClick(); // 申请时间
        
        void onLeaveTypeClick(); // 请假类型点击
        
    }


    abstract class IPresenter extends BasePresenter<CReturnView> {

        /**
         * Seven positional Strings; leaveDays is a String, so the view formats the number before
         * calling.
         */
        public abstract void submit(String toDate, String leaveType, String leaveDays, String leaveDate, String leaveState, String applyReason, String remark); // 提交回销信息

        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
