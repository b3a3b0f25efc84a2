/*
 * A numeric text field with minus and plus buttons that step the value by one and never go below
 * zero. Every text change passes through one watcher, which resets negative input to "0". It
 * reports every other value to an optional listener.
 */
package com.oa.sihongyj.view.custom.comm;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.oa.sihongyj.R;

import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

// 带加减按钮的数字输入框
public class NumEt extends RelativeLayout {
    private NiceBackground maxNbg, minNbg;
    private EditText editText;
    /**
     * Optional. When it is null, text changes are not reported.
     */
    private OnNumChangeListener numChangeListener;

    public interface OnNumChangeListener {
        void onChange(String text);
    }

    public NumEt(Context context) {
        super(context);
        initView();
    }

    public NumEt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.comm_num_et, this);
        maxNbg = findViewById(R.id.max_nbg);
        minNbg = findViewById(R.id.min_nbg);
        editText = findViewById(R.id.et);
        minNbg.setOnClickListener(v -> onMinusClick(v));
        maxNbg.setOnClickListener(v -> onPlusClick(v));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Resetting to "0" fires this watcher again. The listener then receives "0", so it
                // never sees a negative value.
                if (ConversionUtil.covInteger(s.toString()) < 0) editText.setText("0");
                else if (numChangeListener != null) numChangeListener.onChange(s.toString());
            }
        });
    }

    /**
     * Clamps at zero. From 0, num is -1, so setNum(0) is called.
     */
    private void onMinusClick(View v) {
        int num = getNum() - 1;
        setNum(num < 0 ? 0 : getNum() - 1);
    }

    private void onPlusClick(View v) {
        setNum(getNum() + 1);
    }

    /**
     * Parses the trimmed text with ConversionUtil.covInteger.
     */
    private int getNum() {
        return ConversionUtil.covInteger(editText.getText().toString().trim());
    }

    /**
     * Writes the number as text, but writes "1" whenever EmptyUtil.isEmpty reports the value as
     * empty.
     */
    private void setNum(int num) {
        editText.setText(EmptyUtil.isEmpty(num) ? "1" : String.valueOf(num));
    }

    /**
     * The public entry point for setting the value. Text that EmptyUtil reports as empty is shown
     * as "1".
     */
    public void setNum(String num) {
        editText.setText(EmptyUtil.isEmpty(num) ? "1" : num);
    }

    public void setOnNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

}
