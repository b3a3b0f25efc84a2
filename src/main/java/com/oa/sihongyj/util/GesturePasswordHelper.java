package com.oa.sihongyj.util;

import java.util.List;

import win.zwping.plib.frame.utils.HawkUtil;

/**
 * 手势密码辅助器. Setting a gesture (validate/check): the first drawing is kept, the second must
 * repeat it, and then the pattern is stored; a mismatch asks for the reset button. Checking the
 * stored gesture (setPattern): five wrong drawings and the user must log in again. Patterns have
 * at least four cells.
 */
public class GesturePasswordHelper {

    private static final String PATTERN_KEY = "GESTURE_PSW_PATTERN";
    private static final int MIN_CELLS = 4;
    private static final int MAX_TRIES = 5;

    private String first;       // 第一次绘制
    private boolean ok;         // 最近一次绘制是否有效
    private boolean finished;   // 设置完成
    private int wrongTimes;     // 验证错误次数
    private String message = "";
    private Runnable resetListener;

    public void setResetListener(Runnable listener) {
        this.resetListener = listener;
    }

    public void setOnShowResetListener(Runnable listener) {
        setResetListener(listener);
    }

    /** One drawing while setting the gesture. */
    public void validate(List<Integer> pattern) {
        ok = false;
        if (pattern == null || pattern.size() < MIN_CELLS) {
            message = "至少连接" + MIN_CELLS + "个点，请重新绘制";
        } else if (first == null) {
            first = toText(pattern);
            ok = true;
            message = "请再次绘制手势密码";
        } else if (first.equals(toText(pattern))) {
            HawkUtil.put(PATTERN_KEY, first);
            ok = true;
            finished = true;
            message = "手势密码设置成功";
        } else {
            message = "与上次绘制不一致，请重新绘制";
            if (resetListener != null) resetListener.run();
        }
    }

    public void check(List<Integer> pattern) {
        validate(pattern);
    }

    /** Starts setting over. */
    public void reset() {
        first = null;
        ok = false;
        finished = false;
        message = "";
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isSuccess() {
        return ok;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFinish() {
        return finished;
    }

    /** One drawing against the stored gesture. */
    public void setPattern(List<Integer> pattern) {
        ok = pattern != null && toText(pattern).equals(HawkUtil.getString(PATTERN_KEY));
        if (ok) {
            message = "验证成功";
        } else {
            wrongTimes++;
            message = wrongTimes < MAX_TRIES ? "密码错误，还可以再输入" + (MAX_TRIES - wrongTimes) + "次" : "密码错误次数过多，请重新登录";
        }
    }

    public boolean isPatternCorrect() {
        return ok;
    }

    public boolean shouldLogout() {
        return wrongTimes >= MAX_TRIES;
    }

    public String getMessage() {
        return message;
    }

    private static String toText(List<Integer> pattern) {
        StringBuilder s = new StringBuilder();
        for (Integer cell : pattern) s.append(cell).append(',');
        return s.toString();
    }
}
