package com.oa.sihongyj.contract;

import com.oa.sihongyj.callback.ContextView;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

import win.zwping.plib.basis.mvp.BasePresenter;

public interface EngraveSAAcContract {
    interface EngraveSAView extends ContextView, ApModelViewContract.ApModelView {

        void onNextClick(); // 下一步按钮点击， 验证提交数据

        void onCompanyClick(); // 公司选择

        void onSealTypeClick(); // 印鉴类型

        void showCompanies(BaseDataTypeBean bean); // 公司

        void showApprovalPeople(ApprovalPeopleBean bean); // 审批人

        void showSealTypes(BaseDataTypeBean bean); // 印鉴类型

        void onApplicantClick();

        void onApplyTimeClick();

    }


    /**
     * getSealTypes takes no arguments; getCompanies needs an id and a type.
     */
    abstract class IPresenter extends BasePresenter<EngraveSAView> {

        /**
         * Seven positional Strings; peopleNum is a String, so the caller formats any count.
         */
        public abstract void submit(String cid, String sealDepname, String sealType, String peopleNum, String sRemark, String isFirm, String barcode);

        public abstract void getApprovalPeople(); // 审批人

        public abstract void getSealTypes(); // 印鉴类型

        /**
         * id and type pick the companies returned to showCompanies.
         */
        public abstract void getCompanies(String id, String type); // 公司

    }
}
