/*
 * Address book screen with two tabs, listing by person and by organisation structure. The tabs sit
 * over a ViewPager joined to a FixedIndicatorView through IndicatorViewPager. The pager adapter
 * creates each tab's fragment on first request and caches it in a field. When the keyboard's
 * search action fires, the handler sends the search text to the filter of the current tab's
 * fragment and hides the keyboard.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.fragment.user.ALDepartmentFragment;
import com.oa.sihongyj.view.fragment.user.ALFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import win.zwping.plib.natives.utils.KeyboardUtil;

public class AddressListActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.fixed_indicator)
    FixedIndicatorView fixedIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private IndicatorViewPager indicatorPresenter;
    private ALFragment addressFragment;
    private ALDepartmentFragment departmentFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        int selectColor = Color.parseColor("#37a6ff");
        int unSelectColor = Color.parseColor("#000000");
        // Tab text fades between blue when selected and black when not; the scroll bar under the
        // tabs uses the same blue with height 5.
        fixedIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        fixedIndicator.setScrollBar(new ColorBar(getApplicationContext(), Color.parseColor("#37a6ff"), 5));
        indicatorPresenter = new IndicatorViewPager(fixedIndicator, viewPager);
        indicatorPresenter.setAdapter(pagerAdapter);
        searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Index 0 is the person list; any other index goes to the organisation list.
            int select = indicatorPresenter.getCurrentItem();
            if (select == 0) {
                // The fragment fields are filled by getFragmentForPage; filtering calls the
                // fragment instance that the pager shows.
                addressFragment.filter(v.getText().toString());
            } else {
                departmentFragment.filter(v.getText().toString());
            }
            KeyboardUtil.hideSoftInput(this);
            // Returning true consumes the search action; any other IME action returns false and
            // gets default handling.
            return true;
        }
        return false;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    /**
     * 按人员 / 按组织架构两页的适配器
     */
    private IndicatorViewPager.IndicatorFragmentPagerAdapter pagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as it is; only a new one gets full-size layout params
            // and centred text.
            if (convertView == null) {
                convertView = new TextView(AddressListActivity.this);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((TextView) convertView).setGravity(Gravity.CENTER);
            }
            ((TextView) convertView).setText(position == 0 ? "按人员显示" : "按组织架构显示");
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            if (position == 0) {
                // Caching the instance makes repeat calls return the same fragment that the search
                // handler filters.
                if (addressFragment == null)
                    addressFragment = new ALFragment();
                return addressFragment;
            }
            if (departmentFragment == null)
                departmentFragment = new ALDepartmentFragment();
            return departmentFragment;
        }

        @Override
        public int getCount() {
            // Two pages, matching the two tab labels in getViewForTab.
            return 2;
        }
    };

}
