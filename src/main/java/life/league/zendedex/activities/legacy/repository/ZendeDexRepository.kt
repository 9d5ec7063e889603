package life.league.zendedex.activities.legacy.repository

import java.util.Date
import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse

/**
 * Data source for activities, campaigns and suggested groups. Reads are exposed as Flow of
 * Outcome, while completing and removing are suspending calls. Current, future and past dates
 * use separate calls, so the caller must choose the one that fits the given date.
 */
interface ZendeDexRepository {

    suspend fun completeActivity(activityId: String): Outcome<ZendeDexItemCompletionResponse>

    fun getActiveUserCampaigns(): Flow<Outcome<CampaignsResponse>>

    fun getZendeDexItem(id: String?, campaignId: String?, activityId: String?): Flow<Outcome<ZendeDexItemDetailResponse>>

    fun getZendeDexItemsForCurrentDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>>

    fun getZendeDexItemsForFutureDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>>

    fun getZendeDexItemsForPastDate(date: Date): Flow<Outcome<ZendeDexItemsResponse>>

    fun getSuggestedActivityGroups(): Flow<Outcome<SuggestedActivityGroupsResponse>>

    fun getSuggestedZendeDexItemGroup(groupId: String): Flow<Outcome<SuggestedActivityGroupResponse>>

    fun getUpcomingUserCampaigns(): Flow<Outcome<CampaignsResponse>>

    fun getUserHealthActivitiesForCampaign(campaignId: String, statuses: List<String>, limit: Int?): Flow<Outcome<List<ZendeDexItem>>>

    suspend fun removeActivity(activityId: String): Outcome<Empty>
}
