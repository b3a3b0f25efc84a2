/*
 * Sends certificate, qualification and licence lookups and submissions as asynchronous OkGo POSTs
 * and hands each parsed reply to a DataView. Every method has the same shape: tag the request with
 * the caller's Context, add the session token from UserSession, add its own form fields, then
 * execute with a BaseBeanCallback typed to the bean the reply parses into. The success hook passes
 * the body to listener.onSuccess with the caller's tag and false; the unknown-error hook passes
 * only the tag. Nothing is stored but the singleton reference, so calls can overlap, and results
 * arrive later through the listener, never as return values.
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
import com.oa.sihongyj.model.model.BeAQBean;
import com.oa.sihongyj.model.model.BeBCBean;
import com.oa.sihongyj.model.model.BePCBean;
import com.oa.sihongyj.model.model.ModuleSelectBLBean;
import com.oa.sihongyj.model.model.ModuleSelectCQBean;
import com.oa.sihongyj.model.model.ModuleSelectPCBean;
import com.oa.sihongyj.model.model.SelectPersonCBean;
import com.oa.sihongyj.model.model.SelectWaitCBean;
import com.oa.sihongyj.model.model.comm.TypeBean;

/**
 * Implements IModel.IApply.ICertificate as one shared object that callers obtain through
 * getInstance.
 */
public class ApplyCertificateModelImpl implements IModel.IApply.ICertificate {
    /**
     * Stays null until the first getInstance call, then holds that object for the life of the
     * process.
     */
    private static ApplyCertificateModelImpl instance;

    /**
     * Private so that getInstance is the only way to create the object.
     */
    private ApplyCertificateModelImpl() {
    }

    /**
     * The first call creates the object and every later call returns that same one, so all callers
     * share it.
     */
    public static ApplyCertificateModelImpl getInstance() {
        if (instance == null) {
            instance = new ApplyCertificateModelImpl();
        }
        return instance;
    }

    /**
     * Sends only the token and delivers a BaseDataTypeBean under the caller's tag.
     */
    @Override
    public void invokingType(Context context, int tag, DataView listener) {
        // Tagging with the Context lets every request issued for one Context be cancelled together
        // through OkGo's tag cancellation; every method here tags the same way.
        OkGo.<BaseDataTypeBean>post("https://www.service.example/app_new_api/type_data/distribute")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<BaseDataTypeBean>() {
                    // The body is passed on unchecked, so whatever the callback parsed, null
                    // included, reaches the listener; the second argument is the constant false in
                    // every method.
                    @Override
                    public void onServerQuerySuccess(Response<BaseDataTypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    // A failure reports only the tag, so the listener gets no error detail and
                    // must decide what to show from the tag alone.
                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same request shape and the same BaseDataTypeBean result as invokingType but a different
     * endpoint, so a listener that receives both can tell the replies apart only by the tag each
     * call was given.
     */
    @Override
    public void viSource(Context context, int tag, DataView listener) {
        OkGo.<BaseDataTypeBean>post("https://www.service.example/app_new_api/related/distribute")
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
     * A paged search: position is sent as page, searchKey as name, and sData as if_out, 1 when
     * true and 0 when false; for example page 2, key "ab", true sends page=2, name=ab, if_out=1.
     */
    @Override
    public void moduleSelectPC(Context context, int tag, int position, String searchKey, final boolean sData, DataView listener) {
        OkGo.<ModuleSelectPCBean>post("https://www.service.example/app_new_api/related/choose_certification")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .params("if_out", sData ? 1 : 0)
                .execute(new BaseBeanCallback<ModuleSelectPCBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ModuleSelectPCBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same page and name fields as moduleSelectPC but with no if_out flag, and the reply parses
     * into ModuleSelectCQBean.
     */
    @Override
    public void moduleSelectConstructionQualification(Context context, int tag, int position, String searchKey, DataView listener) {
        OkGo.<ModuleSelectCQBean>post("https://www.service.example/app_new_api/related/choose_qualification")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<ModuleSelectCQBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ModuleSelectCQBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same page and name shape as the qualification search, against its own endpoint, with the
     * reply parsed into ModuleSelectBLBean.
     */
    @Override
    public void moduleSelectBusinessLicense(Context context, int tag, int position, String searchKey, DataView listener) {
        OkGo.<ModuleSelectBLBean>post("https://www.service.example/app_new_api/related/choose_licence")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<ModuleSelectBLBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<ModuleSelectBLBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Sends the title, type, project, outing and remarks fields and three id strings. approver
     * must have a part after a dash: "3-17" splits into "3" for approver_order and "17" for
     * approver, and "3-17-9" still sends "3" and "17". "3" or "3-" has no second part, because
     * split drops trailing empty strings, so index 1 throws ArrayIndexOutOfBoundsException before
     * execute runs; a null approver throws NullPointerException. "-17" sends an empty
     * approver_order. projectNo is sent as back_day.
     */
    @Override
    public void saveCI(Context context, int tag, String title,
                       String type, String approver, String projectNo,
                       String projectFrom, String projectName, String projectId,
                       String outTime, String outAddress, String remarks,
                       String cartIds, String qualificationIds, String blIds, DataView listener) {
        // the approver value is sent as "order-approver"
        OkGo.<BaseBean>post("https://www.service.example/app_new_api/process_launch/distribute_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("type", type)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("back_day", projectNo)
                .params("project_from", projectFrom)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("out_day", outTime)
                .params("out_address", outAddress)
                .params("remarks", remarks)
                .params("certification_id", cartIds)
                .params("qualification_id", qualificationIds)
                .params("licence_id", blIds)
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
     * Sends the same fields as saveCI and splits approver on the dash in the same way, with the
     * same throw when there is no second part. It posts to a different endpoint and sends the
     * three id strings as need_cert, need_qual and need_lice rather than certification_id,
     * qualification_id and licence_id.
     */
    @Override
    public void saveCI2(Context context, int tag, String title, String type, String approver,
                        String projectNo, String projectFrom, String projectName, String projectId,
                        String outTime, String outAddress, String remarks,
                        String cartIds, String qualificationIds, String blIds, DataView listener) {
        // Both split calls read the same approver string, so the two parts always come from one
        // value; change both together if the separator ever changes.
        OkGo.<BaseBean>post("https://www.service.example/app_new_api/Distribute2/edit")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", title)
                .params("type", type)
                .params("approver_order", approver.split("-")[0])
                .params("approver", approver.split("-")[1])
                .params("back_day", projectNo)
                .params("project_from", projectFrom)
                .params("project_name", projectName)
                .params("project_id", projectId)
                .params("out_day", outTime)
                .params("out_address", outAddress)
                .params("remarks", remarks)
                .params("need_cert", cartIds)
                .params("need_qual", qualificationIds)
                .params("need_lice", blIds)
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
     * Sends only the token and parses the reply into TypeBean, the type that CI2AcContract's
     * showQualificationTypes accepts.
     */
    @Override
    public void cqType(Context context, final int tag, DataView listener) {
        OkGo.<TypeBean>post("https://www.service.example/app_new_api/type_data/qual_type_json")
                .tag(context)
                .params("token", UserSession.getToken())
                .execute(new BaseBeanCallback<TypeBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<TypeBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Paged search with page and name only and no if_out flag; the reply parses into BePCBean.
     */
    @Override
    public void bePC(Context context, int tag, int position, String searchKey, DataView listener) {
        OkGo.<BePCBean>post("https://www.service.example/app_new_api/related/choose_certification_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<BePCBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BePCBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same page and name shape as bePC against its own endpoint, with the reply parsed into
     * BeAQBean.
     */
    @Override
    public void beAQ(Context context, int tag, int position, String searchKey, DataView listener) {
        OkGo.<BeAQBean>post("https://www.service.example/app_new_api/related/choose_qualification_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<BeAQBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BeAQBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Same page and name shape again, with the reply parsed into BeBCBean; bePC, beAQ and beBC
     * differ only in endpoint and result type.
     */
    @Override
    public void beBC(Context context, int tag, int position, String searchKey, DataView listener) {
        OkGo.<BeBCBean>post("https://www.service.example/app_new_api/related/choose_licence_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", position)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<BeBCBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BeBCBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * backNamePerson is sent as title, expressNo as express, backReason as remarks, and the three
     * data strings as certification_id, qualification_id and licence_id. approverOrder gets the
     * same dash split as saveCI, so a value with no part after the first dash throws before the
     * request runs.
     */
    @Override
    public void saveCReturn(Context context, int tag, String backNamePerson,
                            String approverOrder, String expressNo, String backReason,
                            String pcData, String aQData, String bCData, DataView listener) {
        OkGo.<BaseBean>post("https://www.service.example/app_new_api/process_launch/distribute_back_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", backNamePerson)
                .params("approver_order", approverOrder.split("-")[0])
                .params("approver", approverOrder.split("-")[1])
                .params("express", expressNo)
                .params("remarks", backReason)
                .params("certification_id", pcData)
                .params("qualification_id", aQData)
                .params("licence_id", bCData)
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
     * Adds a constant version field of 2 to the page and name fields; every caller of this search
     * sends that same value.
     */
    @Override
    public void selectPersonC(Context context, int tag, int page, String searchKey, DataView listener) {
        OkGo.<SelectPersonCBean>post("https://www.service.example/app_new_api/related/choose_pend_cert")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", searchKey)
                .params("version", 2)
                .execute(new BaseBeanCallback<SelectPersonCBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<SelectPersonCBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * Maps engineName to project_name, engineNo to project_id, phasesName to title, atDateStart to
     * back_day, person to person_ids, cards to cert_ids, reasons to remarks and pledgeType to
     * type. confirmPerson is split like the other approver values, so "5-42" sends approver_order
     * 5 and approver 42, and a value with no second part throws.
     */
    @Override
    public void saveEPledgesCard(Context context, int tag, String engineName, String engineNo,
                                 String phasesName, String atDateStart, String person,
                                 String cards, String reasons, String confirmPerson,
                                 String pledgeType, DataView listener) {
        OkGo.<BaseBean>post("https://www.service.example/app_new_api/process_launch/yazheng_book_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("project_name", engineName)
                .params("project_id", engineNo)
                .params("title", phasesName)
                .params("back_day", atDateStart)
                .params("person_ids", person)
                .params("cert_ids", cards)
                .params("remarks", reasons)
                .params("type", pledgeType)
                .params("approver_order", confirmPerson.split("-")[0])
                .params("approver", confirmPerson.split("-")[1])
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
     * Same page and name fields as selectPersonC without the version field, against its own
     * endpoint, with the reply parsed into SelectWaitCBean.
     */
    @Override
    public void selectWaitC(Context context, int tag, int page, String searchKey, DataView listener) {
        OkGo.<SelectWaitCBean>post("https://www.service.example/app_new_api/related/choose_pend_cert_back")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("name", searchKey)
                .execute(new BaseBeanCallback<SelectWaitCBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<SelectWaitCBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    /**
     * wReasons is sent as title, person as staff_id, expressNo as express and reasons as remarks.
     * orderId is split on the dash like the other approver values, so "2-8" sends approver_order 2
     * and approver 8, and an orderId with no second part throws before execute runs.
     */
    @Override
    public void saveReturnWaitC(Context context, int tag, String wReasons, String person,
                                String orderId, String expressNo, String reasons, DataView listener) {
        OkGo.<BaseBean>post("https://www.service.example/app_new_api/process_launch/yazheng_back_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("title", wReasons)
                .params("staff_id", person)
                .params("approver_order", orderId.split("-")[0])
                .params("approver", orderId.split("-")[1])
                .params("express", expressNo)
                .params("remarks", reasons)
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
