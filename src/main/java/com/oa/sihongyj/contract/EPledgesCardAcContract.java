package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface EPledgesCardAcContract {
    /**
     * Time and user are picked through the view; approvers come through ApModelView.
     */
    interface EPledgesCardView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人
        
        void onTimeClick();

        void onUserClick();
        
    }


    abstract class IPresenter extends BasePresenter<EPledgesCardView> {

        /**
         * Nine positional Strings; isReturn and lastIsReturn are separate fields, so keep both in
         * order.
         */
        public abstract void submit(String state, String username, String useTime, String cause, String isReturn, String process, String remark, String lastIsReturn, String lost);

        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
