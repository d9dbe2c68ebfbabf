package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' Permission (not served): the answer for one permission, as emitted
 * by {@link RxPermissions#requestEach(String...)}.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the app may ask again; false together with !granted means "never ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
