/*
 * Parses an engagement from a push message's data map, either from a JSON blob under "engagement"
 * or, failing that, from flat dotted keys such as "engagement.id". Gson handles the blob and each
 * enum value, so the @SerializedName strings on the fields and EndReason constants define the
 * accepted wire names. parse returns null rather than throwing when a required flat key is absent,
 * while optional parts such as sub-engagements quietly become null.
 */
package com.glia

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Built by Gson from a JSON blob or assembled in parse from flat dotted keys.
 */
data class PushNotificationEngagement(
    @SerializedName("id") val id: String,
    @SerializedName("engagement_request_id") val engagementRequestId: String,
    @SerializedName("transfer_request_id") val transferRequestId: String?,
    @SerializedName("visitor_id") val visitorId: String?,
    @SerializedName("end_reason") val endReason: EndReason?,
    @SerializedName("current_sub_engagement") val currentSubEngagement: SubEngagement?,
    @SerializedName("previous_sub_engagement") val previousSubEngagement: SubEngagement?
) {
    enum class EndReason {
        @SerializedName("visitor_hung_up")
        VISITOR_HUNG_UP,

        @SerializedName("operator_hung_up")
        OPERATOR_HUNG_UP,

        @SerializedName("visitor_left")
        VISITOR_LEFT,

        @SerializedName("operator_left")
        OPERATOR_LEFT,

        @UnknownEnumValue
        UNKNOWN
    }

    companion object {
        @Suppress("LongMethod")
        fun parse(gson: Gson, messageData: Map<String, String>): PushNotificationEngagement? {
            // Prefer JSON-blob representation if present
            messageData["engagement"]
                ?.takeIf(String::isNotEmpty)
                ?.let { gson.fromJson(it, PushNotificationEngagement::class.java) }
                ?.let { return it }

            // Otherwise, build the object from individual fields
            // Required fields
            val id = messageData["engagement.id"] ?: return null
            // Only absence makes parse return null here and on the id line above; an empty string
            // is kept as is, since neither value is checked with isNotEmpty.
            val engagementRequestId = messageData["engagement.engagement_request_id"] ?: return null
            // Transfer request and visitor ids are optional and passed through unchanged,
            // including empty strings.
            val transferRequestId = messageData["engagement.transfer_request_id"]
            val visitorId = messageData["engagement.visitor_id"]
            // The raw value is fed to Gson as JSON into EndReason, so its @SerializedName strings
            // decide the match; an empty value is treated like a missing one and gives null.
            val endReason = messageData["engagement.end_reason"]
                ?.takeIf(String::isNotEmpty)
                ?.let { gson.fromJson(it, EndReason::class.java) }
            // A sub-engagement is built only if its id, operator_id and site_id are all non-empty;
            // e.g. id "s1" with operator_id "" gives null here while parse still returns the
            // engagement.
            val currentSubEngagement =
                messageData["engagement.current_sub_engagement.id"]
                    ?.takeIf(String::isNotEmpty)
                    ?.let current@{
                        val operatorId =
                            messageData["engagement.current_sub_engagement.operator_id"].let {
                                if (it.isNullOrEmpty()) {
                                    // The labelled return leaves only the current@ lambda, making
                                    // currentSubEngagement null, not the whole parse call.
                                    return@current null
                                }
                                it
                            }
                        val siteId =
                            messageData["engagement.current_sub_engagement.site_id"].let {
                                if (it.isNullOrEmpty()) {
                                    return@current null
                                }
                                it
                            }
                        // channel_url is optional and may be null or empty.
                        val channelUrl =
                            messageData["engagement.current_sub_engagement.channel_url"]
                        SubEngagement(it, operatorId, siteId, channelUrl)
                    }

            // Same rules as the current sub-engagement, read from the previous_sub_engagement
            // keys.
            val previousSubEngagement =
                messageData["engagement.previous_sub_engagement.id"]
                    ?.takeIf(String::isNotEmpty)
                    ?.let previous@{
                        val operatorId =
                            messageData["engagement.previous_sub_engagement.operator_id"].let {
                                if (it.isNullOrEmpty()) {
                                    return@previous null
                                }
                                it
                            }
                        val siteId =
                            messageData["engagement.previous_sub_engagement.site_id"].let {
                                if (it.isNullOrEmpty()) {
                                    return@previous null
                                }
                                it
                            }
                        val channelUrl =
                            messageData["engagement.previous_sub_engagement.channel_url"]
                        SubEngagement(it, operatorId, siteId, channelUrl)
                    }

            // Build the object from the collected fields
            return PushNotificationEngagement(
                id = id,
                engagementRequestId = engagementRequestId,
                transferRequestId = transferRequestId,
                visitorId = visitorId,
                endReason = endReason,
                currentSubEngagement = currentSubEngagement,
                previousSubEngagement = previousSubEngagement
            )
        }
    }
}
