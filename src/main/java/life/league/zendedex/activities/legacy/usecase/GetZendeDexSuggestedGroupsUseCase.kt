/*
 * Hands callers the repository's suggested-activity-groups flow as it is, with no mapping, caching
 * or error handling of its own.
 */
package life.league.zendedex.activities.legacy.usecase

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository

/**
 * The member's suggested activity groups, as today's day screen shows them.
 */
class GetZendeDexSuggestedGroupsUseCase(
    private val zendeDexRepository: ZendeDexRepository
) {
    /**
     * Each call goes to the repository again; nothing is kept between calls.
     */
    operator fun invoke(): Flow<Outcome<SuggestedActivityGroupsResponse>> =
        zendeDexRepository.getSuggestedActivityGroups()
}
