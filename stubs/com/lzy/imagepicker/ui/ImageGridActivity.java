// Stand-in for the ImagePicker library (com.lzy.imagepicker): instead of its own grid it opens the
// system camera (extra "TAKE" true) or the system picker, copies what comes back into the app's
// cache, and finishes with result code 1004 and the ArrayList of ImageItem under
// "extra_result_items". A cancel finishes with RESULT_CANCELED. The camera writes through the
// FileProvider "<package>.fileprovider" (res/xml/file_paths.xml).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the multi-select and image-limit settings of ImagePicker are read here; crop settings are
 * ignored, so nothing is cropped, unlike the library, which sends a single picked image to its
 * crop screen when crop is on.
 */
public class ImageGridActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private static final String STATE_PHOTO = "photo";

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String photo = savedInstanceState.getString(STATE_PHOTO);
            if (photo != null) photoFile = new File(photo);
            return;
        }
        try {
            if (getIntent().getBooleanExtra("TAKE", false)) {
                photoFile = new File(folder(), "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                ImagePicker picker = ImagePicker.a();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() != 1);
                startActivityForResult(intent, REQUEST_PICK);
            }
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString(STATE_PHOTO, photoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                if (photoFile != null && photoFile.length() > 0) items.add(new ImageItem(photoFile.getAbsolutePath()));
            } else if (requestCode == REQUEST_PICK && data != null) {
                int limit = ImagePicker.a().getSelectLimit();
                for (Uri uri : pickedUris(data)) {
                    // The system picker has no way to cap the count, so images past the limit are
                    // dropped after the pick, whereas the library's own grid refuses further
                    // selection once the limit is reached.
                    if (limit > 0 && items.size() >= limit) break;
                    String path = toFile(uri, items.size());
                    if (path != null) items.add(new ImageItem(path));
                }
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file Uri keeps its path; any other is copied into the cache, so callers get a file path. */
    private String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File target = new File(folder(), "PICK_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private File folder() {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return dir;
    }
}
