package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Function;

import java.lang.ref.WeakReference;

/**
 * Casts input to WeakReference and returns ActivityTracker.activityOrEmpty's result. The int
 * constructor ignores its argument.
 */
public final class WeakReferenceUnwrapper implements Function {
    public WeakReferenceUnwrapper() {}

    @Override
    public final Object apply(Object t) {
        return ActivityTracker.activityOrEmpty((WeakReference) t);
    }

    public WeakReferenceUnwrapper(int i) {}
}
