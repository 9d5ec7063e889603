package com.glia;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Adapts Optional::orElseThrow (EngagementManager's camera device stream) to an RxJava Function. The argument must be an Optional.
 */
public final /* synthetic */ class OptionalUnwrapFunction implements Function {
    public OptionalUnwrapFunction() {}

    @Override
    public final Object apply(Object obj) {
        return ((Optional) obj).orElseThrow();
    }

    public OptionalUnwrapFunction(int i) {}
}
