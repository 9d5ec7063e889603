package com.glia;

import com.glia.androidsdk.internal.engagement.EngagementApi;

/**
 * An engagement request on its way (started by the visitor or offered by an operator): its id
 * and the service that accepts, declines or cancels it.
 */
public abstract class EngagementBase {
    private final String id;
    private final EngagementApi requestService;

    protected EngagementBase(String id, EngagementApi requestService) {
        this.id = id;
        this.requestService = requestService;
    }

    public String getId() {
        return id;
    }

    protected EngagementApi getRequestService() {
        return requestService;
    }
}
