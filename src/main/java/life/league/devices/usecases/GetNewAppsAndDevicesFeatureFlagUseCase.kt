/*
 * Reports whether the new apps and devices UI flag is on, reading the repository once at call time
 * and wrapping that single Boolean in a flow.
 */
package life.league.devices.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.devices.featureflags.DevicesFeatureFlag

class GetNewAppsAndDevicesFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {

    operator fun invoke(): Flow<Boolean> {
        return flowOf(
            featureFlagsRepository.getValue(DevicesFeatureFlag.INSTANCE.newAppsAndDevicesUI)
        )
    }
}
