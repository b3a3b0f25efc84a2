/*
 * Loads workbench records for the signed-in user: a paged list, a single detail by id, and a staff
 * certification detail by staff_company_id. Each call POSTs with the current UserSession token and
 * tags the request with the Context. The parsed body goes to the DataView under the caller's what
 * code, with no check of its code here. Only the paged list passes the caller's isRefresh flag
 * through; the other two always pass false.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.job.other.StaffCardDetBean;
import com.oa.sihongyj.model.model.job.other.StaffComeOutDetBean;
import com.oa.sihongyj.model.model.job.other.StaffComeOutListBean;

public class OtherMImpl implements IModel.Job.Other {

    /**
     * volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile OtherMImpl sInstance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check keeps two racing threads from creating two instances.
     */
    public static OtherMImpl getInstance() {
        if (sInstance == null) {
            synchronized (OtherMImpl.class) {
                if (sInstance == null) {
                    sInstance = new OtherMImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private OtherMImpl() {

    }

    @Override
    public void staffComeOutList(Context context, int what, int page, boolean isRefresh, DataView dataView) {
        OkGo.<StaffComeOutListBean>post("https://www.office-api.example/app_new_api/Workbench/appear_list")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .execute(new BaseBeanCallback<StaffComeOutListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffComeOutListBean> response) {
                        // isRefresh is echoed back unchanged so the DataView can match this page's
                        // result with how it was requested.
                        dataView.onSuccess(what, isRefresh, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void staffComeOut(Context context, int what, String id, DataView dataView) {
        // Fetches a single entry by the id the caller supplies.
        OkGo.<StaffComeOutDetBean>post("https://www.office-api.example/app_new_api/Workbench/appear_detail")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("id", id)
                .execute(new BaseBeanCallback<StaffComeOutDetBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffComeOutDetBean> response) {
                        dataView.onSuccess(what, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

    @Override
    public void staffCardDet(Context context, int what, String staff_company_id, DataView dataView) {
        // The identifier is sent under the same field name, staff_company_id, that the method
        // takes.
        OkGo.<StaffCardDetBean>post("https://www.office-api.example/app_new_api/staff/certification")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("staff_company_id", staff_company_id)
                .execute(new BaseBeanCallback<StaffCardDetBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<StaffCardDetBean> response) {
                        dataView.onSuccess(what,false,response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        dataView.onUnKnownError(what);
                    }
                });
    }

}
