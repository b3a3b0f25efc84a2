// Stand-in for the Luban image compression library (top.zibin.luban): shrinks photos before they
// are uploaded, with BitmapFactory sampling and JPEG, into the app's cache folder.
package top.zibin.luban.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * a() is the shared compressor. Work runs on one background thread; the listener hears on the
 * main thread, with the compressed files in the order given, or once about a failure (a file that
 * can't be read as an image, or that can't be written).
 */
public class a {

    /** Longest side, in pixels, that a compressed image keeps at most. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private static a instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized a a() {
        if (instance == null) instance = new a();
        return instance;
    }

    /** Listener for a list of images. */
    public interface b {
        void c(List<String> compressedFiles);

        void d_();
    }

    /** Listener for one image. */
    public interface a_2 {
        void a_(String compressedFile);

        void f_();
    }

    public void a(Context context, List<String> paths, b listener) {
        File dir = cacheDir(context);
        List<String> sources = paths == null ? Collections.<String>emptyList() : new ArrayList<>(paths);
        executor.execute(() -> {
            List<String> out = new ArrayList<>();
            try {
                for (String path : sources) out.add(compress(path, dir));
            } catch (IOException e) {
                mainHandler.post(listener::d_);
                return;
            }
            mainHandler.post(() -> listener.c(out));
        });
    }

    public void a(Context context, String path, a_2 listener) {
        File dir = cacheDir(context);
        executor.execute(() -> {
            String out;
            try {
                out = compress(path, dir);
            } catch (IOException e) {
                mainHandler.post(listener::f_);
                return;
            }
            mainHandler.post(() -> listener.a_(out));
        });
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "luban_disk_cache");
    }

    private static String compress(String path, File dir) throws IOException {
        if (path == null) throw new IOException("no path");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("not an image: " + path);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't make " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
        try (FileOutputStream os = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) throw new IOException("can't write " + target);
        } finally {
            bitmap.recycle();
        }
        return target.getAbsolutePath();
    }
}
