package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (not served): runtime permissions as Rx streams. No system dialog is
 * shown: a request reports, per permission, what the device already holds
 * ({@link ContextCompat#checkSelfPermission}). Under Robolectric, permissions are granted through
 * the shadow application before the request.
 */
public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    /** The fragment's activity is looked up at request time, so the fragment may attach later. */
    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one {@link Permission} per requested permission, in order, when subscribed. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            Activity host = activity();
            List<Permission> results = new ArrayList<>(permissions.length);
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(host, name)
                        == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted
                        && ActivityCompat.shouldShowRequestPermissionRationale(host, name);
                results.add(new Permission(name, granted, rationale));
            }
            return Observable.fromIterable(results);
        });
    }

    /** Emits true when every requested permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
