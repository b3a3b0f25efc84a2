/*
 * Shows a PunchClockFragment with its bar hidden inside the frame layout, then has the fragment
 * refresh 300 ms later on the UI thread.
 */
package com.oa.sihongyj.view.activity.punch;

import android.content.Intent;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.fragment.PunchClockFragment;

import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.HandlerUtil;

public class PunchClockCalendarActivity extends BaseActivity {

    private PunchClockFragment fragment;

    @Override
    protected void initData2() {
        fragment = new PunchClockFragment();
        fragment.markBarHidden();
        FragmentUtil.replace(getSupportFragmentManager(), fragment, R.id.frame_layout);

        // The refresh is posted with a delay instead of being called directly, so it runs after
        // initData2 has returned.
        HandlerUtil.runOnUiThreadDelay(this::refreshFragment, 300L);
    }

    private void refreshFragment() {
        // onRefresh is called with null as its argument.
        fragment.onRefresh(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_clock_calendar;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {

    }
}
