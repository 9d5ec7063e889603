package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

/**
 * Parses the engagement object into VisitorEngagementState, going through its JSON text and
 * ApiClientFactory.
 */
public final class TicketResponseParser implements Function {
    public TicketResponseParser() {
    }

    @Override
    public final Object apply(Object obj) {
        return EngagementApi.ticketResponseOf((JSONObject) obj);
    }

    public TicketResponseParser(int i) {
    }
}
