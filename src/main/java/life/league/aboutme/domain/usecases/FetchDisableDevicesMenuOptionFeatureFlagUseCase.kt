package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.configuration.AboutMeFeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository

/**
 * Utilises the [AboutMeFeatureFlag.disableDevicesMenuOption] feature-flag to determine whether the
 * Devices menu option of About Me should be disabled.
 */
class FetchDisableDevicesMenuOptionFeatureFlagUseCase(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    /**
     * The flag is read once, when invoke is called. The flow emits that single value and does not
     * follow later flag changes.
     */
    operator fun invoke(): Flow<Boolean> =
        flowOf(featureFlagsRepository.getValue(AboutMeFeatureFlag.INSTANCE.disableDevicesMenuOption))
}
