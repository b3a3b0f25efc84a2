/*
 * Presenter for the seal-engraving form. It requests the certificate-type and seal-type lists,
 * resolves who approves the request, and submits the engraving. It passes itself as the DataView
 * callback for every model call. Each call carries its own request code (0 to 3), and onSuccess
 * switches on that code: a reply with code "200" goes to the matching success method on the view,
 * and any other code goes to the matching failure method. Approvers are found in two steps:
 * AppUiUtil.loadApplyInfo is tried first, and the approver list for the key is requested only when
 * it reports no data.
 */
package com.oa.sihongyj.presenter;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.EngraveSAAcContract;
import com.oa.sihongyj.model.impl.ApplyModelImpl;
import com.oa.sihongyj.model.impl.ApplySealModelImpl;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;

/**
 * 刻章
 */
public class EngraveSAAcPreImpl extends EngraveSAAcContract.IPresenter implements DataView {

    /**
     * Only clears the loading state; no failure method on the view is called, so the screen gets
     * no other signal for that request.
     */
    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void loadSealCTypes() {
        // Request code 0. Unlike the seal-type load, no loading indicator is shown here, though
        // its reply still hides it in onSuccess.
        ApplySealModelImpl.getInstance().sealCType(getView().getContext2(), 0, this);
    }

    @Override
    public void loadSealTypes() {
        getView().showLoading();
        ApplySealModelImpl.getInstance().type(getView().getContext2(), 1, this);
    }

    @Override
    public void chooseApprover(String applyUploadId, String applyUploadKey) {
        // onStart and onFinish are left empty, so this lookup shows no loading indicator of its
        // own.
        AppUiUtil.loadApplyInfo(getView().getContext2(), applyUploadId, new AppUiUtil.ApplyCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDataLoaded(ApModelBean.DataBean dataBean) {
                getView().showApModel(dataBean);
            }

            @Override
            public void onError() {
                // A failed lookup reports the same onApprovalLoadFail as a failed approver list,
                // so the view cannot tell the two apart.
                getView().onApprovalLoadFail();
            }

            @Override
            public void onNoData() {
                loadApprovers(applyUploadKey);
            }
        });
    }

    private void loadApprovers(String key) {
        // Request code 2; the key given to chooseApprover selects which approver list the model
        // fetches.
        ApplyModelImpl.getInstance().getApList(getView().getContext2(), 2, key, this);
    }


    @Override
    public void submitEngrave(String applyUploadId, String certificateType, String typeId, String remark, String usage, String sealCount, String approverId) {
        getView().showLoading();
        // Request code 3. The arguments reach engraveSeal in a different order from the one
        // submitEngrave takes: typeId, remark, approverId, a fixed false, sealCount, usage, then
        // certificateType. Keep that order when changing either signature.
        ApplySealModelImpl.getInstance().engraveSeal(getView().getContext2(), 3, typeId, remark, approverId, false, sealCount, usage, certificateType, this);
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // Loading is hidden before the switch, so it is cleared for every request code, including
        // codes the switch does not handle.
        getView().hideLoading();
        switch (requestCode) {
            case 0:
                // loadSealCTypes
                if (data.getCode().equals("200"))
                    getView().onTypeDataLoaded((BaseDataTypeBean) data);
                else
                    getView().onModuleLoadFail();
                break;
            case 1:
                // loadSealTypes
                if (data.getCode().equals("200"))
                    getView().setTypeData((BaseDataTypeBean) data);
                else
                    getView().onTypeLoadFail();
                break;
            case 2:
                // loadApprovers
                if (data.getCode().equals("200"))
                    getView().onApprovalPeopleLoaded((ApprovalPeopleBean) data);
                else
                    getView().onApprovalLoadFail();
                break;
            case 3:
                // submitEngrave
                if (data.getCode().equals("200"))
                    getView().onSaveSuccess();
                else
                    getView().onSaveFail();
                break;
        }
    }


}
