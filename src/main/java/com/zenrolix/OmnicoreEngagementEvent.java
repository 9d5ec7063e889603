package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.omnicore.OmnicoreEngagement;

public class OmnicoreEngagementEvent implements Glia.OmnicoreEvent<OmnicoreEngagement> {

    @NonNull
    @Override
    public String getName() {
        // Key under which this event is registered and looked up.
        return "omnicore-engagement";
    }

    @NonNull
    @Override
    public Class<OmnicoreEngagement> getType() {
        // Payload class delivered with this event.
        return OmnicoreEngagement.class;
    }
}
