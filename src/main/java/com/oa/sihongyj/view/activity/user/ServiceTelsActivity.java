/*
 * Lists service phone numbers fetched from UserInfoModelImpl and dials the one the user picks.
 * initView shows a loader and requests the list, and a successful response fills a TelsAdapter. A
 * tap stores the number in tel and asks for confirmation. Confirming starts the call-permission
 * check in ServiceTelsCallPermission, which calls back into dialTel or one of the two refusal
 * messages.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.user.ServiceTelsBean;
import com.oa.sihongyj.util.SnackbarBuilder;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.IntentUtil;

public class ServiceTelsActivity extends BaseActivity {
    @BindView(R.id.prv) PRecyclerView prv;

    private TelsAdapter adapter;
    /**
     * Set on each item tap and read later by dialTel, which may run only after the permission
     * dialog returns.
     */
    private String tel;// 选择的电话号码

    @Override protected int getLayoutId() {
        return R.layout.activity_service_tels;
    }

    @Override protected void initData2() {

    }

    @Override protected void initView() {
        // The loader is hidden in both the success and the unknown-error callbacks.
        showProLoading();
        UserInfoModelImpl.getInstance().getServiceTels(this, 1,
                new DataView() {
                    @Override
                    public <T extends BaseBean> void onSuccess(int code, boolean success, T t) {
                        hideProLoading();
                        // Only a response code of "200" counts as usable; any other code shows a
                        // failure toast and closes the screen.
                        if (t.getCode().equals("200")) {
                            ServiceTelsBean tels = (ServiceTelsBean) t;

                            // The adapter is created only here, so the field stays null until the
                            // first successful response.
                            prv.setAdapter(adapter = new TelsAdapter(tels.getData().getResult()));
                            adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
                        } else {
                            showToastInfo("数据获取失败");
                            finish();
                        }
                    }

                    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the number from the activity's adapter by position. The lambda's
                        // adapter parameter shadows that field, hence the qualified name.
                        tel = ServiceTelsActivity.this.adapter.getData().get(position).getTelephone();
                        AppUiUtil.showCustomConfirmDialog(ServiceTelsActivity.this, "拨号", tel, () -> requestCallPermission());
                    }

                    private void requestCallPermission() {
                        ServiceTelsCallPermission.requestCallPermission(ServiceTelsActivity.this);
                    }

                    @Override
                    public void onUnKnownError(int code) {
                        hideProLoading();
                    }
                });
    }

    @Override protected boolean isImmersionDisabled() {
        return false;
    }

    private class TelsAdapter extends BaseQuickAdapter<ServiceTelsBean.DataBean.ResultBean, BaseViewHolder> {
        public TelsAdapter(@Nullable List<ServiceTelsBean.DataBean.ResultBean> data) {
            super(R.layout.item_service_tels, data);
        }

        @Override protected void convert(BaseViewHolder holder, ServiceTelsBean.DataBean.ResultBean tel) {
            // The second line shows "name | telephone" when a name exists, else the bare number;
            // for name "Front desk" and number 123 it reads "Front desk | 123".
            holder.setText(R.id.name_tv, tel.getType_cn())
                    .setText(R.id.tel_tv, EmptyUtil.isEmpty(tel.getName()) ? tel.getTelephone() : tel.getName() + " | " + tel.getTelephone());
        }
    }

    @Override protected void parseIntent(Intent intent) {

    }

    void dialTel() {
        startActivity(IntentUtil.getDialIntent(tel));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Without this forwarding, the result of the call-permission request would never reach
        // dialTel.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling
        ServiceTelsCallPermission.handleCallPermissionResult(this, requestCode, grantResults);
    }

    void showCallPermissionDenied() {
        showToastInfo("权限获取失败，请重试");
    }

    /**
     * Reached when calling was refused with no rationale left, so both a snackbar and a toast
     * point the user to the settings.
     */
    void showCallPermissionNeverAsk() {
        SnackbarBuilder.create().setText("权限被拒绝，请前往设置中开启APP权限").showError();
        showToastInfo("权限被拒绝，请前往设置中开启APP权限");
    }
}
