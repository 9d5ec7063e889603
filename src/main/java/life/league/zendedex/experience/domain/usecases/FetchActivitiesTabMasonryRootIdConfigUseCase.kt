/*
 * Exposes the activities-tab masonry root id config as a flow that emits one value.
 */
package life.league.zendedex.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags

class FetchActivitiesTabMasonryRootIdConfigUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): Flow<String> =
        flow {
            // The flag is read inside the flow builder, so each collection reads it anew rather
            // than once when invoke is called.
            emit(
                featureFlagsRepository.getValue(
                    ExperienceFeatureFlags.INSTANCE.activitiesTabMasonryRootIdConfig,
                ),
            )
        }
}
