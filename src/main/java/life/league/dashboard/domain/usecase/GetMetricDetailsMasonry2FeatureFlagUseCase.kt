/*
 * Wraps the metric details masonry 2 local feature flag in a one-value flow. The flag is read when
 * invoke is called, so that flow never reflects later flag changes.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.dashboard.featureflags.DashboardFeatureFlags

class GetMetricDetailsMasonry2FeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Flow<Boolean> = flowOf(
        featureFlagsRepository.getValue(DashboardFeatureFlags.INSTANCE.metricDetailsMasonry2FeatureFlag)
    )
}
