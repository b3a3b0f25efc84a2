/*
 * Runs the same request-then-callback flow for MeDetailsActivity, covering camera and
 * read-external-storage together. A grant calls onPermissionGranted, and a refusal is split by
 * whether the system would still show a rationale.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MeDetailsPermission {

  private static final String[] cameraStoragePermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  static void requestCameraStoragePermission(MeDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, cameraStoragePermissions)) {
      target.onPermissionGranted();
    } else {
      ActivityCompat.requestPermissions(target,  cameraStoragePermissions, 7);
    }
  }

  static void handleCameraStoragePermissionResult(MeDetailsActivity target,
                                                  int requestCode, int[] grantResults) {
    if (requestCode == 7) {
      // verifyPermissions needs every entry granted, so refusing either of the two permissions
      // counts as a denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onPermissionGranted();
      } else {
        // A false rationale after a refusal means the user chose not to be asked again, so only
        // the app settings can grant it now.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
          target.onPermissionDeniedForever();
        } else {
          target.onPermissionDenied();
        }
      }
    }
  }
}
