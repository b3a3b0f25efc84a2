/*
 * Hosts five tab fragments (home, work, attendance, bid list, me) in one frame layout, switched
 * from a fixed indicator bar. Each fragment is created and added on first selection, except the
 * attendance fragment, which initView adds up front; showFragment hides the others and shows the
 * chosen one. currentTab, set by selectTab, drives the status bar colours that onResume applies.
 * Back needs two presses within two seconds to finish the activity.
 */
package com.oa.sihongyj.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.TabIndicatorAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.fragment.BidListFragment;
import com.oa.sihongyj.view.fragment.JobFragment;
import com.oa.sihongyj.view.fragment.MainFragment;
import com.oa.sihongyj.view.fragment.MeFragment;
import com.oa.sihongyj.view.fragment.PunchClockFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;

import win.zwping.plib.Util;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

public class MainActivity extends BaseActivity implements Indicator.OnIndicatorItemClickListener {

    @BindView(R.id.fixed_indicator)
    public FixedIndicatorView fixedIndicatorView;

    private MainFragment mainFragment;
    private JobFragment jobFragment;
    private BidListFragment bidListFragment;
    private PunchClockFragment punchClockFragment;
    private MeFragment meFragment;
    /**
     * Index of the last selected tab; 4 switches the status bar to white with dark text.
     */
    private int currentTab;
    /**
     * Starting at 0 makes the first back press always exceed the two-second window and show the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void initView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();

        mAutoHideKeyboard = true;
        ActivityUtil.finishAllActivitiesExceptNewest();

        fixedIndicatorView.setAdapter(new TabIndicatorAdapter(new int[]{R.drawable.tab_main_icon
                , R.drawable.tab_job_icon, 1
                , R.drawable.tab_bid_list_icon, R.drawable.tab_me_icon},
                new String[]{"首页", "工作", "考勤", "标讯", "我的"}, this));
        fixedIndicatorView.setOnIndicatorItemClickListener(this);

        // Created here rather than on first selection, so case 2 in selectTab finds it already
        // added.
        if (punchClockFragment == null) {
            punchClockFragment = new PunchClockFragment();
            FragmentUtil.add(getSupportFragmentManager(), punchClockFragment, R.id.main_frame_layout, true);
        }
    }

    @Override
    protected void initData2() {
        JPushInterface.init(Util.getApp());//极光推送
        // Opens on the home tab; the indicator's own selection is not set here.
        selectTab(0);
        MainActivityPermissions.requestStoragePermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume and through refreshStatusBar, so a tab change can update the
        // bar. Example: currentTab 4 gives colour ffffff with dark font; any other tab gives
        // main_color with light font.
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(currentTab == 4 ? R.color.ffffff : R.color.main_color)
                .statusBarDarkFont(currentTab == 4, 0.2f).init();
    }

    /**
     * Dropping the reference makes the next selectTab(0) create and add a fresh MainFragment.
     */
    public void clearMainFragment() {
        mainFragment = null;
    }

    @Override
    public boolean onItemClick(View v, int position) {
        // selectTab always returns false, so this does too.
        return selectTab(position);
    }

    /**
     * 切换tab
     */
    public boolean selectTab(int tabIndex) {
        // Stored before the switch, so an index outside 0 to 4 still updates currentTab while
        // showing nothing.
        this.currentTab = tabIndex;
        switch (tabIndex) {
            case 0:
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    FragmentUtil.add(getSupportFragmentManager(), mainFragment, R.id.main_frame_layout, true);
                }
                showFragment(mainFragment);
                mainFragment.initStatusBarAndLoad();
                break;
            case 1:
                if (jobFragment == null) {
                    jobFragment = new JobFragment();
                    FragmentUtil.add(getSupportFragmentManager(), jobFragment, R.id.main_frame_layout, true);
                }
                showFragment(jobFragment);
                jobFragment.refreshOnResume();
                break;
            case 2:
                if (punchClockFragment == null) {
                    punchClockFragment = new PunchClockFragment();
                    FragmentUtil.add(getSupportFragmentManager(), punchClockFragment, R.id.main_frame_layout, true);
                }
                showFragment(punchClockFragment);
                punchClockFragment.onResumeRefresh();
                break;
            case 3:
                if (bidListFragment == null) {
                    bidListFragment = new BidListFragment();
                    FragmentUtil.add(getSupportFragmentManager(), bidListFragment, R.id.main_frame_layout, true);
                }
                // Unlike the other tabs, the bid list sets up its status bar before being shown.
                bidListFragment.initStatusBar();
                showFragment(bidListFragment);
                break;
            case 4:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    FragmentUtil.add(getSupportFragmentManager(), meFragment, R.id.main_frame_layout, true);
                }
                showFragment(meFragment);
                meFragment.refreshOnResume();
                break;
        }
        // Always false, for every index.
        return false;
    }

    private void showFragment(Fragment fragment) {
        // Skips the hide and show when the fragment is already visible; the per-tab refresh calls
        // in selectTab still run.
        if (!fragment.isVisible()) {
            FragmentUtil.hide(getSupportFragmentManager());
            FragmentUtil.show(fragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: last press at 0, press at 10000 ms shows the toast and stores 10000; a
            // press at 11500 ms is within 2000 ms and finishes; a press at 13000 ms would toast
            // again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();    //退出程序
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void refreshStatusBar() {
        onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission outcomes are passed to MainActivityPermissions, which also issues the storage
        // request in initData2.
        MainActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return true;
    }
}
