/*
 * JSON body for starting an engagement, with fields keyed by their SerializedName names. All
 * fields are final and set once in the constructor, except source and visitorCapabilities, which
 * are fixed.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.androidsdk.Engagement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StartEngagementRequest {
    /**
     * Fixed for every request; no constructor parameter sets it.
     */
    @SerializedName("source") public final String source = "sdk";
    @SerializedName("site_id") public final String siteId;
    @SerializedName("media") public final Engagement.MediaType media;
    @SerializedName("operator_id") public final String operatorId;
    /**
     * With Gson's default settings a null field is left out of the JSON, so these nullable keys
     * appear only when set.
     */
    @SerializedName("media_options") @Nullable public final OneWayRequest mediaOptions;
    @SerializedName("webhooks") @Nullable public final List<Webhook> webhooks;
    @SerializedName("visitor_context_asset_id") @Nullable public final String visitorContextAssetId;
    @SerializedName("visitor_metadata") public final VisitorMetadata visitorMetadata;
    /**
     * Always DEFAULT, whatever the caller passes.
     */
    @SerializedName("visitor_capabilities") public final VisitorCapabilities visitorCapabilities = VisitorCapabilities.DEFAULT;

    public StartEngagementRequest(String siteId, Engagement.MediaType media, String operatorId, @Nullable OneWayRequest mediaOptions, @Nullable List<Webhook> webhooks, @Nullable String visitorContextAssetId, @NonNull VisitorMetadata visitorMetadata) {
        this.siteId = siteId;
        this.media = media;
        this.operatorId = operatorId;
        this.mediaOptions = mediaOptions;
        this.webhooks = webhooks;
        this.visitorContextAssetId = visitorContextAssetId;
        this.visitorMetadata = visitorMetadata;
    }
}
