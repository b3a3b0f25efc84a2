/*
 * Runs InternalPunchClockActivity's punch submission only once coarse location is granted. The
 * activity must forward its permission result here, and request code 5 keeps that result apart
 * from other requests.
 */
package com.oa.sihongyj.view.activity.punch;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class InternalPunchClockPermissions {
    private static final String[] permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    // Runs the action right away when the permission is held, otherwise requests it.
    static void performWithPermissionCheck(InternalPunchClockActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.submitPunch();
        } else {
            ActivityCompat.requestPermissions(target, permissions, 5);
        }
    }

    static void onRequestPermissionsResult(InternalPunchClockActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 5:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.submitPunch();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                    target.showSettingsHint();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
