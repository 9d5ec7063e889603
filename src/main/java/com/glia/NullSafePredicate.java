package com.glia;

import io.reactivex.rxjava3.functions.Predicate;

public final class NullSafePredicate implements Predicate {
    public NullSafePredicate() {}

    @Override
    public final boolean test(Object o) {
        // Delegates to QueueManager.isTicket. The int constructor ignores its argument.
        return QueueManager.isTicket(o);
    }

    public NullSafePredicate(int i) {}
}
