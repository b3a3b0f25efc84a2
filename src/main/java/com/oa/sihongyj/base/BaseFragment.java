/*
 * Base for MVP fragments whose view is built lazily. When the view is first built it sets up the
 * status bar, inflates getLayoutId and binds views with ButterKnife, then calls initData before
 * initView. The context and activity captured on attach back getContext and the status bar helper.
 * A flag set when the view is built or resumed, and cleared in onDestroy, gates the loading
 * dialog. onDestroy also cancels network requests tagged with this fragment.
 */
package com.oa.sihongyj.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.oa.sihongyj.R;
import com.timmy.tdialog.TDialog;

import win.zwping.plib.basis.mvp.BaseMvpFragment;
import win.zwping.plib.basis.mvp.BasePresenter;
import win.zwping.plib.basis.mvp.BaseView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {
    protected TDialog loadingDialog;
    /**
     * Set only in onAttach(Activity), and used for the status bar helper and for finishing.
     */
    protected Activity activity;
    private Context context;
    protected View rootView;
    protected ImmersionBar immersionBar;

    protected void showToastText(Object info) {
        ToastUtil.showShort(info + "");
    }

    /**
     * Time of the last accepted click in milliseconds; rejected clicks leave it unchanged.
     */
    private long lastClickTime = 0;/* 快速点击 */
    @Override
    protected boolean fastClick() {
        // A click within 1000 ms of the last accepted one returns false. For example, with a click
        // accepted at 5000, a click at 5800 is refused, and one at 6100 is accepted and becomes
        // the new mark.
        if (System.currentTimeMillis() - lastClickTime <= 1000)
            return false;
        else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    @Override
    public Context getContext() {
        // Returns the context saved in onAttach, which is null before attach.
        return context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        isChangeUi = true;
        initImmersionBar();
        // Inflated with no parent, so the layout's root parameters are not applied from a
        // container.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // Data is prepared before initView, the reverse of the order in the activity base.
        initData(savedInstanceState);
        initView(getContext());
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        isChangeUi = true;
    }

    public void initImmersionBar(){
        if (isImmersionDisabled())return;
        if (null == immersionBar){
            immersionBar = ImmersionBar.with(activity);
            immersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.status_bar_color)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isChangeUi = false;
        OkGo.getInstance().cancelTag(this);
        // Destroys the status bar helper through the attached activity, whether or not this
        // fragment created one.
        ImmersionBar.with(activity).destroy();
    }

    @Override
    public void showToastInfo(Object info) {
        ToastUtil.showShort(ConversionUtil.covString(info));
    }

    /**
     * 打开 activity
     */
    public void startActivity2(@NonNull Class<?> clazz) {
        ActivityUtil.startActivity(clazz, R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 打开 activity 且 finish active
     */
    public void startActivityAndFinish(@NonNull Class<?> clazz) {
        ActivityUtil.startActivity(clazz, R.anim.push_left_in, R.anim.push_left_out);
        activity.finish();
    }
    @Override
    public synchronized void showProLoading() {
        // Built on first use with the fragment's manager, sized 300 by 300, and reused afterwards.
        if (loadingDialog == null)
            loadingDialog = new TDialog.Builder(getFragmentManager())
                    .setLayoutRes(R.layout.dialog_loading)
                    .setWidth(300)
                    .setHeight(300)
                    .setCancelableOutside(false)
                    .b(false)
                    .create();
        // Uses the same guards as the activity base: shown only while live and not already
        // attached.
        if (isChangeUi && !loadingDialog.isAdded() && loadingDialog.getFragmentManager() == null)
            loadingDialog.show();
    }

    @Override
    public synchronized void hideProLoading() {
        if (isChangeUi && loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing())
            loadingDialog.dismissAllowingStateLoss();
    }

    protected abstract boolean isImmersionDisabled();

    protected abstract int getLayoutId();

    protected abstract void initView(Context context);

    protected abstract void initData(Bundle savedInstanceState);
}
