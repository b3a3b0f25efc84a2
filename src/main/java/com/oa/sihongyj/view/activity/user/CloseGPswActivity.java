/*
 * Turns off the gesture password once the user redraws it correctly. The header shows the user's
 * photo and a masked phone number taken from UserSession. Each completed pattern goes to
 * CheckGesturePswHelper. On success the LOGIN_GESTURE_PSW key is deleted from Hawk, a toast is
 * shown and the activity finishes; otherwise the lock view shows its error state and the prompt
 * turns red with the helper's message. A clear of the lock view also finishes the screen when the
 * helper reports it is done.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.util.CheckGesturePswHelper;
import com.oa.sihongyj.view.custom.DotDrawer;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;
import win.zwping.plib.natives.utils.StringUtil;

public class CloseGPswActivity extends BaseActivity implements OnPatternChangeListener {

    @BindView(R.id.user_photo_iv)
    PImageView userPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;

    private CheckGesturePswHelper gestureHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_gpsw;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        AppUiUtil.displayImage(userPhotoIv, UserSession.getUserBean().getData().getInfo().getPhoto());
        // The phone number goes through StringUtil.changeSafetyPhone before display, inside a
        // fixed greeting.
        userNameTv.setText("Hi," + StringUtil.changeSafetyPhone(UserSession.getPhone()) + "用户");
        patternLockView
                .setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor()).setActiveColor(patternLockView.getErrorColor()))
                .build();
        patternLockView.setOnPatternChangedListener(this);
        gestureHelper = new CheckGesturePswHelper();
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void onStart(PatternLockerView view) {
    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> list) {
        boolean valid = verifyPattern(list);
        // updateStatus takes an error flag, hence the inversion.
        view.updateStatus(!valid);
        updateMessage();
        if(valid) {
            // The key is deleted rather than set to false, the opposite of the true value
            // AddGesturePswActivity stores.
            HawkUtil.delete("LOGIN_GESTURE_PSW");
            showToastInfo("去除手势密码成功");
            finish();
        }
    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> list) {
    }

    @Override
    public void onClear(PatternLockerView view) {
        // This exit path closes the screen without touching the stored key.
        finishIfVerified();
    }

    /**
     * 验证手势
     * @param pattern 输入
     * @return 是否成功
     */
    private boolean verifyPattern(List<Integer> pattern) {
        // validate must run before isSuccess, which reports on the last validated pattern.
        gestureHelper.validate(pattern);
        return gestureHelper.isSuccess();
    }

    /**
     * 展示提示
     */
    private void updateMessage() {
        msgTv.setText(gestureHelper.getMessage());
        msgTv.setTextColor(gestureHelper.isSuccess() ? Color.parseColor("#36a6ff") : Color.parseColor("#F44336"));
    }

    /**
     * 验证结束后关闭页面
     */
    private void finishIfVerified() {
        if(gestureHelper.isFinish()) finish();
    }
}
