/*
 * Lets the signed-in user change the password. The screen shows the session phone through
 * StringUtil.changeSafetyPhone. A tap on the submit button runs a chain of checks on the three
 * trimmed fields, and only when every check passes does it call the presenter's modifyPassword.
 * That call takes no arguments, so the contract getters getOldPassword and getNewPassword are how
 * the view hands over the values. The presenter then drives showLoading, hideLoading and
 * onModifySuccess, and the last of these closes the screen.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.ModifyPswAcContract;
import com.oa.sihongyj.presenter.ModifyPswAcPreImpl;
import com.xw.repo.XEditText;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(ModifyPswAcPreImpl.class)
public class ModifyPswActivity extends BaseActivity<ModifyPswAcContract.ModifyPswView, ModifyPswAcContract.IPresenter> implements ModifyPswAcContract.ModifyPswView {

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.old_psw_et)
    XEditText oldPswEt;
    @BindView(R.id.psw_et)
    XEditText pswEt;
    @BindView(R.id.second_psw_et)
    XEditText secondPswEt;

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        phoneTv.setText(StringUtil.changeSafetyPhone(UserSession.getPhone()));
    }

    @OnClick({R.id.modify_psw_btn, R.id.root_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.modify_psw_btn) {
            // Checks run in order and stop at the first failure, so only one toast shows. For
            // example, old "abc123" with new "abc12" fails the 6 to 18 length test before the
            // confirmation field is even read. Root layout clicks reach this method but take no
            // branch here.
            if (EmptyUtil.isEmpty(getOldPassword())) showToastInfo("请输入原始密码");
            else if (EmptyUtil.isEmpty(getNewPsw())) showToastInfo("请输入新的密码");
            else if (getNewPsw().equals(getOldPassword())) showToastInfo("新密码和旧密码一样，请重新输入");
            else if (getNewPsw().length() < 6 || getNewPsw().length() > 18) showToastInfo("新的密码必须为6~18位字符");
            else if (EmptyUtil.isEmpty(getNewPassword())) showToastInfo("请再次输入新的密码");
            else if (!getNewPassword().equals(getNewPsw())) showToastInfo("两次密码输入不同，请核对后重新输入");
            else getPre().modifyPassword();
        }
    }

    @Override
    public String getOldPassword() {
        return oldPswEt.getText().toString().trim();
    }

    public String getNewPsw() {
        return pswEt.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return secondPswEt.getText().toString().trim();
    }

    @Override
    public void onModifySuccess() {
        showToastInfo("密码修改成功");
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
        return R.layout.activity_modify_psw;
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
