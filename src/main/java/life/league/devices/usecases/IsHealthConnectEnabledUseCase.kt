/*
 * Reads the healthConnect feature flag once, when invoke is called, and wraps it in a flow that
 * emits that single value.
 */
package life.league.devices.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.devices.featureflags.DevicesFeatureFlag

class IsHealthConnectEnabledUseCase internal constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    operator fun invoke(): Flow<Boolean> = flowOf(featureFlagsRepository.getValue(DevicesFeatureFlag.INSTANCE.healthConnect))
}
