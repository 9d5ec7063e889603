/*
 * RxJava Predicate that casts each item to Media.Status and delegates to VideoImpl.isDisconnected;
 * the int constructor ignores its argument.
 */
package com.glia;

import com.glia.androidsdk.comms.Media;

import io.reactivex.rxjava3.functions.Predicate;

public final class MediaStatusPredicate implements Predicate {
    public MediaStatusPredicate() {}

    @Override
    public final boolean test(Object o) {
        return VideoImpl.isDisconnected((Media.Status) o);
    }

    public MediaStatusPredicate(int i) {}
}
