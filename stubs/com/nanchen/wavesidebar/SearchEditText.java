// Stand-in for the WaveSideBar library's search field (com.nanchen.wavesidebar): a plain EditText.
package com.nanchen.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SearchEditText extends EditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
