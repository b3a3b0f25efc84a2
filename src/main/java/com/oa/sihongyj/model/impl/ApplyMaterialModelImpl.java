/*
 * Sends the material-application requests: loading the related-module list, paging through
 * material to take or to return, and submitting either application. Each method posts one OkGo
 * form with the session token and returns to the DataView listener under the caller's tag. The
 * listener gets the parsed bean, or only the tag on failure. Both submit methods need an
 * approverPair of the form "order-approver". The class's only state is its lazily created single
 * instance.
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
import com.oa.sihongyj.model.model.ModuleMaterialListBean;
import com.oa.sihongyj.model.model.ModuleReturnMaterialBean;

/**
 * 申请 - 物资
 */

public class ApplyMaterialModelImpl implements IModel.IApply.IMaterial {


    /**
     * The single shared instance, created on first use. The class has no other state.
     */
    private static ApplyMaterialModelImpl instance;

    private ApplyMaterialModelImpl() {

    }

    /**
     * Creates the instance on the first call and then returns that same object on every call.
     */
    public static ApplyMaterialModelImpl getInstance() {

        if (instance == null) {
            instance = new ApplyMaterialModelImpl();
        }
        return instance;
    }


    /**
     * Posts only the token to related/sku and forwards the BaseDataTypeBean. The context tag lets
     * OkGo cancel the request with the screen's other requests.
     */
    @Override
    public void module(final Context context, final int tag, final DataView listener) {

        OkGo.<BaseDataTypeBean>post("https://oa.example/app_new_api/related/sku")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Fetches one page of material filtered by name. The caller supplies each page number, since
     * nothing here tracks paging.
     */
    @Override
    public void materialList(final Context context, final int tag, int page, String name, final DataView listener) {

        OkGo.<ModuleMaterialListBean>post("https://oa.example/app_new_api/related/choose_sku")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", name)
                .execute(new BaseBeanCallback<ModuleMaterialListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ModuleMaterialListBean> response) {

                        listener.onSuccess(tag, false, response.body());

                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });


    }

    /**
     * The part of approverPair before the first hyphen goes out as approver_order and the next
     * part as approver, so "2-15" sends "2" and "15". A value without a second part throws before
     * anything is sent, and the listener is not called. skuId and skuNum pass through as given.
     */
    @Override
    public void applyMaterial(final Context context, final int tag, String title, String reason, String skuId, String skuNum, String approverPair, String relatedModule, String relatedModuleId, String remarks, String claimDetails, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/apply_sku_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("reason", reason)
                .params("title", title)
                .params("sku_id", skuId)
                .params("sku_num_+sku_id", skuNum)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("related_module", relatedModule)
                .params("related_module_id", relatedModuleId)
                .params("remarks", remarks)
                .params("claim_details", claimDetails)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }


    /**
     * Works like materialList but posts to choose_sku_back and parses a ModuleReturnMaterialBean.
     */
    @Override
    public void returnMaterialList(final Context context, final int tag, int page, String name, final DataView listener) {

        OkGo.<ModuleReturnMaterialBean>post("https://oa.example/app_new_api/related/choose_sku_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", name)
                .execute(new BaseBeanCallback<ModuleReturnMaterialBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ModuleReturnMaterialBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

    /**
     * Submits the return form. approverPair follows the same hyphen rule as applyMaterial, and the
     * fields for related module and remarks are not sent.
     */
    @Override
    public void returnMaterial(final Context context, final int tag, String title, String skuId, String skuNum, String approverPair, String reason, String claimDetails, final DataView listener) {

        OkGo.<BaseBean>post("https://oa.example/app_new_api/process_launch/apply_sku_back_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("sku_id", skuId)
                .params("sku_num_+sku_id", skuNum)
                .params("approver_order", approverPair.split("-")[0])
                .params("approver", approverPair.split("-")[1])
                .params("reason", reason)
                .params("claim_details", claimDetails)
                .execute(new BaseBeanCallback<BaseBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BaseBean> response) {

                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });

    }

}
