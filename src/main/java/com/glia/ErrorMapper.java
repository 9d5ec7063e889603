/*
 * Rx function that turns a Throwable into a SiteInfoRepository failure result; the int constructor
 * ignores its argument.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorMapper implements Function {
    public ErrorMapper() {}

    public ErrorMapper(int i) {}

    @Override
    public final Object apply(Object obj) {
        return SiteInfoRepository.createFailureResult((Throwable) obj);
    }
}
