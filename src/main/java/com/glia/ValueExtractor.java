/*
 * A raw RxJava function that pulls the queue array out of a QueuesResponse; any other input throws
 * ClassCastException.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class ValueExtractor implements Function {
    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((QueuesResponse) obj).getQueues();
    }

    public ValueExtractor(int i) {
    }
}
