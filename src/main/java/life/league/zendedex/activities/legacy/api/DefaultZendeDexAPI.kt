/*
 * Implements ZendeDexAPI by handing each request object to the socket API. The seven read methods
 * return flows built by sendAndReceiveCachedAndSocketData, while completing and dismissing suspend
 * on sendAndReceiveData. Each request names its own message through MessageRequest, so these
 * methods add nothing beyond the choice of call.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.zendedex.activities.legacy.api.ZendeDexAPI.Companion.GET_SUGGESTED_ACTIVITY_GROUPS
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import org.json.JSONObject

/**
 * Sends the activities messages over the app's socket API. Reads come cached first, then live;
 * completing and dismissing wait for the one reply.
 */
class DefaultZendeDexAPI(private val api: API) : ZendeDexAPI {

    /**
     * One request can yield more than one Outcome on this flow, so a collector should let a later
     * value replace an earlier one.
     */
    override fun getUserHealthActivities(request: ZendeDexAPI.GetUserHealthActivitiesRequestV2): Flow<Outcome<ZendeDexItemsResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getUserHealthActivitiesForCampaign(request: ZendeDexAPI.GetUserHealthActivitiesForCampaignRequest): Flow<Outcome<ZendeDexItemsResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getUserActiveCampaigns(request: ZendeDexAPI.GetUserActiveCampaignsRequest): Flow<Outcome<CampaignsResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getUserUpcomingCampaigns(request: ZendeDexAPI.GetUserUpcomingCampaignsRequest): Flow<Outcome<CampaignsResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    /**
     * This message has no request class, so it is sent by its name with an empty JSONObject as the
     * body.
     */
    override fun getSuggestedActivityGroups(): Flow<Outcome<SuggestedActivityGroupsResponse>> =
        api.sendAndReceiveCachedAndSocketData(GET_SUGGESTED_ACTIVITY_GROUPS, JSONObject())

    override fun getUserHealthActivity(request: ZendeDexAPI.GetUserHealthActivityRequest): Flow<Outcome<ZendeDexItemDetailResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    override fun getSuggestedActivityGroup(request: ZendeDexAPI.GetSuggestedActivityGroup): Flow<Outcome<SuggestedActivityGroupResponse>> =
        api.sendAndReceiveCachedAndSocketData(request)

    /**
     * Suspends for a single Outcome rather than returning a flow: the completion has one reply to
     * wait for, with no cached value before it.
     */
    override suspend fun completeUserHealthActivity(request: ZendeDexAPI.CompleteUserHealthActivityRequest): Outcome<ZendeDexItemCompletionResponse> =
        api.sendAndReceiveData(request)

    /**
     * The Outcome<Empty> type means the caller learns whether the dismissal succeeded and gets no
     * data back.
     */
    override suspend fun dismissUserHealthActivity(request: ZendeDexAPI.DismissUserHealthActivityRequest): Outcome<Empty> =
        api.sendAndReceiveData(request)
}
