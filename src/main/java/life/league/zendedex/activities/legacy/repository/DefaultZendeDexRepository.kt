/*
 * Turns each repository call into a single ZendeDexAPI request, wrapping ids and options in the
 * API's request objects. Reads hand back the API's Flow as is, except the per-campaign read, which
 * narrows the response to its item list. Completing and removing suspend and return one Outcome.
 * The three dated reads share itemsFor, which differ only in the statuses they send.
 */
package life.league.zendedex.activities.legacy.repository

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse

/**
 * Asks the activities API for a day's activities by the day's date: today's active and completed
 * ones, a later day's upcoming ones and an earlier day's completed and expired ones.
 */
class DefaultZendeDexRepository(private val zendeDexAPI: ZendeDexAPI) : ZendeDexRepository {

    /**
     * The activity id is the only thing sent. The completion response comes straight from the API.
     */
    override suspend fun completeActivity(activityId: String): Outcome<ZendeDexItemCompletionResponse> =
        zendeDexAPI.completeUserHealthActivity(ZendeDexAPI.CompleteUserHealthActivityRequest(activityId))

    override fun getActiveUserCampaigns(): Flow<Outcome<CampaignsResponse>> =
        zendeDexAPI.getUserActiveCampaigns(ZendeDexAPI.GetUserActiveCampaignsRequest())

    /**
     * All three ids are nullable and passed through as given. No check here ensures at least one
     * is set.
     */
    override fun getZendeDexItem(id: String?, campaignId: String?, activityId: String?): Flow<Outcome<ZendeDexItemDetailResponse>> =
        zendeDexAPI.getUserHealthActivity(ZendeDexAPI.GetUserHealthActivityRequest(id, campaignId, activityId))

    /**
     * The date is not checked against today. The caller decides it is the current day, and this
     * only fixes which statuses are asked for.
     */
    override fun getZendeDexItemsForCurrentDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>> =
        itemsFor(date, ZendeDexItem.Status.ACTIVE, ZendeDexItem.Status.COMPLETED)

    override fun getZendeDexItemsForFutureDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>> =
        itemsFor(date, ZendeDexItem.Status.UPCOMING)

    override fun getZendeDexItemsForPastDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>> =
        itemsFor(date, ZendeDexItem.Status.COMPLETED, ZendeDexItem.Status.EXPIRED)

    override fun getSuggestedActivityGroups(): Flow<Outcome<SuggestedActivityGroupsResponse>> =
        zendeDexAPI.getSuggestedActivityGroups()

    override fun getSuggestedZendeDexItemGroup(groupId: String): Flow<Outcome<SuggestedActivityGroupResponse>> =
        zendeDexAPI.getSuggestedActivityGroup(ZendeDexAPI.GetSuggestedActivityGroup(groupId))

    override fun getUpcomingUserCampaigns(): Flow<Outcome<CampaignsResponse>> =
        zendeDexAPI.getUserUpcomingCampaigns(ZendeDexAPI.GetUserUpcomingCampaignsRequest())

    /**
     * The statuses are raw strings passed to the API unchanged, and a null limit is sent as a null
     * count.
     */
    override fun getUserHealthActivitiesForCampaign(
        campaignId: String,
        statuses: List<String>,
        limit: Int?,
    ): Flow<Outcome<List<ZendeDexItem>>> =
        zendeDexAPI.getUserHealthActivitiesForCampaign(
            ZendeDexAPI.GetUserHealthActivitiesForCampaignRequest(
                campaignId = campaignId,
                activityStatuses = statuses,
                count = limit,
            )
        ).map { outcome ->
            when (outcome) {
                is Success -> Success(outcome.response.items)
                is Failure -> outcome
            }
        }

    override suspend fun removeActivity(activityId: String): Outcome<Empty> =
        zendeDexAPI.dismissUserHealthActivity(ZendeDexAPI.DismissUserHealthActivityRequest(activityId))

    /**
     * The date goes out in whole seconds, truncated from milliseconds, so 1700000000500 ms is sent
     * as 1700000000. The statuses are sent as their text values, in the order given.
     */
    private fun itemsFor(date: Date, vararg statuses: ZendeDexItem.Status) =
        zendeDexAPI.getUserHealthActivities(
            ZendeDexAPI.GetUserHealthActivitiesRequestV2(
                activityStatuses = statuses.map { it.text },
                date = date.time / 1000,
            )
        )
}
