package com.oa.sihongyj.contract;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface CustomerLibraryAcContract {
    /**
     * Unlike most forms here, this view does not extend ApModelView; saves report through
     * onSubmitSuccess or onSubmitFailed.
     */
    interface CustomerLibraryView extends ContextView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onProjectClick(); // 所属项目

        void onSourceClick(); // source

        void onCustomerTypeClick(); // 客类型

        void showProjects(BaseDataTypeBean bean); // 所属项目

        void onJoinBlacklist(); // 加入黑名单

        void onMoveToSea(); // 移入公海

        <T> void showCustomer(T data); // 客户信息

        void showMessage(String msg); // 提示信息

        void showFiles(List<String> files); // 展示图片

        void onSubmitSuccess();

        void onSubmitFailed();
    }


    abstract class IPresenter extends BasePresenter<CustomerLibraryView> {


        public abstract void getProjects();// 所属项目

        /**
         * Generic over T, so the caller passes the bean type it expects back; joinBlacks and
         * remoteToSea are int flags.
         */
        public abstract <T extends BaseBean> void getCustomer(String customerId, String projectId, int joinBlacks, int remoteToSea, T bean); // 获取客户信息

        /**
         * Eight positional Strings for the judge submission, in this fixed order.
         */
        public abstract void submitJudge(String projectId, String areaId, String cType, String bType, String sourceType, String name, String mobile, String spareMobile); // 提交判客信息

        /**
         * saveCustomer is separate from submitJudge and takes customerId first.
         */
        public abstract void saveCustomer(String customerId, String projectId, String name, String company, String telephone, String spTelephone, String email, String area, String lastArea);

        public abstract void uploadFilesForSubmit(List<String> files); // 文件上传 -> 提交

        public abstract void uploadFilesForShow(List<String> files); // 文件上传 -> 展示

    }
}
