package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.EngagementRequest;

/**
 * Event named "engagement-request-outcome", whose payload is an EngagementRequest.Outcome.
 */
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
