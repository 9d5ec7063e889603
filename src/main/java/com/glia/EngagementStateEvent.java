/*
 * Identifies the engagement state update event by its name and by EngagementState as the class its
 * payload is read as.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.engagement.EngagementState;

public class EngagementStateEvent implements Engagement.EngagementEvent<EngagementState> {
    @NonNull
    @Override
    public String getName() {
        return "engagement_state_update";
    }

    @NonNull
    @Override
    public Class<EngagementState> getType() {
        return EngagementState.class;
    }
}
