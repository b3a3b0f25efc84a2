/*
 * Builds a view intent for the file at path, guesses its MIME type from the file extension, and
 * hands the file over as a FileProvider content URI with read permission. If no installed app can
 * handle the intent, a toast reports it instead of an exception.
 */
package com.oa.sihongyj.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Opens a downloaded attachment in an app that can show it, handing the file over through the
 * FileProvider with the given authority.
 */
public class FileOpener {

    public static void openFile(Activity activity, String path, String authority) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        String name = file.getName();
        // Takes the text after the last dot, lower-cased with the root locale so the lookup does
        // not depend on the device language: "Report.PDF" gives "pdf", and a name with no dot
        // gives "".
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort("没有可以打开该文件的应用");
        }
    }
}
