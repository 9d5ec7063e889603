package com.glia.androidsdk.internal.engagement;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (EngagementApi.acceptEngagement, EngagementService): the PATCH body that
 * accepts an operator's engagement request, with the visitor's context asset id when there is one.
 */
public class AcceptEngagementRequest {
    @SerializedName("outcome")
    public final String outcome = "accepted";

    @SerializedName("visitor_context_asset_id")
    @Nullable
    public final String visitorContextAssetId;

    public AcceptEngagementRequest(@Nullable String visitorContextAssetId) {
        this.visitorContextAssetId = visitorContextAssetId;
    }
}
