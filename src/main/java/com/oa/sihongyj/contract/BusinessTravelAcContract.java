package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface BusinessTravelAcContract {
    /**
     * Carbon copies picked through onAddCarbonCopyClick reach submit as the single carbonCopy
     * String.
     */
    interface BusinessTravelView extends ContextView, ApModelViewContract.ApModelView {
        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void showApprovalPeople(ApprovalPeopleBean bean); // 审核人

        void onAddCarbonCopyClick(); // 添加抄送人

        void onStartTimeClick(); // 开始时间

        void onEndTimeClick(); // 结束时间

        void onStartPlaceClick(); // 开始地点选择

        void showFiles(List<String> files); // 展示图片

        void showMessage(String msg); // 提示信息
    }

    abstract class IPresenter extends BasePresenter<BusinessTravelView> {

        /**
         * The order is dateStart, address, dateEnd: the address sits between the two dates, unlike
         * AddWorkAcContract.submit.
         */
        public abstract void submit(String dateStart, String address, String dateEnd, String remark, String zdr, String carbonCopy, String business, String table); // 提交出差信息

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(String type, String companyId); // 审批人

    }
}
