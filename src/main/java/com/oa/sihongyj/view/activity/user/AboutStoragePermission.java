/*
 * Gates AboutActivity's next step on the write-external-storage permission. If it is already held,
 * requestStoragePermission calls back at once; otherwise it asks the system. The activity must
 * forward the dialog result to handleStoragePermissionResult, which reports a grant, a permanent
 * refusal or a plain refusal.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AboutStoragePermission {

  private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  static void requestStoragePermission(AboutActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
      target.requestPermissionAgain();
    } else {
      ActivityCompat.requestPermissions(target,  storagePermissions, 0);
    }
  }

  static void handleStoragePermissionResult(AboutActivity target, int requestCode,
                                            int[] grantResults) {
    // Results for any other request code are ignored, so this must equal the code passed to
    // requestPermissions above.
    if (requestCode == 0) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestPermissionAgain();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
          target.showPermissionRejected();
        } else {
          target.showPermissionFailed();
        }
      }
    }
  }
}
