/*
 * Lets the user set a gesture password on a pattern-lock view, with GesturePasswordHelper holding
 * the drawing state and judging each attempt. Each finished pattern is validated, and the lock
 * view, indicator and message are coloured by the result. When the drawing is cleared and the
 * helper reports it finished, a stored flag is set and MainActivity opens. Back and the bar's menu
 * button leave for MainActivity without setting the flag.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.util.GesturePasswordHelper;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DotDrawer;

import java.util.List;

import win.zwping.plib.frame.utils.HawkUtil;

/**
 * 设置手势密码
 */
public class SetGesturePswActivity extends BaseActivity implements OnPatternChangeListener {
    @BindView(R.id.bar) DefaultBar bar;
    @BindView(R.id.text_msg) TextView textMsg;
    @BindView(R.id.pattern_indicator_view) PatternIndicatorView patternIndicatorView;
    @BindView(R.id.pattern_lock_view) PatternLockerView patternLockView;
    @BindView(R.id.reset_tv) TextView resetTv;


    /**
     * Created in initView; every pattern callback assumes it exists.
     */
    private GesturePasswordHelper gestureHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_gesture_psw;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initView() {
        bar.setMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastInfo("“我的”页面也添加手势密码");
                startActivityAndFinish(MainActivity.class);
            }
        });

        // Hit dots use the view's hit colour normally and its error colour when active.
        patternLockView.setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor()).setActiveColor(patternLockView.getErrorColor())).build();

        patternLockView.setOnPatternChangedListener(this);
        textMsg.setText("请绘制手势密码");
        gestureHelper = new GesturePasswordHelper();
        // The reset button stays hidden until the helper asks for it.
        gestureHelper.setResetListener(() -> showResetButton());
        resetTv.setVisibility(View.GONE);
        resetTv.setOnClickListener(v -> onResetClick(v));
    }

    private void showResetButton() {
        resetTv.setVisibility(View.VISIBLE);
    }

    private void onResetClick(View view) {
        textMsg.setText("请重新绘制手势密码");
        textMsg.setTextColor(Color.BLACK);

        // Helper state, lock view and indicator are cleared together so the next drawing starts
        // fresh.
        gestureHelper.reset();
        patternLockView.clearHitState();
        patternIndicatorView.c();
        resetTv.setVisibility(View.GONE);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToastInfo("“我的”页面也添加手势密码");
            startActivityAndFinish(MainActivity.class);
            // The superclass is skipped for back, so the screen is left only through
            // startActivityAndFinish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart(PatternLockerView view) {

    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> pattern) {

    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> pattern) {
        boolean ok = checkPattern(pattern);

        // updateStatus receives the error flag, so a rejected pattern is drawn in the error state.
        view.updateStatus(!ok);

        patternIndicatorView.updateState(pattern, !ok);

        updateMessage();
    }

    @Override
    public void onClear(PatternLockerView view) {
        // Completion is acted on when the drawing is cleared, not in onComplete.
        onPatternVerified();
    }

    private boolean checkPattern(List<Integer> pattern) {
        gestureHelper.validate(pattern);
        return gestureHelper.isOk();
    }

    private void updateMessage() {
        textMsg.setText(gestureHelper.getMessage());

        // Blue text for an accepted step, red for a rejected one.
        textMsg.setTextColor(Color.parseColor(gestureHelper.isOk() ? "#36a6ff" : "#F44336"));

    }

    private void onPatternVerified() {
        if (gestureHelper.isFinished()) {
            // Written only after the helper reports the whole setup finished.
            HawkUtil.put("LOGIN_GESTURE_PSW", true);
            startActivityAndFinish(MainActivity.class);
        }
    }
}
