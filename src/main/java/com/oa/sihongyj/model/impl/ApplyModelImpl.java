/*
 * Posts the apply screens' form requests to the workflow server through OkGo and hands each result
 * to a DataView, tagged with the caller's request code i so one view can tell replies apart. Most
 * methods send the session token plus a few fields and leave parsing to BaseBeanCallback,
 * forwarding the typed body with onSuccess(i, false, body) or reporting onUnKnownError(i). The
 * module lookup differs: it reads the raw string itself, parses into a class chosen at run time,
 * and maps server codes to a toast, a logout or success. Every request is tagged with the passed
 * Context, and the shared instance holds no per-call state, so the methods need no call order.
 */
package com.oa.sihongyj.model.impl;

import android.content.Context;

import com.json.util.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseBeanCallback;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.IModel;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.BidDepositTransferTypeBean;
import com.oa.sihongyj.model.model.ContractTypeBean;
import com.oa.sihongyj.model.model.FileUpBean;
import com.oa.sihongyj.model.model.FlowPathListBean;
import com.oa.sihongyj.util.SnackbarBuilder;

import java.io.File;

import win.zwping.plib.natives.utils.NetworkUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Implements the apply-side queries of IModel.IApply; callers reach it only through getInstance
 * because the constructor is private.
 */
public class ApplyModelImpl implements IModel.IApply {
    /**
     * Lazily created shared instance; it stores nothing between requests, so every screen reuses
     * the same object.
     */
    private static ApplyModelImpl instance = null;

    private ApplyModelImpl() {}
    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ApplyModelImpl getInstance() { if (null == instance) instance = new ApplyModelImpl(); return instance; }

    @Override
    public void workType(Context mContext, int i, DataView onDataView) {
        // Fetches the project type list, sending only the token; tagging with the Context lets
        // OkGo cancel a screen's requests by that tag.
        OkGo.<BaseDataTypeBean>post("https://www.workflow.example/app_new_api/type_data/project")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                     // The request code i is passed back unchanged so the view can route this
                     // reply to whatever asked for it.
                     onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        // Failures reach the view only as the request code; no message is
                        // forwarded from here.
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void contractType(Context mContext, int i, DataView onDataView) {
        // Fetches the contract type list with the same token-only request and the same forwarding
        // as workType.
        OkGo.<ContractTypeBean>post("https://www.workflow.example/app_new_api/type_data/contract_type")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<ContractTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ContractTypeBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void getFlowPathList(Context mContext, int i, DataView onDataView) {
        // Loads the list of flows the user can launch; the FlowPathListBean goes to the view
        // unchanged.
        OkGo.<FlowPathListBean>post("https://www.workflow.example/app_new_api/process_launch/index")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<FlowPathListBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<FlowPathListBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void fileUpload(Context mContext, int i, String path, DataView onDataView) {
        // Sends the local file at path as the multipart field up_file beside the token, so path
        // must name a readable file when the request runs.
        OkGo.<FileUpBean>post("https://www.workflow.example/app_new_api/oss_sts_secret/upload")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("up_file", new File(path))
                .execute(new BaseBeanCallback<FileUpBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<FileUpBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void getFilePath(Context mContext, int i, String path, DataView onDataView) {
        // The path argument is sent as the id field of the accessory request, and the reply is
        // read only as a plain BaseBean.
        OkGo.<BaseBean>post("https://www.workflow.example/app_secret_port/user_launch/get_accessory")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("id", path)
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
    public void getApModel(Context mContext, int i, String cons, DataView onDataView) {
        // Requests the approval template for the process type cons, which the server receives as
        // pstype.
        OkGo.<ApModelBean>post("https://www.workflow.example/app_new_api/Approve/get_approve_template")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("pstype", cons)
                .execute(new BaseBeanCallback<ApModelBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ApModelBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void getApModel1(Context mContext, int i, int useType, String cons, DataView onDataView) {
        // Same endpoint and pstype as getApModel, with use_type added to the form so the caller
        // can ask for a template by use.
        OkGo.<ApModelBean>post("https://www.workflow.example/app_new_api/Approve/get_approve_template")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("pstype", cons)
                .params("use_type", useType)
                .execute(new BaseBeanCallback<ApModelBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ApModelBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void getApList(Context mContext, int i, String type, DataView onDataView) {
        // Loads the approver list for the given type; the view receives an ApprovalPeopleBean
        // under code i.
        OkGo.<ApprovalPeopleBean>post("https://www.workflow.example/app_new_api/staff/approver_list")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("type", type)
                .execute(new BaseBeanCallback<ApprovalPeopleBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<ApprovalPeopleBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public void bidDepositTransferType(Context mContext, int i, DataView onDataView) {
        // Fetches the payment way list used by the bid deposit transfer form.
        OkGo.<BidDepositTransferTypeBean>post("https://www.workflow.example/app_new_api/type_data/pay_way")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BidDepositTransferTypeBean>(){
                    @Override
                    public void onServerQuerySuccess(Response<BidDepositTransferTypeBean> response) {
                        onDataView.onSuccess(i, false, response.body());
                    }
                    @Override
                    public void onUnKnownError() {
                        onDataView.onUnKnownError(i);
                    }
                });
    }

    @Override
    public <T extends BaseBean> void module(Context mContext, int i, int type, int page, String name, T typeClass, DataView onDataView) {
        // Overload that passes null for relatedModuleId and otherwise forwards every argument
        // unchanged.
        module(mContext, i, type, page, name, typeClass, null, onDataView);
    }

    /**
     * Paged search of related records: type picks the module, page the page number, name the
     * search text. typeClass is an instance used only for its runtime class, so one method can
     * return whatever bean the caller needs.
     */
    public <T extends BaseBean> void module(Context mContext, int i, int type, int page, String name, final T typeClass, String relatedModuleId, final DataView onDataView) {
        // The response is kept as a String so the class chosen at run time, not BaseBeanCallback,
        // drives parsing below.
        OkGo.<String>post("https://www.workflow.example/app_new_api/related/common_info")
                .tag(mContext)
                .params("token", UserSession.getToken())
                .params("type", type)
                .params("page", page)
                .params("search", name)
                .params("related_module_id", relatedModuleId)
                .execute(new StringCallback(){
            @SuppressWarnings("all")
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Any exception from parsing here or from reading the code below ends in the
                    // catch block rather than reaching the caller.
                    BaseBean data = GsonUtil.fromJson(response.body(), typeClass.getClass());
                    // The code arrives as a string and is parsed as an int: "400" takes the first
                    // case, "200" falls to default, and a non-numeric code throws
                    // NumberFormatException into the catch.
                    switch (Integer.parseInt(data.getCode())) {
                        case 400:
                            // For 400 the server's own info text is shown, then the view gets a
                            // failure for code i.
                            ToastUtil.showShort(data.getInfo());
                            onDataView.onUnKnownError(i);
                            return;
                        case 405:
                        case 501:
                        case 502:
                            // For 405, 501 and 502 the user is told the login has expired and sent
                            // back to login; the DataView receives no callback for these codes.
                            ToastUtil.showShort("当前登录已过期，请重新登录");
                            AppUiUtil.logoutToLogin();
                            return;
                        default:
                            // Every other code, including any code not listed above, is delivered
                            // as success with the parsed bean.
                            onDataView.onSuccess(i, false, data);
                            return;
                    }
                } catch (Exception e) {
                    // Parse and code errors are printed, shown as a generic server error toast and
                    // reported as a failure for i.
                    e.printStackTrace();
                    System.out.println("数据解析错误");
                    ToastUtil.showShort("服务器错误，请重试！");
                    onDataView.onUnKnownError(i);
                }
            }
            @Override
            public void onError(Response<String> response) {
                // The superclass handler runs first, then the failure is classified.
                super.onError(response);
                // A ping tells a server failure from lost connectivity; both branches end in
                // onUnKnownError(i) and differ only in what the user sees.
                if (NetworkUtil.isAvailableByPing()) {
                    ToastUtil.showShort("服务器错误，请重试！");
                    onDataView.onUnKnownError(i);
                } else {
                    // When offline the warning is shown twice, once as a snackbar and once as a
                    // toast.
                    SnackbarBuilder.create().setText("网络异常，请查询当前手机是否可以上网!!").showWarning();
                    ToastUtil.showShort("网络异常，请查询当前手机是否可以上网！");
                    onDataView.onUnKnownError(i);
                }
            }
        });
    }

}
