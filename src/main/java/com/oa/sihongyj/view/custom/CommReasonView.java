/*
 * Stacks a titled menu bar over a text field for entering an approval reason, with the title and
 * hint taken from XML attributes.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.oa.sihongyj.R;

/**
 * @fileName: CommReasonView
 * @description: 流程审批--审批原因说明框 可传入 提示+标题
 */
public class CommReasonView extends RelativeLayout {

    private DefaultMenuBar reasonBar;
    private EditText contentEt;

    public CommReasonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CommReasonView(Context context) {
        super(context);
        initView(null);
    }


    private void initView(AttributeSet attrs) {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_reason_comm, this);
        reasonBar = findViewById(R.id.reason_bar);
        contentEt = findViewById(R.id.reason_et);
        //初始化自定义属性
        if (attrs != null) {
            // Index 1 is the bar title and index 0 the hint, which goes to both the edit field and
            // the bar. The bar's own edit box is made invisible but keeps its space, so typing
            // happens only in contentEt.
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommReasonView);
            try {
                reasonBar.setTitle(ta.getString(1));
                String hint = ta.getString(0);
                contentEt.setHint(hint);
                //设置hint
                reasonBar.setContentHint(hint);
                //隐藏掉菜单Bar 的 内容edit
                reasonBar.getContentEt().setVisibility(INVISIBLE);
            } finally {
                ta.recycle();
            }
        }
    }

    public DefaultMenuBar getBar() {
        return reasonBar;
    }

    public EditText getEt() {
        return contentEt;
    }

    public String getContent() {
        // Trimmed, so input of only spaces reads as empty.
        return contentEt.getText().toString().trim();
    }

    public void setContent(String content) {
        // Appending "" turns a null argument into the text "null".
        contentEt.setText(content + "");
    }
}
