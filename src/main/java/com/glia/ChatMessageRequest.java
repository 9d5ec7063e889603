/*
 * Gson body for sending a chat message: text content or an attachment, a site id and queue ids,
 * and optional webhooks; every field is fixed at construction.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.chat.MessageAttachment;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMessageRequest {
    @SerializedName("source")
    private final String source = "visitor_integrator";

    @SerializedName("content")
    private final String content;

    @SerializedName("site_id")
    private final String siteId;

    @SerializedName("queue_ids")
    private final String[] queueIds;

    @SerializedName("attachment")
    private final MessageAttachment attachment;

    @SerializedName("webhooks")
    @Nullable
    public final List<Webhook> webhooks;

    public ChatMessageRequest(String content,
                              String siteId,
                              String[] queueIds,
                              MessageAttachment attachment,
                              @Nullable List<Webhook> webhooks) {
        this.content = content;
        this.siteId = siteId;
        this.queueIds = queueIds;
        this.attachment = attachment;
        this.webhooks = webhooks;
    }
}
