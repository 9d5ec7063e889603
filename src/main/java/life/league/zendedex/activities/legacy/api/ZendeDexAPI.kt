/*
 * Describes the activities socket API as request classes and method signatures. Each request data
 * class extends MessageRequest with one of the message names in the companion, and its properties,
 * renamed by @Json, make up the message's JSON body. Reads return flows of Outcome, while
 * completing and dismissing are suspend functions returning one Outcome. Two request classes share
 * the campaigns message and differ only in their default statuses.
 */
package life.league.zendedex.activities.legacy.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.MessageRequest
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse

/**
 * The socket messages of the member's activities: a day's activities, the member's campaigns,
 * one activity, completing and dismissing an activity and the suggested activity groups.
 */
interface ZendeDexAPI {

    /**
     * version defaults to 2, so callers supply the date and optionally the statuses and limit.
     */
    fun getUserHealthActivities(request: GetUserHealthActivitiesRequestV2): Flow<Outcome<ZendeDexItemsResponse>>

    /**
     * Scoped to one campaign by user_health_campaign_id; here the activity statuses are required,
     * unlike in the day request.
     */
    fun getUserHealthActivitiesForCampaign(request: GetUserHealthActivitiesForCampaignRequest): Flow<Outcome<ZendeDexItemsResponse>>

    /**
     * Active and upcoming campaigns are the same get_user_health_campaigns message; only the
     * request's default campaign_statuses tells them apart.
     */
    fun getUserActiveCampaigns(request: GetUserActiveCampaignsRequest): Flow<Outcome<CampaignsResponse>>

    fun getUserUpcomingCampaigns(request: GetUserUpcomingCampaignsRequest): Flow<Outcome<CampaignsResponse>>

    fun getSuggestedActivityGroups(): Flow<Outcome<SuggestedActivityGroupsResponse>>

    /**
     * Takes one group's id, whereas getSuggestedActivityGroups takes no argument.
     */
    fun getSuggestedActivityGroup(request: GetSuggestedActivityGroup): Flow<Outcome<SuggestedActivityGroupResponse>>

    fun getUserHealthActivity(request: GetUserHealthActivityRequest): Flow<Outcome<ZendeDexItemDetailResponse>>

    /**
     * Returns the completion reply for the activity named by user_health_activity_id.
     */
    suspend fun completeUserHealthActivity(request: CompleteUserHealthActivityRequest): Outcome<ZendeDexItemCompletionResponse>

    suspend fun dismissUserHealthActivity(request: DismissUserHealthActivityRequest): Outcome<Empty>

    /** A day's activities: [date] is the day in seconds since the epoch. */
    @JsonClass(generateAdapter = true)
    data class GetUserHealthActivitiesRequestV2(
        val version: Int = 2,
        @Json(name = "activity_statuses") val activityStatuses: List<String>? = null,
        val date: Long,
        val limit: Int? = null,
    ) : MessageRequest(GET_USER_HEALTH_ACTIVITIES) {
        companion object {
            /**
             * The form the journey experience's activity repository builds it in: its statuses,
             * day (seconds) and count are the request's activity_statuses, date and limit. The
             * request has no field for [state], so it is not sent.
             */
            operator fun invoke(state: Int, statuses: List<String>?, dayDate: Long, numOfActivitiesPerCategory: Int?) =
                GetUserHealthActivitiesRequestV2(activityStatuses = statuses, date = dayDate, limit = numOfActivitiesPerCategory)
        }
    }

    /**
     * date defaults to the current time in whole seconds, worked out anew for each request:
     * 1700000000123 ms becomes 1700000000. count goes out under the key limit.
     */
    @JsonClass(generateAdapter = true)
    data class GetUserHealthActivitiesForCampaignRequest(
        val version: Int = 2,
        @Json(name = "user_health_campaign_id") val campaignId: String,
        @Json(name = "activity_statuses") val activityStatuses: List<String>,
        val date: Long = System.currentTimeMillis() / 1000,
        @Json(name = "limit") val count: Int? = null,
    ) : MessageRequest(GET_USER_HEALTH_ACTIVITIES_FOR_CAMPAIGN)

    /**
     * campaign_statuses defaults to the one-item list ["active"]; either list may be set to null.
     */
    @JsonClass(generateAdapter = true)
    data class GetUserActiveCampaignsRequest(
        @Json(name = "campaign_statuses") val campaignStatuses: List<String>? = listOf("active"),
        @Json(name = "campaign_types") val campaignTypes: List<String>? = null,
    ) : MessageRequest(GET_USER_HEALTH_CAMPAIGNS)

    /**
     * Same message and fields as the active request, with ["scheduled"] as the default status.
     * Setting campaignStatuses replaces that default.
     */
    data class GetUserUpcomingCampaignsRequest(
        @Json(name = "campaign_statuses") val campaignStatuses: List<String>? = listOf("scheduled"),
        @Json(name = "campaign_types") val campaignTypes: List<String>? = null,
    ) : MessageRequest(GET_USER_HEALTH_CAMPAIGNS)

    /** One activity: by its own [id], or by the [campaignId] and [activityId] it was made from. */
    @JsonClass(generateAdapter = true)
    data class GetUserHealthActivityRequest(
        val id: String? = null,
        @Json(name = "campaign_id") val campaignId: String? = null,
        @Json(name = "activity_id") val activityId: String? = null,
    ) : MessageRequest(GET_USER_HEALTH_ACTIVITY)

    /** One suggested group with its activities. */
    @JsonClass(generateAdapter = true)
    data class GetSuggestedActivityGroup(
        @Json(name = "suggested_activity_group_id") val groupId: String,
    ) : MessageRequest(GET_SUGGESTED_ACTIVITY_GROUP)

    /**
     * Completing and dismissing each send only the user health activity's id, under
     * user_health_activity_id.
     */
    @JsonClass(generateAdapter = true)
    data class CompleteUserHealthActivityRequest(
        @Json(name = "user_health_activity_id") val userHealthActivityId: String,
    ) : MessageRequest(COMPLETE_USER_HEALTH_ACTIVITY)

    @JsonClass(generateAdapter = true)
    data class DismissUserHealthActivityRequest(
        @Json(name = "user_health_activity_id") val userHealthActivityId: String,
    ) : MessageRequest(DISMISS_USER_HEALTH_ACTIVITY)

    /**
     * The message names the request classes pass to MessageRequest; GET_USER_HEALTH_CAMPAIGNS
     * serves both the active and upcoming requests.
     */
    companion object {
        const val GET_USER_HEALTH_ACTIVITIES = "get_user_health_activities"
        const val GET_USER_HEALTH_ACTIVITY = "get_user_health_activity"
        const val GET_USER_HEALTH_ACTIVITIES_FOR_CAMPAIGN = "get_user_health_activities_for_campaign"
        const val GET_USER_HEALTH_CAMPAIGNS = "get_user_health_campaigns"
        const val GET_SUGGESTED_ACTIVITY_GROUPS = "get_suggested_activity_groups"
        const val GET_SUGGESTED_ACTIVITY_GROUP = "get_suggested_activity_group"
        const val COMPLETE_USER_HEALTH_ACTIVITY = "complete_user_health_activity"
        const val DISMISS_USER_HEALTH_ACTIVITY = "dismiss_user_health_activity"
    }
}
