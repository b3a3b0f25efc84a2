/*
 * Fetches bid listings and their filter data, and sends collection changes, each as a single OkGo
 * POST with the session token and the Context as request tag. Results go to the DataView listener
 * together with the caller's tag: the list and lookup calls return parsed beans, while
 * addCollection returns only a BaseBean. Paging is driven by the caller, since bidList and
 * collectionBidList send the given page number unchanged. The only state kept is the lazily
 * created single instance.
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
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.model.model.CitysBean;

/**
 * 功能：标讯
 */
public class BidModeImpl implements IModel.BidList {

    /**
     * Created on the first getInstance call and reused afterwards; the private constructor makes
     * getInstance the only way to obtain an object.
     */
    private static BidModeImpl instance = null;

    public static BidModeImpl getInstance() {
        if (instance == null)
            instance = new BidModeImpl();
        return instance;
    }

    private BidModeImpl() {

    }

    @Override
    public void citys(Context context, final int tag, final DataView listener) {
        // Fetches the city list into CitysBean; besides the token it always sends request_type
        // "app".
        OkGo.<CitysBean>post("https://www.office-api.example/app_new_api/bid/getAllCity")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("request_type", "app")
                .execute(new BaseBeanCallback<CitysBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<CitysBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void bidList(Context context, final int tag, int page, String current_city, String day_start, String day_end, String title, String my_classify, String my_stage, final DataView listener) {
        // Sends the filters as given: current_city goes as province, day_start as start_day and
        // day_end as end_day, while title, my_classify and my_stage keep their names. page is
        // passed through unchanged, so the caller tracks which page comes next.
        OkGo.<BidListBean>post("https://www.office-api.example/app_new_api/bid/index")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .params("province", current_city)
                .params("start_day", day_start)
                .params("end_day", day_end)
                .params("title", title)
                .params("my_classify", my_classify)
                .params("my_stage", my_stage)
                .execute(new BaseBeanCallback<BidListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BidListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void collectionBidList(Context context, final int tag, int page, boolean isCollect, final DataView listener) {
        // isCollect true posts to the collect list path and false to the send list path; both
        // replies parse into BidListBean and take only the token and page.
        OkGo.<BidListBean>post("https://www.office-api.example/"
                + (isCollect ? "app_new_api/bid/collect" : "app_new_api/bid/send"))
                .tag(context)
                .params("token", UserSession.getToken())
                .params("page", page)
                .execute(new BaseBeanCallback<BidListBean>() {
                    @Override
                    public void onServerQuerySuccess(Response<BidListBean> response) {
                        listener.onSuccess(tag, false, response.body());
                    }

                    @Override
                    public void onUnKnownError() {
                        listener.onUnKnownError(tag);
                    }
                });
    }

    @Override
    public void addCollection(Context context, final int tag, String bid_id, int type, final DataView listener) {
        // Sends bid_id and the integer type unchanged; the reply is a plain BaseBean, so the
        // listener receives only the status fields.
        OkGo.<BaseBean>post("https://www.office-api.example/app_new_api/bid/collect_do")
                .tag(context)
                .params("token", UserSession.getToken())
                .params("bid_id", bid_id)
                .params("type", type)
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

    @Override
    public void provinceInfo(Context context, final int tag, final DataView listener) {
        // Fetches province data into BaseDataTypeBean, sending only the token.
        OkGo.<BaseDataTypeBean>post("https://www.office-api.example/app_new_api/bid/getProvinceInfo")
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
}
