/*
 * RxJava Function that reduces a QueueTicket to its state, suited to map on a stream of tickets;
 * the int constructor ignores its argument.
 */
package com.glia;

import com.glia.androidsdk.queuing.QueueTicket;

import io.reactivex.rxjava3.functions.Function;

public final class QueueTicketStateMapper implements Function<QueueTicket, QueueTicket.State> {
    public QueueTicketStateMapper() {}

    @Override public final QueueTicket.State apply(QueueTicket it) {
        return it.getState();
    }

    public QueueTicketStateMapper(int i) {}
}
