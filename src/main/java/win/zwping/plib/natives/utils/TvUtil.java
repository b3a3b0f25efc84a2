package win.zwping.plib.natives.utils;

import android.widget.TextView;

/**
 * description  批量设置TextView文本
 */
public final class TvUtil {

    private TvUtil() {
    }

    /**
     * A TextView with the text for it, and optionally the text shown instead when that is empty.
     * The text may be any value (beans keep some fields as Object): a CharSequence is shown as it
     * is, anything else as its String.valueOf.
     */
    public static class TvC {
        private final TextView tv;
        private final Object text;
        private final CharSequence emptyText;

        public TvC(TextView tv, Object text) {
            this(tv, text, null);
        }

        public TvC(TextView tv, Object text, CharSequence emptyText) {
            this.tv = tv;
            this.text = text;
            this.emptyText = emptyText;
        }
    }

    /**
     * Sets each text; an empty one shows its emptyText, if it has one. Null TextViews are skipped.
     */
    public static void setText(TvC... tvcs) {
        for (TvC c : tvcs) {
            if (c == null || c.tv == null) continue;
            CharSequence text = c.text == null || c.text instanceof CharSequence ? (CharSequence) c.text : String.valueOf(c.text);
            c.tv.setText(EmptyUtil.isEmpty(text) && c.emptyText != null ? c.emptyText : text);
        }
    }

    public static void setText(TextView tv, CharSequence text) {
        setText(new TvC(tv, text));
    }

    /**
     * Clears the text of each view.
     */
    public static void setEmpty(TextView... tvs) {
        for (TextView tv : tvs) {
            if (tv != null) tv.setText(null);
        }
    }
}
