/*
 * Shows the signed-in user's profile screen. initData first fills it from the user info and
 * company name cached in Hawk, then the presenter reloads the data on lazy resume, on
 * pull-to-refresh and after a company switch, and calls back through the MeFrView methods.
 * onViewClicked sends taps to other activities, a logout dialog, the company picker or a contacts
 * permission request. A company switch runs in two steps: showCompanyListDialog keeps the picked
 * name and id in fields and asks the presenter to switch, and onCompanySwitched later saves those
 * fields. MeFragmentPermissions reports permission results back through the package-private
 * onPermission methods.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.MeFrContract;
import com.oa.sihongyj.model.model.UserInfoBean;
import com.oa.sihongyj.presenter.MeFragmentPresenter;
import com.oa.sihongyj.service.ABCService;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.activity.bid_list.CollectionFolderActivity;
import com.oa.sihongyj.view.activity.punch.StatisticsActivity;
import com.oa.sihongyj.view.activity.user.AboutActivity;
import com.oa.sihongyj.view.activity.user.AddressListActivity;
import com.oa.sihongyj.view.activity.user.CompanyQueryActivity;
import com.oa.sihongyj.view.activity.user.GPswActivity;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.activity.user.MeDetailsActivity;
import com.oa.sihongyj.view.activity.user.ModifyPswActivity;
import com.oa.sihongyj.view.activity.user.ServiceTelsActivity;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.IntentUtil;
import win.zwping.plib.natives.utils.TvUtil;

/**
 * The MvpPreImpl annotation names MeFragmentPresenter as the presenter type for this view.
 */
@MvpPreImpl(MeFragmentPresenter.class)
public class MeFragment extends BaseFragment<MeFrContract.MeFrView, MeFrContract.IPresenter> implements MeFrContract.MeFrView,OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.approve_iv)
    ImageView approveIv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.head_img_piv)
    PImageView headImgPiv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.modify_gesture_psw_rl)
    DefaultMenuBar modifyGesturePswMB;

    /**
     * Holds the pending company choice between the switch request in showCompanyListDialog and
     * onCompanySwitched, which saves it and shows it.
     */
    private String companyId;
    private String companyName;

    /**
     * refreshOnResume uses these two fields to skip its first call and to ignore calls that come
     * less than a second apart.
     */
    private long lastResumeTime;
    private boolean loaded;
    /**
     * The number that callServicePhone puts into the dial intent.
     */
    private String servicePhone = "400 000 0000";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData(Bundle param) {

        // showUserInfo(UserInfoBean) writes this cache, so it may be absent before the first
        // successful load. showUserInfo returns early on an empty bean.
        UserInfoBean userInfoBean = HawkUtil.get("USER_INFO_KEY");


        showUserInfo(userInfoBean);
        // onCompanySwitched writes this key, so the screen shows the last company picked.
        companyNameTv.setText(HawkUtil.getString("COMPANY_NAME"));
        // A pull-to-refresh then calls onRefresh, which reloads with the flag set to true.
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void initView(Context mContext) {

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Every lazy resume reloads with false. Pull-to-refresh and the reload after a switch pass
        // true.
        getPre().loadUserData(false);
    }

    //==========================
    // 事件
    //==========================

    @OnClick({R.id.approve_iv, R.id.company_name_tv, R.id.modify_gesture_psw_rl, R.id.switch_tv,
            R.id.user_cl, R.id.login_out_tv, R.id.punch_clock_data_rl, R.id.me_bid_list_rl,
            R.id.address_list_rl, R.id.company_query_mb, R.id.modify_psw_rl,
            R.id.contact_service_mb, R.id.about_mb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.approve_iv:
                // showUserInfo sets the selected state of approveIv from whether gov_id is
                // non-empty, so the toast gives the certified or not-certified text.
                showToastInfo(view.isSelected() ? "已认证" : "未认证，管理员可在PC后台进行认证哦~");
                break;
            case R.id.company_name_tv:
                showToastInfo(companyNameTv.getText().toString());
                break;
            case R.id.switch_tv:
                // The picker itself is built in showCompanyListDialog, which reads the company
                // list from the cached user info rather than from this call.
                getPre().loadCompanyList();

                break;
            case R.id.user_cl:
                startActivity2(MeDetailsActivity.class);
                break;
            case R.id.login_out_tv:
                new TDialog.Builder(getFragmentManager())
                        .setLayoutRes(R.layout.dialog_login_out)
                        .setScreenWidthAspect(activity, 0.8F)
                        .setDimAmount(0.5F)
                        .setCancelableOutside(false)
                        .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                        .setOnViewClickListener((holder, view1, dialog) -> {
                            // Either button closes the dialog. Only the confirm button logs out.
                            dialog.dismissAllowingStateLoss();
                            switch (view1.getId()) {
                                case R.id.confirm_tv:
                                    // Clears the session before LoginActivity starts and this
                                    // screen's activity finishes.
                                    UserSession.clear();
                                    showToastText("账号退出成功");
                                    startActivityAndFinish(LoginActivity.class);
                                    break;
                            }
                        }).create().show();
                break;
            case R.id.punch_clock_data_rl:
                startActivity2(StatisticsActivity.class);
                break;
            case R.id.me_bid_list_rl:
                Bundle bundle = new Bundle();
                // CollectionFolderActivity receives "origin" set to false from this entry point.
                bundle.putBoolean("origin", false);
                ActivityUtil.startActivity(bundle, CollectionFolderActivity.class);
                break;
            case R.id.address_list_rl:
                // The address list opens only through onPermissionGranted, once
                // MeFragmentPermissions has handled the request.
                MeFragmentPermissions.requestContactsPermission(this);
                break;
            case R.id.company_query_mb:
                // CompanyQueryActivity receives a fixed web page address under the key "url".
                ActivityUtil.startActivity(
                        EncasementUtil.covBundle(
                                new EncasementUtil.BundleBean("url", "https://www.office-portal.example//home/search_index")),
                        CompanyQueryActivity.class);
                break;
            case R.id.modify_psw_rl:
                startActivity2(ModifyPswActivity.class);
                break;
            case R.id.contact_service_mb:
                startActivity2(ServiceTelsActivity.class);
                break;
            case R.id.about_mb:
                startActivity2(AboutActivity.class);
                break;
            case R.id.modify_gesture_psw_rl:
                startActivity2(GPswActivity.class);
                break;
            default:
                break;
        }

    }

    //==========================
    // 接口
    //==========================

    @Override
    public Context getContext2() {
        return getContext();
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
    public void showUserInfo() {
        // autoRefresh starts the refresh indicator. Through the listener set in initData, it then
        // calls onRefresh, so this overload leads to a reload.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showMenu() {
        // Stops the refresh indicator only if one is running.
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }

    @Override
    public void onCompanySwitched() {
        showToastText("公司切换成功");
        ((MainActivity) activity).clearMainFragment();
        // Removes pending push notifications before the new company's data loads.
        JPushInterface.clearAllNotifications(getContext2());
        // Saves the pending choice that showCompanyListDialog stored. initData reads COMPANY_NAME
        // back when the screen is next built.
        HawkUtil.put("COMPANY_NAME", companyName);
        HawkUtil.put("COMPANY_NAME_ID", companyId);
        companyNameTv.setText(companyName);
        // Reloads with true, the same flag that pull-to-refresh uses.
        getPre().loadUserData(true);

    }

    @Override
    public void showUserInfo(UserInfoBean userData) {
        // A null or empty bean leaves both the screen and the cache unchanged.
        if (EmptyUtil.isEmpty(userData)) return;
        // Caches the bean so that initData and showCompanyListDialog can read it later.
        HawkUtil.put("USER_INFO_KEY", userData);
        AppUiUtil.displayImage(headImgPiv, userData.getData().getInfo().getPhoto());
        approveIv.setSelected(EmptyUtil.isNotEmpty(userData.getData().getInfo().getGov_id()));

        // The job line puts the department and a space before the job when a department is set.
        // For example, department "Sales" and job "Manager" give "Sales Manager"; with no
        // department, only "Manager" shows.
        TvUtil.setText(
                new TvUtil.TvC(nameTv, userData.getData().getInfo().getName(), "暂未添加姓名"),
                new TvUtil.TvC(jobTv, ((EmptyUtil.isNotEmpty(userData.getData().getInfo().getDepartment_name()) ? (userData.getData().getInfo().getDepartment_name() + " ") : "") + userData.getData().getInfo().getJob()), "暂未设定职务")
        );


    }

    @Override
    public void showUserInfoError() {
        showToastInfo("获取用户信息失败，请重试");
        // The error text also replaces the company name in the header until the next successful
        // load or switch.
        companyNameTv.setText("获取用户信息失败，请重试");
    }

    @Override
    public void showCompanyListDialog() {
        // Reads the bean cached by showUserInfo. The names are added in company_list order, so a
        // tapped adapter position indexes straight back into company_list.
        UserInfoBean userData = HawkUtil.get("USER_INFO_KEY");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < userData.getData().getCompany_list().size(); i++) {
            list.add(userData.getData().getCompany_list().get(i).getCompany_name());
        }
        new com.timmy.tdialog.list.TListDialog.Builder(getFragmentManager())
                .setListLayoutRes(R.layout.dialog_check_company, 1)
                .setScreenWidthAspect(activity, 0.8F)
                .setScreenHeightAspect(activity, 0.5F)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .addOnClickListener(new int[]{R.id.exit})
                .setOnViewClickListener((holder, view, dialog) -> {
                    // The exit button only closes the picker, and no switch is requested.
                    dialog.dismissAllowingStateLoss();
                })
                .setAdapter(new com.timmy.tdialog.base.TBaseAdapter<String>(R.layout.dialog_include_check_company, list) {
                    @Override
                    protected void onBind(com.timmy.tdialog.base.BindViewHolder holder, int position, String item) {
                        holder.setText(R.id.tv, item);

                    }
                })
                .setOnAdapterItemClickListener((com.timmy.tdialog.base.TBaseAdapter.OnAdapterItemClickListener<String>) (holder, position, item, dialog) -> {
                    // Stores the choice for onCompanySwitched before the presenter is asked to
                    // switch.
                    companyName = userData.getData().getCompany_list().get(position).getCompany_name();
                    companyId = userData.getData().getCompany_list().get(position).getCompany_id();
                    dialog.dismissAllowingStateLoss();

                    getPre().switchCompany(userData.getData().getCompany_list().get(position).getCompany_id());
                })
                .create()
                .show();


    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getPre().loadUserData(true);
    }

    /**
     * 刷新onResume
     */
    public void refreshOnResume() {
        // Restyles the status bar on each call when the immersion bar exists.
        if (immersionBar != null)
            immersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.ffffff).statusBarDarkFont(true, 0.2f).init();
        // The first call only sets loaded. Later calls reload only if more than 1000 ms have
        // passed since the previous call. Calls at 0, 600 and 2000 ms: the first loads nothing,
        // the second is 600 ms after it and skips, the third is 1400 ms after the second and
        // reloads. The timestamp also moves on skipped calls.
        if (getPre() != null && loaded && (System.currentTimeMillis() - lastResumeTime) > 1000)
            getPre().loadUserData(false);
        loaded = true;
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // MeFragmentPermissions interprets the result and calls one of the package-private
        // callbacks below.
        MeFragmentPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    void onPermissionGranted() {
        // Starts ABCService first, then opens the address list.
        activity.startService(new Intent(getContext(), ABCService.class));
        startActivity2(AddressListActivity.class);
    }

    void onPermissionDenied() {
        showToastText("权限获取失败，请重试");
    }

    void onPermissionDeniedForever() {
        showToastText("权限获取失败，请前往“设置”中开启权限");
    }

    void callServicePhone() {
        startActivity(IntentUtil.getDialIntent(servicePhone));
    }

    void retryPermissionDenied() {
        // Shows the same message as a permanent denial.
        onPermissionDeniedForever();
    }
}
