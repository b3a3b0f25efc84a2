/*
 * Lets the user draw and confirm a new gesture password. Each finished pattern goes to
 * GesturePasswordHelper, whose success flag sets the error state of the lock and indicator views
 * and whose message fills the blue or red prompt. The helper can ask for a reset button, which
 * clears the helper and both views. When the lock view clears after a pattern, the activity stores
 * a true flag under LOGIN_GESTURE_PSW in Hawk and closes, but only if the helper reports it is
 * finished.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.util.GesturePasswordHelper;
import com.oa.sihongyj.view.custom.DotDrawer;

import java.util.List;

import win.zwping.plib.frame.utils.HawkUtil;

public class AddGesturePswActivity extends BaseActivity implements OnPatternChangeListener {

    @BindView(R.id.text_msg)
    TextView textMsg;
    @BindView(R.id.pattern_indicator_view)
    PatternIndicatorView patternIndicatorView;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;
    @BindView(R.id.reset_tv)
    TextView resetTv;

    private GesturePasswordHelper gestureHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_gesture_psw;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        // Hit cells use the lock view's hit colour normally and its error colour when active.
        patternLockView
                .setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor()).setActiveColor(patternLockView.getErrorColor()))
                .build();
        patternLockView.setOnPatternChangedListener(this);
        //初始化默认文本
        textMsg.setText("请绘制手势密码");
        gestureHelper = new GesturePasswordHelper();
        // The helper decides when to offer a reset; the button starts hidden and only this
        // callback shows it.
        gestureHelper.setOnShowResetListener(this::showResetButton);
        resetTv.setVisibility(View.GONE);
        resetTv.setOnClickListener(this::onResetClicked);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    private void showResetButton() {
        resetTv.setVisibility(View.VISIBLE);
    }

    private void onResetClicked(View view) {
        textMsg.setText("请重新绘制手势密码");
        textMsg.setTextColor(Color.BLACK);
        // The helper state is reset together with the views, so the next pattern is treated as a
        // fresh first drawing.
        gestureHelper.reset();
        patternLockView.clearHitState();
        patternIndicatorView.c();
        resetTv.setVisibility(View.GONE);
    }

    @Override
    public void onStart(PatternLockerView view) {
    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> list) {
        boolean valid = verifyPattern(list);
        // updateStatus and updateState take an error flag, so the valid result is inverted before
        // being passed.
        view.updateStatus(!valid);
        patternIndicatorView.updateState(list, !valid);
        updateMessage();
    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> list) {
    }

    @Override
    public void onClear(PatternLockerView view) {
        // Saving is checked when the lock view clears rather than in onComplete, so the screen
        // closes only after the finished pattern has been cleared.
        saveGesturePsw();
    }

    /**
     * 验证手势
     * @param pattern 输入
     * @return 是否成功
     */
    private boolean verifyPattern(List<Integer> pattern) {
        // validate must run first; isSuccess reports on the pattern it last saw.
        gestureHelper.validate(pattern);
        return gestureHelper.isSuccess();
    }

    /**
     * 展示提示
     */
    private void updateMessage() {
        textMsg.setText(gestureHelper.getMessage());
        // Blue for success, red otherwise, using the helper's current result.
        textMsg.setTextColor(Color.parseColor(gestureHelper.isSuccess() ? "#36a6ff" : "#F44336"));
    }

    /**
     * 保存手势
     */
    private void saveGesturePsw() {
        if(gestureHelper.isFinish()) {
            // Only a true flag is stored here; the pattern itself is not written by this activity.
            HawkUtil.put("LOGIN_GESTURE_PSW", true);
            finish();
        }
    }
}
