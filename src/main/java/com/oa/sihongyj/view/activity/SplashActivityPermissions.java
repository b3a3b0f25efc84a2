/*
 * Asks for fine location and write-storage together on behalf of SplashActivity and reports the
 * outcome back to it. Holding both starts the location preload. After a denial, the code picks
 * between the rationale dialog and the system-settings dialog.
 */
package com.oa.sihongyj.view.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * SplashActivity 的定位权限请求处理类（合并定位+存储两个权限请求）
 */
final class SplashActivityPermissions {

    private static final String[] LOCATION_STORAGE_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestLocationAndStoragePermissions(SplashActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_STORAGE_PERMISSIONS)) {
            target.startLocationPreload();
        } else {
            // Code 12 must match the check in handlePermissionResult.
            ActivityCompat.requestPermissions(target, LOCATION_STORAGE_PERMISSIONS, 12);
        }
    }

    static void handlePermissionResult(SplashActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 12) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.startLocationPreload();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_STORAGE_PERMISSIONS)) {
                target.showPermissionSettingsDialog();
            } else {
                target.showPermissionRationaleDialog();
            }
        }
    }
}
