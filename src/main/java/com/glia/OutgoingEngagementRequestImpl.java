/*
 * Visitor-started engagement request that can be cancelled. Its id comes from the connection info,
 * and cancel asks the engagement API to cancel that id, reporting to an optional callback.
 */
package com.glia;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.OutgoingEngagementRequest;
import com.glia.androidsdk.internal.engagement.EngagementApi;

import java.util.function.Consumer;

public class OutgoingEngagementRequestImpl extends EngagementBase implements OutgoingEngagementRequest {
    public OutgoingEngagementRequestImpl(ConnectionInfo connInfo, EngagementApi requestService) {
        super(connInfo.getId(), requestService);
    }

    /**
     * No-callback form; delegates with a null callback.
     */
    @Override
    public void cancel() {
        this.cancel(null);
    }

    @Override
    public void cancel(Consumer<GliaException> callback) {
        ActionRunner.runReportingErrors(() -> cancelRequest(callback), callback);
    }

    private void cancelRequest(Consumer callback) {
        this.getRequestService().cancelEngagement(this.getId(), callback);
    }
}
