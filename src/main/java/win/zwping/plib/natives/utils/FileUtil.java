package win.zwping.plib.natives.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * description  文件操作
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Asked when the destination of a copy already exists: true replaces it, false keeps it.
     */
    public interface OnReplaceListener {
        boolean onReplace();
    }

    /**
     * null or blank path gives null.
     */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    /**
     * 目录存在或创建成功 gives true; a plain file at the path gives false.
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * 扩展名 without the dot, taken after the last '.' of the name part: "a/b.PDF" gives "PDF",
     * "readme" and null give "".
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null) return "";
        int dot = filePath.lastIndexOf('.');
        int sep = filePath.lastIndexOf(File.separatorChar);
        return dot == -1 || sep >= dot ? "" : filePath.substring(dot + 1);
    }

    /**
     * 复制文件, making the destination's folders. When the destination exists, the listener decides:
     * replace it, or keep it and report success (the file is there). false when the source is not
     * a file or the copy fails.
     */
    public static boolean copyFile(File srcFile, File destFile, OnReplaceListener listener) {
        if (srcFile == null || destFile == null || !srcFile.isFile()) return false;
        if (srcFile.equals(destFile)) return true;
        if (destFile.exists()) {
            if (listener != null && !listener.onReplace()) return true;
            if (!destFile.delete()) return false;
        }
        File parent = destFile.getParentFile();
        if (parent != null && !createOrExistsDir(parent.getPath())) return false;
        try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            destFile.delete();
            return false;
        }
    }
}
