// Stand-in for the Sketch image library (me.panpf.sketch): an ImageView that shows a drawable
// resource, a file path, a content/file/resource URI or an http(s) URL with its display options
// (loading and error drawables, shape or effect). Remote images go through Glide; local ones are
// decoded with BitmapFactory, scaled down to the size the configuration's calculator allows.
// Plain here: zooming keeps only its flags, and download progress and click-to-play are not drawn.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import me.panpf.sketch.request.DisplayOptions;

public class SketchImageView extends ImageView {

    private static final int PRESSED_COLOR = 0x33000000;

    private final DisplayOptions options = new DisplayOptions();
    private boolean zoomEnabled;
    private Zoomer zoomer;
    private int gifFlagResId;
    private int clickPlayGifResId;
    private boolean showDownloadProgress;
    private boolean showPressedStatus;
    private String displayedUri;
    Target<?> glideTarget;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisplayOptions getOptions() {
        return options;
    }

    /** Shows a drawable resource, with the shape or effect of the options when it is a bitmap. */
    public void displayResourceImage(int resId) {
        new DisplayRequest(Sketch.with(getContext()).getConfiguration(), this, null, resId).commit();
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        zoomer = enabled ? new Zoomer() : null;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /** Null while zooming is off. */
    public Zoomer getZoomer() {
        return zoomer;
    }

    /** A flag drawn in the bottom-right corner when the shown image is a GIF. */
    public void setShowGifFlagEnabled(int gifFlagResId) {
        this.gifFlagResId = gifFlagResId;
        invalidate();
    }

    public void setShowDownloadProgressEnabled(boolean enabled) {
        showDownloadProgress = enabled;
    }

    /** A dark veil over the image while it is pressed. */
    public void setShowPressedStatusEnabled(boolean enabled) {
        showPressedStatus = enabled;
        invalidate();
    }

    public void setClickPlayGifEnabled(int playIconResId) {
        clickPlayGifResId = playIconResId;
    }

    void setDisplayedUri(String uri) {
        displayedUri = uri;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (showPressedStatus) invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showPressedStatus && isPressed()) canvas.drawColor(PRESSED_COLOR);
        if (gifFlagResId != 0 && displayedUri != null && displayedUri.toLowerCase().endsWith(".gif")) {
            Drawable flag = ContextCompat.getDrawable(getContext(), gifFlagResId);
            if (flag == null) return;
            int w = flag.getIntrinsicWidth() > 0 ? flag.getIntrinsicWidth() : getWidth() / 4;
            int h = flag.getIntrinsicHeight() > 0 ? flag.getIntrinsicHeight() : getHeight() / 4;
            flag.setBounds(getWidth() - getPaddingRight() - w, getHeight() - getPaddingBottom() - h,
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            flag.draw(canvas);
        }
    }
}
