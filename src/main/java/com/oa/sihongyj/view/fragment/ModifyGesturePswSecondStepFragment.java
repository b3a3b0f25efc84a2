/*
 * Collects a newly drawn gesture pattern and passes each completed drawing to a
 * GesturePasswordHelper. The helper's verdict is shown on the lock view, the indicator and the
 * message text. When the lock view clears and the helper reports it is finished, a stored flag is
 * set and the host activity closes. A reset button appears only when the helper's reset listener
 * fires, and it restarts the drawing.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.util.GesturePasswordHelper;
import com.oa.sihongyj.view.custom.DotDrawer;

import java.util.List;

import win.zwping.plib.frame.utils.HawkUtil;

public class ModifyGesturePswSecondStepFragment extends BaseFragment implements OnPatternChangeListener {

    @BindView(R.id.text_msg)
    TextView textMsg;
    @BindView(R.id.pattern_indicator_view)
    PatternIndicatorView patternIndicatorView;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;
    @BindView(R.id.reset_tv)
    TextView resetTv;

    /**
     * Holds the drawing state across attempts; it is created in initData, so the listener
     * callbacks rely on initData having run first.
     */
    private GesturePasswordHelper gestureHelper;

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hit cells use the lock view's own hit colour as normal and its error colour as active,
        // so the dots follow the view's states.
        patternLockView.setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor()).setActiveColor(patternLockView.getErrorColor())).build();
        patternLockView.setOnPatternChangedListener(this);
        textMsg.setText("请绘制新的手势密码");
        gestureHelper = new GesturePasswordHelper();
        // The helper decides when a reset is offered; this fragment only reveals the button.
        gestureHelper.setResetListener(this::showResetButton);
        resetTv.setVisibility(View.GONE);
        resetTv.setOnClickListener(this::resetPattern);
    }

    /**
     * 显示重置键
     */
    private void showResetButton() {
        resetTv.setVisibility(View.VISIBLE);
    }

    private void resetPattern(View view) {
        textMsg.setText("请重新绘制手势密码");
        textMsg.setTextColor(Color.BLACK);
        // The helper is reset first, then the drawn state on both views is cleared, so the next
        // drawing starts without the old one.
        gestureHelper.reset();
        patternLockView.clearHitState();
        patternIndicatorView.c();

        resetTv.setVisibility(View.GONE);
    }

    @Override
    public void onStart(PatternLockerView view) {

    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> hitList) {

    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> hitList) {
        boolean isVaild = validatePattern(hitList);
        // updateStatus and updateState take an error flag, hence the negation: a rejected pattern
        // is shown in the error state.
        view.updateStatus(!isVaild);
        patternIndicatorView.updateState(hitList, !isVaild);
        showMessage();
    }

    @Override
    public void onClear(PatternLockerView view) {
        onPasswordSet();
    }

    private boolean validatePattern(List<Integer> pattern) {
        // check runs before isOk so that the result read back belongs to this pattern.
        gestureHelper.check(pattern);
        return gestureHelper.isOk();
    }

    private void showMessage() {
        textMsg.setText(gestureHelper.getMessage());
        textMsg.setTextColor(Color.parseColor(gestureHelper.isOk() ? "#36a6ff" : "#F44336"));
    }

    private void onPasswordSet() {
        // Acts only once the helper reports finished; earlier clears leave the screen open for the
        // next drawing.
        if (gestureHelper.isFinish()) {
            showToastText("手势密码修改成功");
            HawkUtil.put("LOGIN_GESTURE_PSW", true);
            activity.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_gesture_psw_second_step;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
