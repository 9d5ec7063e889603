/*
 * Emits a single list of mock activity names when the mock-data feature flag is on, and an empty
 * list otherwise. The flag is read once, when invoke is called rather than when the flow is
 * collected, so a later flag change needs a new call.
 */
package life.league.zendedex.activities.activityToolbox.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.zendedex.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags

class GetActivityToolboxMockDataUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Flow<List<String>> =
        if (featureFlagsRepository.getValue(ActivityToolboxFeatureFlags.activityToolboxMockData)) {
            flowOf(listOf("toolbox", "assessment", "gina"))
        } else {
            flowOf(emptyList())
        }
}
