// Stand-in for the OkGo HTTP library (com.lzy.okgo): a callback that saves the reply to a file
// in the download folder of external storage, named after the URL's last path segment, and
// reports downloadProgress on the main thread as it goes; its body is that file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot make " + folder);
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(folder, name.isEmpty() ? "download" : name);
        Handler main = new Handler(Looper.getMainLooper());
        try (ResponseBody body = response.body(); InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(file)) {
            long total = body.contentLength(), done = 0, last = Long.MIN_VALUE / 2;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.nanoTime() / 1000000;
                if (now - last >= 200) {
                    last = now;
                    final Progress p = new Progress(done, total);
                    main.post(() -> downloadProgress(p));
                }
            }
            final Progress p = new Progress(done, total);
            main.post(() -> downloadProgress(p));
        }
        return file;
    }
}
