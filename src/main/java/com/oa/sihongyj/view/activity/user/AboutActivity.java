/*
 * Shows the about screen: logo, version name, and the website, email and statement text that
 * arrive from the presenter in an AboutBean. initData2 asks the presenter to load that data and to
 * check for an update; results come back through showAbout, showUpdate or showNoUpdate. Tapping
 * the version entry goes through AboutStoragePermission first. The package-visible methods at the
 * end rerun the update check or report a permission failure. When the update dialog is confirmed,
 * DownAPKService is started and the activity registers for DownApkEvent, so the dialog's progress
 * bar follows the download.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.user.AboutContract;
import com.oa.sihongyj.model.model.UpDateBean;
import com.oa.sihongyj.model.model.event.DownApkEvent;
import com.oa.sihongyj.model.model.user.AboutBean;
import com.oa.sihongyj.presenter.user.AboutPreImpl;
import com.oa.sihongyj.service.DownAPKService;
import com.oa.sihongyj.util.SnackbarBuilder;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.Util;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.AppUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.IntentUtil;
import win.zwping.plib.natives.utils.SpanUtil;

/**
 * 关于
 */
@MvpPreImpl(AboutPreImpl.class)
public class AboutActivity extends BaseActivity<AboutContract.AboutView, AboutContract.IPresenter> implements AboutContract.AboutView {

    @BindView(R.id.logo_iv)
    PImageView logoIv;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.version_info_mb)
    DefaultMenuBar versionInfoMb;
    @BindView(R.id.website_mb)
    DefaultMenuBar websiteMb;
    @BindView(R.id.statement_tv)
    TextView statementTv;
    @BindView(R.id.email_mb)
    DefaultMenuBar emailMb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        logoIv.displayResourceImage(R.mipmap.sh_icon1);
        // The label is the fixed Chinese prefix followed by the installed app's version name.
        versionTv.setText("版本号：" + AppUtil.getAppVersionName());
        Util.toAppDetails(logoIv);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        // Both requests start on entry. The website hint, email and statement keep their layout
        // values until showAbout runs, and the agreement tap is ignored until then.
        getPre().loadVersion();
        getPre().checkUpdate(true);
    }

    @OnClick({R.id.version_info_mb, R.id.website_mb, R.id.feedback_mb, R.id.agreement_mb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.website_mb:
                // The URL is read back from the hint that showAbout put on the website menu bar,
                // so the view itself holds the value.
                String site = ((DefaultMenuBar) view).getContentEt().getHint().toString();
                // An empty hint shows an error toast instead of starting a browser intent.
                if (EmptyUtil.isEmpty(site)) {
                    showToastInfo("网址错误");
                    break;
                }
                startActivity(IntentUtil.openDefaultBrowser(site));
                break;
            case R.id.feedback_mb:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.agreement_mb:
                // aboutBean stays null until showAbout has run, so a tap before then does nothing.
                if (EmptyUtil.isNotEmpty(aboutBean)) {
                    // The service URL is passed under the key "url", which AgreementActivity reads
                    // in parseIntent.
                    ActivityUtil.startActivity(EncasementUtil.covBundle(
                            new EncasementUtil.BundleBean("url", aboutBean.getData().getResult().getService()))
                            , AgreementActivity.class);
                }
                break;
            case R.id.version_info_mb:
                // This tap only asks for storage permission; the update check continues from the
                // permission result rather than here.
                AboutStoragePermission.requestStoragePermission(this);
                break;
        }
    }

    /**
     * Runs on the main thread so the progress bar can be touched. Events only arrive after
     * downloadApk has registered, and by then downloadProgressBar has been assigned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(DownApkEvent event) {
        // The event's total becomes the maximum and its progress the current value, so the bar
        // fills in proportion.
        downloadProgressBar.setMax(event.getTotal());
        downloadProgressBar.setProgress(event.getProgress());
    }

    @Override
    public void showUpdate(UpDateBean upDateBean) {
        // Null data leaves the entry unchanged. No dialog is shown on this path, only the red
        // hint.
        if (EmptyUtil.isNotEmpty(upDateBean.getData())) {
            // The hint is set only when AppUiUtil judges the installed version outdated against
            // the new and minimum-supported versions.
            if (AppUiUtil.isVersionOutdated(upDateBean.getData().getNew_version(), upDateBean.getData().getMin_support_version()))
                versionInfoMb.setContentHint(new SpanUtil()
                        .append("发现新版本~").setFontSize(12, true).setForegroundColor(Color.RED)
                        .create());
        }
    }

    @Override
    public void showNoUpdate(UpDateBean upDateBean) {
        if (EmptyUtil.isNotEmpty(upDateBean.getData())) {
            // Same outdated test as showUpdate, but here a positive result also opens the update
            // dialog.
            if (AppUiUtil.isVersionOutdated(upDateBean.getData().getNew_version(), upDateBean.getData().getMin_support_version())) {
                versionInfoMb.setContentHint(new SpanUtil()
                        .append("发现新版本~").setFontSize(12, true).setForegroundColor(Color.RED)
                        .create());
                // The force flag is true only when the server string equals "1". The dialog hands
                // its own progress bar to downloadApk.
                AppUiUtil.showUpdateDialog(this, upDateBean.getData().getUpdate_description(), upDateBean.getData().getForce_update().equals("1"), v -> downloadApk(upDateBean, v)).show();
                return;
            }
        }
        // Reached when data is missing or the version is not outdated.
        showToastInfo("当前已是最新版本~");
    }

    /**
     * Holds the dialog's progress bar once a download starts; onMoonEvent writes to it.
     */
    private ProgressBar downloadProgressBar;
    private void downloadApk(UpDateBean upDateBean, ProgressBar downloadProgressBar) {
        // Assigned before registering for events, so the first DownApkEvent already finds a bar to
        // update.
        this.downloadProgressBar = downloadProgressBar;
        //开启service
        Intent intent = new Intent(this, DownAPKService.class);
        // The service reads the download link from the "apk_url" extra.
        intent.putExtra("apk_url", upDateBean.getData().getDownload_link());
        startService(intent);
        // Registration happens only after a download starts; onDestroy holds the matching
        // unregister.
        EventBusUtil.register(this);
    }

    /**
     * Null until showAbout runs; the agreement tap checks it.
     */
    private AboutBean aboutBean;

    @Override
    public void showAbout(AboutBean aboutBean) {
        this.aboutBean = aboutBean;
        websiteMb.setContentHint(aboutBean.getData().getResult().getWeb_site());
        emailMb.setContentHint(aboutBean.getData().getResult().getEmail());
        statementTv.setText(aboutBean.getData().getResult().getName() + "\n" + aboutBean.getData().getResult().getCopyright());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }


    void requestPermissionAgain() {
        // Reruns the check with false, unlike the true used in initData2.
        getPre().checkUpdate(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to AboutStoragePermission, which decides
        // what happens next.
        AboutStoragePermission.handleStoragePermissionResult(this, requestCode, grantResults);
    }

    void showPermissionFailed() {
        showToastInfo("权限获取失败，请重试");
    }

    void showPermissionRejected() {
        // The rejection message is shown twice, once as an error snackbar and once as a toast.
        SnackbarBuilder.create().setText("权限被拒接，请前往手机设置界面开启APP权限").showError();
        showToastInfo("权限被拒接，请前往手机设置界面开启APP权限");
    }
}
