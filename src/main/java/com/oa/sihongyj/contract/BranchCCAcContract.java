package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BranchCCAcContract {
    /**
     * Applicant, filler, time and department are picked through the view before submit is called.
     */
    interface BranchCCView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审核人

        void onApplicantClick(); // 申请人

        void onFillerClick(); // 填写人

        void onApplyTimeClick(); // 申请时间

        void onDepartmentClick(); // 抄报部门

        void showFiles(List<String> files); // 展示图片

        void showMessage(String msg); // 提示信息
    }

    abstract class IPresenter extends BasePresenter<BranchCCView> {

        /**
         * Fourteen positional Strings; pagerState is spelled differently from pageState elsewhere,
         * and images is one String while uploads take a List.
         */
        public abstract void submit(String name, String applyTime, String department, String time, String summary, String sName, String dName, String tablePublic, String task, String table, String pagerState, String images, String carbonCopy, String cupboard);

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        /**
         * type and companyId select the approvers returned to showApprovalPeople.
         */
        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
