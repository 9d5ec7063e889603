package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Engagement;
import com.zenrolix.androidsdk.engagement.EngagementState;

public class EngagementStateEvent implements Engagement.EngagementEvent<EngagementState> {
    @NonNull
    @Override
    public String getName() {
        // Binds the event name "engagement_state_update" to EngagementState payloads.
        return "engagement_state_update";
    }

    @NonNull
    @Override
    public Class<EngagementState> getType() {
        return EngagementState.class;
    }
}
