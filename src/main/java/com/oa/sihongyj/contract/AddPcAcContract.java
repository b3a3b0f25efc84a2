package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.APcOrderCountBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddPcAcContract {
    /**
     * The view also implements ApModelView, so it takes the approval-model callbacks alongside its
     * own form clicks.
     */
    interface AddPcView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onStartTimeClick(); // 请假开始时间选择点击

        void onTypeClick(); // 请假类型选择点击

        void onHandoverClick(); // 交接人选择点击

        void showOrderCount(APcOrderCountBean bean); // 外出次数

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人
        
        /**
         * Calls to showLoading2 should be matched by hideLoading2.
         */
        void showLoading2();

        void hideLoading2();

        void showMessage(String msg); // 操作信息提示

        void showFiles(List<String> files); // 展示图片
    }


    abstract class IPresenter extends BasePresenter<AddPcView> {

        /**
         * Every field is passed as a String, so times and places must already be formatted by the
         * view.
         */
        public abstract void submit(String startTime, String endTime, String externalCause, String startPos, String endPos, String target);

        /**
         * Company id and start date go as strings; the result comes back through showOrderCount.
         */
        public abstract void getOrderCount(String comid, String dateStart); // 外出次数

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(); // 审批人

    }
}
