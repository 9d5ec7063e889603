/*
 * Gson model of a queue ticket with its id, site id and state; equality and hashing use all three
 * values.
 */
package com.glia;

import com.glia.androidsdk.queuing.QueueTicket;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QueueTicketData {

    @SerializedName("id")
    private String ticketId;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("state")
    private QueueTicket.State state;

    public String getTicketId() {
        return ticketId;
    }

    public String getSiteId() {
        return siteId;
    }

    public QueueTicket.State getState() {
        return state;
    }

    /**
     * A ticket counts as waiting only in REQUEST_SENT or ENQUEUED; any other state, including a
     * null state, gives false.
     */
    public boolean isWaiting() {
        return state == QueueTicket.State.REQUEST_SENT || state == QueueTicket.State.ENQUEUED;
    }

    @Override
    public boolean equals(Object object1) {
        if (this == object1) return true;
        if (object1 == null || getClass() != object1.getClass()) return false;
        QueueTicketData that = (QueueTicketData) object1;
        // States are compared by reference, so two null states count as equal.
        return Objects.equals(ticketId, that.ticketId) && Objects.equals(siteId, that.siteId) && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketId, siteId, state);
    }
}
