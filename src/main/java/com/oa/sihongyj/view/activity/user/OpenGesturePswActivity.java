/*
 * Locks the app behind a drawn pattern. Each finished pattern goes to a GesturePasswordHelper,
 * whose verdict sets the pattern view's error state, the message text and its colour. A correct
 * pattern opens MainActivity and closes this screen. After a wrong one, clearing the pattern asks
 * the helper whether to log out; if it says yes, the session is cleared and LoginActivity opens.
 * Switching account, or confirming the forgot-pattern dialog, also clears the session and goes to
 * login.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.UserSession;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.util.GesturePasswordHelper;
import com.oa.sihongyj.view.activity.MainActivity;
import com.oa.sihongyj.view.custom.DotDrawer;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * @描述 图形锁屏
 */
public class OpenGesturePswActivity extends BaseActivity implements OnPatternChangeListener {

    /**
     * Set once a pattern is accepted, so the logout check in onClear(PatternLockerView) is skipped after
     * success.
     */
    private boolean verified;

    @BindView(R.id.user_photo_iv)
    PImageView userPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.pattern_lock_view)
    PatternLockerView patternLockView;

    /**
     * Holds the last pattern passed in. isPatternCorrect, getMessage and shouldLogout are all read
     * after setPattern, so the call order in onComplete matters.
     */
    private GesturePasswordHelper patternChecker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_gesture_psw;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        // The photo and greeting are filled only when a login bean exists; otherwise the views
        // keep their layout defaults.
        if (EmptyUtil.isNotEmpty(UserSession.getLoginBean())) {
            AppUiUtil.displayImage(userPhotoIv, UserSession.getLoginBean().getData().getInfo().getPhoto());
            userNameTv.setText("Hi," + StringUtil.changeSafetyPhone(UserSession.getPhone()) + "用户");
        }


        // Cells use the view's hit colour in the normal state and its error colour in the active
        // state.
        patternLockView.setHitCellView(new DotDrawer().setNormalColor(patternLockView.getHitColor())
                .setActiveColor(patternLockView.getErrorColor()))
                .build();
        patternLockView.setOnPatternChangedListener(this);
        patternChecker = new GesturePasswordHelper();
        findViewById(R.id.switch_acc_tv).setOnClickListener(this::onSwitchAccountClick);
        findViewById(R.id.forget_psw_tv).setOnClickListener(this::onForgetPswClick);
    }

    private void onSwitchAccountClick(View view) {
        UserSession.clear();
        showToastInfo("账号退出成功");
        startActivityAndFinish(LoginActivity.class);
    }

    private void onForgetPswClick(View view) {
        // Tapping outside does not close the dialog. Only cancel or confirm does, and both buttons
        // go to onDialogButtonClick.
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_login_out)
                .setScreenWidthAspect(this, 0.8f)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .setOnBindViewListener(OpenGesturePswActivity::bindDialogContent)
                .addOnClickListener(new int[]{R.id.cancel_tv, R.id.confirm_tv})
                .setOnViewClickListener(this::onDialogButtonClick)
                .create()
                .show();
    }

    private static void bindDialogContent(BindViewHolder viewHolder) {
        viewHolder.setText(R.id.textView5, "忘记手势密码，请重新登录");
    }

    private void onDialogButtonClick(BindViewHolder holder, View v, TDialog dialog) {
        dialog.dismissAllowingStateLoss();
        // Cancel only dismisses the dialog; confirm also clears the session and sends the user to
        // login.
        if (v.getId() == R.id.confirm_tv) {
            UserSession.clear();
            showToastInfo("请重新登录");
            startActivityAndFinish(LoginActivity.class);
        }
    }

    @Override
    public void onStart(PatternLockerView view) {

    }

    @Override
    public void onChange(PatternLockerView view, List<Integer> hitList) {

    }

    @Override
    public void onComplete(PatternLockerView view, List<Integer> hitList) {
        // The pattern is stored in the helper before updateMessage reads the helper's message and
        // verdict, so the message and colour describe this attempt.
        boolean error = !checkPattern(hitList);
        view.updateStatus(error);
        updateMessage();

        if (!error) {
            verified = true;
            startActivityAndFinish(MainActivity.class);
        }
    }

    @Override
    public void onClear(PatternLockerView view) {
        if (!verified) {
            checkLogout();
        }
    }

    private boolean checkPattern(List<Integer> hitList) {
        patternChecker.setPattern(hitList);
        return patternChecker.isPatternCorrect();
    }

    private void updateMessage() {
        msgTv.setText(patternChecker.getMessage());
        if (patternChecker.isPatternCorrect()) {
            msgTv.setTextColor(Color.parseColor("#36a6ff"));
        } else {
            msgTv.setTextColor(Color.parseColor("#F44336"));
        }
    }

    private void checkLogout() {
        // The logout decision belongs to the helper. When it says yes, the session is cleared
        // without a toast, unlike the other two logout paths.
        if (patternChecker.shouldLogout()) {
            UserSession.clear();
            startActivityAndFinish(LoginActivity.class);
        }
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }
}
