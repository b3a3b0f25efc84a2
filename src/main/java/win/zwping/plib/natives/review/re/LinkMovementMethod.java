/*
 * Passes a touch to the stock link handling only when it lands on a ClickableSpan. Anywhere else
 * it clears the selection and reports the event as unhandled. linkAt maps the touch point into
 * layout coordinates and looks up the span at that character.
 */
package win.zwping.plib.natives.review.re;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * description：【LinkMovementMethod】只处理落在链接上的触摸，拖动链接以外的文字不会让内容滚动
 */
public class LinkMovementMethod extends android.text.method.LinkMovementMethod {

    private static LinkMovementMethod instance;

    public static LinkMovementMethod getInstance() {
        if (instance == null) instance = new LinkMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Outside every link the stock method would scroll the text on a drag; here it is ignored.
        if (linkAt(widget, buffer, event) == null) {
            android.text.Selection.removeSelection(buffer);
            // Returning false leaves the event unconsumed here.
            return false;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private ClickableSpan linkAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Subtracting the padding and adding the scroll turns view coordinates into layout
        // coordinates.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) return null;
        int line = layout.getLineForVertical(y);
        // A touch past either end of the line's text counts as outside every link, because
        // getOffsetForHorizontal would snap it to the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        return links.length == 0 ? null : links[0];
    }
}
