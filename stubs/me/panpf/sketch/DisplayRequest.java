// Stand-in for the Sketch image library (me.panpf.sketch): one display of an image in a
// SketchImageView, started by commit(). http(s) URLs are handed to Glide; a resource, a file path or a
// content/file/android.resource URI is decoded here at once, scaled down to the calculator's size.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import me.panpf.sketch.request.DisplayOptions;

public class DisplayRequest {

    private final Configuration configuration;
    private final SketchImageView view;
    private final String uri;
    private final int resId;

    DisplayRequest(Configuration configuration, SketchImageView view, String uri, int resId) {
        this.configuration = configuration;
        this.view = view;
        this.uri = uri;
        this.resId = resId;
    }

    /** Starts the display. */
    public void commit() {
        final DisplayOptions options = view.getOptions();
        view.setDisplayedUri(uri);
        if (view.glideTarget != null) {
            // A recycled view must not receive the result of its earlier remote load.
            Glide.with(view.getContext().getApplicationContext()).clear(view.glideTarget);
            view.glideTarget = null;
        }
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), resId);
            if (options.getProcessor() != null && drawable instanceof BitmapDrawable)
                drawable = new BitmapDrawable(view.getResources(),
                        options.getProcessor().process(((BitmapDrawable) drawable).getBitmap()));
            show(drawable, options);
            return;
        }
        if (TextUtils.isEmpty(uri)) {
            showError(options);
            return;
        }
        int[] size = configuration.getSizeCalculator().calculate(view);
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            // Remote images are fetched and cached by Glide in this stub, whereas the Sketch
            // library downloads and caches them with its own code.
            loadRemote(options, size);
            return;
        }
        if (options.getLoadingResId() != 0) view.setImageResource(options.getLoadingResId());
        // The image is read and decoded here on the calling thread, before commit returns; the
        // Sketch library itself loads and decodes on its own background threads.
        Bitmap bitmap = decode(size);
        if (bitmap == null) {
            showError(options);
            return;
        }
        if (options.getProcessor() != null) bitmap = options.getProcessor().process(bitmap);
        show(new BitmapDrawable(view.getResources(), bitmap), options);
    }

    @SuppressWarnings("unchecked")
    private void loadRemote(final DisplayOptions options, int[] size) {
        RequestOptions requestOptions = new RequestOptions().override(size[0], size[1]);
        if (options.getLoadingResId() != 0) requestOptions = requestOptions.placeholder(options.getLoadingResId());
        if (options.getErrorResId() != 0) requestOptions = requestOptions.error(options.getErrorResId());
        if (options.getProcessor() != null)
            requestOptions = requestOptions.transform(new ProcessorTransformation(options.getProcessor()));
        RequestManager manager = Glide.with(view.getContext().getApplicationContext());
        RequestBuilder<?> builder = options.isDecodeGif() ? manager.load(uri) : manager.asBitmap().load(uri);
        view.glideTarget = ((RequestBuilder<Object>) builder).apply(requestOptions).into(new ImageViewTarget<Object>(view) {
            // Glide's request goes under Glide's own tag id: the view's plain tag stays its owner's.
            @Override
            public void setRequest(Request request) {
                view.setTag(R.id.glide_custom_view_target_tag, request);
            }

            @Override
            public Request getRequest() {
                return (Request) view.getTag(R.id.glide_custom_view_target_tag);
            }

            @Override
            protected void setResource(Object resource) {
                if (resource == null) {
                    view.setImageDrawable(null);
                    return;
                }
                show(resource instanceof Bitmap ? new BitmapDrawable(view.getResources(), (Bitmap) resource)
                        : (Drawable) resource, options);
            }
        });
    }

    private void show(Drawable drawable, DisplayOptions options) {
        if (options.getTransition() != null && drawable != null) options.getTransition().display(view, drawable);
        else view.setImageDrawable(drawable);
    }

    private void showError(DisplayOptions options) {
        if (options.getErrorResId() != 0) view.setImageResource(options.getErrorResId());
        else view.setImageDrawable(null);
    }

    /** Decodes the local image, halving its size while it stays at least the given size. */
    private Bitmap decode(int[] size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open()) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= size[0] && bounds.outHeight / (sample * 2) >= size[1])
                sample *= 2;
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            try (InputStream in = open()) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open() throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null) return new FileInputStream(uri);
        if ("file".equals(scheme)) return new FileInputStream(parsed.getPath());
        Context context = view.getContext();
        InputStream in = context.getContentResolver().openInputStream(parsed);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    /** Runs a shape or effect processor inside Glide. */
    private static class ProcessorTransformation extends BitmapTransformation {
        private final ImageProcessor processor;

        ProcessorTransformation(ImageProcessor processor) {
            this.processor = processor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return processor.process(toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(processor.key().getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ProcessorTransformation && ((ProcessorTransformation) o).processor.key().equals(processor.key());
        }

        @Override
        public int hashCode() {
            return processor.key().hashCode();
        }
    }
}
