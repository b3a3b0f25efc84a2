/*
 * An AppCompatEditText whose only working addition is reading back the maximum length set through
 * its input filters, found by reflection on the platform's LengthFilter. Every constructor passes
 * its attributes to an init hook whose body is empty.
 */
package win.zwping.plib.natives.review;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class PEditText extends AppCompatEditText {

    public PEditText(Context context) {
        super(context);
        initView(null);
    }

    public PEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
    }

    /**
     * @param param
     * @return 是否状态值范围
     */
    private boolean judgeParams(int param) {
        return param == -1 || param == -2 || param == -1;
    }

    /****************** API ******************/

    /**
     * @return 获取maxLength
     */
    public int getMaxLength() {
        // Stays 0 when no LengthFilter is installed or reflection fails before reading, so 0 means
        // no length limit was found.
        int mMax = 0;
        try {
            InputFilter[] filters = getFilters();
            for (InputFilter filter : filters) {
                Class<?> c = filter.getClass();
                // Matching the exact nested class name skips any subclass of LengthFilter; the
                // loop keeps going, so with several LengthFilters the last one read wins.
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    for (Field f : c.getDeclaredFields()) {
                        if (f.getName().equals("mMax")) {
                            // The limit is stored in a non-public field, so access has to be
                            // forced before get.
                            f.setAccessible(true);
                            mMax = (Integer) f.get(filter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMax;
    }
}
