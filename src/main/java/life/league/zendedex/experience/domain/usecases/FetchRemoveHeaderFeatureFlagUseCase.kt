/*
 * Wraps the removeHeaderFromLanding app-side flag in a one-value Flow, reading it when invoke is
 * called rather than when the Flow is collected.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

class FetchRemoveHeaderFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {

    operator fun invoke(): Flow<Boolean> {
        return flowOf(
            featureFlagsRepository.getValue(ExperienceFeatureFlags.INSTANCE.removeHeaderFromLanding)
        )
    }
}
