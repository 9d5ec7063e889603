package com.glia.widgets.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;

/**
 * Function of (Context, permission name) -> permission status as returned by
 * {@link ContextCompat#checkSelfPermission(Context, String)}.
 */
public final class PermissionCheckFunction implements Function2 {

    public PermissionCheckFunction() {}

    /**
     * p1 must be a Context and p2 a permission name; the int status is returned boxed as an
     * Integer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final int permissionStatus = ContextCompat.checkSelfPermission((Context) p1, (String) p2);
        return permissionStatus;
    }

    public PermissionCheckFunction(int i) {}
}
