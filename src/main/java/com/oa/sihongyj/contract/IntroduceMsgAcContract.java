package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface IntroduceMsgAcContract {
    interface IntroduceMsgView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void onCustomerTypeClick(); // 客户类型

        void onColleagueClick(); // 同事

        void onFeeDeadlineClick(); // 收介绍费截止时间

        void onUrgencyClick(); // 客户紧急度选择

        void showFiles(List<String> files); // 展示图片

        void showMessage(String msg); // 提示信息
    }


    abstract class IPresenter extends BasePresenter<IntroduceMsgView> {

        public abstract void submit(String Name, String sex, String tel, String stel, String level, String Address, String ifInland, String CooperatingUnit, String person, String remark, String company, String work); // 提交介绍信息

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
