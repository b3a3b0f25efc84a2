/*
 * SketchImageView that reads its loading, error, shape, processing, zoom and GIF settings from XML
 * attributes and also offers chainable setters that return this. Setters for images, shapes,
 * processors, GIF decoding and displayers change the DisplayOptions captured at construction,
 * while the others set view flags directly. display then starts the Sketch load of a URL into this
 * view.
 */
package win.zwping.plib.frame.review;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.display.ImageDisplayer;
import me.panpf.sketch.request.DisplayOptions;
import me.panpf.sketch.shaper.CircleImageShaper;
import me.panpf.sketch.shaper.RoundRectImageShaper;

import win.zwping.plib.R;
import win.zwping.plib.frame.review.resketch.ImageSizeCalculator;

/**
 * description 基于Sketch的图片控件,支持xml属性与链式配置
 */
public class PImageView extends SketchImageView {
    /**
     * Taken once from getOptions in defaultConfig; the option setters below change this object
     * rather than building a new one.
     */
    private DisplayOptions options;

    public PImageView(Context context) {
        super(context);
        // Without attributes only the options reference is captured, and no other defaults are
        // applied.
        defaultConfig(context,null);
    }

    public PImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultConfig(context,attrs);
    }

    public PImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultConfig(context,attrs);
    }

    private void defaultConfig(Context context, AttributeSet attrs) {
        options = getOptions();
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PImageView);
            try {
                if (ta.getBoolean(R.styleable.PImageView_bigModel, false))
                    setBigModel();

                // A value of -1 marks an absent attribute, so the resource id is read a second
                // time only when one is set.
                if (ta.getResourceId(R.styleable.PImageView_loadingImg, -1) != -1)
                    setLoadingImg(ta.getResourceId(R.styleable.PImageView_loadingImg, -1));

                if (ta.getResourceId(R.styleable.PImageView_errorImg, -1) != -1)
                    setErrorImg(ta.getResourceId(R.styleable.PImageView_errorImg, -1));

                // The radius falls back to 3 when the attribute is absent, and it is only used in
                // the rounded-rectangle case.
                final float radius = ta.getDimension(R.styleable.PImageView_radius, 3);
                // 0:圆形 1:圆角矩形 2:倒影 3:高斯模糊
                switch (ta.getInt(R.styleable.PImageView_processorType, 10)) {
                    case 0:
                        setCircleImg();
                        setScaleType(ScaleType.CENTER_CROP); // 圆形态,必须裁剪,不然圆角不明显
                        break;
                    case 1:
                        setRoundRectImg(radius);
                        break;
                    case 2:
                        setReflectionImg();
                        break;
                    case 3:
                        setGaussianBlurImg();
                        break;
                }

                int gifFlagResId = ta.getResourceId(R.styleable.PImageView_gifFlag, -1);
                if (-1 != gifFlagResId) setGifFlag(gifFlagResId);

                if (ta.getBoolean(R.styleable.PImageView_autoPlayGif, false))
                    playerGif(true);

                // This runs after setGifFlag, so when both attributes are set, the built-in ic_gif
                // drawable is the last one passed to setShowGifFlagEnabled.
                if (ta.getBoolean(R.styleable.PImageView_showGifFlag, false))
                    showGifFlag();
            } finally {
                // Recycling in finally releases the TypedArray even if one of the setters above
                // throws.
                ta.recycle();
            }
        }
    }

    public PImageView setGifFlag(int gifFlagResId) {
        setShowGifFlagEnabled(gifFlagResId);
        return this;
    }

    public PImageView showGifFlag() {
        setShowGifFlagEnabled(R.drawable.ic_gif);
        return this;
    }

    public PImageView playerGif(boolean autoPlayGif) {
        // The value is stored in options, so it only affects loads started after this call.
        options.setDecodeGifImage(autoPlayGif);
        return this;
    }

    public PImageView setBigModel() {
        setZoomEnabled(true);
        // Read mode is only set when a zoomer exists after zoom has been enabled.
        if (getZoomer() != null) getZoomer().setReadMode(true);
        return this;
    }

    public PImageView display(String url) {
        Sketch options = Sketch.with(getContext());
        // The size calculator is set on the Sketch configuration before each load, so every call
        // installs a fresh ImageSizeCalculator.
        options.getConfiguration().setSizeCalculator(new ImageSizeCalculator());
        // commit starts the request for url against this view.
        options.display(url, this).commit();
        return this;
    }

    /**
     * description  设置图形化操作
     */
    public PImageView setCircleImg() {
        options.a(new CircleImageShaper());
        return this;
    }

    public PImageView setRoundRectImg(float radius) {
        options.a(new RoundRectImageShaper(radius));
        return this;
    }

    public PImageView setReflectionImg() {
        options.a(new me.panpf.sketch.process.ReflectionImageProcessor());
        return this;
    }

    public PImageView setGaussianBlurImg() {
        options.a(me.panpf.sketch.process.GaussianBlurImageProcessor.b());
        return this;
    }

    public PImageView setLoadingImg(@DrawableRes int resId) {
        options.setLoadingImage(resId);
        return this;
    }

    public PImageView setErrorImg(@DrawableRes int resId) {
        options.setErrorImage(resId);
        return this;
    }

    public PImageView setPlaceholder(@DrawableRes int loadingImgResId,@DrawableRes int errorImgResId) {
        setLoadingImg(loadingImgResId);
        setErrorImg(errorImgResId);
        return this;
    }

    /**
     * description  动画
     */
    public PImageView setTransitionImg() {
        options.setDisplayer(new me.panpf.sketch.c.c());
        return this;
    }

    public PImageView setTransitionImg(ImageDisplayer transition) {
        // Replaces whatever displayer was set before, including the one the no-argument overload
        // installs.
        options.setDisplayer(transition);
        return this;
    }

    /**
     * description  设置加载进度
     */
    public PImageView setLoadProgress() {
        setShowDownloadProgressEnabled(true);
        return this;
    }

    /**
     * description  设置按压状态
     */
    public PImageView setPressedStatus() {
        setShowPressedStatusEnabled(true);
        return this;
    }

    /**
     * description  设置点击播放gif
     */
    public PImageView setClickPlayerGif(int gifViewId) {
        setClickPlayGifEnabled(gifViewId);
        return this;
    }

    /**
     * description  设置缩放类型
     * @param scaleType 缩放规则
     */
    public PImageView setCusScaleType(ImageView.ScaleType scaleType) {
        // Wraps setScaleType so the call can be chained.
        setScaleType(scaleType);
        return this;
    }


}
