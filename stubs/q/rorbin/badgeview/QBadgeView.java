// Stand-in for the badge library (q.rorbin.badgeview): a red badge with a number drawn over a
// corner of the target view (in the target's overlay); a(target) or bindTarget(target) picks the
// target, b(gravity) the corner, a(number) the number, 0 hiding it. One badge per target.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View {

    private static final Map<View, QBadgeView> BADGES = new WeakHashMap<>();

    private View target;
    private int gravity = Gravity.END | Gravity.TOP;
    private int number;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };
    private final OnLayoutChangeListener resize = (v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        super(context);
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public QBadgeView bindTarget(View target) {
        QBadgeView old = BADGES.put(target, this);
        if (old != null && old != this) old.unbind();
        if (this.target != null && this.target != target) unbind();
        this.target = target;
        // The badge is drawn in the target's overlay, so the view tree stays as it is; the
        // library's QBadgeView instead moves the target and itself into a new container in the
        // target's parent.
        target.getOverlay().add(badge);
        target.addOnLayoutChangeListener(resize);
        badge.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.invalidate();
        return this;
    }

    public QBadgeView a(View target) {
        return bindTarget(target);
    }

    /** The corner of the target the badge sits in (Gravity flags). */
    public QBadgeView b(int gravity) {
        this.gravity = gravity;
        if (target != null) target.invalidate();
        return this;
    }

    /** The number shown; 0 hides the badge. */
    public QBadgeView a(int number) {
        this.number = number;
        if (target != null) target.invalidate();
        return this;
    }

    private void unbind() {
        if (target == null) return;
        target.getOverlay().remove(badge);
        target.removeOnLayoutChangeListener(resize);
        target.invalidate();
        target = null;
    }

    private void drawBadge(Canvas canvas) {
        if (number == 0) return;
        // A negative number is drawn here as its digits, whereas the library shows a plain dot
        // with no text for one.
        String text = number > 99 ? "99+" : String.valueOf(number);
        float radius = Math.max(textPaint.getTextSize() * 0.8f, textPaint.measureText(text) / 2 + textPaint.getTextSize() * 0.3f);
        int w = badge.getBounds().width();
        int h = badge.getBounds().height();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float cx = horizontal == Gravity.LEFT ? radius : horizontal == Gravity.RIGHT ? w - radius : w / 2f;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cy = vertical == Gravity.BOTTOM ? h - radius : vertical == Gravity.TOP ? radius : h / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
