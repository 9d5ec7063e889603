/*
 * Parses an engagement request, including why it failed, from a push message's data map: a
 * non-empty JSON blob under "engagement_request" is handed to Gson whole, otherwise the object is
 * assembled from flat "engagement_request.*" keys. Missing required keys yield null instead of an
 * exception, and the nested FailError is optional.
 */
package com.glia

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PushNotificationEngagementRequest(
    @SerializedName("id") val id: String,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("visitor_id") val visitorId: String,
    @SerializedName("operator_id") val operatorId: String,
    @SerializedName("fail_reason") val failReason: FailReason,
    @SerializedName("fail_error") val failError: FailError?,
) {
    enum class FailReason {
        @SerializedName("rejected")
        REJECTED,

        @SerializedName("timed_out")
        TIMEOUT,

        @SerializedName("visitor_left")
        VISITOR_LEFT,

        @SerializedName("visitor_cancel")
        VISITOR_CANCELED,

        @SerializedName("operator_left")
        OPERATOR_LEFT,

        @SerializedName("operator_cancel")
        OPERATOR_CANCELED,

        @SerializedName("error")
        ERROR,

        @UnknownEnumValue
        UNKNOWN
    }

    data class FailError(
        @SerializedName("type") val type: String,
        @SerializedName("ref") val ref: String,
        @SerializedName("message") val message: String?,
    )

    companion object {
        fun parse(
            gson: Gson,
            messageData: Map<String, String>
        ): PushNotificationEngagementRequest? {
            // Prefer JSON-blob representation if present
            messageData["engagement_request"]
                ?.takeIf(String::isNotEmpty)
                ?.let { gson.fromJson(it, PushNotificationEngagementRequest::class.java) }
                ?.let { return it }

            // As a fallback, build PushNotificationEngagementRequest from
            // individual fields
            val id = messageData["engagement_request.id"] ?: return null
            // These ids are required only in the sense of presence: a missing key returns null,
            // but an empty string is accepted.
            val siteId = messageData["engagement_request.site_id"] ?: return null
            val visitorId = messageData["engagement_request.visitor_id"] ?: return null
            val operatorId = messageData["engagement_request.operator_id"] ?: return null
            // fail_reason is stricter: it must be non-empty and Gson must produce a value from it,
            // otherwise parse returns null, since failReason is non-nullable.
            val failReason = messageData["engagement_request.fail_reason"]
                ?.takeIf(String::isNotEmpty)
                ?.let {
                    gson.fromJson(it, FailReason::class.java)
                } ?: return null
            // FailError needs both a non-empty type and a non-empty ref, else failError is null;
            // message is optional, so type "x" with ref "y" and no message gives FailError("x",
            // "y", null).
            val failError =
                messageData["engagement_request.fail_error.type"]?.takeIf(String::isNotEmpty)?.let { type ->
                    messageData["engagement_request.fail_error.ref"]?.takeIf(String::isNotEmpty)?.let { ref ->
                        val message =
                            messageData["engagement_request.fail_error.message"]
                        FailError(type, ref, message)
                    }
                }

            // Build object from collected fields
            return PushNotificationEngagementRequest(
                id = id,
                siteId = siteId,
                visitorId = visitorId,
                operatorId = operatorId,
                failReason = failReason,
                failError = failError
            )
        }
    }
}
