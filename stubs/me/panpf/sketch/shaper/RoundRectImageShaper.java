// Stand-in for the Sketch image library (me.panpf.sketch): the rounded-rectangle shape with the
// given corner radius in pixels.
package me.panpf.sketch.shaper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import me.panpf.sketch.ImageProcessor;

public class RoundRectImageShaper extends ImageProcessor {

    private final float radius;

    public RoundRectImageShaper(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap process(Bitmap source) {
        // The corners are cut into a new bitmap, whereas the library's shapers leave the bitmap as
        // it is and clip it only while it is drawn.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }

    @Override
    public String key() {
        return super.key() + radius;
    }
}
