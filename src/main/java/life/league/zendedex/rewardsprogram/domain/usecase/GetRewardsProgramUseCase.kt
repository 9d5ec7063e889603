/*
 * Fetches one rewards program by its id from the repository and passes the successful payload
 * through the mapper, giving callers the campaign model.
 */
package life.league.zendedex.rewardsprogram.domain.usecase

import life.league.zendedex.rewardsprogram.domain.mapper.RewardsProgramMapper
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome

class GetRewardsProgramUseCase(
    private val repository: RewardsProgramRepository,
    private val mapper: RewardsProgramMapper
) {
    /**
     * Suspends for the repository call; the operator lets callers invoke the use case like a
     * function.
     */
    suspend operator fun invoke(programId: String): Outcome<RewardsProgramCampaign> =
        repository.getRewardsProgram(programId)
            .mapSuccess { mapper.map(it) }

}
