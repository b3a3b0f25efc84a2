/*
 * Resets a forgotten password with an SMS code, acting as the view half of an MVP pair whose
 * presenter, ForgetPswAcPreImpl, is named in the annotation. The activity checks the input
 * locally, then asks the presenter to send a code or to reset the password. getPhone, getCode and
 * getNewPassword are the contract's accessors for the entered values. Results come back through
 * onVerifyCodeSent, onPswChangeSuccess and the loading methods. On success the phone number is
 * stored under "USER_PHONE" and the login screen replaces this one.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.ForgetPswAcContract;
import com.oa.sihongyj.presenter.ForgetPswAcPreImpl;
import com.oa.sihongyj.view.custom.CommGetVerify;
import com.xw.repo.XEditText;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

@MvpPreImpl(ForgetPswAcPreImpl.class)
public class ForgetPswActivity extends BaseActivity<ForgetPswAcContract.ForgetPswView, ForgetPswAcContract.IPresenter> implements ForgetPswAcContract.ForgetPswView {
    @BindView(R.id.user_et)
    XEditText userEt;
    @BindView(R.id.verify_et)
    XEditText verifyEt;
    @BindView(R.id.get_verify_btn)
    CommGetVerify getVerifyBtn;
    @BindView(R.id.psw_et)
    XEditText pswEt;
    @BindView(R.id.second_psw_et)
    XEditText secondPswEt;
    @BindView(R.id.fr_psw_btn)
    Button frPswBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        immersionBar.keyboardEnable(true).init();
        // The code button is initialised with a count of 60, and clicking it runs
        // requestVerifyCode. The countdown starts only once onVerifyCodeSent reports that a code
        // went out.
        getVerifyBtn.initCountdown(60, CommGetVerify.VerifyType.NUMBER, this::requestVerifyCode);
        getVerifyBtn.setBtnClickable(true);
        // Prefills the phone field with the phone number held by UserSession.
        userEt.setText(UserSession.getUserPhone());
    }

    @Override
    protected void initData2() {

    }

    private void requestVerifyCode(View v) {
        if (EmptyUtil.isEmpty(getPhone())) {
            showToastInfo("请输入手机号");
        } else if (!(getPhone().length() == 11 && getPhone().substring(0, 1).equals("1"))) {
            showToastInfo("手机号格式有误");
        } else {
            getPre().sendSmsCode();
        }
    }
    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick({R.id.fr_psw_btn, R.id.root_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fr_psw_btn:
                // Checks run in order and stop at the first failure, each with its own toast.
                // First the phone must be present and well formed, then the code present and
                // exactly 4 characters long. The new password must be 6 to 18 characters after
                // trimming, and the confirmation must be present and equal to it. resetPassword is
                // requested only when all of them pass.
                if (EmptyUtil.isEmpty(getPhone())) {
                    showToastInfo("请输入手机号");
                } else if (!(getPhone().length() == 11 && getPhone().substring(0, 1).equals("1"))) {
                    showToastInfo("手机号格式有误");
                } else if (EmptyUtil.isEmpty(getCode())) {
                    showToastInfo("请获取短信验证码");
                } else if (getCode().length() != 4) {
                    showToastInfo("请输入正确的短信验证码");
                } else if (EmptyUtil.isEmpty(getNewPsw())) {
                    showToastInfo("请输入新的密码");
                } else if (getNewPsw().length() < 6 || getNewPsw().length() > 18) {
                    showToastInfo("新的密码必须为6~18位字符");
                } else if (EmptyUtil.isEmpty(getNewPassword())) {
                    showToastInfo("请再次输入新的密码");
                } else if (!getNewPassword().equals(getNewPsw())) {
                    showToastInfo("两次密码输入不同，请核对后重新输入");
                } else {
                    getPre().resetPassword();
                }
                break;
            case R.id.root_layout:
                // Tapping the background hides the soft keyboard; frPswBtn is passed only as a
                // view belonging to this window.
                KeyboardUtil.hideSoftInput(frPswBtn);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, so the field is checked for null before the countdown is
        // stopped.
        if (null != getVerifyBtn)
            getVerifyBtn.stopCountdown();
    }

    @Override
    public String getPhone() {
        return userEt.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return verifyEt.getText().toString().trim();
    }

    /**
     * Reads the first password field, whereas getNewPassword reads the confirmation field. By the
     * time resetPassword is requested, validation has confirmed that the two are equal.
     */
    public String getNewPsw() {
        return pswEt.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return secondPswEt.getText().toString().trim();
    }

    @Override
    public void onVerifyCodeSent() {
        showToastInfo("获取验证码成功，请注意查收");
        getVerifyBtn.startCountdown();
    }

    @Override
    public void onPswChangeSuccess() {
        // The phone is saved before the login screen is opened and this activity finishes.
        HawkUtil.put("USER_PHONE", getPhone());
        showToastInfo("密码修改成功，请重新登录");
        startActivityAndFinish(LoginActivity.class);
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
    public Context getContext2() {
        return this;
    }

}
