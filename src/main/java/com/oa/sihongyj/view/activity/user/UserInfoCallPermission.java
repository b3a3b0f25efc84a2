/*
 * Guards UserInfoActivity.dialTel behind the call-phone permission. It dials at once when the
 * permission is held, and otherwise waits for the dialog result that the activity forwards.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UserInfoCallPermission {

  private static final String[] callPermissions = new String[]{"android.permission.CALL_PHONE"};

  static void requestCallPermission(UserInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, callPermissions)) {
      target.dialTel();
    } else {
      ActivityCompat.requestPermissions(target,  callPermissions, 13);
    }
  }

  static void handleCallPermissionResult(UserInfoActivity target, int requestCode,
                                         int[] grantResults) {
    if (requestCode == 13) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.dialTel();
      } else {
        // Only a refusal with no rationale left shows the settings message; a refusal that can
        // still be asked again shows nothing.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, callPermissions)) {
          target.showCallPermissionDenied();
        }
      }
    }
  }
}
