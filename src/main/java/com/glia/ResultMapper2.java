package com.glia;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapper that casts its argument to JsonEventChannel. Any other type throws ClassCastException.
 */
public final class ResultMapper2 implements Function {
    public ResultMapper2() {}

    @Override
    public final Object apply(Object o) {
        return EngagementManager.changeEvents((JsonEventChannel) o);
    }

    public ResultMapper2(int i) {}
}
