/*
 * Shows one colleague's details from the contacts list and lets the user call them. The colleague
 * arrives as a sticky EventBus event after initView registers. onMoonEvent fills the name,
 * department, sex and phone views. The call button goes through UserInfoCallPermission, which
 * calls back into dialTel with the number shown in telTv.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.model.model.user.AListBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.IntentUtil;
import win.zwping.plib.natives.utils.StringUtil;
import win.zwping.plib.natives.utils.TvUtil;

/**
 * 通讯录 - 同事详情
 */
public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.department_tv) TextView departmentTv;
    @BindView(R.id.sex_tv) TextView sexTv;
    @BindView(R.id.tel_tv) TextView telTv;
    @BindView(R.id.head_img_piv) PImageView headImgPiv;

    private AListBean.DataBean.ResultBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Returns true here; initView builds its own ImmersionBar with the main colour instead.
     */
    @Override protected boolean isImmersionDisabled() {
        return true;
    }

    @Override protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main_color)
                .statusBarDarkFont(false, 0.2f)
                .init();

        findViewById(R.id.return_mv).setOnClickListener(v -> onReturnClick(v));

        // Registered last, after the views are set up, since a sticky event can be delivered as
        // soon as registration happens.
        EventBusUtil.register(this);
    }

    private void onReturnClick(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(AListBean.DataBean.ResultBean user) {
        // Handled once: the subscriber is unregistered before the views are filled.
        EventBusUtil.unregisterSticky(this);
        this.user = user;

        AppUiUtil.displayImage(headImgPiv, user.getPhoto());

        // The department line joins department and job with a space and drops either if empty, so
        // "Sales" and "Manager" give "Sales Manager". Sex "1" shows 男 and anything else 女. The
        // phone prefers telephone over phone.
        TvUtil.setText(
                new TvUtil.TvC(nameTv, this.user.getName()),
                new TvUtil.TvC(departmentTv, (EmptyUtil.isEmpty(this.user.getDepartment_name()) ? "" : this.user.getDepartment_name()) + (EmptyUtil.isNotEmpty(this.user.getJob()) ? " " + this.user.getJob() : "")),
                new TvUtil.TvC(sexTv, "1".equals(this.user.getSex()) ? "男" : "女"),
                new TvUtil.TvC(telTv, StringUtil.changeNicePhone(EmptyUtil.isNotEmpty(this.user.getTelephone()) ? this.user.getTelephone() : this.user.getPhone()))
        );

    }


    @Override protected void onDestroy() {
        super.onDestroy();
        // Also unregisters here for the case where no event ever arrived.
        EventBusUtil.unregisterSticky(this);
    }

    @OnClick(R.id.call_btn)
    public void onViewClicked() {
        // The check uses the displayed, formatted number, so an empty telTv stops the call before
        // any permission is asked.
        if (EmptyUtil.isEmpty(telTv.getText().toString())) {
            showToastInfo("联系电话为空");
            return;
        }
            UserInfoCallPermission.requestCallPermission(this);
    }

    void dialTel() {
        // Dials the displayed text after trimming, which is what changeNicePhone produced, not the
        // raw field.
        startActivity(IntentUtil.getDialIntent(telTv.getText().toString().trim()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling
        UserInfoCallPermission.handleCallPermissionResult(this, requestCode, grantResults);
    }

    void showCallPermissionDenied() {
        showToastInfo("权限获取失败，请前往“设置”中开启权限");
    }
}
