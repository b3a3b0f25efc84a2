package win.zwping.plib.natives.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * description  富文本. append starts a piece of text; the setters after it style that last piece
 * only; create gives the whole text:
 * <pre>new SpanUtil().append("姓名").append("*").setForegroundColor(Color.RED).create()</pre>
 * colours just the "*". A clickable piece needs a LinkMovementMethod on its TextView.
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    /**
     * A null text appends nothing (the setters that follow then style an empty piece).
     */
    public SpanUtil append(CharSequence text) {
        start = builder.length();
        if (text != null) builder.append(text);
        return this;
    }

    public SpanUtil setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * @param isDp true: size in dp; false: in px
     */
    public SpanUtil setFontSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtil setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtil span(Object what) {
        if (builder.length() > start)
            builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
