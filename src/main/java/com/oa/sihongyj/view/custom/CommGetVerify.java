package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * description: 获取短信验证码按钮. A click goes to the listener given to init; the countdown runs only
 * when the caller starts it (after the code was sent), and the button can't be clicked until it
 * ends.
 */
public class CommGetVerify extends AppCompatTextView {

    /**
     * How the remaining time is shown while counting down. NUMBER: the seconds, e.g. "59s".
     */
    public enum VerifyType {
        NUMBER
    }

    private int seconds = 60;
    private int remaining;
    private VerifyType type = VerifyType.NUMBER;
    private Handler handler;
    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                showRemaining();
                handler.postDelayed(this, 1000);
            } else {
                stopCountdown();
                setText("重新获取");
            }
        }
    };

    public CommGetVerify(Context context) {
        super(context);
        initDefault();
    }

    public CommGetVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefault();
    }

    public CommGetVerify(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefault();
    }

    private void initDefault() {
        setGravity(Gravity.CENTER);
        setText("获取验证码");
    }

    /**
     * @param seconds  length of the countdown
     * @param type     how the remaining time is shown
     * @param listener runs on a click while the button is clickable
     */
    public void init(int seconds, VerifyType type, OnClickListener listener) {
        this.seconds = seconds;
        this.type = type;
        setOnClickListener(listener);
    }

    public void initCountdown(int seconds, VerifyType type, OnClickListener listener) {
        init(seconds, type, listener);
    }

    public void setBtnClickable(boolean clickable) {
        setClickable(clickable);
        setEnabled(clickable);
    }

    /** Starts the countdown from the full length; the button is not clickable until it ends. */
    public void startCountDown() {
        if (handler == null) handler = new Handler();
        handler.removeCallbacks(tickTask);
        remaining = seconds;
        setBtnClickable(false);
        showRemaining();
        handler.postDelayed(tickTask, 1000);
    }

    public void startCountdown() {
        startCountDown();
    }

    /** Stops a running countdown and makes the button clickable again. */
    public void stopCountdown() {
        if (handler != null) handler.removeCallbacks(tickTask);
        setBtnClickable(true);
    }

    /** Stops the countdown for good (the page is going away). */
    public void release() {
        if (handler != null) handler.removeCallbacks(tickTask);
        handler = null;
    }

    private void showRemaining() {
        switch (type) {
            case NUMBER:
            default:
                setText(remaining + "s");
                break;
        }
    }
}
