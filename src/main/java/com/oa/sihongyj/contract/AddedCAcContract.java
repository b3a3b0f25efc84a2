package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface AddedCAcContract {
    /**
     * The largest form view: besides clicks, it receives several kinds of lookup data, each
     * delivered as a BaseDataTypeBean.
     */
    interface AddedCView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onBirthPlaceClick(); // 出生地点选择点击

        void onProjectClick(); // 所属项目选择点击

        void onStartTimeClick(); // 外地时间-自开始时间选择点击

        void showNations(BaseDataTypeBean bean); // 民族

        void showPoliticalStatus(BaseDataTypeBean bean); // 政治面貌

        void showSourceChannels(BaseDataTypeBean bean); // 来源渠道

        void showEducations(BaseDataTypeBean bean); // 学历

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showProjects(BaseDataTypeBean bean); // 所属项目

        void onFillerClick(); // 填写人选择点击

        void onEntryTimeClick(); // 入职时间选择点击

        void showMessage(String msg); // 操作信息提示

        void showFiles(List<String> files); // 展示图片
    }


    abstract class IPresenter extends BasePresenter<AddedCView> {

        /**
         * Twenty-two String arguments bound by position; adding or reordering a field means
         * updating every caller in step, since swapped Strings still compile.
         */
        public abstract void submit(String name, String idNo, String mobile, String sex, String birth, String nation,
                               String culture, String birthPlace, String origin, String accountType, String post,
                               String tMobile, String domicile, String pageState, String isFemale, String isHousing,
                               String beginTime, String endTime, String entryName, String nthPregnant, String pic,
                               String carbonCopy); // 提交入职信息

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

        public abstract void getApprovalPeople(); // 审批人

        /**
         * getProjects pairs with showProjects; the other lookups pair by name the same way,
         * getNations with showNations and so on.
         */
        public abstract void getProjects(); // 所属项目

        public abstract void getNations(); // 民族

        public abstract void getPoliticalStatus(); // 政治面貌

        public abstract void getSourceChannels(); // 来源渠道

        /**
         * Unlike the other lookups, this one takes an address id and a type.
         */
        public abstract void getHometown(String addressId, String type); // 籍贯

    }
}
