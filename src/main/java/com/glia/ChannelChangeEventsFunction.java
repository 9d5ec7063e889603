package com.glia;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapper that casts its argument to JsonEventChannel. Any other type throws ClassCastException.
 */
public final class ChannelChangeEventsFunction implements Function {
    public ChannelChangeEventsFunction() {}

    @Override
    public final Object apply(Object o) {
        return EngagementManager.changeEvents((JsonEventChannel) o);
    }

    public ChannelChangeEventsFunction(int i) {}
}
