package com.glia;

import java.util.function.Predicate;

/**
 * Predicate that casts to String and delegates to QueueManager.isValidQueueId. The int constructor
 * ignores its argument.
 */
public final class StringPredicate implements Predicate {
    public StringPredicate() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return QueueManager.isValidQueueId((String) obj);
    }

    public StringPredicate(int i) {
    }
}
