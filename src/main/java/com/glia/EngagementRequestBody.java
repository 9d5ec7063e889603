/*
 * Gson body for an engagement request. source is always "sdk" and visitor_capabilities is always
 * VisitorCapabilities.DEFAULT; every other field comes from the constructor.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.Engagement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementRequestBody {
  @SerializedName("source")
  public final String source = "sdk";

  @SerializedName("visitor_capabilities")
  public final VisitorCapabilities visitorCapabilities = VisitorCapabilities.DEFAULT;

  @SerializedName("site_id")
  public final String siteId;

  @SerializedName("media")
  public final Engagement.MediaType media;

  /**
   * An array, so one request can name several queues.
   */
  @SerializedName("queue_ids")
  public final String[] queueIds;

  /**
   * mediaOptions, webhooks and visitorContextAssetId may be null, while the remaining constructor
   * arguments carry no such annotation.
   */
  @SerializedName("media_options")
  @Nullable
  public final OneWayRequest mediaOptions;

  @SerializedName("webhooks")
  @Nullable
  public final List<Webhook> webhooks;

  @SerializedName("visitor_metadata")
  public final VisitorMetadata visitorMetadata;

  /**
   * An optional asset id sent next to the visitor metadata for this request.
   */
  @SerializedName("visitor_context_asset_id")
  @Nullable
  public final String visitorContextAssetId;

  public EngagementRequestBody(String siteId,
                               Engagement.MediaType mediaType,
                               String[] queueIds,
                               @Nullable OneWayRequest mediaOptions,
                               @Nullable List<Webhook> webhooks,
                               @Nullable String visitorContextAssetId,
                               VisitorMetadata visitorMetadata) {
    this.siteId = siteId;
    this.media = mediaType;
    this.queueIds = queueIds;
    this.mediaOptions = mediaOptions;
    this.webhooks = webhooks;
    this.visitorContextAssetId = visitorContextAssetId;
    this.visitorMetadata = visitorMetadata;
  }
}
