package com.zenrolix;

import io.reactivex.rxjava3.functions.Predicate;

public final class NullSafePredicate implements Predicate {
    public NullSafePredicate() {}

    @Override
    public final boolean test(Object o) {
        // Delegates to TicketUtils.isTicketValue. The int constructor ignores its argument.
        return TicketUtils.isTicketValue(o);
    }

    public NullSafePredicate(int i) {}
}
