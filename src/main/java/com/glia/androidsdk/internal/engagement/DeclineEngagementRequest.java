package com.glia.androidsdk.internal.engagement;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (EngagementApi.declineEngagement, EngagementService): the PATCH body
 * that rejects an operator's engagement request.
 */
public class DeclineEngagementRequest {
    @SerializedName("outcome")
    public final String outcome = "rejected";
}
