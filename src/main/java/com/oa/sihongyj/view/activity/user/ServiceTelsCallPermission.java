/*
 * Guards ServiceTelsActivity.dialTel behind the call-phone permission. A held permission dials at
 * once. Otherwise the dialog result, forwarded by the activity, either dials or picks between the
 * never-ask and plain denial messages.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ServiceTelsCallPermission {

  private static final String[] callPermissions = new String[]{"android.permission.CALL_PHONE"};

  static void requestCallPermission(ServiceTelsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, callPermissions)) {
      target.dialTel();
    } else {
      ActivityCompat.requestPermissions(target,  callPermissions, 11);
    }
  }

  static void handleCallPermissionResult(ServiceTelsActivity target, int requestCode,
                                         int[] grantResults) {
    // Must equal the code used in requestCallPermission; other codes fall through untouched.
    if (requestCode == 11) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.dialTel();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, callPermissions)) {
          target.showCallPermissionNeverAsk();
        } else {
          target.showCallPermissionDenied();
        }
      }
    }
  }
}
