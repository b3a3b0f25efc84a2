/*
 * Runs the splash screen. initView fades in the image and reads the guide-page flag, then
 * initData2 asks for location and storage permissions. Once both are granted, startLocationPreload
 * starts the presenter timer and the preload service. A denial shows either a rationale dialog
 * that asks again or a settings dialog that retries on return; cancelling either finishes.
 * showUpdate either shows an update dialog, whose download progress arrives over EventBus, or
 * posts a delayed checkUpdate. The navigation callbacks route to login, main or gesture screens,
 * through the guide page on first run.
 */
package com.oa.sihongyj.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.SplashAcContract;
import com.oa.sihongyj.model.model.UpDateBean;
import com.oa.sihongyj.model.model.event.DownApkEvent;
import com.oa.sihongyj.presenter.SplashAcPreImpl;
import com.oa.sihongyj.service.DownAPKService;
import com.oa.sihongyj.service.PreLoadLocationService;
import com.oa.sihongyj.service.UpdateNetWorkService;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.activity.user.OpenGesturePswActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.Util;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.IntentUtil;

@MvpPreImpl(SplashAcPreImpl.class)
public class SplashActivity extends BaseActivity<SplashAcContract.SplashAcView, SplashAcContract.IPresenter> implements SplashAcContract.SplashAcView {

    @BindView(R.id.splash_image)
    PImageView splashImage;

    /**
     * Read in initView. When true, navigateTo opens the target screen directly; when false it
     * routes through GuidePageActivity.
     */
    private boolean isGuideShown; // 是否已经显示引导页
    /**
     * Set just before leaving for system settings, so that onResume reruns the permission request
     * once the user returns.
     */
    private boolean openedSettings; // 是否已前往系统设置
    /**
     * Every delayed jump is posted here, so onDestroy can drop pending ones and no checkUpdate
     * runs on a destroyed activity.
     */
    private final Handler jumpHandler = new Handler(Looper.getMainLooper());

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return true;
    }

    @Override
    protected void initView() {
        splashImage.setVisibility(View.VISIBLE);
        // Fades the image from transparent to opaque over a duration of 300.
        AnimatorUtil.alpha(splashImage, 0f, 1f, 300);
        splashImage.displayResourceImage(R.mipmap.splash_view);
        ActivityUtil.finishOtherActivities(SplashActivity.class);
        isGuideShown = HawkUtil.getBoolean("GuidePageActivity_FLAG");
    }

    @Override
    protected void initData2() {
        // The permission check decides whether the preload starts now or waits for
        // onRequestPermissionsResult.
        SplashActivityPermissions.requestLocationAndStoragePermissions(this);
    }

    // --------------------------------------------------------- 定位预加载

    void startLocationPreload() {
        getPre().startTimer();
        startService(new Intent(this, PreLoadLocationService.class));
    }

    void showPermissionRationaleDialog() {
        // Outside taps can't close the dialog, so only the cancel and confirm buttons end it, both
        // routed to handleRationaleClick.
        new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.dialog_login_out).setScreenWidthAspect(this, 0.9f).setDimAmount(0.5f).setCancelableOutside(false).b(false).addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv}).setOnBindViewListener(SplashActivity::setRationaleText).setOnViewClickListener(this::handleRationaleClick).create().show();
    }

    private static void setRationaleText(BindViewHolder holder) {
        holder.setVisibility(R.id.title_ll, View.VISIBLE);
        ((TextView) holder.getView(R.id.textView5)).setGravity(Gravity.START);
        holder.setText(R.id.textView5, "我们需要获取存储空间和位置信息，以便您更好的使用示例办公APP；\n否则您将无法正常使用示例办公APP");
    }

    private void handleRationaleClick(BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            // Confirm asks for the permissions again via initData2. Cancel closes the splash,
            // since the flow can't go on without them.
            initData2();
        } else {
            finish();
        }
    }

    void showPermissionSettingsDialog() {
        new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.dialog_login_out).setScreenWidthAspect(this, 0.9f).setDimAmount(0.5f).setCancelableOutside(false).b(false).addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv}).setOnBindViewListener(SplashActivity::setSettingsText).setOnViewClickListener(this::handleSettingsClick).create().show();
    }

    private static void setSettingsText(BindViewHolder holder) {
        holder.setVisibility(R.id.title_ll, View.VISIBLE);
        ((TextView) holder.getView(R.id.textView5)).setGravity(Gravity.START);
        holder.setText(R.id.textView5, "我们需要获取存储空间和位置信息，以便您更好的使用示例办公APP；\n否则您将无法正常使用示例办公APP\n\n设置路径：系统设置->示例办公->权限");
        holder.setText(R.id.confirm_tv, "前往设置");
    }

    private void handleSettingsClick(BindViewHolder holder, View view, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        if (view.getId() == R.id.confirm_tv) {
            // Set before startActivity so the following onResume knows to retry.
            openedSettings = true;
            startActivity(IntentUtil.getLaunchAppDetailsSettingsIntent(Util.getApp().getPackageName()));
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper ignores every result except request code 12.
        SplashActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (openedSettings) {
            // Cleared before retrying, so later resumes, such as after the system permission
            // prompt, don't request again.
            openedSettings = false;
            initData2();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so a queued jumpToNext never fires after
        // destroy.
        jumpHandler.removeCallbacksAndMessages(null);
        getWindow().setBackgroundDrawable(null); // 删除窗口背景
        EventBusUtil.unregister(this);
    }

    // --------------------------------------------------------- MVP

    @Override
    public void skipSplash() {
        navigateTo(1);
    }

    @Override
    public void onUpdateSuccess() {
        navigateTo(2);
    }

    @Override
    public void showProgress() {
        navigateTo(3);
    }

    /**
     * When the guide has been shown, target 1 opens login, 2 opens main and 3 opens the gesture
     * screen; other values start nothing. Otherwise the number travels as the "type" extra to
     * GuidePageActivity. For example, showProgress on first run opens the guide with type 3, and
     * the splash finishes.
     */
    private void navigateTo(int target) {
        if (isGuideShown) {
            switch (target) {
                case 1: // 登录页
                    startActivityAndFinish(LoginActivity.class);
                    break;
                case 2: // 主页面
                    startActivityAndFinish(MainActivity.class);
                    break;
                case 3: // 手势密码
                    startActivityAndFinish(OpenGesturePswActivity.class);
                    break;
            }
        } else {
            ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("type", target)), GuidePageActivity.class);
            finish();
        }
    }

    @Override
    public void showUpdate(UpDateBean bean) {
       // The dialog appears only when isVersionOutdated returns true for the new and minimum
       // versions; otherwise the flow moves on after the usual delay.
       if (AppUiUtil.isVersionOutdated(bean.getData().getNew_version(), bean.getData().getMin_support_version())) {
            new TDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.dialog_update_layout).setScreenWidthAspect(this, 0.95f).setDimAmount(0.5f).setCancelableOutside(false).b(!bean.getData().getForce_update().equals("1")).setOnBindViewListener(holder -> setUpdateContent(bean, holder)).setOnDismissListener(this::onUpdateDialogDismiss).addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv}).setOnViewClickListener((holder, view, dialog) -> handleUpdateClick(bean, holder, view, dialog)).create().show();
        } else {
           scheduleDelayedJump();
       }
    }

    private static void setUpdateContent(UpDateBean bean, BindViewHolder holder) {
        // The description carries literal backslash-n sequences, and replacing them gives real
        // line breaks in the text view.
        holder.setText(R.id.content_tv, bean.getData().getUpdate_description().replace("\\n", "\n"));
        // A force_update of "1" hides the cancel button and its divider, leaving confirm as the
        // only way forward.
        if (bean.getData().getForce_update().equals("1")) {
            holder.setVisibility(R.id.cancel_tv, View.GONE);
            holder.setVisibility(R.id.line_v, View.GONE);
        }
    }

    private void onUpdateDialogDismiss(DialogInterface dialogInterface) {
        // Dismissal re-runs checkUpdate unless the skip path, which makes its own checkUpdate
        // call, has set updateSkipped.
        if (!updateSkipped) {
            getPre().checkUpdate();
        }
    }

    private boolean updateSkipped; // 是否跳过更新
    /**
     * Assigned only in the confirm branch; onMoonEvent depends on it being set before the EventBus
     * registration.
     */
    private ProgressBar progressBar;

    private void handleUpdateClick(UpDateBean bean, BindViewHolder holder, View view, TDialog dialog) {
        if (view.getId() == R.id.confirm_tv) {
            // Confirm blocks cancelling, swaps the button row for the progress bar and sends the
            // download link to DownAPKService as "apk_url". EventBus registration comes last, so
            // progress events reach onMoonEvent only after progressBar is set.
            dialog.setCancelable(false);
            holder.setVisibility(R.id.up_ll, View.GONE);
            holder.setVisibility(R.id.progress_bar, View.VISIBLE);
            progressBar = holder.getView(R.id.progress_bar);
            Intent intent = new Intent(getContext2(), DownAPKService.class);
            intent.putExtra("apk_url", bean.getData().getDownload_link());
            startService(intent);
            EventBusUtil.register(this);
        } else {
            // Skip dismisses the dialog, marks the update as skipped, tells the user where to
            // upgrade later and continues with checkUpdate.
            dialog.dismissAllowingStateLoss();
            updateSkipped = true;
            showToastInfo("“我的”界面可升级至最新版本哦~~");
            getPre().checkUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(DownApkEvent event) {
        // The max is set before the progress so the ratio holds; a total of 2000 with progress 500
        // fills a quarter of the bar.
        progressBar.setMax(event.getTotal());
        progressBar.setProgress(event.getProgress());
    }

    @Override
    public void hideProgress() {
        scheduleDelayedJump();
    }

    @Override
    public void navigateToMain() {
        scheduleDelayedJump();
        // Besides the delayed jump, this path starts UpdateNetWorkService.
        startService(new Intent(Util.getApp(), UpdateNetWorkService.class));
    }

    private void scheduleDelayedJump() {
        // Handler delays are in milliseconds, so jumpToNext calls checkUpdate 2.5 seconds later
        // unless onDestroy clears it first.
        jumpHandler.postDelayed(this::jumpToNext, 2500);
    }

    private void jumpToNext() {
        getPre().checkUpdate();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

}
