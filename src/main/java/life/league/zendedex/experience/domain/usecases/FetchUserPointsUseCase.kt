/*
 * Emits one points balance Outcome from the optional points source, or a Failure when no source
 * was supplied.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.zendedex.experience.contract.model.ExperiencePointsData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.extension.outcome

class FetchUserPointsUseCase(
    private val pointsRepository: ExperiencePointsData?,
) {

    operator fun invoke(): Flow<Outcome<Int>> = flow {
        emit(
            pointsRepository?.let {
                // Because the property is a private val, it is smart-cast inside let, and its
                // balance is converted through the outcome extension.
                pointsRepository.getPointsBalance().outcome
            } ?: Failure("Cannot fetch points, no implementation for PointsRepository provided."),
        )
    }
}
