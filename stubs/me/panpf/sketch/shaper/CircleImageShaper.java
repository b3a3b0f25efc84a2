// Stand-in for the Sketch image library (me.panpf.sketch): the circle shape, the centre square of
// the image cut to a circle.
package me.panpf.sketch.shaper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import me.panpf.sketch.ImageProcessor;

public class CircleImageShaper extends ImageProcessor {

    @Override
    public Bitmap process(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The shape is made by copying the image into a new bitmap, whereas the library's shapers
        // leave the bitmap as it is and clip it only while it is drawn.
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
