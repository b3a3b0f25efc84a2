package com.oa.sihongyj.util;

import java.util.List;

/**
 * 验证已保存的手势密码 (closing it, or the first step of changing it). Each drawing is compared with
 * the gesture GesturePasswordHelper stored; after five wrong drawings the check is over and the
 * page closes (isFinish / isComplete).
 */
public class CheckGesturePswHelper {

    private static final int MAX_TRIES = 5;

    private final GesturePasswordHelper stored = new GesturePasswordHelper();
    private boolean ok;         // 最近一次绘制是否正确
    private int wrongTimes;     // 错误次数
    private String message = "";

    /** One drawing against the stored gesture. */
    public void validate(List<Integer> pattern) {
        stored.setPattern(pattern);
        ok = stored.isPatternCorrect();
        if (ok) {
            message = "手势密码验证成功";
        } else {
            wrongTimes++;
            message = wrongTimes < MAX_TRIES ? "手势密码错误，还可以再输入" + (MAX_TRIES - wrongTimes) + "次" : "手势密码错误次数过多，请稍后再试";
        }
    }

    public void check(List<Integer> pattern) {
        validate(pattern);
    }

    public boolean isSuccess() {
        return ok;
    }

    public boolean isValid() {
        return ok;
    }

    /** True once the wrong drawings are used up. */
    public boolean isFinish() {
        return wrongTimes >= MAX_TRIES;
    }

    public boolean isComplete() {
        return isFinish();
    }

    public String getMessage() {
        return message;
    }
}
