/*
 * RxJava function that hands each value to ResultUnwrapper.unwrapResult and returns what it gives
 * back.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function {
    public ResultMapper() {}

    @Override
    public final Object apply(Object obj) {
        return ResultUnwrapper.unwrapResult(obj);
    }

    public ResultMapper(int i) {}
}
