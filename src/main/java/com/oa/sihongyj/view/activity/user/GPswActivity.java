/*
 * Shows whether a gesture password is set and lets the user turn it on, turn it off or change it.
 * onResume reads "LOGIN_GESTURE_PSW" from Hawk to set the switch and to show or hide the modify
 * bar. A user toggle opens, after a short delay, the screen that adds or closes the gesture
 * password. isResumed keeps the switch update made in onResume from triggering navigation.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.HandlerUtil;

public class GPswActivity extends BaseActivity {
    @BindView(R.id.switch_compat)
    SwitchCompat switchCompat;
    @BindView(R.id.modify_gpsw_bar)
    DefaultMenuBar modifyGpswBar;

    // Only user toggles while resumed navigate; set false to ignore the programmatic setChecked in onResume
    private boolean isResumed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gpsw;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        switchCompat.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isResumed) {
            // Clearing the flag first means only the first toggle after each resume navigates; any
            // further toggles are ignored until onResume runs again.
            isResumed = false;
            // Navigation runs 300 ms later on the UI thread, using the checked state captured at
            // the time of the toggle.
            HandlerUtil.runOnUiThreadDelay(() -> navigateByState(isChecked), 300);
        }
    }

    @Override
    protected void initData2() {

    }

    private void navigateByState(boolean isChecked) {
        if (isChecked) openActivity(AddGesturePswActivity.class);
        else openActivity(CloseGPswActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setChecked runs while isResumed is still false, so the listener sees the flag unset and
        // does nothing.
        switchCompat.setChecked(EmptyUtil.isNotEmpty(HawkUtil.get("LOGIN_GESTURE_PSW")));
        modifyGpswBar.setVisibility(EmptyUtil.isNotEmpty(HawkUtil.get("LOGIN_GESTURE_PSW")) ? View.VISIBLE : View.GONE);
        isResumed = true;
    }

    @OnClick(R.id.modify_gpsw_bar)
    public void onViewClicked() {
        openActivity(ModifyGesturePswActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
