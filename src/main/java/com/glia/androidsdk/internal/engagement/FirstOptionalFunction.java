/*
 * Maps a ticket list to an Optional of its first element through EngagementApi.getFirstOptional;
 * an empty list yields an empty Optional.
 */
package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class FirstOptionalFunction implements Function {
    public FirstOptionalFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.getFirstOptional((List) obj);
    }

    public FirstOptionalFunction(int i) {
    }
}
