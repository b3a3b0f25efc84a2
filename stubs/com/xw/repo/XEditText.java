// Stand-in for the XEditText library (com.xw.repo): a plain EditText.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class XEditText extends EditText {

    public XEditText(Context context) {
        super(context);
    }

    /**
     * Attributes specific to the library's XEditText, such as its separator settings, are ignored
     * here.
     */
    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
