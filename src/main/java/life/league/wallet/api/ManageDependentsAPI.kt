/*
 * Declares the request messages for managing dependents. Each is a Moshi-serializable data class
 * whose superclass gets a fixed message name, and its JSON keys come from the @Json names. Fields
 * with defaults may be left out by callers.
 */
package life.league.wallet.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.socket.MessageRequest

class ManageDependentsAPI {

    /**
     * sortByDexInvitationStatus is sent as true unless the caller passes false.
     */
    @JsonClass(generateAdapter = true)
    data class GetDependentsRequest(
        @Json(name = "user_id") val userId: String,
        @Json(name = "group_id") val groupId: String,
        @Json(name = "sort_by_actionable_dex_invitation_status") val sortByDexInvitationStatus: Boolean = true,
    ) : MessageRequest("get_dependents")

    @JsonClass(generateAdapter = true)
    data class SendDependentInviteRequest(
        @Json(name = "dependent_id") val dependentId: String,
        @Json(name = "email") val dependentEmail: String,
    ) : MessageRequest("invite_dependent")

    @JsonClass(generateAdapter = true)
    data class ManageDependentsActionsRequest(
        @Json(name = "qle_request_id") val qleRequestId: String = "",
    ) : MessageRequest("get_dependents_actions")

    /**
     * relationshipType and action must always be supplied, while both ids fall back to their
     * declared defaults when omitted.
     */
    @JsonClass(generateAdapter = true)
    data class DependentSchemaRequest(
        @Json(name = "relationship_type") val relationshipType: String,
        @Json(name = "action") val action: String,
        @Json(name = "qle_request_id") val qleRequestId: String = "",
        @Json(name = "dependent_id") val dependentId: String = "",
    ) : MessageRequest("get_dependent_schema_mobile")
}
