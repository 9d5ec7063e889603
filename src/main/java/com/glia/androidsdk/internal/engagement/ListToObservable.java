package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Written from its caller (EngagementApi.observeTicketUpdates): used with flatMap, one list
 * becomes a stream of its items, emitted one by one. The int constructor ignores its argument.
 */
public final class ListToObservable implements Function {
    public ListToObservable() {
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromIterable((List<?>) obj);
    }

    public ListToObservable(int i) {
    }
}
