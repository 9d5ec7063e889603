/*
 * RxJava Predicate that casts each value to LifecycleState and passes it only when
 * VisitorManager.isForegroundEvent finds it equals IN_FOREGROUND.
 */
package com.glia.androidsdk.internal;

import io.reactivex.rxjava3.functions.Predicate;

public final class ForegroundPredicate implements Predicate {
    public ForegroundPredicate() {}

    @Override
    public final boolean test(Object lifecycleState) {
        return VisitorManager.isForegroundEvent((AppLifecycle.LifecycleState) lifecycleState);
    }

    public ForegroundPredicate(int i) {}
}
