package com.glia.androidsdk.internal.engagement;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (EngagementApi.endEngagement, EngagementService): the PATCH body that
 * ends an engagement.
 */
public class EndEngagementRequest {
    @SerializedName("state")
    public final String state = "ended";
}
