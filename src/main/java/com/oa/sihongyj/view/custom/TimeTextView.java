/*
 * Running clock. The first start seeds elapsedMillis with the current time and shows it as
 * HH:mm:ss. tickTask then adds one second, redraws, reports the HHmm value to the listener and
 * calls start again to schedule the next tick. stop cancels the pending tick and drops the
 * handler, so the next start reseeds from the clock.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * description: 页面上正在进行的时间控件
 */
public class TimeTextView extends AppCompatTextView {

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Handler handler;
    private long elapsedMillis;
    /**
     * Time advances by counting ticks of 1000 ms, not by rereading the clock, so a late tick still
     * adds exactly one second.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            setText(TimeUtil.millis2String(elapsedMillis, new SimpleDateFormat("HH:mm:ss")));
            if (listener != null) {
                // The listener gets the HHmm text, such as "0905" at 09:05, passed through
                // ConversionUtil.covInteger.
                listener.onTick(ConversionUtil.covInteger(TimeUtil.millis2String
                        (elapsedMillis, new SimpleDateFormat("HHmm"))));
            }
            start();
        }
    };

    public void start() {
        if (handler == null) {
            handler = new Handler();
            setText(TimeUtil.millis2String(elapsedMillis = System.currentTimeMillis(), new SimpleDateFormat("HH:mm:ss")));
        }
        // Removing first keeps repeated start calls from queuing several ticks at once.
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, 1000);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(tickTask);
            handler = null;
        }
    }


    private OnTimeTickListener listener;

    public void setListener(OnTimeTickListener listener) {
        this.listener = listener;
    }

    public interface OnTimeTickListener {
        void onTick(int time);
    }

}
