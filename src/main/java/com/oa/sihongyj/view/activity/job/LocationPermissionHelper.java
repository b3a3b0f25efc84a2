/*
 * Asks for fine location permission on behalf of PcTemplateMapActivity and turns the outcome into
 * one of three callbacks on it. requestLocationPermission continues at once if the permission is
 * already granted; otherwise it asks the system with request code 10. The activity must forward
 * its permission result here, where code 10 selects the handling.
 */
package com.oa.sihongyj.view.activity.job;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {
    private static final String[] PERMISSION_LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};

    static void requestLocationPermission(PcTemplateMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
            target.moveToSelectedOrLocate();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, 10);
        }
    }

    static void onRequestPermissionsResult(PcTemplateMapActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so the activity can share its callback
        // with other requests.
        if (requestCode == 10) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.moveToSelectedOrLocate();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATION)) {
                target.onLocationPermissionRejected();
            } else {
                target.onLocationPermissionFailed();
            }
        }
    }
}
