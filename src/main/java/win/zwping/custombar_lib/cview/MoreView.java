/*
 * Draws a chevron at the centre of its padded area, with a rounded stroke that is light gray until
 * a colour is set, pointing left, right, down or up according to direction. Both the stroke width
 * and the arm length scale with the smaller padded side. setDirection and setDirectionAndColor
 * store the new values and redraw.
 */
package win.zwping.custombar_lib.cview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * "更多"箭头：1 左，2 右，3 下，4 上
 */
public class MoreView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Starts at 2, which points right; any value other than 1, 3 or 4 also takes the
     * right-pointing branch.
     */
    private int direction = 2;

    public MoreView(Context context) {
        super(context);
        initView();
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.LTGRAY);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        invalidate();
    }

    public int getDirection() {
        return direction;
    }

    public void setDirectionAndColor(int direction, int color) {
        paint.setColor(color);
        setDirection(direction);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        // Nothing is drawn until there is room inside the padding.
        if (size <= 0) return;
        // The stroke is an eighth of the size and at least 1 px, so a 48 px square gets a 6 px
        // stroke.
        paint.setStrokeWidth(Math.max(1f, size / 8f));
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        // A chevron whose tip points the given way; its arms reach a quarter of the size.
        float a = size / 4f;
        path.reset();
        switch (direction) {
            case 1:
                // For left, the tip sits half an arm left of the centre and the ends sit an arm
                // above and below it. With size 48, a is 12, so the tip is 6 px left of the centre
                // and the ends are 12 px above and below.
                path.moveTo(cx + a / 2, cy - a);
                path.lineTo(cx - a / 2, cy);
                path.lineTo(cx + a / 2, cy + a);
                break;
            case 3:
                // Down and up swap the axes: the tip is half an arm below or above the centre, and
                // the ends are an arm to each side.
                path.moveTo(cx - a, cy - a / 2);
                path.lineTo(cx, cy + a / 2);
                path.lineTo(cx + a, cy - a / 2);
                break;
            case 4:
                path.moveTo(cx - a, cy + a / 2);
                path.lineTo(cx, cy - a / 2);
                path.lineTo(cx + a, cy + a / 2);
                break;
            default:
                path.moveTo(cx - a / 2, cy - a);
                path.lineTo(cx + a / 2, cy);
                path.lineTo(cx - a / 2, cy + a);
                break;
        }
        canvas.drawPath(path, paint);
    }
}
