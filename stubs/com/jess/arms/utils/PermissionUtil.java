package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the MVP framework's PermissionUtil (not served): asks RxPermissions for a set of
 * permissions and reports one of three outcomes to a {@link PermissionCallback}. Errors from the
 * request go to the RxErrorHandler.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /** The outcome of one request; exactly one method is called. */
    public interface PermissionCallback {
        /** Every requested permission is granted. */
        void onPermissionGranted();

        /** Some permissions were denied but may be asked for again. */
        void onPermissionDenied(List<String> permissions);

        /** Some permissions were denied with "never ask again"; only the settings screen helps. */
        void onPermissionDeniedForever(List<String> permissions);
    }

    /**
     * Requests the given permissions. Already granted ones are not asked again; when all are
     * granted the callback hears onPermissionGranted at once. If some are denied, onPermissionDenied
     * gets the ones that may be asked again; if all denied ones are "never ask again",
     * onPermissionDeniedForever gets them.
     */
    public static void requestPermissions(final PermissionCallback callback, RxPermissions rxPermissions,
                                          final RxErrorHandler errorHandler, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        rxPermissions.requestEach(needed.toArray(new String[0]))
                .toList()
                .subscribe(results -> {
                    List<String> denied = new ArrayList<>();
                    List<String> deniedForever = new ArrayList<>();
                    for (Permission result : results) {
                        if (result.granted) {
                            continue;
                        }
                        if (result.shouldShowRequestPermissionRationale) {
                            denied.add(result.name);
                        } else {
                            deniedForever.add(result.name);
                        }
                    }
                    if (!denied.isEmpty()) {
                        callback.onPermissionDenied(denied);
                    } else if (!deniedForever.isEmpty()) {
                        callback.onPermissionDeniedForever(deniedForever);
                    } else {
                        callback.onPermissionGranted();
                    }
                }, error -> {
                    if (errorHandler != null) {
                        errorHandler.handleError(error);
                    }
                });
    }

    /** Requests writing (and so reading) external storage. */
    public static void requestExternalStorage(PermissionCallback callback, RxPermissions rxPermissions,
                                              RxErrorHandler errorHandler) {
        requestPermissions(callback, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Requests the camera. */
    public static void requestCamera(PermissionCallback callback, RxPermissions rxPermissions,
                                     RxErrorHandler errorHandler) {
        requestPermissions(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }
}
