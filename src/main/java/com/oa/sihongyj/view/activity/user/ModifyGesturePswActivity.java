/*
 * Hosts the two-step gesture-password change in a single container. initData2 adds and shows the
 * first step, and showSecondStep adds and shows the second step in the same container.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.fragment.ModifyGesturePswFirstStepFragment;
import com.oa.sihongyj.view.fragment.ModifyGesturePswSecondStepFragment;

import win.zwping.plib.natives.utils.FragmentUtil;

public class ModifyGesturePswActivity extends BaseActivity {
    private ModifyGesturePswFirstStepFragment firstStepFragment;
    private ModifyGesturePswSecondStepFragment secondStepFragment;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData2() {
        firstStepFragment = new ModifyGesturePswFirstStepFragment();
        FragmentUtil.add(getSupportFragmentManager(), firstStepFragment, R.id.modify_gesture_psw_fl);
        FragmentUtil.show(firstStepFragment);
    }

    public void showSecondStep() {
        // A new fragment is created on each call and added to the container. The first-step
        // fragment is not removed here.
        secondStepFragment = new ModifyGesturePswSecondStepFragment();
        FragmentUtil.add(getSupportFragmentManager(), secondStepFragment, R.id.modify_gesture_psw_fl);
        FragmentUtil.show(secondStepFragment);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_gesture_psw;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

}
