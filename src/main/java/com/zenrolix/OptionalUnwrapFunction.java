package com.zenrolix;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Adapts EngagementManager.unwrapOptional to an RxJava Function. The argument must be an Optional.
 */
public final /* synthetic */ class OptionalUnwrapFunction implements Function {
    public OptionalUnwrapFunction() {}

    @Override
    public final Object apply(Object obj) {
        return EngagementManager.unwrapOptional((Optional) obj);
    }

    public OptionalUnwrapFunction(int i) {}
}
