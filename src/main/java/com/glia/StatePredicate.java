package com.glia;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Rx filter that keeps the statuses MedraConnection.isDisconnectedStatus accepts. The int constructor
 * ignores its argument.
 */
public final class StatePredicate implements Predicate {
    public StatePredicate() {}

    public StatePredicate(int i) {}

    @Override
    public final boolean test(Object obj) {
        return MedraConnection.isDisconnectedStatus((MedraConnection.ConnectionStatus) obj);
    }
}
