/*
 * Drives the seal workflow: loads type lists, pages through seals available to use or to return,
 * and submits requests to use, return, make or change a seal. Each method posts the session token
 * and its fields through OkGo, tagged with the caller's Context, and BaseBeanCallback passes the
 * parsed bean to the DataView under request code i or reports onUnKnownError(i). Every submission
 * splits its approver argument at "-" into approver_order and approver. Making and changing a seal
 * share one endpoint, told apart by the do field.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.ModuleReturnSealBean;
import com.oa.sihongyj.model.model.ModuleWaitUseSealBean;

/**
 * Implements the seal operations of IModel.IApply.ISeal; callers obtain it through getInstance.
 */
public class ApplySealModelImpl implements IModel.IApply.ISeal {
    private static ApplySealModelImpl instance = null;

    private ApplySealModelImpl() {}
    /**
     * Lazily creates the single instance on first call and reuses it afterwards.
     */
    public static ApplySealModelImpl getInstance() { if (null == instance) instance = new ApplySealModelImpl(); return instance; }

    @Override
    public void sealCType(Context mContext, int i, DataView onDataView) {
        // Fetches a type list from the related/live endpoint as a BaseDataTypeBean, sending only
        // the token.
        OkGo.<BaseDataTypeBean>post("https://www.workflow.example/app_new_api/related/live")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void waitUseSeal(Context mContext, int i, int page, String sealName, DataView onDataView) {
        // Paged list of seals available to use, filtered by sealName sent as name; page is passed
        // through as given.
        OkGo.<ModuleWaitUseSealBean>post("https://www.workflow.example/app_new_api/staff/seal")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", sealName)
                .execute(new BaseBeanCallback<ModuleWaitUseSealBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ModuleWaitUseSealBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void saveUseSealData(Context mContext, int i, String title, String sealId, String approvalInfo, int isNewData, String sealCategory,
        String sealCusId, String remark, String sealLendTime, DataView onDataView) {
        // Submits a seal use request: isNewData is sent as type, sealCategory as related_module,
        // sealCusId as related_module_id and sealLendTime as back_day.
        OkGo.<BaseBean>post("https://www.workflow.example/app_new_api/process_launch/Seal_do")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("seal_id", sealId)
                .params("approver_order", approvalInfo.split("-")[0])
                .params("approver", approvalInfo.split("-")[1])
                .params("type", isNewData)
                .params("related_module", sealCategory)
                .params("related_module_id", sealCusId)
                .params("remarks", remark)
                .params("back_day", sealLendTime)
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void returnSeal(Context mContext, int i, int page, String sealName, DataView onDataView) {
        // Same paging shape as waitUseSeal but against the seal_back list, parsed as a
        // ModuleReturnSealBean.
        OkGo.<ModuleReturnSealBean>post("https://www.workflow.example/app_new_api/staff/seal_back")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", sealName)
                .execute(new BaseBeanCallback<ModuleReturnSealBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ModuleReturnSealBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void saveReturnSeal(Context mContext, int i, String name, String sealName, String approvalInfo, String trackNumber,
                   String remark, DataView onDataView) {
        // name is sent as title and sealName as seal_id, so the caller passes the seal's id in
        // sealName; trackNumber goes out as express.
        OkGo.<BaseBean>post("https://www.workflow.example/app_new_api/process_launch/sealusing_back_do")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("title", name)
                .params("seal_id", sealName)
                .params("approver_order", approvalInfo.split("-")[0])
                .params("approver", approvalInfo.split("-")[1])
                .params("express", trackNumber)
                .params("remarks", remark)
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void type(Context mContext, int i, DataView onDataView) {
        // Fetches the seal type list, adding request_type "app" to the token.
        OkGo.<BaseDataTypeBean>post("https://www.workflow.example/app_new_api/type_data/seal_type")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("request_type", "app")
                .execute(new BaseBeanCallback<BaseDataTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    // 申请制作/修改 同一个请求
    @Override
    public void engraveSeal(Context mContext, int i, String title, String sealName, String approPerson, boolean isModify, String remark,
                String sealFeature, String sealId, DataView onDataView) {
        // One URL serves both actions: isModify sends do as "mod", otherwise "add"; sealId goes as
        // related_module_id, and approPerson follows the "order-approver" split rule.
        OkGo.<BaseBean>post("https://www.workflow.example/app_new_api/process_launch/seal_made")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("request_type", "app")
                .params("title", title)
                .params("words", sealName)
                .params("approver_order", approPerson.split("-")[0])
                .params("approver", approPerson.split("-")[1])
                .params("do", isModify ? "mod" : "add")
                .params("remarks", remark)
                .params("type", sealFeature)
                .params("related_module_id", sealId)
                .execute(new BaseBeanCallback<BaseBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }
}
