package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.aboutme.data.AboutMePointsData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.extension.outcome

/**
 * Fetch points for the current user
 * @param aboutMePointsData Implementation of [AboutMePointsData] or null.
 */
class FetchUserPointsUseCase(private val aboutMePointsData: AboutMePointsData? = null) {
    /**
     * @return Flow of [Outcome] containing the points balance for the current user.
     */
    operator fun invoke(): Flow<Outcome<Int>> = flow {
        // With no implementation, or if getOutcome yields null, the Elvis branch emits this
        // Failure instead of throwing.
        val outcome = (if (aboutMePointsData == null) {
            null
        } else aboutMePointsData.getPointsBalance_IoAF18A()?.outcome)
            ?: Failure("Cannot fetch points, no implementation for AboutMePointsRepository provided.")
        // Emits exactly one outcome, and the fetch reruns on each collection.
        emit(outcome)
    }
}
