/*
 * RxJava Predicate that casts its input to a Pair and passes it when VisitorManager.isErrorPresent
 * finds a non-null second element.
 */
package com.glia.androidsdk.internal;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.functions.Predicate;

public final class ErrorPresentPredicate implements Predicate {
    public ErrorPresentPredicate() {}

    @Override
    public final boolean test(Object retry) {
        return VisitorManager.isErrorPresent((Pair) retry);
    }

    public ErrorPresentPredicate(int i) {}
}
