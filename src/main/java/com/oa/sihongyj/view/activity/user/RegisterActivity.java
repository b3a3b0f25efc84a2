/*
 * Registers a new account by phone, SMS code and password. The code button asks the presenter to
 * send an SMS once the phone passes the same checks that submit uses, and its countdown starts
 * only when onVerifyCodeSent reports success. Submit runs an ordered chain of checks and then
 * calls registerUser. On success the phone is saved with HawkUtil and the screen closes.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.IRegisterAcContract;
import com.oa.sihongyj.presenter.RegisterAcPreImpl;
import com.oa.sihongyj.view.custom.CommGetVerify;
import com.xw.repo.XEditText;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * @描述 注册
 */
@MvpPreImpl(RegisterAcPreImpl.class)
public class RegisterActivity extends BaseActivity<IRegisterAcContract.IRegisterView, IRegisterAcContract.IPresenter> implements IRegisterAcContract.IRegisterView {

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.user_et)
    XEditText userEt;
    @BindView(R.id.psw_et)
    XEditText pswEt;
    @BindView(R.id.verify_et)
    XEditText verifyEt;
    @BindView(R.id.get_verify_btn)
    CommGetVerify getVerifyBtn;
    @BindView(R.id.second_psw_et)
    XEditText secondPswEt;

    @Override
    protected void initView() {
        immersionBar
                .keyboardEnable(true)
                .init();
        // onGetVerifyClick only validates and requests the code; it does not start the countdown
        // itself. The countdown is started later by onVerifyCodeSent.
        getVerifyBtn.init(60, CommGetVerify.VerifyType.NUMBER, this::onGetVerifyClick);
        getVerifyBtn.setBtnClickable(true);
    }

    private void onGetVerifyClick(View view) {
        // The phone must be exactly 11 characters with a leading "1". "13912345678" passes, while
        // "1391234567" (10 characters) gets the format toast.
        if (EmptyUtil.isEmpty(getPhone())) showToastInfo("请输入手机号");
        else if (getPhone().length() != 11 || !getPhone().substring(0, 1).equals("1")) showToastInfo("手机号格式有误");
        else getPre().sendSmsCode(getPhone());
    }

    public String getPhone() {
        return userEt.getText().toString().trim();
    }

    public String getVerifyCode() {
        return verifyEt.getText().toString().trim();
    }

    public String getPsw() {
        return pswEt.getText().toString().trim();
    }

    public String getConfirmPsw() {
        return secondPswEt.getText().toString().trim();
    }

    @OnClick({R.id.root_layout, R.id.fr_psw_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fr_psw_btn:
                // Stops at the first failing check, in this order: phone, then a 4-character code,
                // then a 6 to 18 character password, then a matching confirmation. For example,
                // code "12345" fails on length before the password is looked at. registerUser
                // receives the confirmation, which equals the password by then.
                if (EmptyUtil.isEmpty(getPhone())) showToastInfo("请输入手机号");
                else if (getPhone().length() != 11 || !getPhone().substring(0, 1).equals("1")) showToastInfo("手机号格式有误");
                else if (EmptyUtil.isEmpty(getVerifyCode())) showToastInfo("请获取短信验证码");
                else if (getVerifyCode().length() != 4) showToastInfo("请输入正确的短信验证码");
                else if (EmptyUtil.isEmpty(getPsw())) showToastInfo("请输入新的密码");
                else if (getPsw().length() < 6 || getPsw().length() > 18) showToastInfo("新的密码必须为6~18位字符");
                else if (EmptyUtil.isEmpty(getConfirmPsw())) showToastInfo("请再次输入新的密码");
                else if (!getConfirmPsw().equals(getPsw())) showToastInfo("两次密码输入不同，请核对后重新输入");
                else getPre().registerUser(getPhone(), getConfirmPsw(), getVerifyCode());
                break;
            case R.id.root_layout:
                KeyboardUtil.hideSoftInput(rootLayout);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying open when the activity leaves the
        // foreground.
        KeyboardUtil.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the code button after the base teardown. The null check covers the case where
        // the field is no longer set.
        if (getVerifyBtn != null) getVerifyBtn.release();
    }

    @Override
    public void onVerifyCodeSent() {
        showToastInfo("获取验证码成功，请注意查收");
        getVerifyBtn.startCountDown();
    }

    @Override
    public void onRegisterSuccess() {
        // 保存手机号
        HawkUtil.put("USER_PHONE", getPhone());
        showToastInfo("用户注册成功，请登录");
        finish();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    @Override
    public Context getContext2() {
        return this;
    }
}
