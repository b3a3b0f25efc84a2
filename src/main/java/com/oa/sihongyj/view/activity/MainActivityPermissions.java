/*
 * Gates MainActivity's status-bar refresh behind read-storage permission. requestStoragePermission
 * refreshes at once if the permission is held, or asks the system for it. handlePermissionResult
 * then refreshes only when the matching request comes back fully granted.
 */
package com.oa.sihongyj.view.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * MainActivity 的权限请求处理类
 */
final class MainActivityPermissions {

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    static void requestStoragePermission(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.refreshStatusBar();
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, 6);
        }
    }

    static void handlePermissionResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 6
                && PermissionUtils.verifyPermissions(grantResults)) {
            target.refreshStatusBar();
        }
    }
}
