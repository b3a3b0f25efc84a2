package win.zwping.plib.natives.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.Util;

/**
 * description  外部存储
 */
public final class SDCardUtil {

    private SDCardUtil() {
    }

    /**
     * 外部存储是否已挂载可写
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 外部存储根路径, the primary one first, then any other mounted volumes the app can see; empty
     * when none is mounted.
     */
    @SuppressWarnings("deprecation")
    public static List<String> getSDCardPaths() {
        List<String> paths = new ArrayList<>();
        if (isSDCardEnable()) paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        File[] dirs = Util.getApp().getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) continue;
                // .../Android/data/<package>/files → the volume root
                String path = dir.getAbsolutePath();
                int idx = path.indexOf("/Android/data/");
                String root = idx > 0 ? path.substring(0, idx) : path;
                if (!paths.contains(root)) paths.add(root);
            }
        }
        return paths;
    }
}
