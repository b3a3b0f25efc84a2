/*
 * Base for MVP screens. onCreate reads the launch intent, sets the layout from getLayoutId and
 * binds views with ButterKnife. It then sets up the status bar unless a subclass turns this off,
 * and calls initView followed by initData2. A flag is set true in onCreate and onResume and false
 * in onDestroy, and it gates finishing and the loading dialog. Destruction cancels network
 * requests tagged with this activity and releases the view bindings and the status bar helper.
 */
package com.oa.sihongyj.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.oa.sihongyj.R;
import com.timmy.tdialog.TDialog;

import win.zwping.plib.basis.mvp.BaseMvpActivity;
import win.zwping.plib.basis.mvp.BasePresenter;
import win.zwping.plib.basis.mvp.BaseView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P> {
    protected TDialog loadingDialog;
    private Unbinder unbinder;
    protected ImmersionBar immersionBar;

    @Override
    public void finish() {
        // While the flag is false, that is after onDestroy, finish does nothing.
        if (isChangeUi) super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangeUi = true;
        // The intent is parsed before the layout is set, so subclasses can use its extras when
        // building their views.
        parseIntent(getIntent());
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        initImmersionBar();
        initView();
        initData2();
    }

    public void initImmersionBar(){
        // 在BaseActivity里初始化
        if (isImmersionDisabled())return;
        // Built only once; later calls reuse it.
        if (null == immersionBar){
            immersionBar = ImmersionBar.with(this);
            immersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.status_bar_color)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isChangeUi = true;
    }

    @Override
    protected void onDestroy() {
        // Requests started with this activity as their tag are cancelled before the rest of the
        // teardown.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        isChangeUi = false;
        unbinder.unbind();
        if (null != immersionBar)
            immersionBar.destroy();
    }

    @Override
    public void showToastInfo(Object info) {
        ToastUtil.showShort(ConversionUtil.covString(info));
    }

    @Override
    public synchronized void showProLoading() {
        // The dialog is created on first use and reused afterwards, sized 260 by 260.
        if (loadingDialog == null)
            loadingDialog = new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_loading)
                .setWidth(260)
                .setHeight(260)
                .setCancelableOutside(false)
                .b(false)
                .create();
        // Shown only while the screen is live and the dialog is not already attached, so repeated
        // calls do not stack dialogs.
        if (isChangeUi && !loadingDialog.isAdded() && loadingDialog.getFragmentManager() == null)
            loadingDialog.show();
    }

    @Override
    public synchronized void hideProLoading() {
        // Dismisses with state loss allowed, so it can run after state has been saved. It does
        // nothing when no dialog is showing.
        if (isChangeUi && loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing())
            loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * 打开 activity
     */
    protected void openActivity(@NonNull Class<?> clazz) {
        // Opens the screen with the slide-in animations and leaves this activity open.
        ActivityUtil.startActivity(clazz, R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 打开 activity 且 finish active
     */
    public void startActivityAndFinish(@NonNull Class<?> clazz) {
        ActivityUtil.startActivity(clazz, R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    protected abstract boolean isImmersionDisabled();

    protected abstract void parseIntent(Intent intent);

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData2();
}
