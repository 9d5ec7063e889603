/*
 * Holds the engagement requests, engagements and ended engagements read from JSON under the keys
 * their annotations name, and filters them by site or by request id. Equality, hash and the text
 * form all cover the three lists.
 */
package com.glia

import com.glia.androidsdk.EngagementRequest
import com.google.gson.annotations.SerializedName
import java.util.Optional

class VisitorEngagementState(
    @SerializedName("requests")
    val requests: List<EngagementRequestData> = emptyList(),
    @SerializedName("engagements")
    private val engagements: List<EngagementInfo> = emptyList(),
    @SerializedName("ended_engagements")
    private val endedEngagements: List<EndedEngagementInternal> = emptyList()
) {
    fun endedEngagementsForSite(siteId: String): List<EndedEngagementInternal> = endedEngagements.filter { it.matchesSite(siteId) }

    fun engagementsForSite(siteId: String): List<EngagementInfo> = engagements.filter { it.matchesSiteId(siteId) }

    /**
     * Takes the first request whose id matches and whose outcome is not null, skipping matching
     * requests that have none. For requests [{id 1, no outcome}, {id 1, outcome X}] it gives X;
     * with no match it gives an empty Optional.
     */
    fun findOutcome(engagementRequestId: String): Optional<EngagementRequest.Outcome> =
        Optional.ofNullable(requests.filter { it.outcome != null && it.id == engagementRequestId }.map { it.outcome }.firstOrNull())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorEngagementState) return false
        if (requests != other.requests) return false
        if (engagements != other.engagements) return false
        if (endedEngagements != other.endedEngagements) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requests.hashCode()
        result = 31 * result + engagements.hashCode()
        result = 31 * result + endedEngagements.hashCode()
        return result
    }

    override fun toString(): String {
        return "EngagementState(requests=$requests, engagements=$engagements, endedEngagements=$endedEngagements)"
    }
}
