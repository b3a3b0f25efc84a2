/*
 * Shows and edits the signed-in user's profile. Data comes from the USER_INFO_KEY Hawk cache, or
 * from the presenter's loadUserInfo when the cache is empty or the user pulls to refresh; the
 * presenter answers through showUserInfo or onUserInfoLoadFail. Tapping the avatar row requests
 * camera and storage permission, then offers camera or album under request code 1001. The picked
 * image is compressed and uploaded by the presenter, and the new URL is written back to the cache.
 * Telephone edits open ModifyUserInfoActivity and come back as a ModifyUserInfoEvent on the
 * EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.MeDetailsAcContract;
import com.oa.sihongyj.model.model.UserInfoBean;
import com.oa.sihongyj.model.model.event.ModifyUserInfoEvent;
import com.oa.sihongyj.presenter.MeDetailsAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.StringUtil;

@MvpPreImpl(MeDetailsAcPreImpl.class)
public class MeDetailsActivity extends BaseActivity<MeDetailsAcContract.MeDetailsView, MeDetailsAcContract.IPresenter>
        implements MeDetailsAcContract.MeDetailsView, ImagePickerUtil.ImagePickListener, OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_img_piv)
    PImageView headImgPiv;
    @BindView(R.id.account_mb)
    DefaultMenuBar accountMb;
    @BindView(R.id.tel_mb)
    DefaultMenuBar telMb;
    @BindView(R.id.name_mb)
    DefaultMenuBar nameMb;
    @BindView(R.id.sex_mb)
    DefaultMenuBar sexMb;
    @BindView(R.id.department_mb)
    DefaultMenuBar departmentMb;
    @BindView(R.id.job_mb)
    DefaultMenuBar jobMb;
    /**
     * Current profile, shared by the display, event and upload handlers. Each change made here is
     * written back under USER_INFO_KEY.
     */
    private UserInfoBean userInfo;

    @Override
    protected void initView() {
        // Both pull-to-refresh and autoRefresh land in onRefresh, which asks the presenter to
        // reload.
        refreshLayout.setOnRefreshListener(this);
        EventBusUtil.register(this);
    }

    @Override
    protected void initData2() {
        // A cached profile is shown at once with no request. Only an empty cache starts a refresh,
        // delayed by 200 ms.
        userInfo = HawkUtil.get("USER_INFO_KEY");
        if (EmptyUtil.isNotEmpty(userInfo))
            showUserInfo(userInfo);
        else
            refreshLayout.autoRefresh(200);
    }

    @OnClick({R.id.head_img_mb, R.id.tel_mb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img_mb:
                // Permission comes first, and the picker dialog opens only from
                // onPermissionGranted.
                MeDetailsPermission.requestCameraStoragePermission(this);
                break;
            case R.id.tel_mb:
                // Passes the key "telephone" and the row's current text. modifyComplete matches on
                // the same key when the edit comes back.
                openModifyPage("telephone", telMb.getContent());
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because it updates views. Only "telephone" changes a field; any
     * other key still re-saves and redraws the unchanged profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyComplete(ModifyUserInfoEvent event) {
        String modifyKey = event.getKey();
        switch (modifyKey) {
            case "telephone":
                userInfo.getData().getInfo().setTelephone(event.getNewValue());
                break;
            default:
                break;
        }
        HawkUtil.put("USER_INFO_KEY", userInfo);
        showUserInfo(userInfo);
    }

    private void openModifyPage(String key, String value) {
        // Key and value travel in the bundle under "key" and "value", with a slide-left
        // transition.
        ActivityUtil.startActivity(
                EncasementUtil.covBundle(
                        new EncasementUtil.BundleBean("key", key),
                        new EncasementUtil.BundleBean("value", value)),
                ModifyUserInfoActivity.class, R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onModifySuccess(String key, String value) {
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
    public void refreshData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Replaces the held profile, so later edits and uploads change the object that was shown
        // last.
        this.userInfo = userInfo;
        UserInfoBean.DataBean.InfoBean infoBean = userInfo.getData().getInfo();
        // An empty photo leaves the current avatar image as it is.
        if (EmptyUtil.isNotEmpty(infoBean.getPhoto()))
            AppUiUtil.displayImage(headImgPiv, infoBean.getPhoto());
        accountMb.setContent(infoBean.getPhone());
        telMb.setContent(infoBean.getTelephone());
        nameMb.setContent(infoBean.getName());
        // "1" shows 男, and any other value shows 女.
        sexMb.setContent(StringUtil.equals(infoBean.getSex(), "1") ? "男" : "女");
        departmentMb.setContent(infoBean.getDepartment_name());
        jobMb.setContent(infoBean.getJob());
    }

    @Override
    public void onUserInfoLoadFail() {
        showToastInfo("获取我的信息失败！");
        // The screen closes on a load failure, even when a cached profile was already shown before
        // a pull-to-refresh.
        finish();
    }

    @Override
    public void onImageCompressed(String compressedImagePath) {
        showToastInfo("头像文件压缩成功，正在上传");
        // Hands the compressed file to the presenter for upload. The result comes back through
        // onAvatarUploaded or onAvatarUploadFail.
        getPre().uploadUserPhoto(compressedImagePath);
    }

    @Override
    public void onImageCompressFail() {
        showToastInfo("头像文件压缩失败");
    }

    @Override
    public void onAvatarUploaded(String photoUrl) {
        showToastInfo("头像设置成功");
        AppUiUtil.displayImage(headImgPiv, photoUrl);
        // The new URL is put into the held profile and cached, so the next initData2 shows it
        // without a reload.
        userInfo.getData().getInfo().setPhoto(photoUrl);
        HawkUtil.put("USER_INFO_KEY", userInfo);
    }

    @Override
    public void onAvatarUploadFail() {
        showToastInfo("上传头像失败");
    }

    @Override
    public void onModifyFail(String key) {
        showToastInfo("修改" + key + "失败");

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPre().loadUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album both use request code 1001, so one call covers results from either
        // source.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, this);
    }

    @Override
    public void onImagesPicked(ArrayList<ImageItem> items) {
        // Only the first picked item is compressed, and the toast shows while compression runs.
        getPre().compressImage(items.get(0).b);
        showToastInfo("头像选择成功，正在处理头像文件...");
    }

    @Override
    public void onPickCancelled() {
        showToastInfo("头像选择失败，请重试！");
    }

    void onPermissionGranted() {
        showAvatarPicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results and request code to MeDetailsPermission.
        MeDetailsPermission.handleCameraStoragePermissionResult(this, requestCode, grantResults);
    }

    void onPermissionDenied() {
        showToastInfo("权限申请失败，请重试！");
    }

    void onPermissionDeniedForever() {
        showToastInfo("权限申请失败，请前往手机设置界面开启权限！");
    }

    private void showAvatarPicker() {
        // The picker is configured again each time, before the source dialog opens.
        ImagePickerUtil.configImagePicker(getContext2(), true, false, 0,
                true, true);
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_change_avatar)
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.tv_open_camera, R.id.tv_open_album, R.id.tv_cancel)
                .setOnViewClickListener((dialogHolder, view, dialog) -> {
                    // The dialog closes on every button press; cancel has no case of its own, so
                    // it does nothing more.
                    dialog.dismissAllowingStateLoss();
                    switch (view.getId()) {
                        case R.id.tv_open_camera:
                            ImagePickerUtil.openCamera(this, 1001);
                            break;
                        case R.id.tv_open_album:
                            ImagePickerUtil.openImagePicker(this, 1001, 0);
                            break;
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so no ModifyUserInfoEvent is delivered to this
        // screen once it is destroyed.
        EventBusUtil.unregister(this);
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
        return R.layout.activity_me_details;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

}
