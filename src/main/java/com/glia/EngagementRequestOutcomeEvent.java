/*
 * Event descriptor for engagement request outcomes: it names the event engagement-request-outcome
 * and declares EngagementRequest.Outcome as its payload type.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.EngagementRequest;

public class EngagementRequestOutcomeEvent implements EngagementRequest.EngagementRequestEvent<EngagementRequest.Outcome> {

    @Override
    public @NonNull String getName() {
        return "engagement-request-outcome";
    }

    @Override
    public @NonNull Class<EngagementRequest.Outcome> getType() {
        return EngagementRequest.Outcome.class;
    }
}
