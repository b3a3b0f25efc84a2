package win.zwping.plib.natives.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * description  图片处理
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Decodes the file; null when it is missing or not an image.
     */
    public static Bitmap getBitmap(String filePath) {
        if (EmptyUtil.isEmpty(filePath)) return null;
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * 添加图片水印: a mutable copy of src with watermark drawn at (x, y) with the given alpha (0-255).
     * src is left as it is; recycle true recycles the watermark once drawn. null src gives null.
     */
    public static Bitmap addImageWatermark(Bitmap src, Bitmap watermark, int x, int y, int alpha, boolean recycle) {
        if (src == null) return null;
        Bitmap ret = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAlpha(alpha);
            new Canvas(ret).drawBitmap(watermark, x, y, paint);
            if (recycle && !watermark.isRecycled()) watermark.recycle();
        }
        return ret;
    }

    /**
     * 保存图片 at full quality, overwriting the file; false when the bitmap is unusable or the
     * write fails.
     */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || EmptyUtil.isEmpty(filePath)) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
