/*
 * Runs the phone-and-password login screen. Input is checked locally in onViewClicked before the
 * presenter is asked to log in. The presenter, attached through the annotation, replies through
 * the LoginView callbacks. showCompanyDialog lets the user pick a company, and that company's
 * token and id go on to checkCompanyWith checkCompany2. onLoginSuccess then stores the phone and
 * the bean kept from that pick, and moves on to gesture-password setup. Wrong credentials open an
 * error dialog instead, and showLoading and hideLoading wrap the requests.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.LoginAcContract;
import com.oa.sihongyj.model.model.LoginBean;
import com.oa.sihongyj.presenter.LoginAcPreImpl;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.list.TListDialog;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.AppUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

@MvpPreImpl(LoginAcPreImpl.class)
public class LoginActivity extends BaseActivity<LoginAcContract.LoginView, LoginAcContract.IPresenter> implements LoginAcContract.LoginView {
    @BindView(R.id.user_et)
    XEditText userEt;
    @BindView(R.id.psw_et)
    XEditText pswEt;
    @BindView(R.id.logo_piv)
    PImageView logoPiv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Bean from the company dialog. It is set only when a company is picked, and onLoginSuccess
     * stores whatever it holds under USER_LOGIN_BEAN.
     */
    private LoginBean loginBean;

    @Override
    protected void initView() {
        logoPiv.displayResourceImage(R.mipmap.sh_icon1);
        immersionBar.keyboardEnable(true).init();
        // Closes the other open activities so that only the newest one remains in the stack.
        ActivityUtil.finishAllActivitiesExceptNewest();

        // 调试模式下预填登录信息
        if (AppUtil.isAppDebug()) {
            userEt.setText("13800000000");
            pswEt.setText("password_placeholder");
        }
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.login_btn, R.id.register_tv, R.id.forget_psw_tv, R.id.root_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Checks run in order and stop at the first failure: empty phone, then format,
                // then empty password. The format rule only asks for 11 characters starting with
                // "1". For example, "12345678901" passes, while "23456789012" or a 10-character
                // entry fails. The other characters are not examined.
                if (EmptyUtil.isEmpty(getAccount()))
                    showToastInfo("请输入手机号");
                else if (getAccount().length() != 11 || !getAccount().substring(0, 1).equals("1"))
                    showToastInfo("请输入正确的手机号");
                else if (EmptyUtil.isEmpty(getPassword()))
                    showToastInfo("请输入密码");
                else
                    getPre().login2();
                break;
            case R.id.register_tv:
                openActivity(RegisterActivity.class);
                break;
            case R.id.forget_psw_tv:
                openActivity(ForgetPswActivity.class);
                break;
            case R.id.root_layout:
                // Tapping the background layout hides the soft keyboard.
                KeyboardUtil.hideSoftInput(loginBtn);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a phone saved in the session overwrites whatever
        // the account field currently holds.
        if (EmptyUtil.isNotEmpty(UserSession.getUserPhone()))
            userEt.setText(UserSession.getUserPhone());
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtil.hideSoftInput(this);
    }

    @Override
    public String getAccount() {
        // Text is trimmed, so leading or trailing spaces do not count toward the 11-character
        // length check.
        return userEt.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return pswEt.getText().toString().trim();
    }

    @Override
    public void showCompanyDialog(LoginBean bean) {
        List<String> companyNameList = new ArrayList<>();
        // Collects one display name per company, in list order. A dialog position therefore maps
        // straight back to the same index in getCompany_list().
        for (int i = 0; i < bean.getData().getCompany_list().size(); i++) {
            companyNameList.add(bean.getData().getCompany_list().get(i).getCompany_name());
        }

        // Centred dialog at 80% of screen width and 50% of height that cannot be dismissed by
        // tapping outside. Besides picking a company, the exit view is the only way to close it.
        new TListDialog.Builder(getSupportFragmentManager())
                .setListLayoutRes(R.layout.dialog_check_company, 1)
                .setScreenWidthAspect(this, 0.8f)
                .setScreenHeightAspect(this, 0.5f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .addOnClickListener(new int[]{R.id.exit})
                .setOnViewClickListener((dialogHolder, view, dialog) -> dialog.dismissAllowingStateLoss())
                .setAdapter(new TBaseAdapter<String>(R.layout.dialog_include_check_company, companyNameList) {
                    @Override
                    protected void onBind(BindViewHolder viewHolder, int position, String companyName) {
                        viewHolder.setText(R.id.tv, companyName);
                    }
                })
                .setOnAdapterItemClickListener((TBaseAdapter.OnAdapterItemClickListener<String>) (viewHolder, position, companyName, dialog) -> {
                    // The bean is kept before the presenter call so onLoginSuccess can store the
                    // response the chosen company came from. The company name and id go into Hawk
                    // under their own keys.
                    loginBean = bean;
                    HawkUtil.put("COMPANY_NAME", bean.getData().getCompany_list().get(position).getCompany_name());
                    HawkUtil.put("COMPANY_NAME_ID", bean.getData().getCompany_list().get(position).getCompany_id());
                    getPre().checkCompany2(bean.getData().getToken(), bean.getData().getCompany_list().get(position).getCompany_id());
                    dialog.dismissAllowingStateLoss();
                })
                .create()
                .show();
    }

    @Override
    public void showUserOrPswError() {
        AppUiUtil.showConfirmDialog(this, R.layout.dialog_user_or_psw_error, getSupportFragmentManager());
    }

    @Override
    public void onLoginSuccess() {
        // Stored session data is cleared before the new phone and login bean are written. The
        // phone is read from the account field again at this point.
        UserSession.clearLoginInfo();
        HawkUtil.put("USER_PHONE", getAccount());
        HawkUtil.put("USER_LOGIN_BEAN", loginBean);
        showToastInfo("登陆成功，请设置手势密码");
        // Login hands over to gesture-password setup and this screen is finished.
        startActivityAndFinish(SetGesturePswActivity.class);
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

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

}
