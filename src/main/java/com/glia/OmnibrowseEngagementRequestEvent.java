/*
 * Event key for incoming engagement requests, naming the event and the payload class that typed
 * subscriptions use.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.IncomingEngagementRequest;
import com.glia.androidsdk.omnibrowse.Omnibrowse;

public class OmnibrowseEngagementRequestEvent implements Omnibrowse.OmnibrowseEvent<IncomingEngagementRequest> {
    @NonNull
    @Override
    public String getName() {
        return "omnibrowse-engagement-request";
    }

    @NonNull
    @Override
    public Class<IncomingEngagementRequest> getType() {
        return IncomingEngagementRequest.class;
    }
}
