package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddWorkAcContract {
    /**
     * Same shape as the other application forms: form clicks here, approval-model callbacks from
     * ApModelView.
     */
    interface AddWorkView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onStartTimeClick(); // 出差开始时间选择点击

        void onEndTimeClick(); // 出差结束时间选择点击

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人
        
        void showLoading3();

        void hideLoading3();

        void showMessage(String msg); // 操作信息提示

        void showFiles(List<String> files); // 展示图片
    }

    abstract class IPresenter extends BasePresenter<AddWorkView> {

        /**
         * files is a single String, while the upload methods take a List, so paths must be joined
         * before submitting.
         */
        public abstract void submit(String dateStart, String dateEnd, String address, String tel, String content, String carbonCopy, String files);

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        /**
         * type and companyId select the approvers returned to showApprovalPeople.
         */
        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
