/*
 * Hosts staff management as a four-tab pager with a search box layered over it. initView links a
 * FixedIndicatorView to the ViewPager through an IndicatorViewPager, whose adapter returns one
 * cached StaffManageDepartmentFragment per tab and sets its status code first. Pressing search on
 * the keyboard lazily adds a single StaffSearchFm into frame_layout, shows it and runs the query
 * after a delay. While that fragment is visible, the return button and the back key both hide it
 * and clear the box; otherwise they leave the screen. searchFragment is the state these paths
 * share, and it stays null until the first search.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.nanchen.wavesidebar.SearchEditText;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.fragment.manage.StaffManageDepartmentFragment;
import com.oa.sihongyj.view.fragment.manage.StaffSearchFm;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.HandlerUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 员工管理 — 1级
 */
public class StaffManageActivity extends BaseActivity {

    @BindView(R.id.fixed_indicator)
    FixedIndicatorView fixedIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_et)
    public SearchEditText searchEt;
    @BindView(R.id.bar)
    DefaultBar bar;

    /**
     * This array sets the tab order: getCount returns its length of 4 and getViewForTab labels tab
     * i with tabTitles[i]. Any position past 2 falls into the last branch of getFragmentForPage,
     * so a new title also needs its own branch there.
     */
    private String[] tabTitles = {"在职", "离职", "挂职", "全部"};
    private IndicatorViewPager indicatorPresenter;
    private StaffSearchFm searchFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;

        fixedIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#37a6ff"), Color.parseColor("#000000")));
        fixedIndicator.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#37a6ff"), 5));

        indicatorPresenter = new IndicatorViewPager(fixedIndicator, viewPager);

        // With four tabs, a limit of 5 covers the three neighbours any page can have, so the pager
        // keeps every tab's fragment alive once it is created.
        viewPager.setOffscreenPageLimit(5);
        indicatorPresenter.setAdapter(indicatorAdapter);

        searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        bar.setReturnListener(view -> onReturnClick(view));
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Created and added only on the first search; later searches reuse the same instance
            // and just show it again.
            if (searchFragment == null) {
                searchFragment = new StaffSearchFm();
                FragmentUtil.add(getSupportFragmentManager(), searchFragment, R.id.frame_layout, true);
            }
            FragmentUtil.show(searchFragment);
            // The query is read from the box when the delayed task runs, 400 ms after the fragment
            // is shown, not at the moment the key was pressed.
            HandlerUtil.runOnUiThreadDelay(() -> searchFor((TextView) v), 400);

            // 隐藏软键盘
            KeyboardUtil.hideSoftInput(this);
            // Returning true consumes the search action; every other action id returns false and
            // is left to the widget's normal handling.
            return true;
        }
        return false;
    }

    private void searchFor(TextView v) {
        searchFragment.search(v.getText().toString());
    }

    /**
     * Mirrors onKeyDown: while search results are visible, the return button closes them and
     * empties the box instead of finishing the activity.
     */
    private void onReturnClick(View view) {
        if (searchFragment != null && searchFragment.isVisible()) {
            FragmentUtil.hide(searchFragment);
            searchEt.setText(null);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is intercepted, and only while the search fragment
        // is visible; returning true stops default back handling, and otherwise the superclass
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (searchFragment != null && searchFragment.isVisible()) {
                FragmentUtil.hide(searchFragment);
                searchEt.setText(null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    public void popSearchFragment() {
        // popBackStack removes whatever entry is on top of the support fragment manager's back
        // stack; the null check only skips the call before any search has been made.
        if (searchFragment != null) getSupportFragmentManager().popBackStack();
    }

    /**
     * Each field is created on first request in getFragmentForPage and then reused, so each tab
     * keeps one instance for the activity's life.
     */
    private StaffManageDepartmentFragment inServiceFragment;    // 在职
    private StaffManageDepartmentFragment resignedFragment;     // 离职
    private StaffManageDepartmentFragment suspendedFragment;    // 挂职
    private StaffManageDepartmentFragment allFragment;          // 全部

    private IndicatorViewPager.IndicatorFragmentPagerAdapter indicatorAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Tab views are reused: a TextView is built and styled only when none is offered, and
            // every call then just sets the title for its position.
            if (convertView == null) {
                convertView = new TextView(StaffManageActivity.this);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((TextView) convertView).setGravity(Gravity.CENTER);
                ((TextView) convertView).setTextColor(Color.parseColor("#333333"));
            }

            ((TextView) convertView).setText(tabTitles[position]);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Every branch writes status again on every call, so the value follows the tab even
            // when a cached fragment is returned: position 0 gets 1, position 1 gets 0, position 2
            // gets 2, and anything else gets 99.
            Fragment fragment = null;
            if (position == 0) {
                if (inServiceFragment == null) {
                    inServiceFragment = new StaffManageDepartmentFragment();
                }
                inServiceFragment.status = 1;
                fragment = inServiceFragment;
            } else if (position == 1) {
                if (resignedFragment == null) resignedFragment = new StaffManageDepartmentFragment();
                fragment = resignedFragment;
                resignedFragment.status = 0;
            } else if (position == 2) {
                if (suspendedFragment == null) {
                    suspendedFragment = new StaffManageDepartmentFragment();
                }
                suspendedFragment.status = 2;
                fragment = suspendedFragment;
            } else {
                if (allFragment == null) allFragment = new StaffManageDepartmentFragment();
                allFragment.status = 99;
                fragment = allFragment;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

    };

    @Override
    protected void initData2() {
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

}
