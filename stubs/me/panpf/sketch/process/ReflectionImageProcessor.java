// Stand-in for the Sketch image library (me.panpf.sketch): the reflection effect, the image with
// its lower half mirrored below it, fading out.
package me.panpf.sketch.process;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import me.panpf.sketch.ImageProcessor;

public class ReflectionImageProcessor extends ImageProcessor {

    @Override
    public Bitmap process(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int reflection = Math.max(1, height / 2);
        Matrix flip = new Matrix();
        flip.preScale(1, -1);
        Bitmap mirrored = Bitmap.createBitmap(source, 0, height - reflection, width, reflection, flip, false);

        Bitmap out = Bitmap.createBitmap(width, height + reflection, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawBitmap(mirrored, 0, height, null);
        Paint fade = new Paint();
        fade.setShader(new LinearGradient(0, height, 0, height + reflection, 0x70FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, height, width, height + reflection, fade);
        return out;
    }
}
