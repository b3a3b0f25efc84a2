/*
 * Requests storage read and write access for AccFm under code 1 and handles the answer. A full
 * grant opens the accessory, a denial without a rationale points the user to system settings, and
 * any other denial shows a retry message.
 */
package com.oa.sihongyj.view.fragment.job.det;

import permissions.dispatcher.PermissionUtils;

final class AccFmPermissions {
    private static final String[] READ_STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    static void requestReadStoragePermission(AccFm fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), READ_STORAGE_PERMISSIONS)) {
            fragment.openAccessory();
        } else {
            fragment.requestPermissions(READ_STORAGE_PERMISSIONS, 1);
        }
    }

    static void onPermissionResult(AccFm fragment, int requestCode, int[] grantResults) {
        // Any request code other than 1 passes through the switch with no effect.
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openAccessory();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_STORAGE_PERMISSIONS)) {
                    fragment.showPermissionSettingsToast();
                } else {
                    fragment.showPermissionRetryToast();
                }
                break;
        }
    }
}
