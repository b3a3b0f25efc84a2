/*
 * Runs MeFragment's contact and phone actions once runtime permissions allow them.
 * requestContactsPermission either proceeds directly or requests with code 9. onPermissionResult
 * sends codes 8 and 9 to separate handlers for a grant, a permanent denial and a plain denial.
 */
package com.oa.sihongyj.view.fragment;

import permissions.dispatcher.PermissionUtils;

final class MeFragmentPermissions {
    private static final String[] CALL_PHONE_PERMISSIONS = {
            "android.permission.CALL_PHONE"
    };

    private static final String[] READ_CONTACTS_PERMISSIONS = {
            "android.permission.READ_CONTACTS"
    };

    static void requestContactsPermission(MeFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), READ_CONTACTS_PERMISSIONS)) {
            fragment.onPermissionGranted();
        } else {
            fragment.requestPermissions(READ_CONTACTS_PERMISSIONS, 9);
        }
    }

    // request code 8: call phone, 9: read contacts
    static void onPermissionResult(MeFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 8:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.callServicePhone();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, CALL_PHONE_PERMISSIONS)) {
                    fragment.retryPermissionDenied();
                }
                break;
            case 9:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_CONTACTS_PERMISSIONS)) {
                    fragment.onPermissionDeniedForever();
                } else {
                    fragment.onPermissionDenied();
                }
                break;
        }
    }
}
