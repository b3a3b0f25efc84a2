/*
 * Runs the first step of changing the gesture password. It shows the signed-in user's photo and
 * masked phone, and checks a pattern drawn on PatternLockerView with a CheckGesturePswHelper.
 * onComplete runs the check, updates the view state and the message, and on an accepted pattern
 * moves the host ModifyGesturePswActivity to its second step. onClear finishes the activity once
 * the helper reports that it is complete. initData must run before any pattern callback, because
 * it creates the helper and registers the listener.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.util.CheckGesturePswHelper;
import com.oa.sihongyj.view.activity.user.ModifyGesturePswActivity;
import com.oa.sihongyj.view.custom.DotDrawer;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.utils.StringUtil;

public class ModifyGesturePswFirstStepFragment extends BaseFragment implements OnPatternChangeListener {


    @BindView(R.id.user_photo_iv)
    PImageView userPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;
    private CheckGesturePswHelper patternValidator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_gesture_psw_first_step;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView(Context mContext) {

    }

    @Override
    protected void initData(Bundle param) {

        AppUiUtil.displayImage(userPhotoIv, UserSession.getUserInfo().getData().getInfo().getPhoto());
        userNameTv.setText("Hi," + StringUtil.changeSafetyPhone((UserSession.getPhone())) + "用户");

        // Hit cells use the view's hit color normally and its error color when active.
        patternLockView.setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor()).setActiveColor(patternLockView.getErrorColor())).build();
        // 手势改变监听
        patternLockView.setOnPatternChangedListener(this);
        patternValidator = new CheckGesturePswHelper();
    }

    @Override
    public void onStart(PatternLockerView patternView) {

    }

    @Override
    public void onComplete(PatternLockerView patternView, List<Integer> pattern) {
        // valid holds the opposite of the helper's verdict. updateStatus therefore gets true for a
        // rejected pattern, and the second step opens only when the helper accepts the pattern.
        boolean valid = !validatePattern(pattern);
        patternView.updateStatus(valid);

        updateMessage();
        if (!valid) {
            showToastText("手势密码验证成功");
            ((ModifyGesturePswActivity) activity).showSecondStep();
        }
    }

    @Override
    public void onChange(PatternLockerView patternView, List<Integer> pattern) {

    }

    @Override
    public void onClear(PatternLockerView patternView) {
        finishIfPatternValid();
    }


    private boolean validatePattern(List<Integer> pattern) {
        patternValidator.check(pattern);
        return patternValidator.isValid();
    }


    private void updateMessage() {
        msgTv.setText(patternValidator.getMessage());
        // The message is blue when the helper's last check passed and red otherwise.
        msgTv.setTextColor(patternValidator.isValid()
                ? Color.parseColor("#36a6ff")
                : Color.parseColor("#F44336"));
    }

    private void finishIfPatternValid() {
        if (patternValidator.isComplete()) activity.finish();

    }



}
