/*
 * Runs ExternalPunchClockActivity's image picker only once storage, camera and coarse-location
 * permissions are held. The activity must forward its permission result here, and request code 4
 * ties that result to the request made below.
 */
package com.oa.sihongyj.view.activity.punch;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ExternalPunchClockPermissions {
    /**
     * Every entry must be granted, so one missing permission re-requests the whole set.
     */
    private static final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION"};

    // Runs the action right away when the permissions are held, otherwise requests them.
    static void performWithPermissionCheck(ExternalPunchClockActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.openImagePicker();
        } else {
            ActivityCompat.requestPermissions(target, permissions, 4);
        }
    }

    static void onRequestPermissionsResult(ExternalPunchClockActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openImagePicker();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.onPermissionDeniedForever();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
