/*
 * Runs one download per start through OkGo. The request is tagged with the service, so onDestroy
 * can cancel whatever is still in flight. Progress goes out as bus events rather than through a
 * binder, which is why onBind returns null. Each run ends with stopSelf, either after the
 * installer is launched or after a failure toast.
 */
package com.oa.sihongyj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.oa.sihongyj.model.model.event.DownApkEvent;

import java.io.File;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * Downloads the update package named by the "apk_url" extra, posts a DownApkEvent for each
 * progress step (the update dialogs show it), and hands the finished file to the installer.
 */
public class DownAPKService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // tag(this) pairs with cancelTag in onDestroy, so stopping the service also drops an
        // unfinished download.
        OkGo.<File>get(intent.getStringExtra("apk_url"))
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Both sizes are byte counts cast to int. For example, 512000 of 2048000
                        // bytes posts DownApkEvent(512000, 2048000), which a listener can show as
                        // 25%.
                        EventBusUtil.post(new DownApkEvent((int) progress.currentSize, (int) progress.totalSize));
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        installApk(response.body());
                        // The installer runs as its own activity, so the service can stop as soon
                        // as it is launched.
                        stopSelf();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtil.showShort("下载失败，请重试 !!");
                        stopSelf();
                    }
                });
        // Not sticky: if the process is killed mid-download, the system does not restart the
        // service, and the download is not resumed.
        return START_NOT_STICKY;
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is exposed through a FileProvider content URI. The authority must match a
        // provider the app declares and whose paths cover this file, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.oa.sihongyj.fileprovider", apk), "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service context. The read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
