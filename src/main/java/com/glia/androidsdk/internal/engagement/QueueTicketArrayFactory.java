package com.glia.androidsdk.internal.engagement;

import java.util.function.IntFunction;

/**
 * Written from its caller (EngagementApi.parseQueueTickets): the array generator for
 * Stream.toArray, through EngagementApi.newQueueTicketArray. The int constructor ignores its
 * argument.
 */
public final class QueueTicketArrayFactory implements IntFunction {
    public QueueTicketArrayFactory() {
    }

    @Override
    public final Object apply(int size) {
        return EngagementApi.newQueueTicketArray(size);
    }

    public QueueTicketArrayFactory(int i) {
    }
}
