/*
 * Displays one staff outing record and links onward to related screens. initView sends the "id"
 * extra to OtherMImpl.staffComeOut with request id 1 while a loading indicator is shown. The
 * success callback fills the text fields from the result object and makes the name and project
 * name clickable. The name link opens StaffCardDetailsActivity for the staff company id. The
 * project link goes through FlowNavigator using the record's module id and pstype.
 */
package com.oa.sihongyj.view.activity.job.other.details;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.OtherMImpl;
import com.oa.sihongyj.model.model.job.other.StaffComeOutDetBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.CBar1;
import com.oa.sihongyj.view.custom.CBar2;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.SpanUtil;

/**
 * 员工外出详情
 */
public class StaffComeOutDetailsActivity extends BaseActivity {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.name_cb)
    CBar1 nameCb;
    @BindView(R.id.card_name_cb)
    CBar1 cardNameCb;
    @BindView(R.id.come_out_address_cb)
    CBar1 comeOutAddressCb;
    @BindView(R.id.come_out_time_cb)
    CBar1 comeOutTimeCb;
    @BindView(R.id.project_name_cb)
    CBar1 projectNameCb;
    @BindView(R.id.remarks_cb)
    CBar2 remarksCb;
    private String staffId;

    @Override
    protected void parseIntent(Intent intent) {
        // This id is passed to the request in initView. It is null when the extra is absent.
        staffId = intent.getStringExtra("id");
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_come_out_details;
    }

    @Override
    protected void initView() {
        // Hidden again in both callbacks, whichever way the request ends.
        showProLoading();
        OtherMImpl.getInstance().staffComeOut(this, 1, staffId, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int id, boolean isMock, T data1) {
                hideProLoading();
                StaffComeOutDetBean data = (StaffComeOutDetBean) data1;
                nameCb.enableLinks();
                // The name becomes a span built with SpanUtil. Clicking it passes
                // getStaff_company_id under the "id" key, which is the key
                // StaffCardDetailsActivity.parseIntent reads.
                nameCb.enableLinks().setContent(new SpanUtil().append(data.getData().getResult().getName()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // data is captured by the click handler, so the id is read from this
                        // response when the user taps, not when the span is built.
                        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("id", data.getData().getResult().getStaff_company_id())), StaffCardDetailsActivity.class);
                    }
                }).create());
                cardNameCb.setContent(data.getData().getResult().getCert_name());
                comeOutAddressCb.setContent(data.getData().getResult().getOut_address());
                comeOutTimeCb.setContent(data.getData().getResult().getAddtime_format());
                projectNameCb.enableLinks();
                projectNameCb.enableLinks().setContent(new SpanUtil().append(data.getData().getResult().getProject_name()).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The detail page is chosen from pstype in two ways: directly, and through
                        // the key FlowNavigator.toPsTypeKey derives from it. Related_module_id
                        // identifies the record to open.
                        FlowNavigator.startDetailPage(0, data.getData().getResult().getRelated_module_id(), data.getData().getResult().getPstype(), FlowNavigator.toPsTypeKey(data.getData().getResult().getPstype()));
                    }
                }).create());
                // Remarks use a CBar2, unlike the single-line CBar1 fields above.
                remarksCb.setContent(data.getData().getResult().getRemarks());
            }

            @Override
            public void onUnKnownError(int id) {
                // On failure only the indicator is cleared, and the fields keep their layout
                // defaults.
                hideProLoading();
            }
        });
    }

    @Override
    protected void initData2() {

    }
}
