/*
 * Forwards achievement fetch requests, with the request type and parameters unchanged, to an
 * injected suspending call handler and returns its Outcome.
 */
package life.league.zendedex.experience.data.datasources

import life.league.zendedex.experience.data.models.response.AchievementMasonryResponse
import life.league.networking.callback.Outcome

class AchievementNetworkDataSource(
    private val callHandler: suspend (requestType: String, params: Map<String, String>) -> Outcome<AchievementMasonryResponse>,
) {
    suspend fun fetchAchievements(
        requestType: String,
        params: Map<String, String>
    ) = callHandler(requestType, params)
}
