/*
 * Gates two fragment actions behind Android runtime permissions: each request method checks its
 * permission set with PermissionUtils and either runs the action at once or asks the fragment to
 * request permissions with a fixed code. The fragment's permission callback is expected to forward
 * to onPermissionResult. That method matches the code, runs the action when every grant succeeded,
 * and otherwise picks a message based on whether the system would still show a rationale.
 */
package com.oa.sihongyj.view.fragment;

import permissions.dispatcher.PermissionUtils;

final class CommAccessoryFragmentPermissions {
    private static final String[] CAMERA_STORAGE_PERMISSIONS = {
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    private static final String[] READ_STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    static void requestCameraAndStoragePermission(CommAccessoryFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_STORAGE_PERMISSIONS)) {
            fragment.openImagePicker();
        } else {
            // Code 3 must match the case in onPermissionResult, because the answer arrives later
            // in the fragment's permission callback and not here.
            fragment.requestPermissions(CAMERA_STORAGE_PERMISSIONS, 3);
        }
    }

    static void requestReadStoragePermission(CommAccessoryFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), READ_STORAGE_PERMISSIONS)) {
            fragment.openAttachment();
        } else {
            // Code 2 is what onPermissionResult uses to route the answer back to openAttachment.
            fragment.requestPermissions(READ_STORAGE_PERMISSIONS, 2);
        }
    }

    // request code 2: read storage, 3: camera and storage
    static void onPermissionResult(CommAccessoryFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openAttachment();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, READ_STORAGE_PERMISSIONS)) {
                    fragment.showPermissionHint();
                } else {
                    fragment.showPermissionError();
                }
                break;
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.openImagePicker();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_STORAGE_PERMISSIONS)) {
                    fragment.showCameraPermissionDisabled();
                } else {
                    fragment.showPermissionDenied();
                }
                break;
        }
    }
}
